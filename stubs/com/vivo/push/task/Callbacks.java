// Stand-in for the vivo push SDK (not served): hands the server's answers to the app's push receiver by broadcast.
package com.vivo.push.task;

import android.content.Context;
import android.content.Intent;

import com.vivo.push.command.ResultCommand;

import java.util.ArrayList;
import java.util.List;

final class PushReceiverCall {
    static final String ACTION = "com.vivo.pushclient.action.RECEIVE";

    static void deliver(Context context, String method, int code, String requestId,
                        String value, List<String> success, List<String> failed) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra("method", method).putExtra("code", code).putExtra("requestId", requestId)
                .putExtra("value", value);
        if (success != null) {
            intent.putStringArrayListExtra("success", new ArrayList<>(success));
            intent.putStringArrayListExtra("failed", new ArrayList<>(failed));
        }
        context.sendBroadcast(intent);
    }
}

final class RegisterCallbackRunnable implements Runnable {
    private final RegisterCommand task;
    private final ResultCommand result;

    RegisterCallbackRunnable(RegisterCommand task, ResultCommand result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        PushReceiverCall.deliver(RegisterCommand.contextOf(task), "onReceiveRegId", result.getResultCode(),
                result.getRequestId(), result.getValue(), null, null);
    }
}

final class BindAliasCallbackRunnable implements Runnable {
    private final BindAliasCommand task;
    private final String alias;
    private final ResultCommand result;

    BindAliasCallbackRunnable(BindAliasCommand task, String alias, ResultCommand result) {
        this.task = task;
        this.alias = alias;
        this.result = result;
    }

    @Override
    public void run() {
        PushReceiverCall.deliver(BindAliasCommand.callbackContextOf(task), "onBind", result.getResultCode(),
                result.getRequestId(), alias, null, null);
    }
}

final class TagCallbackRunnable implements Runnable {
    private final SubscribeCommand task;
    private final int code;
    private final List<String> success;
    private final List<String> failed;
    private final String requestId;

    TagCallbackRunnable(SubscribeCommand task, int code, List<String> success, List<String> failed, String requestId) {
        this.task = task;
        this.code = code;
        this.success = success;
        this.failed = failed;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        PushReceiverCall.deliver(SubscribeCommand.contextOf(task), "onSetTags", code, requestId, null, success, failed);
    }
}

final class AliasCallbackRunnable implements Runnable {
    private final SubscribeCommand task;
    private final int code;
    private final List<String> success;
    private final List<String> failed;
    private final String requestId;

    AliasCallbackRunnable(SubscribeCommand task, int code, List<String> success, List<String> failed, String requestId) {
        this.task = task;
        this.code = code;
        this.success = success;
        this.failed = failed;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        PushReceiverCall.deliver(SubscribeCommand.callbackContextOf(task), "onSetAlias", code, requestId, null, success, failed);
    }
}
