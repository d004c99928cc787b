// Stand-in for xUtils 2 (not served): request methods.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod {
        /**
         * Only GET and POST; xUtils also lists PUT, DELETE and more.
         */
        GET, POST
    }
}
