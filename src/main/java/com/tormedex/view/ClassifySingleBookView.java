/*
 * Inflates a single-book row and fills its cover, name, reader count and description from a
 * ClassifyBook, plus a line joining author, status and word count. Rows at positions 0 and 1 get a
 * rank tag and a plain cover. Other rows hide the tag and mark the cover as VIP, free or nothing.
 */
package com.tormedex.view;

import com.tormedex.lib.utils.UrlUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.tormedex.bean.classify.ClassifyBook;

import util.ImageLoader2;

public class ClassifySingleBookView extends ConstraintLayout {

    public Context context;
    public TextView topTagText;
    public AdapterImageView coverImage;
    public TextView nameText;
    public TextView readerNumText;
    public TextView tagsText;
    public TextView descText;

    public ClassifySingleBookView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView() {
        this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.item_classify_book, this);
        coverImage = (AdapterImageView) findViewById(R.id.iv_item_classify_book);
        topTagText = (TextView) findViewById(R.id.tv_top_tag_item_classify_book);
        nameText = (TextView) findViewById(R.id.tv_name_item_classify_book);
        readerNumText = (TextView) findViewById(R.id.tv_reader_num_item_classify_book);
        descText = (TextView) findViewById(R.id.tv_desc_item_classify_book);
        tagsText = (TextView) findViewById(R.id.tv_tags_item_classify_book);
    }

    /**
     * A null book leaves every field as it was, so the row keeps whatever content it showed
     * before.
     */
    public void bind(ClassifyBook book, int position) {
        if (book != null) {
            ImageLoader2.getInstance().loadImage(context, coverImage, book.getImg_url());

            nameText.setText(book.getBook_name());
            readerNumText.setText(book.getClick_tips());
            descText.setText(UrlUtils.formatText(book.getIntroduction()));
            // Joins the three fields with a middle dot and adds the 字 suffix, for example "author
            // · status · 120000字".
            tagsText.setText(book.getAuthor() + " · " + book.getStatus_show() + " · " + book.getTotal_word_size() + "字");

            // The label offset is 4, so position 0 shows "TOP 4" and position 1 shows "TOP 5".
            // This branch also clears the cover mark and does not call setSingBook.
            if(position == 0 || position == 1) {
                coverImage.setMark("");
                topTagText.setVisibility(VISIBLE);
                topTagText.setText("TOP " + (position + 4));
            } else {
                // VIP is checked first, so a book that is both VIP and free shows only the VIP
                // mark.
                if(book.isVip()) {
                    coverImage.setMark("VIP");
                } else if(book.isFreeBookOrUser()) {
                    coverImage.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
                } else {
                    coverImage.setMark("");
                }
                coverImage.setSingBook(book.isSingBook());
                topTagText.setVisibility(GONE);
            }
        }
    }
}
