/*
 * Delivers an alias-bind result. The result code and alias value go to the callback registered for
 * the request id. A result with no request id but a value also stores that alias. Then a
 * BindAliasCallbackRunnable is posted to TaskRunner.
 */
package com.vivo.push.task;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.push.PushClientManager;
import com.vivo.push.TaskRunner;
import com.vivo.push.command.ResultCommand;

final class BindAliasCommand extends CallbackCommand {
   public BindAliasCommand(com.vivo.push.PushCommand command) {
      super(command);
   }

   /**
    * Both static accessors return the same context field.
    */
   public static Context contextOf(BindAliasCommand command) {
      return command.context;
   }

   public static Context callbackContextOf(BindAliasCommand command) {
      return command.context;
   }

   @Override
   public final void onExecute(com.vivo.push.PushCommand command) {
      final ResultCommand resultCommand = (ResultCommand)command;
      String value = resultCommand.getValue();
      PushClientManager.getInstance().notifyCallback(resultCommand.getRequestId(), resultCommand.getResultCode(), value);
      // Only a result with an empty request id and a non-empty value is saved; a result answering
      // a request is passed to the callback but not stored here.
      if (TextUtils.isEmpty(resultCommand.getRequestId()) && !TextUtils.isEmpty(value)) {
         PushClientManager.getInstance().saveAlias(value);
      }

      TaskRunner.post(new BindAliasCallbackRunnable(this, value, resultCommand));
   }
}
