package unnamed;

import java.io.IOException;

import okhttp3.Call;

/**
 * Stand-in for the small HTTP client's call (a renamed OkHttp call): runs the okhttp3 call and
 * answers with a TranslateResponse.
 */
public class HttpCall {
    private final Call call;

    public HttpCall(Call call) {
        this.call = call;
    }

    public TranslateResponse execute() throws IOException {
        return new TranslateResponse(call.execute());
    }
}
