/*
 * Maps a command's integer type to the task that handles it, building a new instance on every
 * call. create covers the wider set, sending type 0 and most 2000-range types to GeneralCommand.
 * createHandler covers only types 1 to 11, 20 and 2016 and returns CallbackCommand. Any type not
 * listed gets null from either method, so callers must check the result.
 */
package com.vivo.push.task;

import com.vivo.push.CommandTask;

public final class CommandFactory {
   public static CommandTask create(com.vivo.push.PushCommand command) {
      CommandTask task = null;
      // There is no default branch, so an unlisted type such as 13 leaves task null and null is
      // returned.
      switch(command.getType()) {
      case 20:
         task = new Type20Command(command);
         break;
      case 1:
         task = new Type1Command(command);
         break;
      case 2:
         task = new SubscribeCommand(command);
         break;
      case 3:
         task = new Type3Command(command);
         break;
      case 4:
         task = new Type4Command(command);
         break;
      case 5:
         task = new Type5Command(command);
         break;
      case 6:
         task = new Type6Command(command);
         break;
      case 7:
         task = new Type7Command(command);
         break;
      case 8:
         task = new CollectLauncher(command);
         break;
      case 9:
         task = new DeviceInfo(command);
         break;
      case 10:
         task = new BindAliasCommand(command);
         break;
      case 11:
         task = new RegisterCommand(command);
         break;
      case 12:
         task = new Type12Command(command);
         break;
      case 100:
         task = new AccountSyncCommand(command);
         break;
      case 101:
         task = new Type101Command(command);
         break;
      // 2006 and 2007 are left out of this shared group because each has its own task below.
      case 0:
      case 2000:
      case 2001:
      case 2002:
      case 2003:
      case 2004:
      case 2005:
      case 2008:
      case 2009:
      case 2010:
      case 2011:
      case 2012:
      case 2013:
      case 2014:
      case 2015:
         task = new GeneralCommand(command);
         break;
      case 2006:
         task = new Companion(command);
         break;
      case 2007:
         // This last case has no break, but nothing follows it in the switch.
         task = new Type2007Command(command);
      }

      return task;
   }

   /**
    * Types 12, 100, 101, 0 and the 2000 range other than 2016 return null here. 2016 is handled
    * only here and returns null from create.
    */
   public static CallbackCommand createHandler(com.vivo.push.PushCommand command) {
      CallbackCommand task = null;
      switch(command.getType()) {
      case 20:
         task = new Type20Command(command);
         break;
      case 1:
         task = new Type1Command(command);
         break;
      case 2:
         task = new SubscribeCommand(command);
         break;
      case 3:
         task = new Type3Command(command);
         break;
      case 4:
         task = new Type4Command(command);
         break;
      case 5:
         task = new Type5Command(command);
         break;
      case 6:
         task = new Type6Command(command);
         break;
      case 7:
         task = new Type7Command(command);
         break;
      case 8:
         task = new CollectLauncher(command);
         break;
      case 9:
         task = new DeviceInfo(command);
         break;
      case 10:
         task = new BindAliasCommand(command);
         break;
      case 11:
         task = new RegisterCommand(command);
         break;
      case 2016:
         task = new Type2016Command(command);
      }

      return task;
   }
}
