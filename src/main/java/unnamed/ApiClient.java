package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls the app's server on the calling thread. The system property "apiclient.base.url" points
 * it at another server (e.g. stubs/server/AppListServer on this machine).
 */
public class ApiClient {

    public static final String BASE_URL = "http://apps-host.example/appserver/";

    public interface ApiCallback {
        void onSuccess(int code, String response);

        void onFailure(int code, String message);
    }

    /** The server's base URL: the "apiclient.base.url" setting, else BASE_URL. */
    public static String baseUrl() {
        return System.getProperty("apiclient.base.url", BASE_URL);
    }

    /** GETs path with params as its query or, when post, POSTs params as a form body. */
    public static void request(String params, String path, boolean post, ApiCallback callback) {
        String url = baseUrl() + path;
        if (!post && !params.isEmpty()) {
            url += "?" + params;
        }
        int code;
        String body;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (post) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(params.getBytes("UTF-8"));
                }
            }
            code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            body = in == null ? "" : read(in);
            conn.disconnect();
        } catch (IOException e) {
            callback.onFailure(-1, e.toString());
            return;
        }
        if (code >= 200 && code < 300) {
            callback.onSuccess(code, body);
        } else {
            callback.onFailure(code, body);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = stream.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
