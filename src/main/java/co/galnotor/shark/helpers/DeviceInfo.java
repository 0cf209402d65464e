/*
 * Supplies identifiers and descriptions of the device and its signed-in auditor. Ids come from
 * Firebase Installations, a cached copy in AppPreferences, the wlan0 hardware address, or a random
 * UUID whenever those fail.
 */
package co.galnotor.shark.helpers;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;

import timber.log.Timber;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class DeviceInfo {

    /**
     * Only the first account of the app's type is read; with none it returns an empty string, and
     * AccountManager.getUserData gives null if that account has no auditorId entry.
     */
    public static String getAuditorId(AccountManager accountManager) {
        String auditorId = "";
        Account[] accounts = accountManager.getAccountsByType("co.galnotor.shark.blue");
        if (accounts.length > 0) {
            auditorId = accountManager.getUserData(accounts[0], "co.galnotor.shark.blue.auditorId");
        }
        return auditorId;
    }

    public static String getDeviceModel() {
        String deviceModel = "";
        try {
            deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
        } catch (Exception exception) {
            Timber.e(exception);
        }
        return deviceModel;
    }

    public static String getDeviceId() {
        try {
            // Any exception falls back to a fresh random UUID, so repeated failing calls give
            // different ids.
            // A finished task is read at once; otherwise a worker thread waits for it, while the
            // main thread, which may not wait, falls back as below.
            Task<String> id = FirebaseInstallations.getInstance().getId();
            return id.isComplete() ? id.getResult() : Tasks.await(id);
        } catch (Exception exception) {
            Timber.e("Failed to get deviceId");
            FirebaseCrashlytics.getInstance().log("Device ID is set to UUID. Exception: " + exception.getMessage());
            return generateUuid();
        }
    }

    /**
     * The first call with no stored id persists whatever getDeviceId returns, including a fallback
     * UUID, so later calls return that same value without asking Firebase again.
     */
    public static String getStoredDeviceId(Context context) {
        AppPreferences sharkPreferences = new AppPreferences(context);
        String deviceId = sharkPreferences.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        // generate new and persist
        deviceId = getDeviceId();
        sharkPreferences.setDeviceId(deviceId);
        return deviceId;
    }

    public static String getMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0, matched case-insensitively, is used; with no
                // such interface the loop ends and a random UUID is returned.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return generateUuid();
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte is masked to 0-255 and written in hex without padding, so bytes
                    // 0x02 and 0xA4 become 2:a4: before the trailing colon is removed.
                    res1.append(Integer.toHexString(b & 0xFF) + ":");
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
            Timber.e("Failed to get deviceMac");
            ex.printStackTrace();
        }
        return generateUuid();
    }

    /**
     * Every call gives a new random id, so fallbacks from getDeviceId and getMacAddress differ
     * from call to call.
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }
}
