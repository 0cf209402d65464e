/*
 * Rewrites each request's host to the one currently held in the app preferences, leaving scheme,
 * port, path and query unchanged. It logs at error level whenever a rewrite actually happens.
 */
package co.galnotor.shark.network;

import co.galnotor.shark.helpers.AppPreferences;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HostSelectionInterceptor implements Interceptor {
    private AppPreferences config;

    @Inject
    public HostSelectionInterceptor(AppPreferences config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String oldUrl = request.url().host();
        // The configured host is read on every request, so changing it in the preferences
        // redirects later calls without rebuilding the client. A request built for one host while
        // the setting names another is sent to the setting's host.
        if (!request.url().host().equals(config.getOceanConfig().getHost())) {
            HttpUrl endpoint = request.url().newBuilder()
                    .host(config.getOceanConfig().getHost()).build();
            request = request.newBuilder().url(endpoint).build();
        }

        if (!oldUrl.equals(request.url().host())) {
            Timber.e("Host selection interceptor changed URL from %s to %s", oldUrl,
                    request.url().host());
        }

        return chain.proceed(request);
    }
}
