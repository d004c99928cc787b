/*
 * Loads a rewarded video by trying the slot's ad sources in level order. loadAD fetches the
 * RewardItem for the current level from CatAd and starts the Ubix, ow or rs implementation that
 * its SC names. Each implementation reports to this object, which logs the event and forwards it
 * to the caller's listener when that listener is non-null. onADLoadedFail looks up the next level
 * and starts that source, forwarding the failure only when no item remains. The level and sec
 * fields are shared between the first load and every fallback.
 */
package com.cat.sdk.ad;

import android.app.Activity;

import com.cat.sdk.ad.impl.OWRewardVideoAdImpl;
import com.cat.sdk.ad.impl.RSRewardVideoAdImpl;
import com.cat.sdk.ad.impl.UbixRewardVideoAdImpl;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.model.RewardItem;
import com.cat.sdk.utils.DeveloperLog;

public class ADRewardVideoAd implements ADListener.ADRewardListener {
    /**
     * Level to ask CatAd for next. Each time a source is picked, it is set to the chosen item's SL
     * plus one.
     */
    private int level = 1;
    /**
     * Start time of the last loadAD call in milliseconds, used only to log elapsed time on show
     * and on failure.
     */
    private Long sec = 0L;
    private String tag = "ADRewardVideoAd";
    protected Activity activity;
    private ADMParams admParams;

    private ADRewardListener listener;
    private UbixRewardVideoAdImpl ubixRewardVideoAd;
    private OWRewardVideoAdImpl owRewardVideoAd;
    private RSRewardVideoAdImpl rsRewardVideoAd;

    public ADRewardVideoAd(Activity act, ADMParams admParams, ADRewardListener listener) {
        this.admParams = admParams;
        this.activity = act;
        this.listener = listener;
    }

    public ADRewardVideoAd(Activity act, String slot, ADRewardListener listener) {
        this.admParams = new ADMParams.Builder().slotId(slot).build();
        this.activity = act;
        this.listener = listener;
    }


    public void loadAD() {
        // Example: with level 1 and a returned item whose SL is 1, level becomes 2. With no item
        // it also becomes 2, and the Ubix source loads with the caller's ADMParams.
        RewardItem rewardItem = CatAd.getRewardItem(CatAd.getInstance(activity), admParams.getSlotId(), level);
        DeveloperLog.LogE(tag, "level=" + level + "&rewardItem = " + rewardItem);
        if (rewardItem != null) {
            DeveloperLog.LogE(tag, "rewardItem.getSC=" + rewardItem.getSC());
            level = rewardItem.getSL();
        }
        level = level + 1;
        sec = System.currentTimeMillis();
        // The three checks are separate ifs, but SC holds a single value, so at most one source
        // starts per call.
        if (rewardItem == null || rewardItem.getSC().equals("ub")) {
            loadUbixRewardVideoAd();
        }
        if (rewardItem != null && rewardItem.getSC().equals("ow")) {
            loadOWRewardVideoAd(rewardItem.getPP());
        }
        if (rewardItem != null && rewardItem.getSC().equals("rs")) {
            loadRSRewardVideoAd(rewardItem.getPP());
        }
    }

    private void loadUbixRewardVideoAd() {
        ubixRewardVideoAd = new UbixRewardVideoAdImpl(activity, admParams, this);
        ubixRewardVideoAd.loadAd();
    }

    private void loadOWRewardVideoAd(String pid) {
        // The ow and rs impls take the item's PP string as their ID instead of ADMParams, and
        // their constructors take the listener before the ID.
        owRewardVideoAd = new OWRewardVideoAdImpl(activity, this, pid);
        owRewardVideoAd.loadAd();
    }

    private void loadRSRewardVideoAd(String pid) {
        rsRewardVideoAd = new RSRewardVideoAdImpl(activity, this, pid);
        rsRewardVideoAd.loadAd();
    }


    /**
     * Each source created during fallback keeps its own field, so every non-null one is released.
     */
    public void destory() {
        if (ubixRewardVideoAd != null) {
            ubixRewardVideoAd.destory();
        }
        if (owRewardVideoAd != null) {
            owRewardVideoAd.destory();
        }
        if (rsRewardVideoAd != null) {
            rsRewardVideoAd.destory();
        }
    }


    @Override
    public void onADLoadStart() {
        DeveloperLog.LogE(tag, "onADLoadStart");
        if (listener != null) {
            listener.onADLoadStart();
        }
    }

    /**
     * adCode comes from whichever source loaded and is passed through unchanged.
     */
    @Override
    public void onADLoadSuccess(String adCode) {
        DeveloperLog.LogE(tag, "onADLoadSuccess");
        if (listener != null) {
            listener.onADLoadSuccess(adCode);
        }
    }

    @Override
    public void onADClick() {
        DeveloperLog.LogE(tag, "onADClick");
        if (listener != null) {
            listener.onADClick();
        }
    }

    @Override
    public void onADReward() {
        DeveloperLog.LogE(tag, "onADReward");
        if (listener != null) {
            listener.onADReward();
        }
    }

    @Override
    public void onADClose() {
        DeveloperLog.LogE(tag, "onADClose");
        if (listener != null) {
            listener.onADClose();
        }
    }

    @Override
    public void onADVideoPlayComplete() {
        DeveloperLog.LogE(tag, "onADVideoPlayComplete");
        if (listener != null) {
            listener.onADVideoPlayComplete();
        }
    }

    @Override
    public void onADShow() {
        DeveloperLog.LogE(tag, "onADShow&sec=" + (System.currentTimeMillis() - sec));
        if (listener != null) {
            listener.onADShow();
        }
    }

    @Override
    public void onADLoadedFail(int i, String s) {
        DeveloperLog.LogE(tag, "onADLoadedFail");
        DeveloperLog.LogE(tag, "onADLoadedFail&level=" + level + "&code=" + i + "&msg=" + s + "&sec=" + (System.currentTimeMillis() - sec));
        // 当前广告源失败后，按下一优先级的广告源重试，没有可用广告源时才回调失败
        RewardItem rewardItem = CatAd.getRewardItem(CatAd.getInstance(activity), admParams.getSlotId(), level);
        // Worked trace: level is 2 and CatAd returns an rs item with SL 2, so level becomes 3 and
        // an RSRewardVideoAdImpl is created. If that load fails and level 3 yields nothing, the
        // caller sees the last source's code and message.
        if (rewardItem == null) {
            if (listener != null) {
                listener.onADLoadedFail(i, s);
            }
            return;
        }
        DeveloperLog.LogE(tag, "rewardItem.getSC=" + rewardItem.getSC());
        level = rewardItem.getSL();
        level = level + 1;
        if (rewardItem.getSC().equals("ub")) {
            loadUbixRewardVideoAd();
        }
        if (rewardItem.getSC().equals("ow")) {
            loadOWRewardVideoAd(rewardItem.getPP());
        }
        if (rewardItem.getSC().equals("rs")) {
            loadRSRewardVideoAd(rewardItem.getPP());
        }
    }

    public interface ADRewardListener {

        void onADLoadStart();

        void onADLoadSuccess(String adCode);

        void onADShow();

        void onADLoadedFail(int code, String msg);

        void onADClick();

        void onADReward();

        void onADClose();

        void onADVideoPlayComplete();
    }
}
