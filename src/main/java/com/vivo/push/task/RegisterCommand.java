/*
 * Handles a registration result in two steps. First the request id and result code are passed to
 * the callback registered with PushClientManager. Then a RegisterCallbackRunnable is posted to
 * TaskRunner.
 */
package com.vivo.push.task;

import android.content.Context;

import com.vivo.push.PushClientManager;
import com.vivo.push.TaskRunner;
import com.vivo.push.command.ResultCommand;

final class RegisterCommand extends CallbackCommand {
   public RegisterCommand(com.vivo.push.PushCommand command) {
      super(command);
   }

   public static Context contextOf(RegisterCommand command) {
      return command.context;
   }

   @Override
   public final void onExecute(com.vivo.push.PushCommand command) {
      final ResultCommand resultCommand = (ResultCommand)command;
      PushClientManager.getInstance().notifyCallback(resultCommand.getRequestId(), resultCommand.getResultCode());
      // The direct callback notification has already run by the time this runnable is queued.
      TaskRunner.post(new RegisterCallbackRunnable(this, resultCommand));
   }
}
