/*
 * Starts the reward video with an UnlockStarter once the unlock ad dialog reports it closed.
 */
package com.zendevo.commain.fragment

import app.manager.AdManager
import app.dialog.AdDialog

class UnlockRequester(private val fragment: OddsChangeFragment) : AdDialog.AdCallback{
    override fun onAdClosed() {
        AdManager.showRewardVideo(fragment.hostActivity, UnlockStarter(fragment));
    }

}
