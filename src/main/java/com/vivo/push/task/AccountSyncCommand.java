/*
 * Handles a switch command by turning the push feature on or off through Type12Command and, if
 * that call reports success, comparing the active push package before and after the switch. When
 * the package name changed, the previous package is sent a deactivate command and the current one
 * an activate command through CommandSender. When the name is unchanged, nothing is sent.
 */
package com.vivo.push.task;

import com.vivo.push.CommandTask;
import com.vivo.push.command.ActivateCommand;
import com.vivo.push.command.DeactivateCommand;
import com.vivo.push.command.SwitchCommand;
import com.vivo.push.model.PushPackage;
import com.vivo.push.sender.CommandSender;
import com.vivo.push.util.PushPackageUtil;

final class AccountSyncCommand extends CommandTask {
   public AccountSyncCommand(com.vivo.push.PushCommand command) {
      super(command);
   }

   @Override
   public final void onExecute(com.vivo.push.PushCommand command) {
      SwitchCommand switchCommand = (SwitchCommand)command;
      // Read before the switch, so the lookup after turnOn or turnOff can tell whether the active
      // package moved.
      PushPackage previousPackage = PushPackageUtil.getCurrentPushPackage(this.context);
      boolean enabled = switchCommand.isEnabled();

      boolean switched;
      try {
         if (enabled) {
            switched = Type12Command.turnOn(this.context);
         } else {
            switched = Type12Command.turnOff(this.context);
         }

         if (switched) {
            PushPackage currentPackage = PushPackageUtil.getCurrentPushPackage(this.context);
            // Returns early only when both packages exist and share a non-null name; if either
            // lookup returned null, the code goes on and notifies whichever side exists.
            if (previousPackage != null && currentPackage != null && currentPackage.getPackageName() != null && currentPackage.getPackageName().equals(previousPackage.getPackageName())) {
               return;
            }

            // The active push package changed: notify the previous and the current one.
            if (previousPackage != null && previousPackage.getPackageName() != null) {
               DeactivateCommand deactivateCommand = new DeactivateCommand(previousPackage.getPackageName());
               CommandSender.send(this.context, previousPackage.getPackageName(), deactivateCommand);
            }

            if (currentPackage != null && currentPackage.getPackageName() != null) {
               ActivateCommand activateCommand = new ActivateCommand();
               CommandSender.send(this.context, currentPackage.getPackageName(), activateCommand);
            }
         }
      } catch (Exception e) {
         // Any exception from switching or sending is printed and swallowed, so a deactivate
         // already sent stays sent even if the activate step then fails.
         e.printStackTrace();
      }

   }
}
