/*
 * Holds shared string constants for calling JavaScript in a web view, plus a marker annotation
 * kept only in source.
 */
package com.dz.module.common.ui.component.web;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WebConst {

    public final static String JS_METHOD_ON_PAGE_FINISH = "onPageFinished";
    public final static String JS_METHOD_NM_RESPONSE = "nmResponse";
    /**
     * Loading this URL empties the current page's body.
     */
    public final static String JS_CLEAN_PAGE = "javascript:document.body.innerHTML=\"\"";
    public final static String SCHEME_JAVA_SCRIPT = "javascript:";

    @Retention(RetentionPolicy.SOURCE)
    public @interface JsMethod {
    }
}
