// Stand-in for the vivo push SDK (not served): the push server's answer to a request.
package com.vivo.push.command;

import com.vivo.push.PushCommand;

public class ResultCommand extends PushCommand {
    private final String requestId;
    private final int resultCode;
    private final String value;

    public ResultCommand(int type, String requestId, int resultCode, String value) {
        super(type);
        this.requestId = requestId;
        this.resultCode = resultCode;
        this.value = value;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getValue() {
        return value;
    }
}
