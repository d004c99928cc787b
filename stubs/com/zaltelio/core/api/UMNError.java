// Stand-in for the zaltelio (UMN) ad SDK (not served): an ad error.
package com.zaltelio.core.api;

public class UMNError {
    public static final int NO_FILL = -1;
    private final int code;
    private final String msg;

    public UMNError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "UMNError{code=" + code + ", msg=" + msg + "}";
    }
}
