package com.zendevo.commain.activity;

import static com.zendevo.commain.SlipRun.tap;
import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.architecture.entity.CircleListEntity;
import com.zendevo.architecture.entity.Follow;
import com.zendevo.commain.R;
import com.zendevo.commain.adapter.ChooseCircleAdapter;
import com.zendevo.commain.adapter.FollowAndFansAdapter;
import com.zendevo.commain.databinding.ActivityUserHomePageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.network.ApiRegistry;

@RunWith(RobolectricTestRunner.class)
public class UserHomePageActivityTest {

    @Test
    public void followAndRemindChangeTheRelationsTheOtherPagesRead() throws Exception {
        CircleActivityTest.login("demo", "demo123", 10001);
        UserHomePageActivity home = Robolectric.buildActivity(UserHomePageActivity.class,
                new Intent().putExtra("key_owner_id", "10002")).setup().get();
        ActivityUserHomePageBinding page = home.getBinding();
        waitFor(() -> page.tvUsername.getText().toString().equals("老李看球"));
        assertEquals("+ 关注", page.tvFollow.getText().toString());
        assertEquals(View.GONE, page.tvFollowTitle.getVisibility());

        tap(page.tvFollow);
        waitFor(() -> page.tvFollow.getText().toString().equals("已关注"));
        assertEquals("1", page.tvFansNum.getText().toString());
        // an author one follows can be reminded of
        waitFor(() -> page.tvRemind.getText().toString().equals("提醒"));
        tap(page.tvFollowTitle);
        waitFor(() -> page.tvRemind.getText().toString().equals("已提醒"));

        // the user's follow list and the circles one may post in follow the relation
        FollowAndFansActivity follows = Robolectric.buildActivity(FollowAndFansActivity.class, new Intent()
                .putExtra("key_user_id", "10001").putExtra("key_owner_id", "10001")
                .putExtra("key_relation", FollowAndFansActivity.FILTER_MODE_1)).setup().get();
        waitFor(() -> follows.getBinding().recyclerView.getAdapter().getItemCount() > 0);
        Follow.UserInfo followed = ((FollowAndFansAdapter) follows.getBinding().recyclerView.getAdapter()).getItem(0);
        assertEquals("老李看球", followed.getUserName());
        assertEquals(1, followed.getRelation());
        ChooseCircleActivity circles = Robolectric.buildActivity(ChooseCircleActivity.class).setup().get();
        waitFor(() -> circles.getBinding().recyclerView.getAdapter().getItemCount() > 0);
        CircleListEntity.Circle circle = ((ChooseCircleAdapter) circles.getBinding().recyclerView.getAdapter()).getItem(0);
        assertEquals(1, circle.is_publish());

        // unfollowing asks first
        tap(page.tvFollow);
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tv_unfollow));
        waitFor(() -> page.tvFollow.getText().toString().equals("+ 关注"));
        assertEquals("0", page.tvFansNum.getText().toString());
    }

    @Test
    public void rowTappedWhileTheFollowListReloadsIsLetGo() throws Exception {
        CircleActivityTest.login("demo", "demo123", 10001);
        ApiRegistry.INSTANCE.getMpService().followUser("createFollow", "10002").execute();
        FollowAndFansActivity follows = Robolectric.buildActivity(FollowAndFansActivity.class, new Intent()
                .putExtra("key_user_id", "10001").putExtra("key_owner_id", "10001")
                .putExtra("key_relation", FollowAndFansActivity.FILTER_MODE_1)).setup().get();
        RecyclerView list = follows.getBinding().recyclerView;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        View name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_name);

        // pulled down to refresh, the row still shown is tapped before the new page arrives
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            follows.getBinding().refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 100, touch[1], 0));
        }
        name.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("老李看球", ((FollowAndFansAdapter) list.getAdapter()).getItem(0).getUserName());
    }
}
