// Stand-in for the JVerification SDK (not served): the auth screen's look as named values, and the views added to it.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    public final Map<String, Object> values;
    public final List<View> customViews;
    public final List<JVerifyUIClickCallback> callbacks;

    private JVerifyUIConfig(Builder builder) {
        values = builder.values;
        customViews = builder.customViews;
        callbacks = builder.callbacks;
    }

    public static class Builder {
        final Map<String, Object> values = new HashMap<>();
        final List<View> customViews = new ArrayList<>();
        final List<JVerifyUIClickCallback> callbacks = new ArrayList<>();

        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setSloganTextColor(int color) { return set("sloganTextColor", color); }
        public Builder setSloganOffsetY(int y) { return set("sloganOffsetY", y); }
        public Builder setLogoOffsetY(int y) { return set("logoOffsetY", y); }
        public Builder setLogoImgPath(String path) { return set("logoImgPath", path); }
        public Builder setNumFieldOffsetY(int y) { return set("numFieldOffsetY", y); }
        public Builder setNumberColor(int color) { return set("numberColor", color); }
        public Builder setPrivacyState(boolean checked) { return set("privacyState", checked); }
        public Builder setNavTransparent(boolean transparent) { return set("navTransparent", transparent); }
        public Builder setNavReturnImgPath(String path) { return set("navReturnImgPath", path); }
        public Builder setNavReturnBtnHidden(boolean hidden) { return set("navReturnBtnHidden", hidden); }
        public Builder setStatusBarHidden(boolean hidden) { return set("statusBarHidden", hidden); }
        public Builder setCheckedImgPath(String path) { return set("checkedImgPath", path); }
        public Builder setUncheckedImgPath(String path) { return set("uncheckedImgPath", path); }
        public Builder setLogBtnImgPath(String path) { return set("logBtnImgPath", path); }
        public Builder setLogBtnText(String text) { return set("logBtnText", text); }
        public Builder setLogBtnTextSize(int size) { return set("logBtnTextSize", size); }
        public Builder setLogBtnOffsetY(int y) { return set("logBtnOffsetY", y); }
        public Builder setLogBtnWidth(int width) { return set("logBtnWidth", width); }
        public Builder setLogBtnHeight(int height) { return set("logBtnHeight", height); }
        public Builder setAppPrivacyColor(int base, int link) { return set("appPrivacyColor", new int[]{base, link}); }
        public Builder setPrivacyText(String before, String after) { return set("privacyText", new String[]{before, after}); }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) { return set("privacyBeans", list); }
        public Builder setPrivacyCheckboxHidden(boolean hidden) { return set("privacyCheckboxHidden", hidden); }
        public Builder setPrivacyTextCenterGravity(boolean center) { return set("privacyTextCenterGravity", center); }
        public Builder setPrivacyTextSize(int size) { return set("privacyTextSize", size); }
        public Builder setPrivacyOffsetX(int x) { return set("privacyOffsetX", x); }
        public Builder setPrivacyOffsetY(int y) { return set("privacyOffsetY", y); }

        public Builder addNavControlView(View view, JVerifyUIClickCallback callback) {
            return addCustomView(view, false, callback);
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(view);
            callbacks.add(callback);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
