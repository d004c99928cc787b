package com.zendevo.commain.activity;

import static com.zendevo.commain.activity.CircleActivityTest.login;
import static com.zendevo.commain.SlipRun.tap;
import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendevo.architecture.entity.NoteListEntity;
import com.zendevo.commain.R;
import com.zendevo.commain.adapter.ChooseNoteAdapter;
import com.zendevo.commain.adapter.DeclareBodyAdapter;
import com.zendevo.commain.databinding.ActivityPostAttitudeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostAttitudeActivityTest {

    static PostAttitudeActivity open() {
        return Robolectric.buildActivity(PostAttitudeActivity.class,
                new Intent().putExtra("matchId", "9001").putExtra("sportId", "1")).setup().get();
    }

    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The attitudes CircleActivity's "choose attitude" offers, as that picker lists them. */
    static ChooseNoteAdapter attitudesToForward() throws Exception {
        ChooseNoteActivity notes = Robolectric.buildActivity(ChooseNoteActivity.class).setup().get();
        waitFor(() -> notes.getBinding().recyclerView.getAdapter().getItemCount() > 0);
        return (ChooseNoteAdapter) notes.getBinding().recyclerView.getAdapter();
    }

    @Test
    public void changedAttitudeShowsAmongTheAttitudesToForward() throws Exception {
        login("demo", "demo123", 10001);
        PostAttitudeActivity page = open();
        ActivityPostAttitudeBinding view = page.getBinding();
        // the user's attitude on the match comes back to be changed; the paid tips above
        waitFor(() -> view.content.getText().toString().equals("主队不败"));
        DeclareBodyAdapter options = (DeclareBodyAdapter) view.recyclerDeclareTop.getAdapter();
        assertEquals("主胜 2.10", options.getData().get(options.getSelected()));
        waitFor(() -> view.llTopTipsShow.getChildCount() == 2);
        // a user who may not charge gets no price
        waitFor(() -> view.tvDeclareZhuanjia.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.frameDeclarePay.getVisibility());

        tap(row(view.recyclerDeclareTop, 1));
        view.content.setText("客队防守稳，看平");
        tap(view.tvDeclareConfirm);
        waitFor(page::isFinishing);

        ChooseNoteAdapter notes = attitudesToForward();
        assertEquals(1, notes.getItemCount());
        assertEquals("客队防守稳，看平", notes.getItem(0).getEntity().getData().getShare().getContent());
    }

    @Test
    public void paidAttitudeNeedsPriceLongTextAndAgreementAndStaysSecret() throws Exception {
        login("13800000002", "laoli123", 10002);
        PostAttitudeActivity page = open();
        ActivityPostAttitudeBinding view = page.getBinding();
        waitFor(() -> view.frameDeclarePay.getVisibility() == View.VISIBLE);
        waitFor(() -> view.recyclerDeclareTop.getAdapter().getItemCount() == 6);
        tap(row(view.recyclerDeclareTop, 0));
        tap(view.frameDeclarePay);
        waitFor(() -> view.recyclerDeclareMoney.getAdapter().getItemCount() == 4);

        view.content.setText("主队连胜");
        tap(view.tvDeclareConfirm);
        assertEquals("请选择价格", ShadowToast.getTextOfLatestToast());
        tap(row(view.recyclerDeclareMoney, 1));
        tap(view.tvDeclareConfirm);
        assertEquals("付费态度的分析文字需>=200字符", ShadowToast.getTextOfLatestToast());
        view.content.setText("主队近况".repeat(50));
        tap(view.tvDeclareConfirm);
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        tap(view.tvDeclareXieyi);
        tap(view.llDeclareBaomi);
        tap(view.tvDeclareConfirm);
        waitFor(page::isFinishing);

        NoteListEntity.Entity posted = attitudesToForward().getItem(0).getEntity();
        assertEquals(18, posted.getFee());
        assertEquals("Y", posted.is_fee());
        // opened again to be changed, it is still secret
        PostAttitudeActivity again = open();
        waitFor(() -> again.getBinding().imgDeclareBaomi.isSelected());
    }

    @Test
    public void attitudeRowBoundWithoutItsDataShowsNoMatchesOfTheOneBefore() throws Exception {
        login("demo", "demo123", 10001);
        ChooseNoteAdapter notes = attitudesToForward();
        View shown = row(notes.getRecyclerView(), 0);
        BaseViewHolder holder = (BaseViewHolder) notes.getRecyclerView().getChildViewHolder(shown);
        RecyclerView matches = shown.findViewById(R.id.recycler_view);
        NoteListEntity.Entity entity = notes.getItem(0).getEntity();
        entity.getData().getMatch_infos().add(new NoteListEntity.Match());
        notes.onBindViewHolder(holder, 0);
        assertEquals(1, matches.getAdapter().getItemCount());
        // the row's holder bound again, to an attitude whose data is missing
        entity.setData(null);
        notes.onBindViewHolder(holder, 0);
        assertNull(matches.getAdapter());
    }
}
