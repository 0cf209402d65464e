/*
 * Adds identifying and authorization headers to each outgoing request before passing it down the
 * OkHttp chain. The device identifiers are read once at construction and reused. The bearer token
 * is looked up in the AccountManager on every request, so a token refreshed elsewhere is picked up
 * by the next call.
 */
package co.galnotor.shark.network;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.helpers.DeviceInfo;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeadersInterceptor implements Interceptor {
    private final AccountManager accountManager;
    private final int appVersion;
    /**
     * Both device values are captured once in the constructor. Either may be null or empty, and
     * then its header is left out.
     */
    private String deviceImei;
    private String deviceMac;

    @Inject
    public HeadersInterceptor(AccountManager accountManager, @AppVersion int appVersion, Context context) {
        this.accountManager = accountManager;
        this.appVersion = appVersion;
        this.deviceImei = DeviceInfo.getStoredDeviceId(context);
        this.deviceMac = DeviceInfo.getMacAddress();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder()
                .header("Accept", "application/json; charset=UTF-8")
                .method(original.method(), original.body());

        // Only the first account of this type is used. With no account, or no cached token
        // (peekAuthToken does not fetch one), the request goes out without Authorization, and any
        // 401 is left to the client's authenticator.
        Account[] accounts = accountManager.getAccountsByType("co.galnotor.shark.blue");
        Account account;
        String token;

        if (accounts.length != 0) {
            account = accounts[0];
            token = accountManager.peekAuthToken(account, "co.galnotor.shark.blue");
            if (!TextUtils.isEmpty(token)) {
                String authVal = String.format("Bearer %s", token);
                requestBuilder.header("Authorization", authVal);
            }
        }

        if (!TextUtils.isEmpty(deviceImei)) {
            requestBuilder.header("X-Device-IMEI", deviceImei);
        }

        if (!TextUtils.isEmpty(deviceMac)) {
            requestBuilder.header("X-Device-MAC", deviceMac);
        }

        String osVersion = Build.VERSION.RELEASE;
        if (!TextUtils.isEmpty(osVersion)) {
            requestBuilder.header("X-System-Version", "Android :" + osVersion);
        }

        requestBuilder.header("X-App-Version", String.valueOf(this.appVersion));
        return chain.proceed(requestBuilder.build());
    }
}
