package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the small HTTP client's reply (a renamed OkHttp response): the okhttp3.Response's
 * success flag and its body, read as `body` (Java) and `responseBody` (Kotlin).
 */
public class TranslateResponse {
    private final Response response;
    public final ApiResponseBody body;

    public TranslateResponse(Response response) {
        this.response = response;
        ResponseBody responseBody = response.body();
        this.body = responseBody == null ? null : new ApiResponseBody(responseBody);
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public ApiResponseBody getResponseBody() {
        return body;
    }
}
