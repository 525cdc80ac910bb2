/*
 * Builds one OkHttp client with a file-backed cookie jar, 10-second connect, read and write
 * timeouts and SSL parameters, and passes it to the request library. It then sets up a disk cache
 * in the external cache directory, which is read when a network request fails.
 */
package cat.translate.office.support;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.e_2;
import l.f.i.p;
import l.f.l.a;

import okhttp3.OkHttpClient;

public class NetworkInitializer {

    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application app) {

        a.c sslParams = a.c();
        OkHttpClient client = new OkHttpClient.Builder()
        .cookieJar(new l.f.e.a(new File(app.getExternalCacheDir(), "RxHttpCookie")))
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .sslSocketFactory(sslParams.a, sslParams.b)
        .build();
        p.m(client);

        p.p(true, true);

        // 缓存目录与大小，请求网络失败时读取缓存
        e_2.h(new File(app.getExternalCacheDir(), "RxHttpCache"),
                100000, l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");

    }
}
