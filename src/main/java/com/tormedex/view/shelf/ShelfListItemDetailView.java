/*
 * Renders one book row of the shelf list. The constructor inflates a layout chosen by a feature
 * switch, looks up the child views, and wires the click, long-click and checkbox listeners.
 * bindBookInfo then fills the row from a BookInfo: one status badge, the intro line, up to two
 * tags, the cover and the unlock overlay. It also stores the book, mode and shelf type in fields
 * that the listeners read later. For market books carrying a JSON label, applyTopTag draws a
 * gradient corner tag and hides the status badge. Each bind resets the visibility of the views it
 * touches, so a reused row shows nothing left over from its previous book.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.view.BookImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.StyleConfig;
import util.FeatureSwitch;
import common.DrawableBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 书架展示为其他的 的cell
 */
public class ShelfListItemDetailView extends BaseShelfView {
    /**
     * Corner label drawn by applyTopTag. bindBookInfo hides it at the start of every bind, and
     * only applyTopTag makes it visible again.
     */
    public TextView gradientView;

    /**
     * Overlay that is bound and shown only for books whose unlockStatus is 1 or 2. The null checks
     * allow a layout that lacks it.
     */
    public ShelfUnLockView unLockView;

    public TextView nameView;
    public TextView introView;
    public TextView markView1;
    public TextView markView2;
    /**
     * Set by bindBookInfo and read by the listeners. When true, a tap opens the book and the
     * checkbox is hidden. When false, a tap or long press toggles selection.
     */
    public boolean manageMode;

    /**
     * Shows BookInfo.clickTips, and is hidden when that text is empty.
     */
    public TextView numView;
    public TextView unreadView;
    public TextView statusView;

    /**
     * initView must run before initData, because initData attaches a listener to checkBox, which
     * only initView looks up.
     */
    public ShelfListItemDetailView(Context context) {
        super(context);
        initView();
        initData();
    }


    /**
     * Style1 rows use their own layout and every other style shares the default one. Both layouts
     * therefore need the view ids that initView dereferences.
     */
    private int getViewLayoutRes() {


        if (FeatureSwitch.isStyle1()) {
            return R.layout.main_shelf_recyclerview_list_item_detail_style1;
        } else {
            return R.layout.main_shelf_recyclerview_list_item_detail;
        }


    }


    public final void initView() {
        int top;
        int side;
        int bottom;

        this.setBackgroundResource(R.drawable.com_common_item_selector);
        // Default padding is 10dp on the sides, 15dp on top and 5dp at the bottom. Style1 is
        // checked first, so when both switches are on, the compact 2dp side padding is not
        // applied.
        bottom = DimenUtils.dip2px(getContext(), 5);
        top = DimenUtils.dip2px(getContext(), 15);
        side = DimenUtils.dip2px(getContext(), 10);

        if (FeatureSwitch.isStyle1()) {


            side = DimenUtils.dip2px(getContext(), 16);
            top = DimenUtils.dip2px(getContext(), 12);
            bottom = DimenUtils.dip2px(getContext(), 12);

        } else if (FeatureSwitch.isCompactStyle()) {
            side = DimenUtils.dip2px(getContext(), 2);
        }


        this.setPadding(side, top, side, bottom);

        // Inflating with this view as root attaches the layout's children directly to it, so the
        // lookups below search its own content.
        View v = LayoutInflater.from(getContext()).inflate(getViewLayoutRes(), this);
        gradientView = (TextView) v.findViewById(R.id.bookItem_gradient);

        unLockView = (ShelfUnLockView) v.findViewById(R.id.shelfunlockview);

        bookCoverView = (BookImageView) v.findViewById(R.id.imageview_book);
        // imgEdge is kept only locally. It stays as the layout declares it unless the style is
        // "style5", where it is forced visible.
        ImageView imgEdge = (ImageView) v.findViewById(R.id.img_edge_style5);

        statusView = (TextView) v.findViewById(R.id.tv_shelf_bookitem_bookstatus);
        nameView = (TextView) v.findViewById(R.id.tv_shelf_bookitem_bookname);
        introView = (TextView) v.findViewById(R.id.tv_intro);
        markView1 = (TextView) v.findViewById(R.id.tv_mark_1);
        markView2 = (TextView) v.findViewById(R.id.tv_mark_2);
        numView = (TextView) v.findViewById(R.id.tv_num);
        unreadView = (TextView) v.findViewById(R.id.tv_unread_mark);
        checkBox = (CheckBox) v.findViewById(R.id.cb_shelf_bookitem_manage);

        // This runs from the constructor before any bind, so it reflects whatever manageMode holds
        // at that point. bindBookInfo sets the checkbox visibility again for each book.
        if (manageMode) {
            checkBox.setVisibility(GONE);
        } else {
            checkBox.setVisibility(VISIBLE);
        }

        if (TextUtils.equals(StyleConfig.getStyle(), "style5")) {
            imgEdge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads a JSON label holding a tag name, gradient start and end colours (with defaults) and
     * bookSource. The tag is drawn only when both bookSource and leftTopTagName are non-empty. An
     * empty bookSource returns without touching any view.
     */
    public void applyTopTag(String tagLable) {

        String leftTopTagName = "";
        String leftTopTagStartColor = "#ff7d6f60";
        String leftTopTagEndColor = "#ff41382f";
        String bookSource = "";

        List<String> book_marList = new ArrayList<>();
        List<String> book_marColorList = new ArrayList<>();

        // A JSONException is logged and parsing stops. If the string itself fails to parse,
        // bookSource stays empty and the method returns below.
        try {
            JSONObject tagObject = new JSONObject(tagLable);
            leftTopTagName = tagObject.optString("leftTopTagName");
            leftTopTagStartColor = tagObject.optString("leftTopTagStartColor", leftTopTagStartColor);
            leftTopTagEndColor = tagObject.optString("leftTopTagEndColor", leftTopTagEndColor);

            int index = tagObject.optInt("index");

            JSONArray book_mark = tagObject.optJSONArray("book_mark");
            JSONArray book_markColor = tagObject.optJSONArray("book_markColor");
            JSONObject sensor_info = tagObject.optJSONObject("sensor_info");
            bookSource = tagObject.optString("bookSource");

            if (book_mark != null) {
                for (int i = 0; i < book_mark.length(); i++) {
                    String mark = book_mark.get(i).toString();
                    book_marList.add(mark);
                }
            }

            if (book_markColor != null) {
                for (int i = 0; i < book_markColor.length(); i++) {
                    String colorMark = book_markColor.get(i).toString();
                    book_marColorList.add(colorMark);
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();

        }

        if (TextUtils.isEmpty(bookSource)) {
            return;
        }

        if (!TextUtils.isEmpty(leftTopTagName)) {
            // Corner radii come in x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. That gives a square top-left corner, 8dp top-right and bottom-left
            // corners, and a 4dp bottom-right corner.
            float[] radius = new float[]{0, 0, DimenUtils.dp2px(8), DimenUtils.dp2px(8), DimenUtils.dp2px(4), DimenUtils.dp2px(4), DimenUtils.dp2px(8), DimenUtils.dp2px(8)};
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, and this call sits outside the JSONException handler.
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(leftTopTagStartColor), Color.parseColor(leftTopTagEndColor)});
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawable.setCornerRadii(radius);
            drawable.setStroke(DimenUtils.dp2px(0.5f), Color.parseColor("#ccffffff"));

            gradientView.setBackground(drawable);
            gradientView.setText(leftTopTagName);
            gradientView.setTextColor(Color.parseColor("#ccffffff"));
            gradientView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
            gradientView.setVisibility(View.VISIBLE);

            // The corner tag takes the status badge's place, so a visible badge is hidden. A badge
            // that is already INVISIBLE or GONE is left as it is.
            if (statusView != null) {
                if (statusView.getVisibility() == VISIBLE) {
                    statusView.setVisibility(GONE);
                }
            }
        } else {
            gradientView.setVisibility(GONE);
        }
    }

    public final void initData() {
        // A tap within 200 ms of the previous tap is dropped, yet lastShowTime is updated even for
        // a dropped tap. For example, after a tap at 0 ms, taps at 150 and 300 ms are both dropped
        // (150 − 0 and 300 − 150). Steady rapid tapping therefore keeps being ignored.
        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - lastShowTime > 200) {
                    if (manageMode) {
                        // The book is opened only when handleMarketClick returns false; a true
                        // result means it already handled the tap.
                        if (!handleMarketClick()) {
                            mainShelfPresenter.openBook(bookInfo, bookCoverView);
                        }
                    } else {
                        toggleChecked();
                    }
                }
                lastShowTime = currentTimeMillis;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Long presses follow the same 200 ms rule but keep their own timestamp, lastExposeTime.
        // When manageMode is true, this calls openManageMode with the book's id instead of opening
        // the book.
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - lastExposeTime > 200) {
                    if (manageMode) {
                        mainShelfPresenter.openManageMode(bookInfo.bookid);
                    } else {
                        toggleChecked();
                    }
                }

                lastExposeTime = currentTimeMillis;
                // Returning true consumes the long press, so the view does not also deliver a
                // click for it.
                return true;
            }

        });

        // The checkbox only toggles selection and has no time filter.
        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                toggleChecked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * bindBookInfo
     *
     * @param bookInfo     bookInfo
     * @param manageMode   manageMode
     * @param myBookShelf2 myBookShelf
     */
    public void bindBookInfo(BookInfo bookInfo, boolean manageMode, int myBookShelf2) {
        // The fields are stored first because the listeners read bookInfo and manageMode at tap
        // time, and this view is re-bound for different books.
        this.manageMode = manageMode;
        this.bookInfo = bookInfo;
        this.shelfType = myBookShelf2;

        // Any unlockStatus other than 1 or 2 hides the overlay, so a reused row drops the previous
        // book's overlay.
        if (unLockView != null && (bookInfo.unlockStatus == 1 || bookInfo.unlockStatus == 2)) {
            if (unLockView != null) {
                unLockView.bindBookInfo(bookInfo);
                unLockView.setVisibility(VISIBLE);
            }
        } else {
            if (unLockView != null) {
                unLockView.setVisibility(GONE);
            }
        }
        // The checkbox and unread marker swap visibility. With manageMode false, the checkbox
        // shows the book's blnIsChecked state; with it true, the checkbox is hidden and the unread
        // marker is shown.
        if (!manageMode) {
            unreadView.setVisibility(GONE);
            checkBox.setVisibility(VISIBLE);
            boolean checked = bookInfo.blnIsChecked;
            checkBox.setChecked(checked);

        } else {
            checkBox.setVisibility(GONE);
            unreadView.setVisibility(VISIBLE);
        }

        // Only one badge appears: the first condition that holds, in the order isShowOffShelf,
        // isShowFreeStatus, isLongTimeFree, isFreeBookOrUser, isUpdate == 2, isVipBook. When none
        // holds, the badge becomes INVISIBLE rather than GONE, so it keeps its layout space.
        if (bookInfo.isShowOffShelf(getContext(), false)) {
            statusView.setText("下架");
            statusView.setTextColor(getResources().getColor(R.color.color_868686));
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookdownflag);
            statusView.setVisibility(View.VISIBLE);
        } else if (bookInfo.isShowFreeStatus(getContext(), false)) {
            statusView.setText("限免");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookfreeflag);
            statusView.setVisibility(View.VISIBLE);
        } else if (this.bookInfo.isLongTimeFree()) {
            statusView.setText("免费");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_booklongtimefreeflag);
            statusView.setVisibility(View.VISIBLE);
        } else if (this.bookInfo.isFreeBookOrUser()) {
            statusView.setText("免费");
            statusView.setTextColor(Color.WHITE);
            // Unlike the other badges, this one gets a drawable built at runtime instead of a
            // resource.
            Drawable statusBg = DrawableBuilder.getInstance().createDrawable(getContext(), 0, 0, 3, 3, "#52b972");
            statusView.setBackground(statusBg);
            statusView.setVisibility(View.VISIBLE);
        } else if (this.bookInfo.isUpdate == 2) {
            statusView.setText("更新");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookupdateflag);
            statusView.setVisibility(View.VISIBLE);
        } else if (this.bookInfo.isVipBook()) {
            statusView.setText("VIP");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookvipflag);
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(bookInfo.bookname)) {
            nameView.setText(bookInfo.bookname);
            nameView.setVisibility(View.VISIBLE);
        } else {
            nameView.setVisibility(View.GONE);
        }

        // markSlogan takes precedence over introduction whenever showMarkSlogan() is true. The
        // intro line is hidden only when neither applies.
        if (this.bookInfo.showMarkSlogan()) {
            introView.setText(bookInfo.markSlogan);
            introView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(bookInfo.introduction)) {
            introView.setText(bookInfo.introduction);
            introView.setVisibility(View.VISIBLE);
        } else {
            introView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bookInfo.clickTips)) {
            numView.setText(bookInfo.clickTips);
            numView.setVisibility(View.VISIBLE);
        } else {
            numView.setVisibility(View.GONE);
        }


        // At most two tags are shown; for tags [a, b, c], only a and b appear. With a single tag,
        // markView2's text is cleared and the view is hidden.
        List<String> tags = bookInfo.getTags();
        if (tags != null && tags.size() > 0) {
            if (tags.size() >= 2) {
                markView1.setText(tags.get(0));
                markView2.setText(tags.get(1));
                markView1.setVisibility(VISIBLE);
                markView2.setVisibility(VISIBLE);
            } else {
                markView1.setText(tags.get(0));
                markView2.setText("");
                markView1.setVisibility(VISIBLE);
                markView2.setVisibility(GONE);
            }

        } else {
            markView1.setVisibility(View.GONE);
            markView2.setVisibility(View.GONE);
        }

        bookCoverView.setSingBook(this.bookInfo.isSing());
        setBookCoverImage(bookInfo.coverurl);
        // The corner tag is hidden on every bind and re-applied only for market books with
        // non-empty shenCeInfo. It therefore never carries over from a previously bound book.
        gradientView.setVisibility(GONE);
        if (this.bookInfo.isMarketBook() && !TextUtils.isEmpty(this.bookInfo.shenCeInfo)) {
            applyTopTag(this.bookInfo.shenCeInfo);
        }
    }

}
