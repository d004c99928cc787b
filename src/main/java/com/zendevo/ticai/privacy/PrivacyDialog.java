/*
 * Builds a consent dialog with a fixed title and a notice paragraph that embeds two tappable
 * links. Each link opens a web page through JsObjectManager.webview, using the app-wide
 * App.instance. The constructor calls initLayout immediately, so the dialog's content is fully set
 * up as soon as it is constructed.
 */
package com.zendevo.ticai.privacy;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zendevo.ticai.App;
import com.zendevo.ticai.JsObjectManager;
import com.zendevo.ticai.R;

public class PrivacyDialog extends Dialog {

    private final Context mContext;

    private TextView titleView;

    private TextView contentView;

    public PrivacyDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
        initLayout();
    }

    private void initLayout() {
        setContentView(R.layout.privacy_dialog_layout);
        // A transparent window background means only the layout's own drawing shows behind the
        // content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Taps outside the dialog do not dismiss it; this call does not change how the back key
        // behaves.
        setCanceledOnTouchOutside(false);
        titleView = findViewById(R.id.title);
        titleView.setText("用户协议及隐私政策");
        contentView = findViewById(R.id.content);

        // Each link is its own SpannableString, so its span covers exactly its own characters
        // before it is appended.
        SpannableString serviceAgreementLink = new SpannableString("《服务协议》");
        SpannableString privacyPolicyLink = new SpannableString("《隐私政策》");

        serviceAgreementLink.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // In this ARGB value, alpha 0xff makes the blue fully opaque; underlining is off,
                // so the links stand out by colour alone.
                ds.setColor(0xff007bed);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Opens the agreement page with the application-wide instance rather than the
                // dialog's context.
                JsObjectManager.webview(App.instance,"http://static.app.example/help/declaration.html");
            }
        }, 0, serviceAgreementLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Styled like the first link; the span runs from 0 to the full length, so every character
        // of the bracketed title is tappable.
        privacyPolicyLink.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xff007bed);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                JsObjectManager.webview(App.instance,"http://static.app.example/help/privacyPolicy.html");
            }
        }, 0, privacyPolicyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appending a SpannableString keeps its spans, so the links stay clickable inside the
        // combined text.
        SpannableStringBuilder contentText = new SpannableStringBuilder();

        contentText.append("为了加强对您个人信息的保护，请您务必阅读，充分理解");
        contentText.append(serviceAgreementLink);
        contentText.append("和");
        contentText.append(privacyPolicyLink);
        contentText.append("各条款，确定了解我们对个人信息的保护。\n");
        contentText.append("为了确保应用正常启动运行和完成信息推送服务，我们需要申请获取设备信息和储存空间权限，其余权限，我们会在您使用对应服务时申请获取。\n");
        contentText.append("如您同意，请点击下方按钮以接受我们的服务，我们将严格按照隐私政策条例，保护您的个人信息。");

        // Without LinkMovementMethod, the TextView would not pass touches to the ClickableSpans,
        // and tapping a link would do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(contentText);

    }
}
