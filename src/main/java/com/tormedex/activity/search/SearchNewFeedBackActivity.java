/*
 * Search feedback screen with a request form (book name, author and role) and a rotating line of
 * helper texts. When the feedback info carries a book id, it also shows a recommended-book panel.
 * launch passes a serializable FeedBackInfo under the "feedBackInfo" key, and initData reads it
 * back and fills the views that initView looked up. initView must therefore run before initData,
 * after onCreate has set the layout. A Handler drives the rotating text until onDestroy clears its
 * queue. Submitting only records a statistics event and shows a toast, sometimes after a
 * notification-permission dialog.
 */
package com.tormedex.activity.search;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.tormedex.AbsSkinActivity;
import com.tormedex.bean.search.FeedBackInfo;
import com.tormedex.view.LanviVioCommonTitle;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.AppContextHolder;
import utils.AppInfoProvider;
import util.TextHighlighter;
import com.dz.foundation.base.utils.NotificationUtils;

import java.util.HashMap;
import java.util.List;

import dialog.NotificationPermissionDialog;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 搜索反馈
 */
public class SearchNewFeedBackActivity extends AbsSkinActivity implements View.OnClickListener {

    private LanviVioCommonTitle title;

    private TextView textViewHelp, textViewHelp2;

    private EditText editTextBook, editTextAuthor, editTextRole;

    private Button button;

    private FeedBackInfo feedBackInfo;

    /**
     * Runs the helper-text rotation and exists only after initData finds an intent.
     */
    private ChangeDataHandler handler;

    /**
     * Helper texts shown one at a time in textViewHelp2.
     */
    private List<String> helpers;
    private ViewGroup linearlayoutbooks;

    private TextView textViewTitle, textViewSubTitle, textViewIntro;

    private ImageView adapterImageView;

    /**
     * Four tag views filled from feedbackBooksMarks in order; tags past the fourth are not shown.
     */
    private TextView[] marks;

    /**
     * Index of the next helper text. The handler wraps it back to 0 once it reaches the list size.
     */
    private int position = 0;

    /**
     * The extra key must match the one initData reads back.
     */
    public static void launch(Activity activity, FeedBackInfo feedBackInfo) {
        Intent intent = new Intent(activity, SearchNewFeedBackActivity.class);
        intent.putExtra("feedBackInfo", feedBackInfo);
        activity.startActivity(intent);
        IssActivity.showActivity(activity);
    }

    /**
     * Time of the last accepted click, used for the 500 ms debounce in onClick.
     */
    private long lastClickTime = 0;


    /**
     * The book id and title fall back to empty strings when no feedback info was received.
     */
    private void logBookClick() {
        String bookId = "";
        String bookName = "";
        if (feedBackInfo != null) {
            bookId = feedBackInfo.feedbackBooksId;
            bookName = feedBackInfo.feedbackBooksTitle;
        }
        StatisticsManager.getInstance().logBookEvent(
                "module_ssfk",
                "2",
                "module_ssfk",
                "搜索反馈",
                "0",
                "",
                "",
                "",
                bookId,
                bookName,
                "0",
                "3",
                AppInfoProvider.getTrackInfo());
    }


    /**
     * Called from setInitData each time the book panel is made visible.
     */
    private void logBookShow() {
        String bookId = "";
        String bookName = "";
        if (feedBackInfo != null) {
            bookId = feedBackInfo.feedbackBooksId;
            bookName = feedBackInfo.feedbackBooksTitle;
        }
        StatisticsManager.getInstance().logBookEvent(
                "module_ssfk",
                "1", //曝光数
                "module_ssfk",
                "搜索反馈",
                "0",
                "",
                "",
                "",
                bookId,
                bookName,
                "0",
                "3",
                AppInfoProvider.getTrackInfo());
    }

    private void setInitData(FeedBackInfo feedBackInfo) {
        textViewHelp.setText(feedBackInfo.feedbackNumStr);
        TextHighlighter.highlight(textViewHelp, feedBackInfo.feedbackNum + "",
                getResources().getColor(R.color.color_100_fb761f));
        helpers = feedBackInfo.feedbackIds;
        // Starts the rotation at once. The handler must already exist, which initData ensures by
        // creating it before calling here.
        handler.sendEmptyMessage(0);
        // The book panel's visibility depends only on whether feedbackBooksId is non-empty.
        if (!TextUtils.isEmpty(feedBackInfo.feedbackBooksId)) {
            linearlayoutbooks.setVisibility(View.VISIBLE);
            textViewTitle.setText(feedBackInfo.feedbackBooksTitle);
            textViewSubTitle.setText(feedBackInfo.feedbackBooksSubTitle);
            textViewIntro.setText(feedBackInfo.feedbackBooksContent);
            Glide.with(this).load(feedBackInfo.feedbackBooksUrl).into(adapterImageView);
            // With a null or empty tag list the mark views keep their layout visibility.
            // Otherwise, for example, two tags show marks 0 and 1 and hide 2 and 3.
            if (feedBackInfo.feedbackBooksMarks != null && feedBackInfo.feedbackBooksMarks.size() > 0) {
                for (int i = 0; i < marks.length; i++) {
                    if (i < feedBackInfo.feedbackBooksMarks.size()) {
                        String tag = feedBackInfo.feedbackBooksMarks.get(i);
                        marks[i].setText(tag);
                        marks[i].setVisibility(View.VISIBLE);
                    } else {
                        marks[i].setVisibility(View.GONE);
                    }
                }
            }
            logBookShow();
        } else {
            linearlayoutbooks.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            // Created with no looper argument, so it uses the looper of the creating thread. It is
            // made before the extra is read, so onDestroy can clear it whenever an intent was
            // present.
            handler = new ChangeDataHandler();
            feedBackInfo = (FeedBackInfo) intent
                    .getSerializableExtra("feedBackInfo");
            // Without feedback info the views keep their layout defaults and no rotation starts.
            if (feedBackInfo != null) {
                setInitData(feedBackInfo);
            }
        } else {
            finish();
        }

    }

    @Override
    public void initView() {
        super.initView();
        title = (LanviVioCommonTitle) findViewById(R.id.commontitle);
        textViewHelp = (TextView) findViewById(R.id.textview_help);
        textViewHelp2 = (TextView) findViewById(R.id.textview_help2);
        editTextBook = (EditText) findViewById(R.id.edittext_book);
        editTextAuthor = (EditText) findViewById(R.id.edittext_author);
        editTextRole = (EditText) findViewById(R.id.edittext_role);
        button = (Button) findViewById(R.id.button_submit);

        textViewTitle = (TextView) findViewById(R.id.textview_title);
        textViewSubTitle = (TextView) findViewById(R.id.textview_subtitle);
        textViewIntro = (TextView) findViewById(R.id.textview_intro);
        adapterImageView = (ImageView) findViewById(R.id.imageview);

        marks = new TextView[4];
        marks[0] = (TextView) findViewById(R.id.textview_mark1);
        marks[1] = (TextView) findViewById(R.id.textview_mark2);
        marks[2] = (TextView) findViewById(R.id.textview_mark3);
        marks[3] = (TextView) findViewById(R.id.textview_mark4);
        linearlayoutbooks = (ViewGroup) findViewById(R.id.linearlayoutbooks);
    }

    /**
     * Each message shows one helper text and schedules the next after 3000 ms. With three texts
     * the line cycles 0, 1, 2, 0 until the activity is destroyed.
     */
    public class ChangeDataHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A null or empty list ends the loop, because no further message is scheduled.
            if (helpers == null || helpers.isEmpty()) {
                return;
            }
            // The wrap happens before reading, so the index never goes past the list even if it
            // shrank between messages.
            if (position >= helpers.size()) {
                position = 0;
            }
            textViewHelp2.setText(helpers.get(position));
            position++;
            handler.sendEmptyMessageDelayed(0, 3000);
        }

    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        // Clicks within 500 ms of the last accepted one are ignored, but the tracking call at the
        // end still runs for them.
        if (nowTime - lastClickTime > 500) {
            lastClickTime = nowTime;
            int id = v.getId();
            if (id == R.id.button_submit) {
                String bookname = editTextBook.getText().toString().trim();
                String author = editTextAuthor.getText().toString().trim();
                String role = editTextRole.getText().toString().trim();
                // Submission needs at least one field that is non-empty after trimming.
                if (TextUtils.isEmpty(bookname) && TextUtils.isEmpty(author) && TextUtils.isEmpty(role)) {
                    ToastUtil.show("你还没有填写信息，无法提交");
                } else {
                    boolean areNotificationsEnabled = NotificationManagerCompat.from(AppContextHolder.getContext()).areNotificationsEnabled();
                    // With notifications off, recording waits for the permission dialog to close
                    // instead of happening at once.
                    if (!areNotificationsEnabled) {
                        final NotificationPermissionDialog dialog = new NotificationPermissionDialog(getActivity());
                        dialog.setType(1);
                        // The event and the success toast run when the dialog closes, whichever
                        // button was pressed. Submission is recorded even if the user declines to
                        // open settings.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("bookname", bookname);
                                map.put("author", author);
                                // Both branches use the same keys, including "roule" as written,
                                // so every report has one event shape.
                                map.put("roule", role);
                                StatisticsManager.getInstance().logEvent("ssfk", map, "");
                                ToastUtil.show("提交成功，我们会全力给你找书");
                            }
                        });
                        dialog.setClickListener(new NotificationPermissionDialog.OnDialogClickListener() {
                            @Override
                            public void clickConfirm() {
                                // Only opens the system settings; the dismiss listener above still
                                // handles recording.
                                NotificationUtils.INSTANCE.openNotificationSettings(getActivity());
                            }

                            @Override
                            public void clickCancel() {

                            }
                        });
                        dialog.show();
                    } else {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("bookname", bookname);
                        map.put("author", author);
                        map.put("roule", role);
                        StatisticsManager.getInstance().logEvent("ssfk", map, "");
                        ToastUtil.show("提交成功，我们会全力给你找书");
                    }

                }
            } else if (id == R.id.linearlayoutbooks) {//书籍
                // The panel is tappable only once visible, and setInitData shows it only for a
                // non-empty book id.
                SearchBooksActivity.launch(getActivity(), feedBackInfo.feedbackBooksId);
                logBookClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getTagName() {
        return "SearchNewFeedBackActivity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newfeedback);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Removes the pending delayed message, which ends the rotation loop so it does not
            // keep updating views after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void setListener() {
        super.setListener();
        title.setLeftClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });
        // The submit button and the book panel share onClick, which tells them apart by view id.
        button.setOnClickListener(this);
        linearlayoutbooks.setOnClickListener(this);
    }
}
