/*
 * Forwards each call to the registered ReaderService and returns null when none is registered.
 */
package com.dz.business.reader.utils

object ReaderServiceProxy : ReaderService {

    override fun getPrimaryValue(): Int? {
        return ReaderService.holder.getService()?.getPrimaryValue()
    }

    override fun getSecondaryValue():Int? {
        return ReaderService.holder.getService()?.getSecondaryValue()
    }
}
