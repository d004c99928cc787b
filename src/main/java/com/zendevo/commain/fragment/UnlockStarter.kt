/*
 * Claims the reward under the same key the fragment checks before offering the video, with
 * UnlockResultListener handling the result.
 */
package com.zendevo.commain.fragment

import app.manager.AdManager
import app.callback.ActionListener

class UnlockStarter(private val fragment: OddsChangeFragment): ActionListener {
    override fun onAction() {
        AdManager.claimReward("shujubianhua_15minute", "",
            "", UnlockResultListener(fragment));
    }
}
