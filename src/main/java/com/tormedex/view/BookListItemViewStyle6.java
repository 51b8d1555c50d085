/*
 * Renders one ranked book row in one of two layouts chosen by FeatureSwitch. Construction inflates
 * the layout and caches its children in initView, then blanks them in resetViews; bindBook later
 * fills them from a book and its zero-based position. The same switch is read again in bindBook:
 * when on, the rank is plain text, and when off, the first three positions get badge drawables and
 * a highlight colour. The first tag of the book, when present, goes into the optional tvHot view.
 */
package com.tormedex.view;

import com.tormedex.lib.utils.UrlUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.BookSimpleBean;

import util.ImageLoader2;
import util.FeatureSwitch;

import java.util.List;

public class BookListItemViewStyle6 extends LinearLayout {
    public AdapterImageView ivIcon;
    public TextView tvName;
    public TextView tvAuthor;
    public TextView tvContent;

    public TextView tvOrder;
    public TextView tvHot;

    /**
     * Highest zero-based position given the highlight colour when the switch is off: with 2,
     * positions 0 to 2 turn color_ee3333.
     */
    public int topCount = 2;
    /**
     * Context from the constructor, used by bindBook to reach the Resources for the badge
     * drawables.
     */
    public Context context;

    public BookListItemViewStyle6(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
        resetViews();
        afterInit();
    }

    public BookListItemViewStyle6(Context context) {
        super(context);
        this.context = context;
        initView(null);
        resetViews();
        afterInit();
    }

    public final void afterInit() {

    }

    public final void resetViews() {
        ivIcon.setImageResource(R.drawable.aa_default_icon);
        tvName.setText("");
        tvContent.setText("");
        tvOrder.setText("");
        // tvAuthor and tvHot are null-checked here and in bindBook because findViewById returns
        // null when the inflated layout lacks them.
        if (tvAuthor != null) {
            tvAuthor.setText("");
        }
        if (tvHot != null) {
            tvHot.setText("");
        }
    }

    public final void initView(AttributeSet attrs) {
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        View view;
        // bindBook reads the same switch to decide whether the rank is drawn as text only or with
        // badges.
        if (FeatureSwitch.isEnabled()) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_rank_top_style19, this);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_rank_top_style6, this);
        }
        ivIcon = (AdapterImageView) view.findViewById(R.id.imageview_book_icon);
        tvName = (TextView) view.findViewById(R.id.textview_book_name);
        tvAuthor = (TextView) view.findViewById(R.id.textview_book_author);
        tvContent = (TextView) view.findViewById(R.id.textview_book_content);
        tvOrder = (TextView) view.findViewById(R.id.textview_order_name);
        tvHot = (TextView) view.findViewById(R.id.textview_book_hot);
    }


    public void bindBook(BookSimpleBean bookSimpleBean, int position, boolean isShowRank) {
        if (bookSimpleBean != null) {
            if (bookSimpleBean.isVipBook()) {
                ivIcon.setMark("VIP");
            } else if (bookSimpleBean.isFreeBookOrUser()) {
                ivIcon.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
            } else {
                ivIcon.setMark("");
            }

            Resources resources = context.getResources();
            if (!TextUtils.isEmpty(bookSimpleBean.coverWap)) {
                ImageLoader2.getInstance().loadImage(getContext(), ivIcon, bookSimpleBean.coverWap, R.drawable.aa_default_icon);
            }

            if (tvAuthor != null) {
                tvAuthor.setText(bookSimpleBean.author);
            }
            tvName.setText(bookSimpleBean.bookName);
            tvContent.setText(UrlUtils.formatText(bookSimpleBean.introduction));

            // With the switch on, the rank is only one-based text in the layout's own colour;
            // position 4 shows "5".
            if (FeatureSwitch.isEnabled()) {
                tvOrder.setText((position + 1) + "");
            } else {
                if (position == 0) {
                    Drawable drawable = resources.getDrawable(R.drawable.ic_rank_top1_style6);
                    // setCompoundDrawables draws a drawable at its existing bounds, so they are
                    // set to its minimum size first or the badge would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // Text is cleared so only the badge stands for ranks 1 to 3.
                    tvOrder.setText("");
                    tvOrder.setCompoundDrawables(drawable, null, null, null);
                } else if (position == 1) {
                    Drawable drawable = resources.getDrawable(R.drawable.ic_rank_top2_style6);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvOrder.setText("");
                    tvOrder.setCompoundDrawables(drawable, null, null, null);
                } else if (position == 2) {
                    Drawable drawable = resources.getDrawable(R.drawable.ic_rank_top3_style6);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvOrder.setText("");
                    tvOrder.setCompoundDrawables(drawable, null, null, null);
                } else {
                    // Clearing drawables removes a badge left by a reused row that earlier held a
                    // top-three position.
                    tvOrder.setCompoundDrawables(null, null, null, null);
                    tvOrder.setText((position + 1) + "");
                }

                if (position <= topCount) {
                    tvOrder.setTextColor(getResources().getColor(R.color.color_ee3333));
                } else {
                    tvOrder.setTextColor(getResources().getColor(R.color.color_3a4a5a));
                }
            }

            if (tvHot != null) {
                // Only the first tag is shown; a null or empty list, or an empty first tag, hides
                // the view.
                List<String> tags = bookSimpleBean.tags;
                if (tags != null && tags.size() > 0) {
                    if (!TextUtils.isEmpty(bookSimpleBean.tags.get(0))) {
                        tvHot.setVisibility(VISIBLE);
                        tvHot.setText(bookSimpleBean.tags.get(0));
                    } else {
                        tvHot.setVisibility(GONE);
                    }
                } else {
                    tvHot.setVisibility(GONE);
                }
            }
        }
    }

}
