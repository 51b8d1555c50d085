/*
 * Tag chip whose setTag(String) sets the text and picks one of two background and text color
 * pairs. The first pair is used when the text equals one fixed label, and the second for anything
 * else, including null. For String arguments this overload is chosen instead of
 * View.setTag(Object), so no view tag is stored.
 */
package com.tormedex.view.reader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.aikan.R;

public class ReaderRecommendTagView extends AppCompatTextView {

    public ReaderRecommendTagView(Context context) {
        this(context, null);
    }

    public ReaderRecommendTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTag(String str) {
        setText(str);
        if (TextUtils.equals("限免", str)) {
            setBackgroundResource(R.drawable.shape_reader_recommend_tag_bk_01);
            setTextColor(0xFFD74F51);
        } else {
            setBackgroundResource(R.drawable.shape_reader_recommend_tag_bk_02);
            setTextColor(0xFF333333);
        }
    }

}
