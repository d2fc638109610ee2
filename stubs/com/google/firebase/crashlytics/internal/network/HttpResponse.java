// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.internal.network.HttpResponse,
// which the served crashlytics no longer has: the status code, body text and headers of one reply.
package com.google.firebase.crashlytics.internal.network;

import okhttp3.Headers;

public final class HttpResponse {
    public final int code;
    public final String body;
    public final Headers headers;

    public HttpResponse(int code, String body, Headers headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }
}
