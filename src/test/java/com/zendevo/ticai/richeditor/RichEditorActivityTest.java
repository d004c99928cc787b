package com.zendevo.ticai.richeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendevo.ticai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RichEditorActivityTest {

    @Test
    public void shortTitleOrEmptyContentKeepsThePostBack() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RichEditorActivity.class)
                .putExtra("editType", "pub_talk").putExtra("accessToken", "t").putExtra("type", "1");
        RichEditorActivity editor = Robolectric.buildActivity(RichEditorActivity.class, open).setup().get();
        TextView counter = editor.findViewById(R.id.count);

        ((EditText) editor.findViewById(R.id.title)).setText("四个字的");
        ((EditText) editor.findViewById(R.id.content)).setText("   ");
        assertEquals("997字", counter.getText().toString());
        editor.findViewById(R.id.pub_button).performClick();

        assertEquals(View.VISIBLE, editor.findViewById(R.id.title_tip).getVisibility());
        assertEquals("内容不能为空", ((TextView) editor.findViewById(R.id.content_tip)).getText().toString());
        assertTrue(!editor.isFinishing());
    }
}
