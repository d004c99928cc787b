// Stand-in for the vivo push SDK (not served): hands a command to a package by broadcast.
package com.vivo.push.sender;

import android.content.Context;
import android.content.Intent;

import com.vivo.push.PushCommand;

public class CommandSender {
    public static final String ACTION = "com.vivo.pushservice.action.METHOD";

    public static void send(Context context, String packageName, PushCommand command) {
        context.sendBroadcast(new Intent(ACTION).setPackage(packageName)
                .putExtra("command_type", command.getType()));
    }
}
