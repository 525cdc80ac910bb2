package l.f.i;

import cat.translate.office.entity.ApiConfig;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import l.e_2;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the form request of an HTTP request layer that Maven Central does not serve: runs
 * the call off the main thread and parses the JSON reply with Gson.
 */
public class r extends p {

    /** The Java system property that points relative paths at a server; ApiConfig.baseUrl if unset. */
    public static final String BASE_URL_PROPERTY = "api.baseUrl";

    r(String path) {
        super(path);
    }

    public <T> Observable<T> b(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(execute(), type))
                .subscribeOn(Schedulers.io());
    }

    private String execute() throws IOException {
        HttpUrl url = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, ApiConfig.baseUrl)).resolve(path);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            form.add(field.getKey(), String.valueOf(field.getValue()));
        }
        String cacheKey = e_2.key(url.toString(), fields);
        log("POST " + url + " " + fields);
        try (Response response = client.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + url);
            }
            String body = response.body().string();
            if (logReplies) {
                log(body);
            }
            e_2.write(cacheKey, body);
            return body;
        } catch (IOException e) {
            String cached = e_2.read(cacheKey);
            if (cached == null) {
                throw e;
            }
            return cached;
        }
    }
}
