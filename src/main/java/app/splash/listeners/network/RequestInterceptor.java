package app.splash.listeners.network;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * The interceptor of the OkHttp client behind Picasso's downloads. Every image request passes
 * through it; it hands the request on as it is.
 */
public final class RequestInterceptor implements Interceptor {

    public static final RequestInterceptor instance = new RequestInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
