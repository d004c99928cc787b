/*
 * Loads an interstitial ad by walking a ranked list of ad sources for the slot. loadAD asks CatAd
 * for the item at the current level and starts the matching implementation, which reports back
 * through this object's listener methods. On failure, onADLoadedFail asks for the next level and
 * starts that source; it passes the failure on only once no item is returned. Other callbacks are
 * logged and forwarded to the caller's listener when it is non-null. The level and sec fields
 * carry the state shared between loadAD and the fallback path.
 */
package com.cat.sdk.ad;

import android.app.Activity;

import com.cat.sdk.ad.impl.OWInterActionAdImpl;
import com.cat.sdk.ad.impl.RSInterActionAdImpl;
import com.cat.sdk.ad.impl.UbixInterActionAdImpl;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.model.InterItem;
import com.cat.sdk.utils.DeveloperLog;

public class ADInteractionAd implements ADListener.ADInteractionAdListener {
    /**
     * Next level to request from CatAd. After each pick it becomes the chosen item's SL plus one,
     * so a retry asks for the level after that item.
     */
    private int level = 1;
    /**
     * Time of the last loadAD call, in milliseconds. The show and failure logs subtract it to
     * report how long loading took, counting all fallback attempts.
     */
    private Long sec = 0L;
    private String tag = "ADInteractionAd";
    private Activity mActivity;
    private ADMParams admParams;

    private ADInteractionAdListener listener;

    private UbixInterActionAdImpl ubixInterActionAd;
    private OWInterActionAdImpl owInterActionAd;
    private RSInterActionAdImpl rsInterActionAd;

    public ADInteractionAd(Activity act, ADMParams admParams, ADInteractionAdListener listener) {
        this.admParams = admParams;
        this.mActivity = act;
        this.listener = listener;
    }

    public ADInteractionAd(Activity act, String slot, ADInteractionAdListener listener) {
        this.admParams = new ADMParams.Builder().slotId(slot).build();
        this.mActivity = act;
        this.listener = listener;
    }


    public void loadAD() {
        // Example: level is 1 and the returned item has SL 2, so level becomes 3 before any source
        // starts, and a later failure requests level 3. With no item, level becomes 2 and the Ubix
        // source is used.
        InterItem interItem = CatAd.getInterItem(CatAd.getInstance(mActivity), admParams.getSlotId(), level);
        DeveloperLog.LogE(tag, "level=" + level + "&interItem = " + interItem);
        if (interItem != null) {
            DeveloperLog.LogE(tag, "interItem.getSC=" + interItem.getSC());
            level = interItem.getSL();
        }
        level = level + 1;
        sec = System.currentTimeMillis();
        // A null item falls back to the Ubix source with the caller's ADMParams. The ow and rs
        // sources get the item's PP string instead.
        if (interItem == null || interItem.getSC().equals("ub")) {
            loadUbixInteractionAd();
        }
        if (interItem != null && interItem.getSC().equals("ow")) {
            loadOwInteractionAd(interItem.getPP());
        }
        if (interItem != null && interItem.getSC().equals("rs")) {
            loadRsInteractionAd(interItem.getPP());
        }
    }

    private void loadUbixInteractionAd() {
        // Passing this, rather than the caller's listener, routes every callback through the
        // logging and fallback methods below.
        ubixInterActionAd = new UbixInterActionAdImpl(mActivity, admParams, this);
        ubixInterActionAd.loadAd();
    }

    private void loadOwInteractionAd(String pid) {
        owInterActionAd = new OWInterActionAdImpl(mActivity, pid, this);
        owInterActionAd.loadAd();
    }

    private void loadRsInteractionAd(String pid) {
        rsInterActionAd = new RSInterActionAdImpl(mActivity, pid, this);
        rsInterActionAd.loadAd();
    }


    /**
     * Fallback can create more than one source, so each non-null impl is released.
     */
    public void destory() {
        if (ubixInterActionAd != null) {
            ubixInterActionAd.destory();
        }
        if (owInterActionAd != null) {
            owInterActionAd.destory();
        }
        if (rsInterActionAd != null) {
            rsInterActionAd.destory();
        }
    }


    @Override
    public void onADLoadStart() {
        DeveloperLog.LogE(tag, "onADLoadStart");
        if (listener != null) {
            listener.onADLoadStart();
        }
    }

    @Override
    public void onADLoadSuccess() {
        DeveloperLog.LogE(tag, "onADLoadSuccess");
        if (listener != null) {
            listener.onADLoadSuccess();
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
        DeveloperLog.LogE(tag, "onADLoadedFail&level=" + level + "&code=" + i + "&msg=" + s + "&sec=" + (System.currentTimeMillis() - sec));
        // 当前广告源失败后，按下一优先级的广告源重试，没有可用广告源时才回调失败
        InterItem interItem = CatAd.getInterItem(CatAd.getInstance(mActivity), admParams.getSlotId(), level);
        if (interItem == null) {
            if (listener != null) {
                listener.onADLoadedFail(i, s);
            }
            return;
        }
        DeveloperLog.LogE(tag, "interItem.getSC=" + interItem.getSC());
        level = interItem.getSL();
        level = level + 1;
        if (interItem.getSC().equals("ub")) {
            loadUbixInteractionAd();
        }
        if (interItem.getSC().equals("ow")) {
            loadOwInteractionAd(interItem.getPP());
        }
        if (interItem.getSC().equals("rs")) {
            loadRsInteractionAd(interItem.getPP());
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
    public void onADClose() {
        DeveloperLog.LogE(tag, "onADClose");
        if (listener != null) {
            listener.onADClose();
        }
    }

    public interface ADInteractionAdListener {
        void onADLoadStart();

        void onADLoadSuccess();

        void onADShow();

        void onADLoadedFail(int code, String msg);

        void onADClick();

        void onADClose();
    }
}
