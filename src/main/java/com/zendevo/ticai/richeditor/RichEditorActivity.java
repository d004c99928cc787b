/*
 * Hosts a native rich-text editor for posting or replying to a talk: it reads its settings from
 * Intent extras, then collects a title, text with emoji and uploaded pictures, and a
 * comment-permission choice. Pictures and emoji are kept as HTML tag text inside the EditText,
 * hidden behind ImageSpans, so the editable string is already close to the markup that gets
 * posted. On publish, the content is checked, converted with Html.toHtml, cleaned into plain
 * markup and sent by HTTP POST. The result goes back to the hosting WebView as a JavaScript call.
 * albumId is shared between picture uploads and publish: each successful upload stores the
 * server's album id, and later requests send it.
 */
package com.zendevo.ticai.richeditor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.easykit.utils.DeviceInfo;
import com.easykit.utils.FileUtils;
import com.easykit.utils.ImageUtils;
import com.easykit.utils.PickUtils;
import com.easykit.utils.VersionUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zendevo.ticai.App;
import com.zendevo.ticai.Constants;
import com.zendevo.ticai.R;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Needs the editType extra to be "join_talk" or "pub_talk". Views and listeners are only set up
 * for those two layouts, and title views exist only for pub_talk while the settings button exists
 * only for join_talk.
 */
public class RichEditorActivity extends Activity {

    /**
     * Request code for the image picker; onActivityResult only reacts when this code comes back
     * together with RESULT_OK.
     */
    private static final int FLAG_CHOOSE_IMG = 1;
    /**
     * Used only for the remaining-characters counter; isPublishFlag enforces the same limit with
     * its own literal 1000.
     */
    private static final int MAX_TEXT_LENGTH = 1000;

    private GridView mGridView;
    private GridViewFaceAdapter mGVFaceAdapter;
    private EditText mContent;
    private InputMethodManager imm;
    private ImageView mFace;
    private TextView mNumberwords;
    private ImageView mUploadPic;
    private ImageView mPublish;
    private ImageView mSet;
    private ImageView mBack;
    private ImageView mBold;
    private ProgressDialog myDialog;
    private EditText mTitle;
    private TextView mTitleTip;
    private TextView mContentTip;
    private TextView mSensitiveWordsTip;
    private ImageView mCloseSensitiveWordsTip;

    private ListView mListView;
    private CustomDialogAdapter adapter;
    private BaseDialog mDialog;
    /**
     * Comment-permission options shown in the settings dialog. getDialogData fills it in onCreate,
     * and publish reads the selected flags from it.
     */
    private final ArrayList<RichDialogBean> list = new ArrayList<>();
    private String accessToken = "";
    private String type = "";
    /**
     * Sent to the server as the "id" body parameter on publish.
     */
    private String id_2 = "";
    private String editType = "";
    private String uploadPicReqUrl = "";
    private String publishReqUrl = "";
    /**
     * Passed unchanged, after JavaScript escaping, as the first argument of
     * handleTalkPublishSuccess in the WebView.
     */
    private String controllerSuccesFn = "";
    /**
     * Stays null until a dialog row is clicked or publish finds a selected option; concatenating a
     * null Integer with "" sends the text "null".
     */
    private Integer commentStatus;
    /**
     * Empty until the first successful picture upload, which replaces it with the album_id
     * returned by the server; later uploads and publish send that value.
     */
    private String albumId = "";

    /**
     * Title length in chars, updated by the title watcher and checked by isPublishFlag; stays 0
     * for join_talk, where there is no title field.
     */
    private int titleLength = 0;
    /**
     * Visible character count computed by the content watcher (tags removed, 4 per face added);
     * isPublishFlag rejects values above 1000.
     */
    private int contentLength = 0;
    private SensitiveWordsDialog sensitiveWordsDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each getStringExtra gives null when the extra is missing; the equals calls below are
        // written as literal.equals(editType), so a null editType does not throw there.
        accessToken = getIntent().getStringExtra("accessToken");
        type = getIntent().getStringExtra("type");
        id_2 = getIntent().getStringExtra("id");
        editType = getIntent().getStringExtra("editType");
        // The base request URL and "?" are always prepended, so this field is never empty;
        // initView therefore tests the raw extra to decide whether uploads are offered.
        uploadPicReqUrl = Constants.Ticai.REQUEST_URL + "?" + getIntent().getStringExtra("uploadPicReqUrl");
        publishReqUrl = getIntent().getStringExtra("publishReqUrl");
        controllerSuccesFn = getIntent().getStringExtra("controllerSuccesFn");

        // The layout must be set before initView, because every findViewById there searches the
        // layout chosen here.
        if ("join_talk".equals(editType)) {
            setContentView(R.layout.join_talk);
        } else if ("pub_talk".equals(editType)) {
            setContentView(R.layout.pub_talk);
        }
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // initView and initGridView both depend on the layout set above, and getDialogData fills
        // list before the settings dialog can first be built.
        initView();
        initGridView();
        initAdapter();
        getDialogData();
    }

    /**
     * Rebuilds the four options from scratch; clearing first keeps repeated calls from adding
     * duplicates. Each tag is the comment_status value sent on publish, so rows and values do not
     * follow the same order.
     */
    private void getDialogData() {
        list.clear();

        RichDialogBean allowComments = new RichDialogBean();
        allowComments.setContent("允许评论");
        // The first option starts selected, so publish sends tag 0 unless the adapter changes the
        // flags.
        allowComments.setSelected(true);
        allowComments.setTag(0);
        RichDialogBean mutualFollowersOnly = new RichDialogBean();
        mutualFollowersOnly.setContent("相互关注者可评论");
        mutualFollowersOnly.setSelected(false);
        mutualFollowersOnly.setTag(2);
        RichDialogBean followersOnly = new RichDialogBean();
        followersOnly.setContent("关注我的可评论");
        followersOnly.setSelected(false);
        followersOnly.setTag(3);
        RichDialogBean commentsOff = new RichDialogBean();
        commentsOff.setContent("关闭评论");
        commentsOff.setSelected(false);
        commentsOff.setTag(1);
        list.add(allowComments);
        list.add(mutualFollowersOnly);
        list.add(followersOnly);
        list.add(commentsOff);
    }

    private void initAdapter() {
    }

    /**
     * Builds the settings dialog lazily on first use and then reuses it, so the list adapter and
     * listeners are attached only once.
     */
    private void initDialogView() {
        if (mDialog != null) {
            mDialog.show();
        } else {
            // Width is 0.7 times the screen width reported by UIUtil, for example 1080 gives 756.
            mDialog = new BaseDialog.Builder(this)
                    .setViewId(R.layout.rich_edit_dialog_content)
                    .setGravity(Gravity.CENTER)
                    .setWidthdp((int) (0.7 * UIUtil.getScreenWidth(this)))
                    .isOnTouchCanceled(true).builder();
            mDialog.show();

            mListView = (ListView) mDialog.getView(R.id.listView);
            adapter = new CustomDialogAdapter(this, list);
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // Stores the row position, which is not the row's tag (row 1 carries tag 2).
                    // Publish recomputes commentStatus from the selected flags, so this value is
                    // kept only if no option is flagged as selected.
                    commentStatus = position;
                }
            });
            // Dismissing by touch or back resets the settings icon that setButtonClickListener
            // toggled on.
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    setUnChecked();
                }
            });
        }
    }

    private void initView() {
        // Rejects the whole insertion if any char in it is a UTF-16 surrogate, which covers
        // characters outside the Basic Multilingual Plane such as most emoji. Returning "" drops
        // the input and returning null keeps it unchanged.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.getType(source.charAt(i)) == Character.SURROGATE) {
                        Toast.makeText(RichEditorActivity.this, "不支持输入表情符号", Toast.LENGTH_SHORT).show();
                        return "";
                    }
                }
                return null;
            }
        };

        // Title views exist only in the pub_talk layout; every later use of mTitle or mTitleTip is
        // guarded by the same editType check.
        if ("pub_talk".equals(editType)) {
            mTitle = findViewById(R.id.title);
            mTitleTip = findViewById(R.id.title_tip);
            mBold = findViewById(R.id.bold);
            mBold.setOnClickListener(boldClickListener);

            mTitle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // s is the full title text after the change, so this is the current title
                    // length, not the size of the edit.
                    titleLength = s.length();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            mTitle.setFilters(new InputFilter[]{inputFilter});
        }

        // The settings button exists only in the join_talk layout, so mSet stays null for
        // pub_talk.
        if ("join_talk".equals(editType)) {
            mSet = findViewById(R.id.set);
            mSet.setOnClickListener(setButtonClickListener);
        }

        mContent = findViewById(R.id.content);
        mFace = findViewById(R.id.emoticons);
        mNumberwords = findViewById(R.id.count);
        mUploadPic = findViewById(R.id.picture);
        mPublish = findViewById(R.id.pub_button);
        mBack = findViewById(R.id.back_button);
        mContentTip = findViewById(R.id.content_tip);
        mSensitiveWordsTip = findViewById(R.id.sensitive_words_tip);
        mCloseSensitiveWordsTip = findViewById(R.id.close_sensitive_words_tip);

        mFace.setOnClickListener(faceClickListener);
        mUploadPic.setOnClickListener(uploadPicClickListener);
        mPublish.setOnClickListener(publishClickListener);
        mBack.setOnClickListener(backClickListener);
        mCloseSensitiveWordsTip.setOnClickListener(closeContentTipClickListener);

        mContent.addTextChangedListener(new TextWatcher() {
            // Length before the current edit; afterTextChanged compares against it to detect
            // deletions.
            int mPreviousLength = 0;
            // Re-entry guard: deleteContent edits the text, which fires this watcher again, and
            // the flag stops that nested call from running deleteContent a second time.
            Boolean flag = true;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mPreviousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each face string counts as 4 chars in the total. For example "hi" plus one face
                // whose tag is removed by the patterns below counts 2 + 4 = 6.
                int faceNum = getFaceNum();
                if (faceNum > 0) {
                    faceNum = faceNum * 4;
                }

                // The patterns are non-greedy and '.' does not match a newline. So each tag is
                // removed on its own, and text between tags on one line is still counted.
                // Pictures are inserted with a newline on each side, which keeps each
                // picture on its own line.
                int actualCount = s.toString().replaceAll("<img.*?>.*?</img>", "").replaceAll("<img.*?/>", "").replaceAll("<img.*?>", "").length();
                actualCount = actualCount + faceNum;
                // Shows the remaining allowance; with content "hello" the label reads 995字, and it
                // goes negative once the count passes 1000.
                mNumberwords.setText(MAX_TEXT_LENGTH - actualCount + "字");

                // The publish button icon turns active as soon as any text exists, and inactive
                // only when the field is fully empty.
                if (s.length() > 0) {
                    publishChecked();
                }
                if (actualCount == 0 && s.length() == 0) {
                    publishUnChecked();
                }
                contentLength = actualCount;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A deletion is any edit that leaves the text shorter than before, such as a
                // backspace or replacing a selection with shorter text.
                Boolean textShrank = Boolean.valueOf(mPreviousLength > s.length());
                if (textShrank && flag) {
                    this.flag = false;
                    deleteContent();
                    this.flag = true;
                }
            }
        });

        // Tapping the text forces the keyboard up and hides the emoji grid, through showIMM.
        mContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIMM();
            }
        });
        mContent.setFilters(new InputFilter[]{inputFilter});

        // Pictures can only be added when the caller passed an upload URL.
        if (TextUtils.isEmpty(getIntent().getStringExtra("uploadPicReqUrl"))) {
            mUploadPic.setVisibility(View.GONE);
        } else {
            mUploadPic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each grid cell's View tag holds the tag text for that emoji, and the adapter's item id is
     * used as the drawable resource id.
     */
    private void initGridView() {
        mGVFaceAdapter = new GridViewFaceAdapter(this);
        mGridView = findViewById(R.id.pub_emoticons);
        mGridView.setAdapter(mGVFaceAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The emoji goes into the text as its tag string, and an ImageSpan over the whole
                // string shows the 50x50 px drawable instead. The text therefore keeps markup for
                // publishing while the user sees a picture.
                SpannableString spanStringValue = new SpannableString(v.getTag().toString());
                Drawable drawable = getResources().getDrawable((int) mGVFaceAdapter.getItemId(position));
                drawable.setBounds(0, 0, 50, 50);
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                spanStringValue.setSpan(span, 0, v.getTag().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Inserts at the start of the selection; any selected text stays in place after
                // the inserted emoji.
                mContent.getText().insert(mContent.getSelectionStart(), spanStringValue);
            }
        });
    }

    /**
     * The same button alternates between the emoji grid and the soft keyboard.
     */
    private final View.OnClickListener faceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showOrHideIMM();
        }
    };

    /**
     * Setting the tag first makes showOrHideIMM always take the keyboard branch.
     */
    private void showIMM() {
        mFace.setTag(1);
        showOrHideIMM();
    }

    private void showFace() {
        mFace.setImageResource(R.drawable.richedit_emoticons_icon_sed);
        mFace.setTag(1);
        mGridView.setVisibility(View.VISIBLE);
    }

    private void hideFace() {
        mFace.setImageResource(R.drawable.richedit_emoticons_icon);
        mFace.setTag(null);
        mGridView.setVisibility(View.GONE);
    }

    /**
     * The mFace tag tracks the grid state: null means hidden, so the keyboard is closed and the
     * grid shown; any other value opens the keyboard and hides the grid.
     */
    private void showOrHideIMM() {
        if (mFace.getTag() == null) {
            imm.hideSoftInputFromWindow(mFace.getWindowToken(), 0);
            showFace();
        } else {
            imm.showSoftInput(mContent, 0);
            hideFace();
        }
    }

    private final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // editType is escaped before it goes into the single-quoted JavaScript literal, then
            // the screen closes.
            App.instance.getWebView().loadUrl("javascript:handleEditorBack('" + escapeJsString(editType) + "')");
            finish();
        }
    };

    private final View.OnClickListener uploadPicClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Pictures are counted from their title markers in the text, so a picture whose marker
            // was edited away is no longer counted toward the limit of 9.
            if (getPicNum() >= 9) {
                mContentTip.setText("最多插入9张图片");
                mContentTip.setVisibility(View.VISIBLE);
                // The tip hides itself after 3 seconds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mContentTip.setVisibility(View.GONE);
                    }
                }, 3000);
            } else {
                // Opens any app that can return an openable image; the result arrives in
                // onActivityResult with FLAG_CHOOSE_IMG.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, FLAG_CHOOSE_IMG);
            }
        }
    };

    private final View.OnClickListener closeContentTipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mSensitiveWordsTip.setVisibility(View.GONE);
            mCloseSensitiveWordsTip.setVisibility(View.GONE);
        }
    };

    private final View.OnClickListener publishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // isPublishFlag shows its own error tips, so an invalid post just returns here without
            // sending a request.
            if (isPublishFlag()) {
                return;
            } else {
                // When more than one option is flagged, the last flagged one in list order wins.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        commentStatus = list.get(i).getTag();
                    }
                }
                String contentTitle = "";
                // Only pub_talk has a title. The title goes through the same HTML cleanup as the
                // content, starting from its plain string, so any spans in it are dropped.
                if ("pub_talk".equals(editType)) {
                    contentTitle = Html.toHtml(new SpannableString(mTitle.getText().toString()));
                    contentTitle = contentTitle.replace(" dir=\"ltr\"", "");
                    contentTitle = contentTitle.replace("\n", "<br>");
                    contentTitle = parseUnicodeToStr(contentTitle);
                    contentTitle = StringEscapeUtils.unescapeHtml4(contentTitle);
                }

                // This works on a copy, so mContent keeps its emoji previews. With the ImageSpans
                // removed, Html.toHtml writes the tag text that the spans covered, escaped as
                // &lt;...&gt;. unescapeHtml4 below turns that back into real markup.
                Spannable content = new SpannableString(mContent.getText());
                ImageSpan[] imageSpans = content.getSpans(0, mContent.getText().length(), ImageSpan.class);
                if (imageSpans != null) {    //过滤掉表情
                    for (ImageSpan span : imageSpans) {
                        content.removeSpan(span);
                    }
                }
                // Html.toHtml wraps paragraphs in p tags; the dir attribute is removed and the
                // newlines it writes become br tags.
                String contentStr = Html.toHtml(content);
                contentStr = contentStr.replace(" dir=\"ltr\"", "");
                contentStr = contentStr.replace("\n", "<br>");
                // Html.toHtml writes non-ASCII characters as decimal entities. This turns them
                // back into characters, for example "&#65;" becomes "A". The order matters:
                // numeric entities are handled first, then named ones such as &lt; by
                // unescapeHtml4.
                contentStr = parseUnicodeToStr(contentStr);
                contentStr = StringEscapeUtils.unescapeHtml4(contentStr);

                // Every field is posted as a multipart body parameter, including the empty title
                // for join_talk and an empty album_id when no picture was uploaded.
                RequestParams params = new RequestParams();
                params.addBodyParameter("access_token", accessToken);
                params.addBodyParameter("comment_status", commentStatus + "");
                params.addBodyParameter("type", type);
                params.addBodyParameter("id",id_2);
                params.addBodyParameter("content", contentStr);
                params.addBodyParameter("title", contentTitle);
                params.addBodyParameter("album_id", albumId);
                params.addBodyParameter("VersionNum", DeviceInfo.getPageValue(App.instance, "VersionNum"));
                HttpUtils httpUtils = new HttpUtils();
                // HttpUtils.send is asynchronous; the callbacks below drive the progress dialog
                // and the result handling.
                httpUtils.send(HttpRequest.HttpMethod.POST, publishReqUrl, params, new RequestCallBack<String>() {
                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onStart() {
                        // A dialog cannot be shown on a finishing activity, so the progress dialog
                        // is skipped in that case.
                        if (!isFinishing()) {
                            myDialog = ProgressDialog.show(
                                    RichEditorActivity.this, "正在发布", "请稍等...", true, false);
                        }
                    }

                    @Override
                    public void onSuccess(final ResponseInfo<String> responseInfo) {

                        if (myDialog != null && myDialog.isShowing()) {
                            myDialog.dismiss();
                        }

                        try {
                            // The response is JSON with an int "code" and a string "code_str"; an
                            // empty body is reported as a publish error.
                            if (!TextUtils.isEmpty(responseInfo.result)) {
                                JSONObject json = new JSONObject(responseInfo.result);
                                int code = json.getInt("code");
                                String code_str = json.getString("code_str");

                                // Code 0 is success. The WebView callback and finish() run 1
                                // second later, after the success toast has appeared.
                                if (code == 0) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(RichEditorActivity.this, "发布成功！", Toast.LENGTH_SHORT).show();
                                            // escape the response so it stays inside the JavaScript string literal
                                            String escapedResult = escapeJsString(responseInfo.result);
                                            // Both arguments are escaped, so quotes or newlines in
                                            // the server JSON cannot end the JavaScript string
                                            // early.
                                            App.instance.getWebView().loadUrl("javascript:handleTalkPublishSuccess('"
                                                    + escapeJsString(controllerSuccesFn) + "','" + escapedResult + "')");
                                            finish();
                                        }
                                    }, 1000);
                                } else if (code == -6022) {    //filter
                                    // Code -6022 carries info.recommend, the array the
                                    // sensitive-words dialog shows. The tip stays visible until
                                    // its close button is tapped.
                                    final JSONArray recommend = json.getJSONObject("info").getJSONArray("recommend");
                                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                                    stringBuilder.append("您输入的内容包含敏感词，点击查看");
                                    ClickableSpan clickableSpan = new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            sensitiveWordsDialog = new SensitiveWordsDialog(RichEditorActivity.this, recommend);
                                            sensitiveWordsDialog.show();
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setUnderlineText(false);
                                        }
                                    };
                                    // Offsets 12 to 16 cover the last four characters of the
                                    // 16-char sentence, 点击查看; changing the wording means moving
                                    // these offsets.
                                    stringBuilder.setSpan(clickableSpan, 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    mSensitiveWordsTip.setText(stringBuilder);
                                    stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#2f7edc")), 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    // Without LinkMovementMethod the TextView ignores taps on the
                                    // ClickableSpan.
                                    mSensitiveWordsTip.setMovementMethod(LinkMovementMethod.getInstance());
                                    mSensitiveWordsTip.setText(stringBuilder);

                                    mSensitiveWordsTip.setVisibility(View.VISIBLE);
                                    mCloseSensitiveWordsTip.setVisibility(View.VISIBLE);
                                } else {
                                    // Other codes show the server's code_str for 3 seconds.
                                    mContentTip.setText("发布失败：" + code_str);
                                    mContentTip.setVisibility(View.VISIBLE);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mContentTip.setVisibility(View.GONE);
                                        }
                                    }, 3000);
                                }
                            } else {
                                Toast.makeText(RichEditorActivity.this, "发布异常,请重新查看！", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any JSON error, such as a missing key, ends here; only an open
                            // sensitive-words dialog is closed, and the tips are left as they are.
                            if (sensitiveWordsDialog != null && sensitiveWordsDialog.isShowing()) {
                                sensitiveWordsDialog.close();
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        try {
                            if (myDialog != null && myDialog.isShowing()) {
                                myDialog.dismiss();
                            }
                        } catch (Exception e) {
                        }
                        // Network failures show the library's exception code and message in the
                        // content tip for 3 seconds.
                        mContentTip.setText("发布失败" + ",ExceptionCode:" + error.getExceptionCode() + ",Message:" + error.getMessage());
                        mContentTip.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mContentTip.setVisibility(View.GONE);
                            }
                        }, 3000);
                    }
                });
            }
        }
    };

    private final View.OnClickListener boldClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The bold style applies only to the current selection. The publish copy keeps
            // StyleSpans, so Html.toHtml turns this bold into markup.
            final Editable text = mContent.getText();
            int selectStart = mContent.getSelectionStart();
            int selectEnd = mContent.getSelectionEnd();
            text.setSpan(new StyleSpan(Typeface.BOLD), selectStart, selectEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    };

    /**
     * Replaces each decimal entity such as &#20320; with the char it numbers. Each value becomes a
     * single UTF-16 char through the cast, and text outside the entities is copied unchanged by
     * appendReplacement and appendTail.
     */
    public String parseUnicodeToStr(String param) {
        String reg = "&#\\d*;";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(param);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            // The group is stripped to its digits and parsed in base 10, for example "&#65;" gives
            // "65", then 65, then "A".
            matcher.appendReplacement(sb, Character.toString((char) Integer.parseInt(matcher.group(0).replaceAll("(&#)|;", ""), 10)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Makes a value safe inside a single-quoted JavaScript literal; null becomes the text "null".
     * Backslashes are doubled first so that the backslashes added by later steps are not doubled
     * again, for example it's becomes it\'s.
     */
    private static String escapeJsString(String value) {
        return String.valueOf(value).replace("\\", "\\\\")
                .replace("'", "\\'").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    /**
     * Switches only the icon and the tag; whether publish goes ahead is decided by isPublishFlag,
     * not by this state.
     */
    private void publishChecked() {
        mPublish.setImageResource(R.drawable.richedit_release_button);
        mPublish.setTag(1);
    }

    private void publishUnChecked() {
        mPublish.setImageResource(R.drawable.richedit_unpublished_button);
        mPublish.setTag(null);
    }

    private void setChecked() {
        mSet.setImageResource(R.drawable.richedit_set_icon_sed);
        mSet.setTag(1);
    }

    private void setUnChecked() {
        mSet.setImageResource(R.drawable.richedit_set_icon);
        mSet.setTag(null);
    }

    private final View.OnClickListener setButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setDisplay();
            initDialogView();
        }
    };

    /**
     * The mSet tag mirrors the icon: null means inactive.
     */
    private void setDisplay() {
        if (mSet.getTag() == null) {
            setChecked();
        } else {
            setUnChecked();
        }
    }

    /**
     * Path built by uploadFile and deleted once the upload finishes, whether it succeeded or
     * failed.
     */
    private String imgPath = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FLAG_CHOOSE_IMG && resultCode == RESULT_OK) {
            // PickUtils turns the returned content Uri into a file path; when it cannot, the user
            // gets an error toast and nothing is uploaded.
            final String path = PickUtils.getPath(RichEditorActivity.this, data.getData());
            if (TextUtils.isEmpty(path)) {
                Toast.makeText(RichEditorActivity.this, "图片获取出错", Toast.LENGTH_SHORT).show();
                return;
            }

            // The upload is started off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadFile(path);
                }
            }).start();
        }
    }

    /**
     * Uploads the picked image, then inserts its tag into the text at the cursor on success. path
     * is the local file returned by PickUtils.
     */
    private void uploadFile(final String path) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("access_token", accessToken);
        params.addBodyParameter("album_id", albumId);
        params.addBodyParameter("VersionNum", DeviceInfo.getAppVersion(this));
        params.addBodyParameter("CodeVer", VersionUtils.getCurrentCodeVersion(RichEditorActivity.this));
        // The MIME type and suffix are jpeg unless the path ends in "gif".
        String type = "image/jpeg";
        File imgTempFile = new File(Environment.getExternalStorageDirectory() + path);
        if(!imgTempFile.exists()){
            imgTempFile.mkdirs();
        }
        if(!TextUtils.isEmpty(path)){
            String suffix = ".jpg";
            if((path.endsWith("gif"))){
                type = "image/gif";
                suffix = ".gif";
            }
            // Built from the external storage root, the directory part of path, and the current
            // time in milliseconds.
            imgPath = Environment.getExternalStorageDirectory() + path.substring(0, path.lastIndexOf("/")) + "/ " + System.currentTimeMillis() + suffix;
        }
        // The local file at path itself is what gets sent, under the field name upfile.
        params.addBodyParameter("upfile", new File(path), type);

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, uploadPicReqUrl,
                        params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        if (!isFinishing()) {
                            myDialog = ProgressDialog.show(RichEditorActivity.this,
                                    "正在上传", "请稍等...", true, false);
                        }
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (myDialog != null && myDialog.isShowing()) {
                            myDialog.dismiss();
                        }

                        try {
                            if (!TextUtils.isEmpty(responseInfo.result)) {
                                // Code 1000 is success; data holds album_id, path and domain, and
                                // the public image URL is domain followed by path.
                                FileUtils.deleteFile(imgPath);
                                JSONObject json = new JSONObject(responseInfo.result);
                                int code = json.getInt("code");
                                if (code == 1000) {
                                    // The ImageSpan shows a bitmap made from the local file, while
                                    // the text under it is the img tag that points at the uploaded
                                    // copy.
                                    Bitmap bitmap = ImageUtils.createBitmap(RichEditorActivity.this, path);
                                    ImageSpan span = new ImageSpan(RichEditorActivity.this, bitmap);

                                    JSONObject data = json.getJSONObject("data");
                                    // Later uploads and the publish request send this album id.
                                    albumId = data.getString("album_id");
                                    String name = data.getString("path");
                                    String domain = data.getString("domain");

                                    // The title="picture" marker is what getPicNum counts and what
                                    // deleteContent looks for.
                                    String imgHtml = "<img src=\"" + domain + name + "\" title=\"picture\"/>";
                                    Spannable spannable = new SpannableString(imgHtml);
                                    spannable.setSpan(span, 0, imgHtml.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    // Worked example with "hello" and the cursor at 5: a newline
                                    // goes in at 5 and the cursor moves to 6. Because 6 equals the
                                    // text length, the tag of length n is appended, a newline is
                                    // inserted at 6+n, and the cursor ends at 6+n+1. At position 0
                                    // no leading newline is added.
                                    int selectStart = mContent.getSelectionStart();
                                    Editable editable = mContent.getEditableText();
                                    if(selectStart > 0){
                                        editable.insert(selectStart, "\n");
                                        mContent.setText(editable);
                                        mContent.setText(editable);
                                        mContent.requestFocus();
                                        mContent.setSelection(selectStart + 1);
                                    }

                                    // Insertion in the middle uses insert; a cursor at or past the
                                    // end, or -1 with no selection, uses append instead.
                                    int newSelectStart = mContent.getSelectionStart();
                                    if (newSelectStart >= 0 && newSelectStart < editable.length()) {
                                        editable.insert(newSelectStart, spannable);
                                    } else {
                                        editable.append(spannable);
                                    }
                                    editable.insert(newSelectStart + spannable.length(), "\n");
                                    mContent.setText(editable);
                                    mContent.requestFocus();
                                    mContent.setSelection(newSelectStart + spannable.length() + 1);

                                    // Shows the keyboard and hides the emoji grid after a picture
                                    // is inserted.
                                    showIMM();
                                } else {
                                    // On failure the server's msg is shown for 3 seconds.
                                    String msg = json.getString("msg");
                                    mContentTip.setText("上传失败:" + msg);
                                    mContentTip.setVisibility(View.VISIBLE);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mContentTip.setVisibility(View.GONE);
                                        }
                                    }, 3000);
                                }
                            }
                        } catch (Exception e) {
                        } finally {
                            try{
                                FileUtils.deleteFile(imgPath);
                            }catch (Exception e){
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        try {
                            if (myDialog != null && myDialog.isShowing()) {
                                myDialog.dismiss();
                            }
                            FileUtils.deleteFile(imgPath);
                        } catch (Exception e) {
                        }
                        // This toast is the only sign of a failed upload.
                        Toast.makeText(RichEditorActivity.this, "上传失败！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // When text before the cursor ends a picture or emoji tag, removes the whole tag
    private void deleteContent() {
        if (!TextUtils.isEmpty(mContent.getText())) {
            int selectIndex = mContent.getSelectionStart();
            // The 20-char minimum keeps the picture check's substring offsets from going below
            // zero.
            if (selectIndex > 0 && selectIndex > 20) {
                String text = mContent.getText().toString();
                // Reads the 15 chars that end one char before the cursor, the length of
                // title="picture". When a backspace removes the closing > of a picture tag ending
                // in title="picture"/>, this matches.
                String tempPic = text.substring(selectIndex - 16, selectIndex - 1);
                String tempFlag = "title=\"picture\"";
                if (tempPic.equals(tempFlag)) {
                    int selectEndIndex = selectIndex;
                    if (selectEndIndex < text.length()) {
                        text = text.substring(0, selectEndIndex);
                    }

                    // Everything from the last '<' before the cursor up to the cursor is deleted,
                    // which removes the rest of that tag.
                    int temp = text.lastIndexOf("<");
                    if (temp != -1) {
                        mContent.getEditableText().delete(temp, selectEndIndex);
                    }
                } else if (selectIndex > 40
                        && text.substring(selectIndex - 39, selectIndex - 22).equals("data-emoji=\"true\"")) {
                    // Reached when the 17 chars ending 22 chars before the cursor are
                    // data-emoji="true"; the tag is cut back to its '<' in the same way as for
                    // pictures.
                    int selectEndIndex = selectIndex;
                    if (selectEndIndex < text.length()) {
                        text = text.substring(0, selectEndIndex);
                    }
                    int temp = text.lastIndexOf("<");
                    if (temp != -1) {
                        mContent.getEditableText().delete(temp, selectEndIndex);
                    }
                }
            }
        }
    }

    private int getPicNum() {
        String text = mContent.getText().toString();
        // Counts occurrences of the 15-char marker by how much the text shrinks when they are
        // removed; two pictures shrink it by 30, which gives 2.
        return (text.length() - text.replace("title=\"picture\"", "").length()) / 15;
    }

    private int getFaceNum() {
        String text = mContent.getText().toString();
        // The same counting trick with the 14-char face marker.
        return (text.length() - text.replace("alt=\"face_iocn", "").length()) / 14;
    }

    /**
     * Returns true when publishing must be blocked, after showing every failing check in the tips;
     * several checks can fail together.
     */
    private Boolean isPublishFlag() {
        Boolean publishFlag = false;
        //验证标题
        if ("pub_talk".equals(editType)) {
            // An empty title passes, while 1 to 5 chars or more than 50 fail; for example 3 chars
            // shows the 6 to 50 tip.
            if (titleLength > 0 && (titleLength > 50 || titleLength < 6)) {
                mTitleTip.setText("标题字数应在6-50字之间");
                mTitleTip.setVisibility(View.VISIBLE);
                publishFlag = true;
            }
        }

        //验证内容是否为空
        String content = Html.toHtml(mContent.getText())
                .replace(" dir=\"ltr\"", "")
                .replace("\n", "")
                .replaceAll("</?p>", "")
                .replace("&nbsp;", "")
                .replace(" ", "");
        // Paragraph tags, spaces, &nbsp; and newlines are stripped first, so whitespace-only
        // content counts as empty.
        if (content.length() == 0) {
            // Content made only of whitespace counts as empty. A lone picture or emoji tag is not
            // whitespace, so it passes.
            mContentTip.setText("内容不能为空");
            mContentTip.setVisibility(View.VISIBLE);
            publishFlag = true;
        }

        //验证内容字数
        if (contentLength > 1000) {
            // Compares against the visible count from the content watcher, so picture markup does
            // not use up the limit.
            mContentTip.setText("内容字数最多可输入1000字");
            mContentTip.setVisibility(View.VISIBLE);
            publishFlag = true;
        }

        // Always scheduled, even when every check passes, so the tips hide 3 seconds after each
        // publish attempt.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if ("pub_talk".equals(editType)) {
                    mTitleTip.setVisibility(View.GONE);
                }
                mContentTip.setVisibility(View.GONE);
            }
        }, 3000);
        return publishFlag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home notify the WebView and finish, like the back button, and the key event is
        // still passed to super.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            App.instance.getWebView().loadUrl("javascript:handleEditorBack('" + escapeJsString(editType) + "')");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
