// Stand-in for xUtils 2 (not served): the decoded result of a response.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    /**
     * Only the result; xUtils also keeps the status and headers.
     */
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
