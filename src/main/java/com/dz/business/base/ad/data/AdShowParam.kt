/*
 * Holds one mutable visibility flag for an ad, true by default.
 */
package com.dz.business.base.ad.data

class AdShowParam {
    var visible = true //广告是否可见
}
