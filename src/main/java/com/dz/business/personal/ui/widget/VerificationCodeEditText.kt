/*
 * Numeric input limited to codeLength characters. After every change the listener gets the current
 * text, and whenever the length equals codeLength it also gets onInputCompleted.
 */
package com.dz.business.personal.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码输入框：每次输入变化回调 [OnInputTextListener.onTextChanged]，输满 [codeLength] 位时回调
 * [OnInputTextListener.onInputCompleted]。
 */
class VerificationCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnInputTextListener {
        fun onTextChanged(text: CharSequence?)
        fun onInputCompleted(text: CharSequence)
    }

    /**
     * init builds the length filter from the starting value 6, while the completion check reads
     * this field on every change.
     */
    var codeLength = 6
    private var listener: OnInputTextListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener?.onTextChanged(s)
                // onTextChanged always runs first. Completion fires each time the length reaches
                // codeLength, so deleting the sixth digit and typing it again fires it again.
                if (s != null && s.length == codeLength) listener?.onInputCompleted(s.toString())
            }
        })
    }

    /**
     * Passing null stops all callbacks.
     */
    fun setOnInputTextListener(listener: OnInputTextListener?) {
        this.listener = listener
    }
}
