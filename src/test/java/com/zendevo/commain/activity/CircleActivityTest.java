/*
 * Publishes a 态度 forward with a topic through CircleActivity, reads it back in the circle tab's
 * feed, and supplies the login that the other activity tests reuse. The note and topic pages run
 * as activities of their own. Their result Intents are fed to CircleActivity.onActivityResult with
 * its request codes, in place of the framework's return. Publishing closes the page, and a freshly
 * hosted CircleFragment then shows the post.
 */
package com.zendevo.commain.activity;

import static com.zendevo.commain.SlipRun.tap;
import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.architecture.entity.CircleEntity;
import com.zendevo.commain.adapter.CircleAdapter;
import com.zendevo.commain.fragment.CircleFragment;
import com.zendevo.commain.fragment.LotteryCircleFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.manager.UserManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class CircleActivityTest {

    /** The login's part: the server's session token and the user, as the login screen stores them. */
    public static void login(String user, String password, long id) throws Exception {
        // The server host is read from AppPref under apihost, so it must already be stored there
        // before this runs.
        String server = RuntimeEnvironment.getApplication().getSharedPreferences("AppPref", 0).getString("apihost", null);
        String answer = new OkHttpClient().newCall(new Request.Builder()
                .url(server + "/I/?method=mc.user.oauth2.login&username=" + user + "&password=" + password).build())
                .execute().body().string();
        // Only the token comes from the answer. The user id is the one passed in, so it must match
        // the server's account, as 10001 does for demo according to the user_id check below.
        UserManager.INSTANCE.setToken(new JSONObject(answer).getString("token"));
        UserManager.INSTANCE.setUserInfo(new UserManager.UserInfo(id, user));
    }

    @Before
    public void setUp() throws Exception {
        login("demo", "demo123", 10001);
    }

    @Test
    public void attitudeForwardedWithTopicShowsInTheCircleFeed() throws Exception {
        CircleActivity circle = Robolectric.buildActivity(CircleActivity.class,
                new Intent().putExtra("type", "Create_Taidu")).setup().get();
        assertEquals("转发态度", circle.getBinding().tvTitle.getText().toString());

        // the attitude picker lists the user's attitudes, the first one chosen
        ChooseNoteActivity notes = Robolectric.buildActivity(ChooseNoteActivity.class).setup().get();
        waitFor(() -> notes.getBinding().recyclerView.getAdapter().getItemCount() > 0);
        tap(notes.getBinding().tvConfirm);
        // The picker's result is passed to CircleActivity under REQUEST_NOTE, as it would arrive
        // after startActivityForResult.
        circle.onActivityResult(CircleActivity.REQUEST_NOTE, Activity.RESULT_OK, shadowOf(notes).getResultIntent());
        assertEquals("阿森纳 VS 切尔西", circle.getBinding().tvAttitudeTitle.getText().toString());

        // a topic is added on the server before it is handed back
        CircleAddTopicActivity topic = Robolectric.buildActivity(CircleAddTopicActivity.class,
                new Intent().putExtra("topic", "[]")).setup().get();
        topic.getBinding().etTopic.setText("英超前瞻");
        // Done on the keyboard adds the topic on the server. The page starts from the empty list
        // passed as topic, so the counter reaching 1/3 shows the reply came back.
        topic.getBinding().etTopic.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> topic.getBinding().tvTopicAdded.getText().toString().equals("已添加的话题 1/3"));
        tap(topic.getBinding().tvComplete);
        circle.onActivityResult(CircleActivity.REQUEST_TOPIC, Activity.RESULT_OK, shadowOf(topic).getResultIntent());

        circle.getBinding().etContent.setText("周末这场看主队");
        tap(circle.getBinding().tvPublish);
        // Publishing finishes the page once the post has been sent.
        waitFor(circle::isFinishing);

        // the circle tab's 关注 feed reads it back
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CircleFragment.newInstance()).commitNow();
        // feed returns null until the LotteryCircleFragment has a view, so both checks are needed.
        waitFor(() -> feed(host) != null && !feed(host).getData().isEmpty());
        CircleEntity post = feed(host).getData().get(0);
        assertEquals("周末这场看主队", post.getTitle());
        assertEquals(List.of("英超前瞻"), post.getTalk());
        assertEquals("阿森纳", post.getEntity().getHome_name());
        assertEquals("10001", post.getUser_id());
    }

    /**
     * Searches the child fragments of the host's first fragment for a LotteryCircleFragment that
     * has a view. It returns null while none has one yet.
     */
    static CircleAdapter feed(AppCompatActivity host) {
        for (androidx.fragment.app.Fragment page : host.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments()) {
            if (page instanceof LotteryCircleFragment && page.getView() != null) {
                RecyclerView list = page.getView().findViewById(com.zendevo.commain.R.id.recycler_circle);
                return (CircleAdapter) list.getAdapter();
            }
        }
        return null;
    }
}
