// Stand-in for the zaltelio (UMN) ad SDK (not served): the app's views that click or close an ad.
package com.zaltelio.core.bean;

import android.view.View;

import java.util.List;

public class UMNNativeExtraInfo {
    private List<View> clickViewList;
    private View closeView;

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }

    public View getCloseView() {
        return closeView;
    }
}
