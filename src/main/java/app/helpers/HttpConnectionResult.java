/*
 * Wraps one HttpURLConnection in a final field, so it can be passed or returned as a single value.
 */
package app.helpers;

import java.net.HttpURLConnection;

/** An opened HTTP connection. */
public final class HttpConnectionResult {
    public final HttpURLConnection connection;

    public HttpConnectionResult(HttpURLConnection connection) {
        this.connection = connection;
    }
}
