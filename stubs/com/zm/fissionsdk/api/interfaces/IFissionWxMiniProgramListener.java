// Stand-in for the Fission ad SDK (not served): asks the app to open a WeChat mini program.
package com.zm.fissionsdk.api.interfaces;

public interface IFissionWxMiniProgramListener {
    void onLaunchWechatMinProgram(String userName, String path, String miniprogramType);

    void onLaunchWxOpenBusinessView(String businessType, String extInfo);
}
