/*
 * Checks publishing from the rich editor against a live server. The editor is opened with the
 * extras the page would pass. A post containing flagged words is held back with a tip, and an
 * acceptable post finishes the editor and hands the result to the web page. The server address
 * comes from the app's AppPref preferences and the token from a real login call, so the server
 * must be reachable.
 */
package com.zendevo.ticai.richeditor;

import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendevo.ticai.App;
import com.zendevo.ticai.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class RichEditorPublishTest {

    @Test
    public void sensitiveWordsHoldThePostBackAndACleanPostReachesThePage() throws Exception {
        App app = Robolectric.buildActivity(App.class).setup().get();
        String server = app.getSharedPreferences("AppPref", 0).getString("apihost", null);
        // the page's part: it is logged in and opens the editor (androidobj.RichEditor)
        String token = new JSONObject(new OkHttpClient().newCall(new Request.Builder()
                .url(server + "/I/?method=mc.user.oauth2.login&username=demo&password=demo123").build())
                .execute().body().string()).getString("token");
        // These extras match what the page's androidobj.RichEditor call supplies. publishReqUrl is
        // where the post goes, and controllerSuccesFn names the page callback used on success.
        RichEditorActivity editor = Robolectric.buildActivity(RichEditorActivity.class,
                new Intent(app, RichEditorActivity.class).putExtra("editType", "join_talk").putExtra("id", "88")
                        .putExtra("accessToken", token).putExtra("type", "1").putExtra("controllerSuccesFn", "Talk.done")
                        .putExtra("publishReqUrl", server + "/I/?method=mc.sns.talk.publish")).setup().get();
        EditText content = editor.findViewById(R.id.content);

        content.setText("稳赢包中，可代购");
        editor.findViewById(R.id.pub_button).performClick();
        // The sensitive-word result arrives later, so the test waits for the tip to become
        // visible. The tip reads "the content you entered contains sensitive words, tap to view".
        waitFor(() -> editor.findViewById(R.id.sensitive_words_tip).getVisibility() == View.VISIBLE);
        assertEquals("您输入的内容包含敏感词，点击查看",
                ((TextView) editor.findViewById(R.id.sensitive_words_tip)).getText().toString());

        // Replacing the text and publishing again shows that a held-back post can be retried in
        // the same editor.
        content.setText("今晚主队稳了");
        editor.findViewById(R.id.pub_button).performClick();
        waitFor(editor::isFinishing);
        assertTrue(editor.isFinishing());
        // Success reaches the page as a javascript: URL loaded into the app's WebView, with the
        // callback name as the first argument. Only the prefix is checked, up to the opening quote
        // of the second argument.
        assertTrue(shadowOf(app.getWebView()).getLastLoadedUrl().startsWith("javascript:handleTalkPublishSuccess('Talk.done','"));
    }
}
