/*
 * Shows one recommended book in a dialog-styled activity and lets the user open it or dismiss it.
 * A caller passes the book either as an object or as a JSON string; the JSON form is parsed with
 * Gson and forwarded to the object form, which starts the activity and logs a show event. initData
 * reads the book back from the intent, fills the views found in initView and tints them by the
 * book's sex, so initView must have run first. Tapping read opens the book through
 * ActivityExitHelper. When a matching catalog event later arrives on the main thread, the reader
 * is entered and the dialog finishes.
 */
package com.tormedex.activity;

import resource.ResourceColor;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aikan.R;
import com.dz.module.base.utils.imageloader.ImageLoader;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.bean.ResetChannelBean;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.event.EventMessage;
import com.tormedex.view.OcpcBookTagView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.BookSourceTracker;
import helper.UserManager;

import java.io.Serializable;

import stats.EventStats;

import com.dz.platform.common.toast.ToastUtil;

public class OcpcBookDialog extends IssActivity implements View.OnClickListener {

    private View view_bg;

    private TextView tv_title;
    private ImageView iv_book_cover;
    private OcpcBookTagView tag_view;

    private TextView tv_read;

    private TextView tv_book_name;
    private TextView tv_book_hot;
    private TextView tv_book_desc;

    private View btn_read;
    private View iv_cancel;

    /**
     * Book read from the launching intent in initData; it stays null when the extra is missing,
     * and then the read button does nothing.
     */
    private ResetChannelBean.Book mBook;

    /**
     * Time of the last accepted read tap in milliseconds; it starts at 0, so the first tap always
     * passes the 1000 ms gate.
     */
    private long lastClickTime = 0L;


    /**
     * The book travels as the "book" extra that initData reads back, and FLAG_ACTIVITY_NEW_TASK
     * lets a non-activity context start the screen. A null context does nothing, and the show
     * event is logged only after the start request.
     */
    public static void launch(Context context, ResetChannelBean.Book book) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcpcBookDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("book", book);
        context.startActivity(intent);
        EventStats.logShow("ocpc");
    }

    private void onClickRead() {

        if (mBook == null) {
            return;
        }

        // Debounce: a tap within 1000 ms of the last accepted one is ignored. For example, taps at
        // 5000 and 5600 ms open the book once, because lastClickTime moves only when a tap is
        // accepted.
        long curTime = System.currentTimeMillis();
        if (curTime - lastClickTime > 1000) {
            // This source record goes with the open request and carries this book's id and name
            // next to fixed zone values.
            String innerBookDistributionId = BookSourceTracker.buildSource("qc_init_book", "qc_init_book", "渠道内置书", "0", "zone_init_book", "OCPC内置书", "init_book_precision_des", mBook.bookId, mBook.bookName, "0", "5").toString();
            EventStats.logRead("ocpc");
            // 标记是直接从OCPC过来的
            com.tormedex.AppContextHolder.fromOcpc = true;
            helper.ActivityExitHelper.openBook(this, 1, -1, mBook.bookId, mBook.chapterId, 0L, false, 7, innerBookDistributionId, true);
            lastClickTime = curTime;
        }
    }

    /**
     * Switches the background, title colour, read-button background, read-text colour and trailing
     * arrow between two palettes, and isGirl picks the first of each pair. The tag view reads
     * mBook directly, so mBook must already be set.
     */
    private void setUiBySex(boolean isGirl) {

        tag_view.setSex(mBook.isGirl());

        view_bg.setBackground(ResourceColor.getDrawable(this, isGirl ? R.drawable.ocpc_book_bg_girl : R.drawable.ocpc_book_bg_boy));
        tv_title.setTextColor(ResourceColor.getColor(this, isGirl ? R.color.color_FF63323A : R.color.color_FF284A52));
        btn_read.setBackground(ResourceColor.getDrawable(this, isGirl ? R.drawable.shape_pink_radius12 : R.drawable.shape_blue_radius12));
        tv_read.setTextColor(ResourceColor.getColor(this, isGirl ? R.color.color_FF63323A : R.color.color_FF284A52));

        Drawable drawable = ResourceColor.getDrawable(getContext(), isGirl ? R.drawable.ocpc_book_arrow_pink : R.drawable.ocpc_book_arrow_blue);
        // The arrow becomes the right-hand compound drawable at its intrinsic size, and the other
        // three sides are cleared.
        tv_read.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public String getTagName() {
        return "RestChannelBookDialog";
    }

    @Override
    public void initData() {
        // Without an intent or book extra, this returns before touching the views, so the layout
        // keeps its defaults and mBook stays null.
        if (getIntent() == null) {
            return;
        }

        Serializable serializableExtra = getIntent().getSerializableExtra("book");
        if (serializableExtra == null) {
            return;
        }
        // The cast throws ClassCastException if the extra is any other Serializable type.
        mBook = (ResetChannelBean.Book) serializableExtra;

        tv_book_name.setText(mBook.bookName);
        tv_book_hot.setText(mBook.getClickNum());
        tv_book_desc.setText(mBook.getDesc());
        ImageLoader.loadImage(this, mBook.coverWap, iv_book_cover);

        setUiBySex(mBook.isGirl());
    }

    @Override
    public void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_book_name = (TextView) findViewById(R.id.tv_book_name);
        tv_book_hot = (TextView) findViewById(R.id.tv_book_hot);
        tv_book_desc = (TextView) findViewById(R.id.tv_book_desc);
        iv_book_cover = (ImageView) findViewById(R.id.iv_book_cover);
        btn_read = findViewById(R.id.btn_read);
        iv_cancel = findViewById(R.id.iv_cancel);
        tag_view = (OcpcBookTagView) findViewById(R.id.tag_view);
        view_bg = findViewById(R.id.view_bg);
        tv_read = (TextView) findViewById(R.id.tv_read);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_70_000000;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both buttons share this listener. The tap is passed to the analytics tracker whichever
        // branch runs, including for any other id.
        int id = v.getId();
        if (id == R.id.btn_read) {
            onClickRead();
        } else if (id == R.id.iv_cancel) {
            // 取消埋点
            EventStats.logClick("ocpc", "点击取消");
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocpc_book);

        // Touches outside the window do not dismiss it.
        setFinishOnTouchOutside(false);
    }

    @Override
    public void onEventMainThread(EventMessage eventMessage) {
        super.onEventMainThread(eventMessage);

        String type = eventMessage.getType();
        int requestCode = eventMessage.getRequestCode();
        Bundle bundle = eventMessage.getBundle();

        // The handler acts only on this request code when the event type names this class. Other
        // events reach only the base handler. A missing bundle or catalog entry shows the
        // chapter-list error toast and leaves the dialog open.
        if (requestCode == 500005 && getClass().getName().equals(type)) {
            if (bundle == null) {
                ToastUtil.showResource(R.string.chapter_list_error);
                return;
            }
            CatelogInfo catelogInfo = (CatelogInfo) bundle.getSerializable("catelog_info");
            if (catelogInfo == null) {
                ToastUtil.showResource(R.string.chapter_list_error);
                return;
            }
            // The opening source is overwritten before the reader is entered at the catalog's
            // current position, and then the dialog finishes.
            catelogInfo.openFrom = "com.ishugui.recommend";
            ReaderUtils.intoReader(getActivity(), catelogInfo, catelogInfo.currentPos);
            finish();
        }
    }

    /**
     * The requested animations are ignored, so any transition routed through this method uses the
     * dialog in/out pair.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.anim_dialogin, R.anim.anim_dialogout);
    }

    @Override
    public void setListener() {
        btn_read.setOnClickListener(this);
        iv_cancel.setOnClickListener(this);
    }

    /**
     * An empty or null string does nothing. When Gson returns a book, the dialog is launched and
     * the user's pending book is cleared. Malformed JSON is printed and swallowed, so the pending
     * book is kept.
     */
    public static void launch(Context context, String params) {
        if (TextUtils.isEmpty(params)) {
            return;
        }

        try {
            Gson gson = new Gson();
            ResetChannelBean.Book book = gson.fromJson(params, ResetChannelBean.Book.class);

            if (book != null) {
                launch(context, book);
                UserManager.getInstance().setPendingBook("");
            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
