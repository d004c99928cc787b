// Stand-in for the vivo push SDK (not served): the answer to setting tags ("tag/x") or aliases ("ali/x").
package com.vivo.push.command;

import java.util.List;

public class TagResultCommand extends ResultCommand {
    private final List<String> successList;
    private final List<String> failedList;

    public TagResultCommand(int type, String requestId, int resultCode,
                            List<String> successList, List<String> failedList) {
        super(type, requestId, resultCode, null);
        this.successList = successList;
        this.failedList = failedList;
    }

    public List<String> getSuccessList() {
        return successList;
    }

    public List<String> getFailedList() {
        return failedList;
    }
}
