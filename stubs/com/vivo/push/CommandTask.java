// Stand-in for the vivo push SDK (not served): the task that carries out one command.
package com.vivo.push;

import android.content.Context;

public abstract class CommandTask implements Runnable {
    protected Context context;
    private final PushCommand command;

    public CommandTask(PushCommand command) {
        this.command = command;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        onExecute(command);
    }

    protected abstract void onExecute(PushCommand command);
}
