// Stand-in for the vivo push SDK (not served; the tree holds some of its tasks): a command, told apart by type.
package com.vivo.push;

public class PushCommand {
    private final int type;

    public PushCommand(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
