/*
 * Implements a_2 with the platform's own URL.openConnection.
 */
package com.google.firebase.storage.b.a;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class b_2 implements a_2 {
    @Override
    public HttpURLConnection a(URL url) throws IOException {
        // The cast throws ClassCastException if the URL's scheme yields a connection that is not
        // an HttpURLConnection.
        return (HttpURLConnection) url.openConnection();
    }
}
