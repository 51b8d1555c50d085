/*
 * Lays out a row of three book cards for a classify channel and binds up to three books to them in
 * order. The constructor inflates the row and sets each card's weight. It then keeps the click
 * listener, which bindBooks passes to each card together with the card's index.
 */
package com.tormedex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.aikan.R;
import com.tormedex.bean.classify.ClassifyBook;

import java.util.List;

import classify.ClassifyBookListener;

public class ClassifyChannelTop3View extends LinearLayout {

    public ClassifyTop3ItemView top1View;
    public ClassifyTop3ItemView top2View;
    public ClassifyTop3ItemView top3View;
    public ClassifyBookListener clickListener;

    /**
     * The listener is stored after initView, which does not use it; bindBooks reads it later.
     */
    public ClassifyChannelTop3View(Context context, ClassifyBookListener clickListener) {
        super(context);
        initView();
        this.clickListener = clickListener;
    }

    public final void initView() {
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.view_classify_top3, this);
        top1View = findViewById(R.id.cv_top1);
        top2View = findViewById(R.id.cv_top2);
        top3View = findViewById(R.id.cv_top3);
        // The weights 1.236, 1 and 1 split the row's spare width about 38 : 31 : 31, so the first
        // card is the widest.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) top1View.getLayoutParams();
        params.weight = 1.236f;
        top1View.setLayoutParams(params);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) top2View.getLayoutParams();
        params2.weight = 1.0f;
        top2View.setLayoutParams(params2);
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) top3View.getLayoutParams();
        params3.weight = 1.0f;
        top3View.setLayoutParams(params3);
    }

    /**
     * Only items with a book are bound and shown, at indexes 0, 1 and 2. An empty list binds
     * nothing, and the third item is bound only when the list has at least three books.
     */
    public void bindBooks(List<ClassifyBook> classifyBooks){
        if (classifyBooks.size() >= 1) {
            ClassifyBook book1 = classifyBooks.get(0);
            top1View.bind(book1, 0, clickListener);
            top1View.setVisibility(VISIBLE);
            if (classifyBooks.size() >= 2) {
                ClassifyBook book2 = classifyBooks.get(1);
                top2View.bind(book2, 1, clickListener);
                top2View.setVisibility(VISIBLE);
                if (classifyBooks.size() >= 3) {
                    ClassifyBook book3 = classifyBooks.get(2);
                    top3View.bind(book3, 2, clickListener);
                    top3View.setVisibility(VISIBLE);
                }
            }
        }
    }
}
