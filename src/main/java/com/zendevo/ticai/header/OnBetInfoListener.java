/*
 * Callback that receives bet information as a single string.
 */
package com.zendevo.ticai.header;

public interface OnBetInfoListener {

    void onBetInfo(String betInfo);
}
