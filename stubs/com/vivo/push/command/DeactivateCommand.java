// Stand-in for the vivo push SDK (not served): tells a package it no longer holds the push connection.
package com.vivo.push.command;

import com.vivo.push.PushCommand;

public class DeactivateCommand extends PushCommand {
    public static final int TYPE = 2003;

    public DeactivateCommand(String packageName) {
        super(TYPE);
    }
}
