// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.internal.network.HttpMethod,
// which the served crashlytics no longer has: the HTTP methods a request names.
package com.google.firebase.crashlytics.internal.network;

public enum HttpMethod {
    GET,
    POST
}
