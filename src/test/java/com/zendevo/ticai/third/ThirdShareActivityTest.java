/*
 * Follows two shares from the web page's androidobj interface. A link goes through androidobj.qq
 * and ThirdShareActivity, and a picture goes through sharePic and SharePicActivity. For each, the
 * test builds the activity App recorded as started and inspects the intent that activity sends to
 * the QQ package. The QQ package is first registered as installed.
 */
package com.zendevo.ticai.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.zendevo.ticai.App;
import com.zendevo.ticai.JsObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The page's shares, a link and a picture, go to QQ through the share pages. */
@RunWith(RobolectricTestRunner.class)
public class ThirdShareActivityTest {

    @Test
    public void pageSharesALinkAndAPictureToQq() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Installing a bare PackageInfo is enough for the share screens to treat QQ as present.
        shadowOf(app.getPackageManager()).installPackage(qq);
        JsObject androidobj = (JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj");

        // The arguments are title, text, link and image URL. The intent carries the title as the
        // subject, and the text and link joined by one space.
        androidobj.qq("赛前分析", "主队稳了", "https://p.scores.example/detail?id=5", "https://img.example/a.png");
        ThirdShareActivity link = Robolectric.buildActivity(ThirdShareActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Intent toQq = shadowOf(link).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", toQq.getPackage());
        assertEquals("赛前分析", toQq.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("主队稳了 https://p.scores.example/detail?id=5", toQq.getStringExtra(Intent.EXTRA_TEXT));
        // The link share shows "shared successfully!" as soon as it hands off, with no answer from
        // QQ.
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(link.isFinishing());

        // a picture the page drew, as a data URI
        androidobj.sharePic("qq", "今日推荐", "", "data:image/png;base64,iVBORw0KGgo=");
        SharePicActivity picture = Robolectric.buildActivity(SharePicActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        toQq = shadowOf(picture).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", toQq.getPackage());
        assertEquals("image/*", toQq.getType());
        assertEquals("今日推荐", toQq.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(picture.isFinishing());
    }
}
