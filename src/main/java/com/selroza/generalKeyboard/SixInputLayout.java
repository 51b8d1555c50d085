/*
 * Spreads a string over the SixInputItemView children of inputContainer, one character per child,
 * as plain text or as cipher marks. The full character count is reported to callback first.
 */
package com.selroza.generalKeyboard;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class SixInputLayout extends FrameLayout {
    // 输入数字容器
    public LinearLayout inputContainer;
    public InputCountListener callback;

    interface InputCountListener {
        void onCountChanged(int count);
    }

    /**
     * 设置输入字符串, 既可以设置密文也可以设置明文
     */
    public void setText(String content, boolean isPlain) {
        int count = content.length();
//        显示的位数
        if (count < 0) {
            count = 0;
        }

        // callback must be set before setText. It receives the whole length, even when that
        // exceeds the number of cells.
        callback.onCountChanged(count);

        // Clamped to the child count: "1234567" with six children reports 7 but fills only 6
        // cells.
        int showCount = count > inputContainer.getChildCount() ? inputContainer.getChildCount() : count;
        for (int i = 0, j = 0; j < inputContainer.getChildCount(); j++) {
            SixInputItemView itemView = ((SixInputItemView) inputContainer.getChildAt(j));
            if (itemView != null) {
                if (i < showCount) {
                    itemView.setIsDrawn(true);
                    if (isPlain)
                        itemView.setPlainText(content.substring(i, i + 1));
                    else
                        itemView.setIsCipher(true);
                } else {
                    itemView.setIsDrawn(false);
                    itemView.invalidate();

                }
                // i advances only for non-null children, so characters fill the cells in order;
                // cells past showCount are cleared and redrawn.
                i++;
            }
        }
    }

    public void setCallback(InputCountListener callback) {
        this.callback = callback;
    }

    protected SixInputLayout() {
        super(null);
    }
}
