/*
 * Shows one of the top three books of a classify list: its cover with a VIP or free mark, its
 * name, its click tips, and a "TOP n" label whose color, crown and background depend on the rank
 * index. bind stores the book, position and classify info, draws the item and reports an exposure
 * event. A later click reads those same stored fields to report a click event and open the book
 * detail page. Both events go through StatisticsManager with the same arguments except the second
 * one, which is "1" for exposure and "2" for a click.
 */
package com.tormedex.view;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.bean.classify.ClassifyBook;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import helper.BookSourceTracker;
import util.ImageLoader2;

import java.util.HashMap;

import model.ClassifyInfo;

import resource.ResourceColor;

import com.dz.platform.common.toast.ToastUtil;

public class ClassifyTop3ItemView extends ConstraintLayout {
    public View bgView;
    public TextView rateText;
    public AdapterImageView coverImage;
    public ImageView crownImage;
    public TextView nameText;
    public TextView countText;

    public ClassifyBook book;
    public ClassifyInfo classifyInfo;

    /**
     * Time in ms of the last accepted click. It starts at 0, so the first click always passes the
     * one-second check.
     */
    public long lastClickTime;
    /**
     * Page id passed as both the first and third argument of every tracking event this view sends.
     */
    public String trackPageId = "flejb";
    public int position;

    public ClassifyTop3ItemView(Context context) {
        this(context, null);
    }

    public ClassifyTop3ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
        setListener();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_classify_top3, this);
        bgView = findViewById(R.id.view_bg_item_classify_top3);
        rateText = (TextView)findViewById(R.id.tv_rate_item_classify_top3);
        coverImage = (AdapterImageView) findViewById(R.id.iv_cover_item_classify_top3);
        crownImage = (ImageView) findViewById(R.id.iv_crown_item_classify_top3);
        nameText = (TextView) findViewById(R.id.tv_name_item_classify_top3);
        countText = (TextView) findViewById(R.id.tv_count_item_classify_top3);
    }

    /**
     * The listener forwards to handleClick and then passes the view to the analytics auto-track
     * helper. The helper call runs even when openBookDetail ignores the click.
     */
    public final void setListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                handleClick(ClassifyTop3ItemView.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public static void handleClick(ClassifyTop3ItemView view) {
        view.openBookDetail();
    }

    public final void openBookDetail() {
        long now = System.currentTimeMillis();
        // 1 秒内的重复点击不处理
        if(now - lastClickTime < 1000L) {
            return;
        }

        // The time is updated before the book check, so repeated taps on an item without a book id
        // show the error toast at most once per second.
        lastClickTime = now;

        if(book == null || TextUtils.isEmpty(book.getBook_id())) {
            ToastUtil.showResource(R.string.download_chapter_error);
            return;
        }

        final HashMap<String, String> tailMap = new HashMap<>();
        tailMap.put("index", position + "");

        BookSourceTracker.trackClick(getContext());

        if (classifyInfo != null && !TextUtils.isEmpty(classifyInfo.title)) {
            String elementTitle = classifyInfo.title;
        }

        // The element title falls back from title to subTitle to an empty string. Without classify
        // info no click event is sent, but the detail page still opens.
        if(classifyInfo != null) {
            String elementTitle = "";
            if(!TextUtils.isEmpty(classifyInfo.title)) {
                elementTitle = classifyInfo.title;
            } else if(!TextUtils.isEmpty(classifyInfo.subTitle)) {
                elementTitle = classifyInfo.subTitle;
            }

            StatisticsManager.getInstance().trackEvent(trackPageId, "2", trackPageId,
                    "二级分类", "0", elementTitle, classifyInfo.channelId,
                    "0", book.getBook_id(), book.getBook_name(),
                    "" + position, "3", AppInfoProvider.getTrackInfo());
        }
        // The cast needs the view's context to be an Activity, or it throws ClassCastException.
        BookDetailActivity.launch((Activity) getContext(), book.getBook_id());
    }

    /**
     * Book, position and classify info are stored only for a non-null book, but the rank label and
     * its styling are always set from the position argument. For example, position 2 gives "TOP 3"
     * with the third crown and background.
     */
    public void bind(ClassifyBook book, int position, ClassifyInfo classifyInfo) {
        if (book != null) {
            this.book = book;
            this.position = position;
            this.classifyInfo = classifyInfo;

            nameText.setText(book.getBook_name());
            countText.setText(book.getClick_tips());

            ImageLoader2.getInstance().loadImage(getContext(), coverImage, book.getImg_url());

            if(book.isVip()) {
                coverImage.setMark("VIP");
            } else if(book.isFreeBookOrUser()) {
                coverImage.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
            } else {
                coverImage.setMark("");
            }
            coverImage.setSingBook(book.isSingBook());
        }
        rateText.setText("TOP " + (position + 1));
        rateText.setTextColor(getRankTextColor(position));
        crownImage.setImageResource(getCrownDrawable(position));
        bgView.setBackgroundResource(getBgDrawable(position));

        // This runs on every bind, so each rebind of a reused item sends another exposure event.
        reportExposure();
    }

    /**
     * Indexes 0 to 2 each have their own color, and any other index reuses the index-0 color, as
     * the crown and background lookups below also do.
     */
    public final int getRankTextColor(int index) {
        switch (index) {
            case 0:
                return ResourceColor.getColor(getContext(), R.color.color_100_DAAA51);
            case 1:
                return ResourceColor.getColor(getContext(), R.color.color_100_96A2AD);
            case 2:
                return ResourceColor.getColor(getContext(), R.color.color_100_D8AB88);
            default:
                return ResourceColor.getColor(getContext(), R.color.color_100_DAAA51);
        }
    }

    public final int getCrownDrawable(int index) {
        switch (index) {
            case 0:
                return R.drawable.ic_classify_crown1;
            case 1:
                return R.drawable.ic_classify_crown2;
            case 2:
                return R.drawable.ic_classify_crown3;
            default:
                return R.drawable.ic_classify_crown1;
        }
    }

    public final int getBgDrawable(int index) {
        switch (index) {
            case 0:
                return R.drawable.bg_classify_top1;
            case 1:
                return R.drawable.bg_classify_top2;
            case 2:
                return R.drawable.bg_classify_top3;
            default:
                return R.drawable.bg_classify_top1;
        }
    }

    /**
     * Reads the book and position stored by bind and resolves the element title the same way
     * openBookDetail does. Sends nothing when classify info is null.
     */
    public final void reportExposure() {
        if (classifyInfo != null && !TextUtils.isEmpty(classifyInfo.title)) {
            String elementTitle = classifyInfo.title;

        }

        if(classifyInfo != null) {
            String elementTitle = "";
            if(!TextUtils.isEmpty(classifyInfo.title)) {
                elementTitle = classifyInfo.title;
            } else if(!TextUtils.isEmpty(classifyInfo.subTitle)) {
                elementTitle = classifyInfo.subTitle;
            }

            StatisticsManager.getInstance().trackEvent(trackPageId, "1", trackPageId,
                    "二级分类", "0", elementTitle, classifyInfo.channelId,
                    "0", book.getBook_id(), book.getBook_name(),
                    "" + position, "3", AppInfoProvider.getTrackInfo());
        }
    }
}
