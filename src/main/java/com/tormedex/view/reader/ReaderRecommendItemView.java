/*
 * Card for one recommended book, with a cover image, a name, up to two tag chips and a mask
 * overlay. bind fills the name, loads the cover and chooses which tags to show. showLightStyle and
 * showNightStyle then recolor the texts and toggle the mask. The color helpers skip any view whose
 * text is empty, so styling should follow bind to reach the filled texts.
 */
package com.tormedex.view.reader;

import resource.ResourceColor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.BookSimpleBean;
import com.tormedex.view.BookImageView;
import com.tormedex.view.recharge.MaskView;

import util.ImageLoader2;

import java.util.List;

public class ReaderRecommendItemView extends FrameLayout {
    public BookImageView bookImage;
    public TextView nameView;
    public ReaderRecommendTagView tagFirst;
    public ReaderRecommendTagView tagSecond;
    public MaskView maskView;



    public ReaderRecommendItemView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.recommend_list_item, this, true);
        bookImage = (BookImageView) findViewById(R.id.bookImg);
        maskView = (MaskView) findViewById(R.id.maskView);
        nameView = (TextView) findViewById(R.id.bookName);
        tagFirst = (ReaderRecommendTagView) findViewById(R.id.reader_tag01);
        tagSecond = (ReaderRecommendTagView) findViewById(R.id.reader_tag02);
    }

    /**
     * Applies color_70_000000 to any non-empty view. For the two tag chips it then overrides that
     * with color_35_000000 and the light tag background.
     */
    private void setColorLight(TextView view) {
        if (view == null || TextUtils.isEmpty(view.getText().toString())) {
            return;
        }
        view.setTextColor(ResourceColor.getColor(getContext(), R.color.color_70_000000));
        if (tagFirst == view || tagSecond == view) {
            view.setTextColor(ResourceColor.getColor(getContext(), R.color.color_35_000000));

            view.setBackground(ResourceColor.getDrawable(getContext(), R.drawable.shape_reader_recommend_tag_bk_02));
        }
    }


    private void setNameColorNight(TextView view) {
        if (view == null || TextUtils.isEmpty(view.getText().toString())) {
            return;
        }
        view.setTextColor(ResourceColor.getColor(getContext(), R.color.color_60_FFFFFF));
    }

    /**
     * Unlike setNameColorNight, this also swaps the background, so it is used only for the tag
     * chips.
     */
    private void setTagColorNight(TextView view) {
        if (view == null || TextUtils.isEmpty(view.getText().toString())) {
            return;
        }
        view.setTextColor(ResourceColor.getColor(getContext(), R.color.color_50_FFFFFF));
        view.setBackground(ResourceColor.getDrawable(getContext(), R.drawable.shape_reader_recommend_night_tag_color_50));
    }



    /**
     * Shows the mask over the card. The name is only recolored, while the tags also get the night
     * background.
     */
    public void showNightStyle() {
        maskView.setVisibility(View.VISIBLE);
        setNameColorNight(nameView);
        setTagColorNight(tagFirst);
        setTagColorNight(tagSecond);

    }


    public void bind(BookSimpleBean bookSimpleBean) {
        if (bookSimpleBean != null) {
            nameView.setText(bookSimpleBean.bookName);
            ImageLoader2.getInstance().loadImage(getContext(), bookImage, bookSimpleBean.coverWap);

            List<String> tags = bookSimpleBean.tags;
            // Null tags leave both chips as they were. An empty list does the same, because
            // neither branch below changes anything when the list has no elements.
            if (tags != null) {
                String firstInfo = pickTag(tags);
                // Both chips show only when no tag has at least three characters and there are two
                // or more tags. For example, ["ab","cd"] shows "ab" and "cd", while ["ab","xyz"]
                // shows only "xyz".
                if (tags != null && tags.size() > 1 && TextUtils.isEmpty(firstInfo)) {
                    tagFirst.setTag(tags.get(0));
                    tagSecond.setTag(tags.get(1));
                    tagSecond.setVisibility(VISIBLE);
                } else {
                    // With a single tag, or when a long tag exists, only the first chip is shown.
                    // It holds the long tag if there is one, otherwise the first tag.
                    if (tags.size() > 0) {
                        if (TextUtils.isEmpty(firstInfo)) {
                            tagFirst.setTag(tags.get(0));
                        } else {
                            tagFirst.setTag(firstInfo);
                        }
                        tagSecond.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public void showLightStyle() {
        maskView.setVisibility(View.GONE);
        setColorLight(nameView);
        setColorLight(tagFirst);
        setColorLight(tagSecond);
    }

    /**
     * Returns the first non-empty tag of at least three characters. When none qualifies, including
     * for null or empty lists, it returns an empty string; for example, ["ab","xyz","long"] gives
     * "xyz".
     */
    public final String pickTag(List<String> mTags) {
        String firstImportantTag = "";
        if (mTags != null && mTags.size() > 0) {
            for (int i = 0; i < mTags.size(); i++) {
                String tags = mTags.get(i);
                if (!TextUtils.isEmpty(tags)) {
                    if (tags.length() >= 3) {
                        firstImportantTag = tags;
                        break;
                    }
                }
            }
        }
        return firstImportantTag;

    }

}
