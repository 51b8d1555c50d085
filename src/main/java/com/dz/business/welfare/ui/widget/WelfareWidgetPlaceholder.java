/*
 * Declares an empty final class with no fields or methods.
 */
package com.dz.business.welfare.ui.widget;

public final class WelfareWidgetPlaceholder {
}
