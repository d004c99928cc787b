/*
 * Rechecks the fragment's purchase status when the reward claim reports result 0; other results
 * are ignored.
 */
package com.zendevo.commain.fragment

import app.callback.ResultCallback

class UnlockResultListener(private val fragment: OddsChangeFragment): ResultCallback {
    override fun onResult(i: Int) {
        if (i == 0) {
            fragment.checkPurchaseStatus()
        }
    }
}
