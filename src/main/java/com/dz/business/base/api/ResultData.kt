/*
 * An empty marker type carried by ResultListener.onResult.
 */
package com.dz.business.base.api

interface ResultData
