/*
 * No-argument click callback; MixMoreScoreAdapter fires it after each accepted toggle.
 */
package com.zendevo.ticai.header;

public interface OnItemClickListener {
    void onItemClick();
}
