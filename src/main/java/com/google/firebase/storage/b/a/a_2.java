/*
 * Puts opening an HttpURLConnection for a URL behind one method.
 */
package com.google.firebase.storage.b.a;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public interface a_2 {
    HttpURLConnection a(URL url) throws IOException;
}
