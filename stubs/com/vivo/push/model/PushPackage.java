// Stand-in for the vivo push SDK (not served): the package that holds the push connection.
package com.vivo.push.model;

public class PushPackage {
    private final String packageName;

    public PushPackage(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
