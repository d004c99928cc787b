/*
 * Static helpers that fill placeholder macros in URL strings with touch coordinates, view size,
 * event time, an encrypted bid price, a loss reason, a click type and recorded motion values, plus
 * comma join and split for string lists. Each replacer returns the resulting string. Most of them
 * catch any exception and return the url as far as it had been substituted, so a failure leaves
 * the remaining placeholders in place.
 */
package com.dalnerio.biz.utils;

import android.text.TextUtils;

import com.dalnerio.core.crypto.StringCipher;
import com.dalnerio.core.touch.TouchEventInfo;
import com.dalnerio.core.time.ServerTimeProvider;
import com.dalnerio.core.motion.MotionRecorder;
import com.dalnerio.core.motion.model.MotionSample;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

public class UrlMacroUtils {

    /**
     * A null touch fills every touch and size placeholder with 0.
     */
    public static String replaceTouchMacros(String url, TouchEventInfo touch) {
        if (null == touch) {
            return replaceTouchAndSizeMacros(url, 0, 0, 0, 0
                    , 0, 0, 0
                    , 0, 0, 0);
        } else {
            return replaceTouchAndSizeMacros(url, touch.getDownX(), touch.getDownY(), touch.getUpX(), touch.getUpY()
                    , touch.getAbsDownX(), touch.getAbsDownY(), touch.getAbsUpX()
                    , touch.getAbsUpY(), touch.getWidth(), touch.getHeight());
        }
    }

    public static String replaceEventTimeMacros(String url) {
        try {
            // The time comes from ServerTimeProvider, and the seconds value uses integer division,
            // so 12345 ms gives 12. replaceAll treats the placeholder as a regex, which matches
            // literally here because it holds only letters and underscores. A null url throws
            // inside the try, and null is returned.
            long eventTime = ServerTimeProvider.getInstance().getCurrentTimeMillis();
            url = url.replaceAll("__ADS_EVENT_TIME__", eventTime / 1000 + "");
            url = url.replaceAll("__ADS_EVENT_MILLI_TIME__", eventTime + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    public static String replaceTouchAndSizeMacros(String url
            , int downX, int downY, int upX, int upY
            , int absDownX, int absDownY, int absUpX, int absUpY
            , int width, int height) {
        // The ABS placeholders do not contain the plain ones as substrings, so the order of these
        // replacements does not matter.
        if (null == url) {
            return null;
        }
        try {
            url = url.replace("__ADS_DOWN_X__", downX + "");
            url = url.replace("__ADS_ABS_DOWN_X__", absDownX + "");
            url = url.replace("__ADS_DOWN_Y__", downY + "");
            url = url.replace("__ADS_ABS_DOWN_Y__", absDownY + "");
            url = url.replace("__ADS_UP_X__", upX + "");
            url = url.replace("__ADS_ABS_UP_X__", absUpX + "");
            url = url.replace("__ADS_UP_Y__", upY + "");
            url = url.replace("__ADS_ABS_UP_Y__", absUpY + "");
            url = url.replace("__ADS_WIDTH__", width + "");
            url = url.replace("__ADS_HEIGHT__", height + "");
            // Square brackets left in the url after substitution are percent-encoded.
            url = url.replace("[", "%5b");
            url = url.replace("]", "%5d");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    public static String replaceBidPriceMacro(String url, int bidPrice) {
        try {
            // The price is encrypted with StringCipher and then URL-encoded as UTF-8 before
            // substitution; if either step fails, the url comes back unchanged.
            url = url.replace("__ADS_BID_PRICE__", URLEncoder.encode(StringCipher.encrypt(String.valueOf(bidPrice), "REPLACE_WITH_KEY"), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    public static String replaceBidPriceAndLossMacros(String url, int bidPrice, int lossReason) {
        try {
            // Both replacements share one try, so a failed encryption also leaves
            // __ADS_LOSS_REASON__ unreplaced.
            url = url.replace("__ADS_BID_PRICE__", URLEncoder.encode(StringCipher.encrypt(String.valueOf(bidPrice), "REPLACE_WITH_KEY"), "UTF-8"));
            url = url.replace("__ADS_LOSS_REASON__", String.valueOf(lossReason));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    public static String replaceClickTypeMacro(String url, int clickType) {
        try {
            url = url.replace("__ADS_CLICK_TYPE__", clickType + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    public static String replaceMotionMacros(String url, String motionId) {
        // Returns the url unchanged when there is no id or MotionRecorder holds no sample for it.
        if (TextUtils.isEmpty(motionId)) {
            return url;
        }
        MotionSample motionSample = MotionRecorder.getInstance().getSample(motionId);
        if (null == motionSample) {
            return url;
        }

        // Type 1 fills the acceleration maxima and type 5 fills the turn values and their time;
        // any other type replaces nothing. The sample is removed afterward whatever its type, so a
        // second call with the same id leaves the url unchanged.
        if (motionSample.getType() == 1) {
            url = url.replaceAll("__ADS_ACC_MAX_X__", motionSample.getAccMaxX() + "")
                    .replaceAll("__ADS_ACC_MAX_Y__", motionSample.getAccMaxY() + "")
                    .replaceAll("__ADS_ACC_MAX_Z__", motionSample.getAccMaxZ() + "");

        } else if (motionSample.getType() == 5) {
            url = url.replaceAll("__ADS_TURN_X__", motionSample.getTurnX() + "")
                    .replaceAll("__ADS_TURN_Y__", motionSample.getTurnY() + "")
                    .replaceAll("__ADS_TURN_Z__", motionSample.getTurnZ() + "")
                    .replaceAll("__ADS_TURN_MILLI_TIME__", motionSample.getTurnMilliTime() + "");
        }

        // 使用后清空数据
        MotionRecorder.getInstance().removeSample(motionId);

        return url;
    }

    /**
     * Joins with commas and no spaces, so [a, b] gives a,b; a null or empty list gives null rather
     * than an empty string.
     */
    public static String joinList(List<String> list) {
        StringBuilder stringBuilder = new StringBuilder();
        if (null == list || list.size() == 0) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i));
            if (i < list.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns null for null or empty input. String.split keeps inner empty entries but drops
     * trailing ones, so a,,b gives [a, , b] and a,b, gives [a, b]. The list from Arrays.asList is
     * fixed-size, so add or remove throws.
     */
    public static List<String> splitList(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        List<String> mList = Arrays.asList(str.split(","));
        return mList;
    }

    /**
     * Same width and height substitution as replaceTouchAndSizeMacros but without bracket
     * encoding; any failure, including a null url, is ignored silently and the url is returned.
     */
    public static String replaceSizeMacros(String url, int width, int height) {
        try {
            url = url.replace("__ADS_WIDTH__", width + "");
            url = url.replace("__ADS_HEIGHT__", height + "");
        } catch (Exception ignored) {
        }
        return url;
    }
}
