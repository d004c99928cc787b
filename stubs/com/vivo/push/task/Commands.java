// Stand-in for the vivo push SDK (not served): the other command tasks CommandFactory names; Type12 switches push.
package com.vivo.push.task;

import android.content.Context;
import android.util.Log;

import com.vivo.push.CommandTask;
import com.vivo.push.PushCommand;
import com.vivo.push.model.PushPackage;
import com.vivo.push.util.PushPackageUtil;

/** A command handed to the vendor's push service, which does its work there. */
abstract class ServiceCommand extends CallbackCommand {
    ServiceCommand(PushCommand command) {
        super(command);
    }

    @Override
    protected void onExecute(PushCommand command) {
        // This stub only logs, whereas the vivo SDK's tasks act on their command.
        Log.d("vivo-push", "command " + command.getType() + " delivered to the push service");
    }
}

final class Type1Command extends ServiceCommand { Type1Command(PushCommand c) { super(c); } }
final class Type3Command extends ServiceCommand { Type3Command(PushCommand c) { super(c); } }
final class Type4Command extends ServiceCommand { Type4Command(PushCommand c) { super(c); } }
final class Type5Command extends ServiceCommand { Type5Command(PushCommand c) { super(c); } }
final class Type6Command extends ServiceCommand { Type6Command(PushCommand c) { super(c); } }
final class Type7Command extends ServiceCommand { Type7Command(PushCommand c) { super(c); } }
final class Type20Command extends ServiceCommand { Type20Command(PushCommand c) { super(c); } }
final class Type101Command extends ServiceCommand { Type101Command(PushCommand c) { super(c); } }
final class Type2007Command extends ServiceCommand { Type2007Command(PushCommand c) { super(c); } }
final class Type2016Command extends ServiceCommand { Type2016Command(PushCommand c) { super(c); } }
final class CollectLauncher extends ServiceCommand { CollectLauncher(PushCommand c) { super(c); } }
final class DeviceInfo extends ServiceCommand { DeviceInfo(PushCommand c) { super(c); } }
final class Companion extends ServiceCommand { Companion(PushCommand c) { super(c); } }
final class GeneralCommand extends ServiceCommand { GeneralCommand(PushCommand c) { super(c); } }

/** Switches push on or off for this app: it holds the push connection while push is on. */
final class Type12Command extends ServiceCommand {
    Type12Command(PushCommand c) {
        super(c);
    }

    static boolean turnOn(Context context) {
        PushPackage current = PushPackageUtil.getCurrentPushPackage(context);
        if (current != null && context.getPackageName().equals(current.getPackageName())) {
            return false;
        }
        PushPackageUtil.setCurrentPushPackage(context, context.getPackageName());
        return true;
    }

    static boolean turnOff(Context context) {
        PushPackage current = PushPackageUtil.getCurrentPushPackage(context);
        if (current == null || !context.getPackageName().equals(current.getPackageName())) {
            return false;
        }
        PushPackageUtil.setCurrentPushPackage(context, null);
        return true;
    }
}
