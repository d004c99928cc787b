// Stand-in for the vivo push SDK (not served): a task that handles one of the push server's answers.
package com.vivo.push.task;

import com.vivo.push.CommandTask;
import com.vivo.push.PushCommand;

public abstract class CallbackCommand extends CommandTask {
    public CallbackCommand(PushCommand command) {
        super(command);
    }
}
