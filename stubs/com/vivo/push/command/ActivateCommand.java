// Stand-in for the vivo push SDK (not served): tells a package it now holds the push connection.
package com.vivo.push.command;

import com.vivo.push.PushCommand;

public class ActivateCommand extends PushCommand {
    public static final int TYPE = 2002;

    public ActivateCommand() {
        super(TYPE);
    }
}
