// Stand-in for the vivo push SDK (not served; the tree holds some of its task classes): a
// command between the push service and the app, told apart by its type.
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
