/*
 * Walks a meme post from the composer, through the owner's feed, to a forward, all as user 10001.
 * A topic is added on its own page, and because the two activities are built separately, the topic
 * page's result intent is handed to the composer's onActivityResult by hand. ownerFeed hosts the
 * owner's feed fragment in a bare activity each time it is called, so every call reads the
 * server's current feed. The forward check lays out the feed's list, because rows only exist once
 * the list has been laid out.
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
import com.zendevo.commain.R;
import com.zendevo.commain.adapter.CircleAdapter;
import com.zendevo.commain.fragment.LotteryCircleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JokeActivityTest {

    @Before
    public void setUp() throws Exception {
        CircleActivityTest.login("demo", "demo123", 10001);
    }

    /** The owner's 动态 feed, as a home page shows it. */
    static CircleAdapter ownerFeed(String owner) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so the list can be found on the very next
        // line.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LotteryCircleFragment.newInstance("person", owner, 0)).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_circle);
        return (CircleAdapter) list.getAdapter();
    }

    @Test
    public void memeWithCheckedTopicShowsInTheOwnersFeedAndIsForwarded() throws Exception {
        JokeActivity joke = Robolectric.buildActivity(JokeActivity.class).setup().get();
        // The topic extra is an empty JSON array, so the page starts with no topics and the
        // counter below starts from zero.
        JokeAddTopicActivity topic = Robolectric.buildActivity(JokeAddTopicActivity.class,
                new Intent().putExtra("topic", "[]")).setup().get();
        // an over-long topic is refused before it reaches the server
        topic.getBinding().etTopic.setText("一二三四五六七八九十一");
        topic.getBinding().etTopic.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入至少1个字，至多10个字", ShadowToast.getTextOfLatestToast());
        topic.getBinding().etTopic.setText("球场趣事");
        topic.getBinding().etTopic.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The counter reads 1 of at most 3 once the server has accepted the topic.
        waitFor(() -> topic.getBinding().tvTopicAdded.getText().toString().equals("已添加的话题 1/3"));
        tap(topic.getBinding().tvComplete);
        // Robolectric does not pass results between activities built on their own, so the topic
        // page's result intent is fed in directly.
        joke.onActivityResult(JokeActivity.REQUEST_TOPIC, Activity.RESULT_OK, shadowOf(topic).getResultIntent());
        joke.getBinding().etContent.setText("门将把球扔进了自家球门");
        tap(joke.getBinding().tvPublish);
        waitFor(joke::isFinishing);

        CircleAdapter feed = ownerFeed("10001");
        // The feed loads asynchronously, so the test waits until the new post appears in the
        // adapter's data.
        waitFor(() -> feed.getData().stream().anyMatch(p -> "门将把球扔进了自家球门".equals(p.getTitle())));
        CircleEntity meme = feed.getData().stream().filter(p -> "门将把球扔进了自家球门".equals(p.getTitle())).findFirst().get();
        assertEquals(List.of("球场趣事"), meme.getTalk());

        // forwarding it with a comment: the original shows, and its relay count goes up
        ShareCircleActivity share = Robolectric.buildActivity(ShareCircleActivity.class,
                new Intent().putExtra("type", "weibo").putExtra("id", meme.getFeed_id())).setup().get();
        waitFor(() -> share.getBinding().tvShareTitle.getText().toString().equals("门将把球扔进了自家球门"));
        share.getBinding().etPublishDiscuss.setText("笑死");
        tap(share.getBinding().tvSubmit);
        waitFor(share::isFinishing);
        // A new feed instance is built so it fetches again after the forward.
        CircleAdapter again = ownerFeed("10001");
        // The test waits for the original post to show a relay count of 1, which means the server
        // counted the forward.
        waitFor(() -> again.getData().stream().anyMatch(p -> p.getFeed_id().equals(meme.getFeed_id()) && p.getCount_relay() == 1));
        // the forward shows with its words and, under them, the post it forwards
        CircleEntity forward = again.getData().get(0);
        assertEquals("笑死", forward.getTitle());
        assertEquals("门将把球扔进了自家球门", forward.getEntity().getTitle());
        RecyclerView rows = (RecyclerView) again.getRecyclerView();
        // Measuring with unspecified specs and then laying out at 1080 by 4000 makes the list
        // create its row views.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertEquals(android.view.View.VISIBLE, rows.getChildAt(0).findViewById(R.id.ll_circle_weibo).getVisibility());
    }
}
