package unnamed;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the app's small HTTP client (a renamed OkHttp client): an okhttp3.OkHttpClient
 * whose call for an HttpRequest is an HttpCall.
 */
public class HttpClient extends OkHttpClient {

    public HttpCall newCall(HttpRequest request) {
        return new HttpCall(newCall(request.request));
    }
}
