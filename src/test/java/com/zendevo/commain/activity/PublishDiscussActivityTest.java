/*
 * Publishes a discussion post containing an emoji and follows it into the talk lists. Publishing
 * empty text must be refused with a toast and leave the page open. Then the third emoji is
 * inserted at the cursor after typed text and the post is published. A DiscussFragment hosted in a
 * bare AppCompatActivity reads the post back from its random and 24-hour lists.
 */
package com.zendevo.commain.activity;

import static com.zendevo.commain.SlipRun.tap;
import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.commain.adapter.DiscussAdapter;
import com.zendevo.commain.fragment.DiscussFragment;
import com.zendevo.commain.viewmodel.LazyPosViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PublishDiscussActivityTest {

    @Test
    public void emojiGoesOutAsItsImageTag() throws Exception {
        CircleActivityTest.login("demo", "demo123", 10001);
        PublishDiscussActivity page = Robolectric.buildActivity(PublishDiscussActivity.class).setup().get();
        tap(page.getBinding().publishText);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        tap(page.getBinding().emojiImage);
        RecyclerView emoji = page.getBinding().emojiRecycler;
        // The emoji grid is laid out by hand so findViewByPosition(2) returns the third cell
        // rather than null.
        emoji.measure(0, 0);
        emoji.layout(0, 0, 1080, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        View third = emoji.getLayoutManager().findViewByPosition(2);
        page.getBinding().discussEditText.setText("主队稳了");
        // The cursor sits at 4, the end of the four-character text, so the emoji's img tag is
        // expected right after it, as startsWith checks.
        page.getBinding().discussEditText.setSelection(4);
        tap(third);
        String text = page.getBinding().discussEditText.getText().toString();
        assertTrue(text.startsWith("主队稳了<img src=\"https://imgv1.talkapp-img.example/image/emoji/face_iocn03.png\""));

        tap(page.getBinding().publishText);
        waitFor(page::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // the talk lists read it back: first of the random talks and among the 24-hour hot ones
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DiscussFragment talks = DiscussFragment.Companion.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, talks).commitNow();
        // Posts position 0, matching newInstance(0), to the LazyPosViewModel scoped to the host
        // activity; the lists are awaited only after this.
        new ViewModelProvider(host).get(LazyPosViewModel.class).getPosLiveData().setValue(0);
        DiscussAdapter random = (DiscussAdapter) talks.getBinding().discussRecycler.getAdapter();
        DiscussAdapter hot = (DiscussAdapter) talks.getBinding().discuss24Recycler.getAdapter();
        waitFor(() -> !random.getData().isEmpty() && !hot.getData().isEmpty());
        assertTrue(random.getData().get(0).getTitle().startsWith("主队稳了"));
        // The hot list's first entry must be by demo, the user logged in at the start.
        assertEquals("demo", hot.getData().get(0).getUser_name());
    }
}
