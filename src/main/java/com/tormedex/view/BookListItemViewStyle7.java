/*
 * Renders one ranked book row from the item_rank_top_style7 layout. The constructors inflate the
 * layout and cache its children, then resetViews blanks the texts and restores the default cover.
 * bindBook fills the row from a book and its zero-based position, using an image badge in ivOrder
 * for the first three positions and a number in tvOrder for the rest. Heat text, when the book has
 * a degree, is shown with a fixed suffix in the optional tvHot.
 */
package com.tormedex.view;

import com.tormedex.lib.utils.UrlUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.BookSimpleBean;

import util.ImageLoader2;

public class BookListItemViewStyle7 extends LinearLayout {
    public AdapterImageView ivIcon;
    public TextView tvName;
    public TextView tvAuthor;
    public TextView tvContent;

    public TextView tvOrder;
    /**
     * Badge image shown instead of tvOrder for positions 0 to 2.
     */
    public ImageView ivOrder;
    public TextView tvHot;

    public BookListItemViewStyle7(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
        resetViews();
        afterInit();
    }


    public BookListItemViewStyle7(Context context) {
        super(context);
        initView(null);
        resetViews();
        afterInit();
    }

    /**
     * Only texts and the cover are reset; the visibility of ivOrder and tvOrder is left for
     * bindBook to set.
     */
    public final void resetViews() {
        ivIcon.setImageResource(R.drawable.aa_default_icon);
        tvName.setText("");
        tvAuthor.setText("");
        tvContent.setText("");
        tvOrder.setText("");
        if (tvHot != null) {
            tvHot.setText("");
        }
    }

    public final void afterInit() {
    }

    public final void initView(AttributeSet attrs) {
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_rank_top_style7, this);
        ivIcon = (AdapterImageView) view.findViewById(R.id.imageview_book_icon);
        tvName = (TextView) view.findViewById(R.id.textview_book_name);
        tvAuthor = (TextView) view.findViewById(R.id.textview_book_author);
        tvContent = (TextView) view.findViewById(R.id.textview_book_content);
        tvOrder = (TextView) view.findViewById(R.id.textview_order_name);
        tvHot = (TextView) view.findViewById(R.id.textview_book_hot);
        // ivOrder is used in bindBook without a null check, so the layout must contain iv_order.
        ivOrder = (ImageView) view.findViewById(R.id.iv_order);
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
            if (!TextUtils.isEmpty(bookSimpleBean.coverWap)) {
                ImageLoader2.getInstance().loadImage(getContext(), ivIcon, bookSimpleBean.coverWap, R.drawable.aa_default_icon);
            }
            tvAuthor.setText(bookSimpleBean.author);
            tvName.setText(bookSimpleBean.bookName);
            tvContent.setText(UrlUtils.formatText(bookSimpleBean.introduction));

            // Every branch sets the visibility of both order views, so a reused row never shows a
            // badge and a number together; position 3 shows "4".
            if (position == 0) {
                tvOrder.setVisibility(GONE);
                ivOrder.setVisibility(VISIBLE);
                ivOrder.setImageResource(R.drawable.ic_rank_top1_style7);
            } else if (position == 1) {
                tvOrder.setVisibility(GONE);
                ivOrder.setVisibility(VISIBLE);
                ivOrder.setImageResource(R.drawable.ic_rank_top2_style7);
            } else if (position == 2) {
                tvOrder.setVisibility(GONE);
                ivOrder.setVisibility(VISIBLE);
                ivOrder.setImageResource(R.drawable.ic_rank_top3_style7);
            } else {
                tvOrder.setVisibility(VISIBLE);
                ivOrder.setVisibility(GONE);
                // Removes any compound drawable from tvOrder before it shows the plain number.
                tvOrder.setCompoundDrawables(null, null, null, null);
                tvOrder.setText((position + 1) + "");
            }
            if (tvHot != null) {
                if (!TextUtils.isEmpty(bookSimpleBean.degree)) {
                    tvHot.setVisibility(VISIBLE);
                    // A non-empty degree gets a fixed suffix appended; a null or empty degree
                    // hides the view.
                    tvHot.setText(bookSimpleBean.degree + "热度");
                } else {
                    tvHot.setVisibility(GONE);
                }
            }
        }
    }

}
