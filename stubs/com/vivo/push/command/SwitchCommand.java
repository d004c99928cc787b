// Stand-in for the vivo push SDK (not served): turns push on or off (command type 100).
package com.vivo.push.command;

import com.vivo.push.PushCommand;

public class SwitchCommand extends PushCommand {
    private final boolean enabled;

    public SwitchCommand(boolean enabled) {
        super(100);
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
