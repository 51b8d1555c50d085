package com.dz.module.ui.utils;

import android.text.SpannableStringBuilder;

/**
 * Styled text a dialog shows as its message.
 */
public class DzSpanBuilder extends SpannableStringBuilder {
}
