// Stand-in for the maker's private easykit library (not served): one installed bundle version.
package com.easykit.utils;

public class UpdateVer {
    private String updateVerStr;
    private boolean update;

    public String getUpdateVerStr() {
        return updateVerStr;
    }

    public void setUpdateVerStr(String updateVerStr) {
        this.updateVerStr = updateVerStr;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
