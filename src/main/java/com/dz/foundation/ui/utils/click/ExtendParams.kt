/*
 * A serializable, string-keyed bag of extra values; putParam returns this so calls can be chained.
 */
package com.dz.foundation.ui.utils.click

import java.io.Serializable

class ExtendParams : Serializable {

    val params = HashMap<String, Any>();
    fun putParam(key:String,value:Any): ExtendParams {
        params.put(key, value);
        return this;
    }
}
