/*
 * Turns the picked matches of a slip into the strings the save call takes, sends the call
 * asynchronously and acts on the JSON code of its answer. save walks the matches once, filling
 * three builders in step, and trimLast cuts the trailing separator off each before they are passed
 * on. Nothing is returned to the caller: the outcome shows only as a page, a dialog or
 * ErrorHandler's handling, so the context given must be an Activity.
 */
package app.evsanix;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zendevo.architecture.entity.LotteryWLResultEntity;
import com.zendevo.commain.dialog.ErrorPromptDialogA;
import com.zendevo.commain.dialog.SaveProjectHintDialog;

import org.json.JSONObject;

import java.util.List;

import app.error.ErrorHandler;
import app.network.ApiRegistry;
import app.util.SessionHolder;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves a 足彩 (胜负彩 / 任选九) slip as a scheme, the way EvsaNix and MixHelper save the other
 * plays: each picked match is written as order:codes; with 3, 1 and 0 for win, draw and lose, the
 * bankers go as AbsMatchOrder, and the answer opens the saved scheme's page (-1004 and -1005
 * have their own dialogs).
 */
public class ProjectSaver {

    public static void save(Context context, String lotteryType, String lotteryNo, String passType,
                            List<LotteryWLResultEntity.Match> matches, int multiple, String amount) {
        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbMatchOrder = new StringBuilder();
        StringBuilder sbAbsMatchOrder = new StringBuilder();
        int absMatchNum = 0;
        // Unselected matches add nothing; e.g. match 1 with win and draw and match 2 with lose as
        // a banker give "1:3,1;2:0;", "1,2," and "2," before trimming, and absMatchNum 1.
        for (LotteryWLResultEntity.Match match : matches) {
            if (!match.isSelected()) {
                continue;
            }
            sbMatches.append(match.MatchOrder).append(":");
            if (match.isWinSelected) {
                sbMatches.append("3,");
            }
            if (match.isDrawSelected) {
                sbMatches.append("1,");
            }
            if (match.isLoseSelected) {
                sbMatches.append("0,");
            }
            // Swaps the last character, the trailing comma of the codes, for the match separator,
            // so "3,1," becomes "3,1;"; if no outcome is flagged, the ":" itself is replaced.
            sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), ";");
            sbMatchOrder.append(match.MatchOrder).append(",");
            if (match.isSetGuts) {
                absMatchNum++;
                sbAbsMatchOrder.append(match.MatchOrder).append(",");
            }
        }
        String absOrder = trimLast(sbAbsMatchOrder);
        // Multiple, absOrder and absMatchNum each go in twice; the flag after the fixed values is
        // 1 when at least one banker is set, else 0.
        ApiRegistry.INSTANCE.getAsService().saveProject(lotteryType,
                lotteryNo,
                passType,
                "Combin",
                String.valueOf(multiple),
                trimLast(sbMatches),
                trimLast(sbMatchOrder),
                absOrder,
                String.valueOf(absMatchNum),
                String.valueOf(absMatchNum),
                String.valueOf(multiple),
                "no",
                "0",
                "0",
                String.valueOf(absMatchNum > 0 ? 1 : 0),
                amount,
                absOrder,
                "",
                "9",
                SessionHolder.getDeviceId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit leaves body() null for non-2xx answers, so those end here with nothing
                // shown.
                if (response.body() == null) {
                    return;
                }
                try {
                    // string() reads the whole body and closes it.
                    JSONObject json = new JSONObject(response.body().string());
                    // A missing code reads as -1 and falls through to ErrorHandler.
                    int code = json.optInt("code", -1);
                    // The cast is inside the try, so a context that is not an Activity throws into
                    // the catch and the answer is dropped.
                    Activity activity = (Activity) context;
                    if (code == 0) {
                        JSONObject info = json.optJSONObject("info");
                        String id = info == null ? "" : info.optString("projectId");
                        // No page opens without a projectId or once the activity is finishing.
                        if (!TextUtils.isEmpty(id) && !activity.isFinishing()) {
                            ARouter.getInstance().build("/module_base/H5")
                                    .withString("url", "https://p.lottery.example/saveproject/detail?id=" + id)
                                    .withBoolean("isShowTitle", true)
                                    .withInt("isInjectCookie", 1)
                                    .navigation();
                        }
                    } else if (code == -1004) {
                        new ErrorPromptDialogA(activity).show();
                    } else if (code == -1005) {
                        new SaveProjectHintDialog(activity).show();
                    } else {
                        ErrorHandler.INSTANCE.handleError(json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Drops the last character, the separator, and gives "" for an empty builder instead of
     * calling substring(0, -1).
     */
    private static String trimLast(StringBuilder builder) {
        return builder.length() == 0 ? "" : builder.substring(0, builder.length() - 1);
    }
}
