/*
 * Renders one cell of a grid bookshelf: a cover with overlay badges, a status badge, a name and a
 * row of tags. It binds either from a BookInfo through bindItem or from a recommendation entry
 * through bindRcbItem. Both bind methods store the item and bookInfo in inherited fields, and the
 * listeners registered in the constructor read those fields when tapped to choose between opening
 * a book, opening a recommendation or toggling selection. bindItem picks the status badge, calls
 * refreshCover, then fills tags through bindShenCeInfo or addTags, which share a pixel budget with
 * addTagView. A free-reading countdown started while binding is cancelled on detach and rebuilt
 * from the book's end time on reattach.
 */
package com.tormedex.view.shelf;

import static android.util.TypedValue.COMPLEX_UNIT_DIP;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.shelf.ShelfAdapter;
import com.tormedex.bean.ShelfRcbBooks;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.view.BookImageView;

import helper.StyleConfig;
import util.ImageLoader2;
import util.FeatureSwitch;
import utils.AppInfoProvider;
import helper.NetworkUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dz.platform.common.toast.ToastUtil;

public class ShelfGridItemView extends BaseShelfView {
    /**
     * Top-left gradient label. Only bindShenCeInfo makes it visible; bindItem and bindRcbItem hide
     * it first, so a cell never keeps a stale label from an earlier bind.
     */
    public TextView gradientTag;
    /**
     * Per-view cache of recommendation bookmark backgrounds, keyed by the raw color string from
     * ShelfRcbBooks. Rebinding with a color already seen reuses the same GradientDrawable; a null
     * color is a valid HashMap key and is cached too.
     */
    public HashMap<String, GradientDrawable> drawableCache;
    public ImageView bottomTag;
    public LinearLayout nameLayout;
    public LinearLayout nameLayout2;
    public LinearLayout tagLayout;
    public ImageView gifCover;
    public ImageView leftBottomTag;
    public ImageView middleTag;
    public TextView middleSlogan;
    public TextView bookNameView;
    public TextView statusView;
    public TextView rcbBookmark;
    public ShelfUnLockView unlockView;
    /**
     * Non-null while a countdown is running, or after detach cancelled it. onAttachedToWindow
     * treats non-null as "restart needed", so bindItem sets it back to null when the book has no
     * free time left.
     */
    public CountDownTimer freeCountDownTimer;
    /**
     * smallMargin and largeMargin are the badge's side margins during a countdown, on compact and
     * normal shelves. statusWidth is the badge's fixed width when no countdown shows.
     */
    public int smallMargin;
    public int largeMargin;
    public int statusWidth;
    /**
     * Tag gap and padding in pixels, recomputed as 4dp by each addTags call. addTagView reads it,
     * so it depends on addTags having run first.
     */
    public int tagGap;
    /**
     * Pixel width allowed for the whole tag row: 96dp, or 75dp on compact screens or compact
     * shelves.
     */
    public int tagMaxWidth;
    /**
     * Pixels still free in the tag row. addTags sets it after the first tag, and each tag that
     * addTagView accepts reduces it.
     */
    public int remainingWidth;
    /**
     * Set only when the tag being added fits, and reset right after the add, so it is false
     * between calls.
     */
    public boolean tagFits;

    public ShelfGridItemView(Context context) {
        this(context, null);
    }

    public ShelfGridItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initDrawableCache();
        setListeners();
    }

    /**
     * Chooses the style-one layout when FeatureSwitch.isStyleOne() is true. initViews then adjusts
     * the cover against the same switch.
     */
    private int getViewLayout() {
        if (FeatureSwitch.isStyleOne()) {
            return R.layout.main_shelf_recyclerview_bookitem_style1;
        } else {
            return R.layout.main_shelf_recyclerview_bookitem;
        }
    }

    /**
     * Rebinds from the item, initialized flag and shelfType stored by the last bindItem.
     * Precondition: item must be set, because bindItem dereferences item.bookInfo.
     */
    @Override
    public void onShelfReady() {
        bindItem(item, initialized, shelfType);
    }

    public final void initViews() {
        getViewLayout();
        // Inflating with this as a non-null root attaches the layout's children to this view and
        // returns this view. The later lookups on view and on this therefore find the same
        // children.
        View view = LayoutInflater.from(getContext()).inflate(getViewLayout(), this);
        gradientTag = view.findViewById(R.id.bookItem_gradient);
        contentLayout = (RelativeLayout) view.findViewById(R.id.relativelayout_root);
        bookCoverView = (BookImageView) view.findViewById(R.id.imageview_book);
        tagLayout = (LinearLayout) view.findViewById(R.id.bookItem_tagLayout);
        // Cover side margins: 15dp on each side when wide margins are switched on or names are
        // hidden. Style one gets zero margins and a 2dp corner radius. Otherwise the layout's own
        // margins stay.
        if (FeatureSwitch.useWideCoverMargin() || FeatureSwitch.isBookNameHidden()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bookCoverView.getLayoutParams();
            layoutParams.leftMargin = DimenUtils.dip2px(getContext(), 15);
            layoutParams.rightMargin = DimenUtils.dip2px(getContext(), 15);
            bookCoverView.setLayoutParams(layoutParams);
        } else if (FeatureSwitch.isStyleOne()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bookCoverView.getLayoutParams();
            layoutParams.leftMargin = DimenUtils.dip2px(getContext(), 0);
            layoutParams.rightMargin = DimenUtils.dip2px(getContext(), 0);
            bookCoverView.setLayoutParams(layoutParams);
            bookCoverView.setAdapterRadius(DimenUtils.dip2px(getContext(), 2));
        }
        checkBox = (CheckBox) view.findViewById(R.id.cb_shelf_bookitem_manage);
        bookNameView = (TextView) view.findViewById(R.id.tv_shelf_bookitem_bookname);
        statusView = (TextView) view.findViewById(R.id.tv_shelf_bookitem_bookstatus);
        rcbBookmark = (TextView) view.findViewById(R.id.tv_shelf_rcbbookmark);
        unlockView = (ShelfUnLockView) view.findViewById(R.id.shelfunlockview);

        gifCover = (ImageView) view.findViewById(R.id.iv_gif_cover);
        leftBottomTag = (ImageView) view.findViewById(R.id.iv_left_bottom_tag);
        middleTag = (ImageView) view.findViewById(R.id.iv_middle_tag);
        middleSlogan = (TextView) view.findViewById(R.id.tv_middle_slogan);
        bottomTag = findViewById(R.id.ic_shelf_book_bottom);
        nameLayout = findViewById(R.id.bookItem_nameLayout);
        nameLayout2 = findViewById(R.id.bookItem_nameLayout2);

        // Pixel sizes used later by adjustStatusLayout. They are computed once here from the
        // screen density.
        smallMargin = DimenUtils.dip2px(getContext(), 4);
        largeMargin = DimenUtils.dip2px(getContext(), 12);
        DimenUtils.dip2px(getContext(), 31);
        DimenUtils.dip2px(getContext(), 38);
        statusWidth = DimenUtils.dip2px(getContext(), 47);
    }

    public final void initDrawableCache() {
        drawableCache = new HashMap<>();
    }

    /**
     * Registers the listeners once per view. They read item, bookInfo and initialized at tap time,
     * so each rebind changes what a tap does without registering again.
     */
    public final void setListeners() {
        bookCoverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long newTime = System.currentTimeMillis();
                // 200 ms debounce. The timestamp is stored even for ignored taps, so taps at 0,
                // 150 and 300 ms act only at 0: each later gap to the previous tap is 150 ms.
                if (newTime - lastShowTime > 200) {
                    // Recommendation cells branch on item.isGridRcbBook before bookInfo is
                    // consulted. bindRcbItem clears bookInfo.
                    if (item.isGridRcbBook) {
                        if (NetworkUtils2.isNetworkAvailable(getContext())) {
                            mainShelfPresenter.openRcbBook(contentLayout);
                        } else {
                            ToastUtil.show(getContext().getString(R.string.open_book_fail));
                            // Returning here skips the timestamp update, so a tap that fails
                            // offline does not start a new 200 ms window.
                            return;
                        }
                    } else if (initialized && null != bookInfo) {
                        // handleMarketClick returning true means it consumed the tap. Only
                        // otherwise is the book opened through the presenter.
                        if (!handleMarketClick()) {
                            mainShelfPresenter.openBook(bookInfo, bookCoverView);
                        }
                    } else {
                        // Reached in manage mode (initialized false) or when no book is bound. The
                        // tap then selects or deselects the cell instead of opening anything.
                        toggleChecked();
                    }
                }
                lastShowTime = newTime;
            }
        });
        bookCoverView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                long newTime = System.currentTimeMillis();
                // Uses its own timestamp, lastExposeTime, so long presses are debounced apart from
                // clicks. Returning true consumes the press, so no click fires after it.
                if (newTime - lastExposeTime > 200) {
                    if (initialized) {
                        if (bookInfo != null) {
                            // Only a bound book in normal mode goes to the presenter's long-click
                            // handling. Every other case falls back to toggling selection, the
                            // same as a plain tap in manage mode.
                            mainShelfPresenter.onBookLongClick(bookInfo.bookid);
                        } else {
                            toggleChecked();
                        }
                    } else {
                        toggleChecked();
                    }
                }
                lastExposeTime = newTime;
                return true;
            }
        });
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChecked();
            }
        });

        // findViewById yields null when the inflated layout lacks this view, so the video-play
        // listener is attached only when the view was found.
        if (leftBottomTag != null) {
            leftBottomTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playVideo();
                }
            });
        }

    }

    /**
     * 封面更新
     */
    public final void refreshCover() {
        // Overlays are reset only when all four views exist. If one is missing, none are reset,
        // and earlier visibility remains until the branches below change it.
        if (middleTag != null && middleSlogan != null && leftBottomTag != null && gifCover != null) {
            middleTag.setVisibility(View.GONE);
            gifCover.setVisibility(View.GONE);
            leftBottomTag.setVisibility(View.GONE);
            middleSlogan.setVisibility(View.GONE);
        }
        // With no bookInfo (for example after bindRcbItem), only the reset above happens and the
        // cover image is left as it was.
        if (bookInfo != null) {
            String cover = bookInfo.coverurl;//封面图
            // Overlay precedence is video URL, then GIF URL, then slogan, and only one branch
            // runs. A book with both videoUrl and coverGifUrl therefore never gets the GIF cover.
            if (!TextUtils.isEmpty(bookInfo.videoUrl)) {
                // Marketing books (marketingType above zero) get the large centre video badge and,
                // if present, coverVideoUrl as the cover. The cover swap happens only when
                // middleTag exists.
                if (bookInfo.marketingType > 0) {
                    if (middleTag != null) {
                        middleTag.setVisibility(View.VISIBLE);
                        middleTag.setImageResource(R.drawable.ic_book_video_big);
                        if (!TextUtils.isEmpty(bookInfo.coverVideoUrl)) {
                            cover = bookInfo.coverVideoUrl;
                        }
                    }
                } else {
                    if (leftBottomTag != null) {
                        leftBottomTag.setVisibility(View.VISIBLE);
                        leftBottomTag.setImageResource(R.drawable.ic_book_video);
                    }
                }
            } else if (!TextUtils.isEmpty(bookInfo.coverGifUrl)) {//运营书籍并且封面为gif就显示gif作为封面
                // A non-marketing book with a GIF URL keeps its plain coverurl.
                if (bookInfo.marketingType > 0) {
                    cover = bookInfo.coverGifUrl;
                }
            } else if (!TextUtils.isEmpty(bookInfo.slogan)) {//封面标签
                if (middleSlogan != null) {
                    middleSlogan.setVisibility(View.VISIBLE);
                    middleSlogan.setText(bookInfo.slogan + "");
                }
            }
            // This runs after the video branch. An audio book shows the audio badge instead, and a
            // book without the small video badge hides leftBottomTag.
            if (leftBottomTag != null) {
                if (bookInfo.isSing()) {
                    leftBottomTag.setVisibility(View.VISIBLE);
                    leftBottomTag.setImageResource(R.drawable.icon_book_audio);
                    // With clickable off, taps on the audio badge do not reach the playVideo
                    // listener set in setListeners.
                    leftBottomTag.setClickable(false);
                } else if (TextUtils.isEmpty(bookInfo.videoUrl) || bookInfo.marketingType > 0) {
                    leftBottomTag.setVisibility(View.GONE);
                }
            }
            // Precedence: an empty cover loads the default image. A network URL containing ".gif"
            // anywhere is played as an animated GIF on top. Everything else, including local
            // paths, goes through setBookCoverImage.
            if (!TextUtils.isEmpty(cover)) {
                if (URLUtil.isNetworkUrl(cover)) {
                    if (cover.contains(".gif")) {
                        int radius = DimenUtils.dip2px(getContext(), 2);
                        // The 2dp rounded corners match the radius given to the cover view in
                        // style one, so the GIF overlay lines up with the cover.
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
                        if (gifCover != null) {
                            Glide.with(this)
                                    .asGif()
                                    .load(cover)
                                    .apply(options)
                                    .into(gifCover);
                            gifCover.setVisibility(View.VISIBLE);
                        } else {
                            // Layouts without a GIF view still show the GIF URL, as a static image
                            // through the regular cover path.
                            setBookCoverImage(cover);
                        }
                    } else {
                        setBookCoverImage(cover);
                    }
                } else {
                    setBookCoverImage(cover);
                }
            } else {
                ImageLoader2.getInstance().loadDefault(getContext(), bookCoverView, -1);
            }
        }
    }

    /**
     * Cancels any previous timer first, so two timers never write to statusView at once. The
     * argument is a duration in milliseconds, not an end time.
     */
    private void setFreeReadCountDownTimer(final long freeReadingTime) {
        if (freeCountDownTimer != null) {
            freeCountDownTimer.cancel();
        }
        // Ticks once per second. For example, 90,000 ms gives about 90 updates of the "限时" text,
        // then onFinish hides the badge.
        freeCountDownTimer = new CountDownTimer(freeReadingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (statusView != null) {
                    statusView.setText(String.format("限时 %s", AppInfoProvider.formatCountDown(millisUntilFinished)));
                }
            }

            @Override
            public void onFinish() {
                if (statusView != null) {
                    statusView.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only if a timer existed before detach. The remaining time is recomputed from
        // the absolute freeReadingTime, so time spent detached still counts. If the end time has
        // passed, the badge is hidden instead.
        if (freeCountDownTimer != null && bookInfo != null) {
            long freeLeftTime = bookInfo.freeReadingTime - System.currentTimeMillis();
            if (freeLeftTime > 0) {
                setFreeReadCountDownTimer(freeLeftTime);
            } else {
                statusView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The reference is kept after cancelling, which is how onAttachedToWindow knows to restart
        // it.
        if (freeCountDownTimer != null) {
            freeCountDownTimer.cancel();
        }
    }

    /**
     * 调整状态标签的布局
     *
     * @param adjustForTimer 标志值 倒计时有无
     */
    public final void adjustStatusLayout(boolean adjustForTimer) {
        // With a countdown, the badge's right edge is aligned to the cover and its side margins
        // are 4dp or 12dp depending on compactness. Without one, the rule is removed and the badge
        // uses the fixed statusWidth with no margins.
        RelativeLayout.LayoutParams statusLayoutParams = (RelativeLayout.LayoutParams) statusView.getLayoutParams();
        if (adjustForTimer) {
            statusLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.imageview_book);
            if (StyleConfig.isCompactScreen(getContext()) || FeatureSwitch.isCompactShelf()) {
                statusLayoutParams.leftMargin = statusLayoutParams.rightMargin = smallMargin;
            } else {
                statusLayoutParams.leftMargin = statusLayoutParams.rightMargin = largeMargin;
            }
        } else {
            // An anchor of 0 removes the ALIGN_RIGHT rule that a previous countdown bind may have
            // added.
            statusLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, 0);
            statusLayoutParams.width = statusWidth;
            statusLayoutParams.leftMargin = statusLayoutParams.rightMargin = 0;

        }
        statusView.setLayoutParams(statusLayoutParams);
    }


    public final void setStatusTextSize(int size) {
        // Sizes are in dp units, as called from bindItem with 9 during a countdown and 12
        // otherwise.
        statusView.setTextSize(COMPLEX_UNIT_DIP, size);
    }

    /**
     * addTags
     *
     * @param tags
     * @param colors
     * @param isMarket
     */
    public final void addTags(List<String> tags, List<String> colors, boolean isMarket) {
        // Rebuilds the tag row from scratch on each call. lp, with a start margin of tagGap, is
        // shared by every tag after the first.
        tagLayout.removeAllViews();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tagGap = DimenUtils.dip2px(getContext(), 4);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            lp.setMarginStart(tagGap);
        } else {
            lp.setMargins(tagGap, 0, 0, 0);
        }
        tagMaxWidth = DimenUtils.dip2px(getContext(), 96);
        if (StyleConfig.isCompactScreen(getContext()) || FeatureSwitch.isCompactShelf()) {
            tagMaxWidth = DimenUtils.dip2px(getContext(), 75);
        }
        tagLayout.setVisibility(VISIBLE);
        remainingWidth = tagMaxWidth;
        // Style one stops after two tags. A tag with no color at its index is skipped, so with 3
        // tags and 2 colors only 2 can show. An empty list still makes the row visible, though it
        // stays empty.
        for (int i = 0; i < tags.size(); i++) {
            if (FeatureSwitch.isStyleOne() && i > 1) {//style1标签显示2个
                break;
            }
            if (colors != null && i <= colors.size() - 1) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(DimenUtils.dip2px(getContext(), 2));
                // Color.parseColor throws IllegalArgumentException for a malformed color string,
                // and nothing here catches it. Non-market tags get a fully transparent stroke, so
                // no border shows.
                gradientDrawable.setStroke(2, Color.parseColor(isMarket ? colors.get(i) : "#00000000"));
                TextView textview = new TextView(getContext());
                textview.setTextColor(Color.parseColor(colors.get(i)));
                textview.setTextSize(COMPLEX_UNIT_DIP, isMarket ? 10 : 12);
                textview.setPadding(isMarket ? tagGap : 0, 0, tagGap, 0);
                textview.setBackground(gradientDrawable);
                textview.setGravity(Gravity.CENTER);
                textview.setMaxLines(1);
                textview.setIncludeFontPadding(false);
                // The first tag is always added, whatever its width, without a start margin. Its
                // measured width plus one gap is taken from the budget for the tags that follow.
                if (i == 0) {
                    textview.setText(tags.get(i));
                    textview.measure(0, 0);
                    int firstTextViewWidth = textview.getMeasuredWidth();
                    // Example at density 2: a 96dp budget is 192px, tagGap is 8px, and a 60px
                    // first tag leaves 192 - 60 - 8 = 124px.
                    remainingWidth = tagMaxWidth - firstTextViewWidth - tagGap;
                    LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    tagLayout.addView(textview, lp1);
                } else {
                    addTagView(gradientDrawable, lp, tagLayout, tags.get(i), colors.get(i), isMarket);
                }
            }
        }
    }

    /**
     * Builds a tag like addTags does and measures its natural width with an unspecified measure
     * spec. It is added only if it fits in remainingWidth.
     */
    public final void addTagView(GradientDrawable gradientDrawable, LinearLayout.LayoutParams lp, LinearLayout tagLayout, String tag, String color, boolean isMarket) {
        TextView textview = new TextView(getContext());
        textview.setTextColor(Color.parseColor(color));
        textview.setTextSize(COMPLEX_UNIT_DIP, isMarket ? 10 : 12);
        textview.setPadding(isMarket ? tagGap : 0, 0, tagGap, 0);
        textview.setBackground(gradientDrawable);
        textview.setGravity(Gravity.CENTER);
        textview.setText(tag);
        textview.measure(0, 0);
        textview.setIncludeFontPadding(false);
        textview.setMaxLines(1);
        // 剩余宽度足够时才添加该标签
        if (remainingWidth - tagGap >= textview.getMeasuredWidth()) {
            tagFits = true;
            remainingWidth = remainingWidth - textview.getMeasuredWidth() - tagGap;
        }
        if (tagFits) {
            tagLayout.addView(textview, lp);
            tagFits = false;
        }
    }

    /**
     * 绑定神策返回的数据
     *
     * @param shenCeInfo shenCeInfo
     * @param shelfItemArrPosition shelfItemArrPosition
     * @param sjIndex sjIndex
     */
    public void bindShenCeInfo(String shenCeInfo, int shelfItemArrPosition, int sjIndex) {
        // Parses the book's JSON string for the gradient label text and colors, the tag list, the
        // tag colors and bookSource. Both lists are filled before any view changes.
        String tagsName = "";
        String tagStart = "#ff7d6f60";
        String tagEnd = "#ff41382f";
        List<String> tagList = new ArrayList<>();
        List<String> tagColorList = new ArrayList<>();
        String channelUrl = "";
        // If parsing fails, channelUrl stays empty, so the early return below leaves the tag views
        // as bindItem set them (invisible).
        try {
            JSONObject joLeft = new JSONObject(shenCeInfo);
            tagsName = joLeft.optString("leftTopTagName");
            // The default gradient colors apply when the JSON lacks the start or end color keys.
            tagStart = joLeft.optString("leftTopTagStartColor", tagStart);
            tagEnd = joLeft.optString("leftTopTagEndColor", tagEnd);
            joLeft.optInt("index");
            JSONArray jaTag = joLeft.optJSONArray("book_mark");
            JSONArray jaColor = joLeft.optJSONArray("book_markColor");
            joLeft.optJSONObject("sensor_info");
            channelUrl = joLeft.optString("bookSource");
            if (null != jaTag) {
                for (int i = 0; i < jaTag.length(); i++) {
                    tagList.add(jaTag.get(i).toString());
                }
            }
            if (null != jaColor) {
                for (int i = 0; i < jaColor.length(); i++) {
                    tagColorList.add(jaColor.get(i).toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a bookSource value nothing is shown, even if tag data was present.
        if (TextUtils.isEmpty(channelUrl)) {
            return;
        }
        if (!TextUtils.isEmpty(tagsName)) {
            // The radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left
            // corners. That gives a square top-left corner, 12dp on the top-right and bottom-left,
            // and 4dp on the bottom-right.
            float[] radius_gradien = {0f, 0f,
                    DimenUtils.dp2px(12), DimenUtils.dp2px(12),
                    DimenUtils.dp2px(4), DimenUtils.dp2px(4),
                    DimenUtils.dp2px(12), DimenUtils.dp2px(12)};

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]
                    {Color.parseColor(tagStart), Color.parseColor(tagEnd)});
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            gradientDrawable.setCornerRadii(radius_gradien);
            gradientDrawable.setStroke(DimenUtils.dp2px(0.5f),
                    Color.parseColor("#ccffffff"));
            gradientTag.setBackground(gradientDrawable);
            gradientTag.setText(tagsName);
            gradientTag.setTextColor(Color.parseColor("#ccffffff"));
            gradientTag.setTextSize(COMPLEX_UNIT_DIP, 11);
            gradientTag.setVisibility(View.VISIBLE);
            // Showing the gradient label hides a visible status badge.
            if (null != statusView) {
                if (statusView.getVisibility() == View.VISIBLE) {
                    statusView.setVisibility(View.GONE);
                }
            }
        } else {
            gradientTag.setVisibility(View.INVISIBLE);
        }
        // Tags need both a non-empty tag list and a non-empty color list. Tags beyond the number
        // of colors are dropped by addTags.
        if (tagList.size() > 0 && tagColorList.size() > 0) {
            addTags(tagList, tagColorList, true);
        } else {
            tagLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * bindItem
     *
     * @param item        Item
     * @param initialized boolean
     * @param shelfType   int
     */
    public void bindItem(ShelfAdapter.Item item, boolean initialized, int shelfType) {
        // The state is stored before the null check, so listeners and onShelfReady see the new
        // item even when it has no book. In that case the early return leaves every view as the
        // previous bind set it.
        this.item = item;
        this.initialized = initialized;
        this.shelfType = shelfType;
        this.bookInfo = item.bookInfo;
        if (bookInfo == null) {
            return;
        }
        // When getTags() gives null, the author value is stored in tags as a fallback, so the tags
        // branch below can still run.
        if (bookInfo.getTags() == null) {
            bookInfo.tags = bookInfo.author;
        }
        gradientTag.setVisibility(INVISIBLE);
        tagLayout.setVisibility(INVISIBLE);
        // The unlock overlay is shown only for unlockStatus 1 or 2 and hidden for any other value.
        if (null != unlockView && (bookInfo.unlockStatus == 1 || bookInfo.unlockStatus == 2)) {
            unlockView.bindBookInfo(bookInfo);
            unlockView.setVisibility(VISIBLE);
        } else if (null != unlockView) {
            unlockView.setVisibility(GONE);
        }
        rcbBookmark.setVisibility(GONE);
        // The checkbox appears only in manage mode (initialized false), preloaded with the book's
        // stored checked state.
        if (!initialized) {
            checkBox.setVisibility(VISIBLE);
            checkBox.setChecked(bookInfo.blnIsChecked);
        } else {
            checkBox.setVisibility(INVISIBLE);
        }

        // The first matching condition picks the badge. The free-status case applies only when
        // freeReadingTime is 0, since a set time is handled by the countdown below.
        if (bookInfo.isShowOffShelf(getContext(), false)) {
            statusView.setText("下架");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookdownflag2);
            statusView.setVisibility(VISIBLE);
        } else if (bookInfo.isShowFreeStatus(getContext(), false) && bookInfo.freeReadingTime == 0) {
            statusView.setText("限免");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookfreeflag3);
            statusView.setVisibility(VISIBLE);
        } else if (bookInfo.isFreeBookOrUser()) {
            statusView.setText("免费");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_booklongtimefreeflag2);
            statusView.setVisibility(VISIBLE);
        } else if (bookInfo.isLongTimeFree()) {
            statusView.setText("免费");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_booklongtimefreeflag2);
            statusView.setVisibility(VISIBLE);
        } else if (bookInfo.isUpdate == 2) {
            statusView.setText("更新");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookupdateflag2);
            statusView.setVisibility(VISIBLE);
        } else if (bookInfo.isVipBook()) {
            statusView.setText("VIP");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookvipflag2);
            statusView.setVisibility(VISIBLE);
        } else {
            statusView.setVisibility(INVISIBLE);
        }

        // This runs after the chain, so a recommended book shows "精选" over any earlier badge, and
        // the next check can override it again.
        if (bookInfo.isRecommendBook()) {
            statusView.setText("精选");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookrecommendflag2);
            statusView.setVisibility(VISIBLE);

        }

        if (bookInfo.isMarketTypeVideos()) {
            statusView.setText("视频");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookupdateflag2);
            statusView.setVisibility(VISIBLE);
        }

        // freeReadingTime is an absolute time in milliseconds. A value 3,600,000 ms ahead shows
        // the countdown text, starts the timer and overrides every earlier badge; 0 or a past time
        // gives a negative value here.
        long freeLeftTime = bookInfo.freeReadingTime - System.currentTimeMillis();
        if (freeLeftTime > 0) {
            statusView.setText(String.format("限时 %s", AppInfoProvider.formatCountDown(freeLeftTime)));
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookfreeflag2);
            statusView.setVisibility(VISIBLE);
            setFreeReadCountDownTimer(freeLeftTime);
            adjustStatusLayout(true);
            setStatusTextSize(9);
        } else {
            // Setting the field to null stops onAttachedToWindow from restarting a countdown for a
            // recycled cell that now holds a book without one.
            if (freeCountDownTimer != null) {
                freeCountDownTimer.cancel();
                freeCountDownTimer = null;
            }
            adjustStatusLayout(false);
            setStatusTextSize(12);
        }

        if (!TextUtils.isEmpty(bookInfo.bookname) && !FeatureSwitch.isBookNameHidden()) {
            bookNameView.setText(bookInfo.bookname);
            bookNameView.setVisibility(VISIBLE);
        } else {
            bookNameView.setVisibility(INVISIBLE);
        }

        // Runs after bookInfo is assigned above, because refreshCover reads it.
        refreshCover();

        // Marketing books with the JSON string get the gradient label and colored tags. shelfType
        // + 1 is passed as the position. Other books get plain grey tags, taken from markSlogan
        // when showMarkSlogan() is true, otherwise from getTags().
        if (bookInfo.isMarketBook() && !TextUtils.isEmpty(bookInfo.shenCeInfo)) {
            bindShenCeInfo(bookInfo.shenCeInfo, shelfType + 1, bookInfo.sjIndex);
        } else if (bookInfo.getTags() != null) {
            List<String> tags = new ArrayList<>();
            if (bookInfo.showMarkSlogan()) {
                tags.add(bookInfo.markSlogan);
            } else {
                tags.addAll(bookInfo.getTags());
            }
            ArrayList<String> colors = new ArrayList<>();
            for (int i = 0; i < tags.size(); i++) {
                colors.add("#FFB2B6B7");
            }
            addTags(tags, colors, false);
        } else {
            gradientTag.setVisibility(INVISIBLE);
            tagLayout.setVisibility(INVISIBLE);
        }

        // marketingType 5 switches to the second name row and a different bottom image. Every
        // other value restores the normal row, so recycled cells do not keep the alternative
        // layout.
        if (item.bookInfo.marketingType == 5) {
            bottomTag.setImageResource(R.drawable.ic_shelf_book_bottom);
            nameLayout.setVisibility(View.GONE);
            nameLayout2.setVisibility(View.VISIBLE);
            TextView shelfItemName = findViewById(R.id.tv_shelf_item_name);
            shelfItemName.setText(item.bookInfo.bookname + "");
        } else {
            nameLayout.setVisibility(View.VISIBLE);
            nameLayout2.setVisibility(View.GONE);
            bottomTag.setImageResource(R.drawable.icon_shelf_book_bottom_shape);
        }
    }

    /**
     * Always returns a new drawable: a white fill with a 1dp stroke and 3dp corners. An empty or
     * unparseable color falls back to a fixed red.
     */
    public final GradientDrawable createTagDrawable(String tagColor) {
        int radius = DimenUtils.dip2px(getContext(), 3);
        int mColor;
        try {
            mColor = !TextUtils.isEmpty(tagColor) ? Color.parseColor(tagColor) : Color.parseColor("#f84545");
        } catch (IllegalArgumentException e) {
            mColor = Color.parseColor("#f84545");
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setStroke(DimenUtils.dip2px(getContext(), 1), mColor);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    /**
     * bindRcbItem
     *
     * @param item Item
     */
    public void bindRcbItem(ShelfAdapter.Item item) {
        // bindRcbItem stores the item but leaves initialized and shelfType unchanged. bookInfo is
        // set to null, so the long-click handler falls back to toggling selection.
        this.item = item;
        this.bookInfo = null;
        ShelfRcbBooks rcbBooks = item.shelfRcbBooks;
        // Hides every book-only overlay, because a recycled cell may still show badges from an
        // earlier bindItem.
        gradientTag.setVisibility(INVISIBLE);
        tagLayout.setVisibility(INVISIBLE);
        if (null != unlockView) {
            unlockView.setVisibility(GONE);
        }
        if (gifCover != null) {
            gifCover.setVisibility(GONE);
        }
        if (leftBottomTag != null) {
            leftBottomTag.setVisibility(GONE);
        }
        if (middleTag != null) {
            middleTag.setVisibility(GONE);
        }
        if (middleSlogan != null) {
            middleSlogan.setVisibility(GONE);
        }

        checkBox.setVisibility(INVISIBLE);
        statusView.setVisibility(INVISIBLE);
        GradientDrawable rcbBookmarkDrawable;
        // The drawable is looked up by the raw color string, so "#F84545" and "#f84545" are cached
        // as separate entries.
        if (drawableCache.containsKey(rcbBooks.rcbBookSubColor)) {
            rcbBookmarkDrawable = drawableCache.get(rcbBooks.rcbBookSubColor);
        } else {
            rcbBookmarkDrawable = createTagDrawable(rcbBooks.rcbBookSubColor);
            if (rcbBookmarkDrawable != null) {
                drawableCache.put(rcbBooks.rcbBookSubColor, rcbBookmarkDrawable);
            }
        }
        rcbBookmark.setBackground(rcbBookmarkDrawable);
        // The bookmark shows only with subtitle text. Its text color uses the same string as the
        // background, with a resource color when the string is empty or unparseable.
        if (!TextUtils.isEmpty(rcbBooks.rcbBookSub)) {
            if (!TextUtils.isEmpty(rcbBooks.rcbBookSubColor)) {
                try {
                    rcbBookmark.setTextColor(Color.parseColor(rcbBooks.rcbBookSubColor));
                } catch (IllegalArgumentException e) {
                    rcbBookmark.setTextColor(getResources().getColor(R.color.color_100_f84545));
                }
            } else {
                rcbBookmark.setTextColor(getResources().getColor(R.color.color_100_f84545));
            }
            rcbBookmark.setText(rcbBooks.rcbBookSub);
            rcbBookmark.setVisibility(VISIBLE);
        } else {
            rcbBookmark.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(rcbBooks.rcbBookTitle) && !FeatureSwitch.isBookNameHidden()) {
            bookNameView.setText(rcbBooks.rcbBookTitle);
            bookNameView.setVisibility(VISIBLE);
        } else {
            bookNameView.setVisibility(INVISIBLE);
        }
        // Unlike bindItem, the cover goes straight to setBookCoverImage, with no GIF or video
        // handling.
        setBookCoverImage(rcbBooks.rcbBookImg);
    }

}
