package com.dz.business.personal.data

/** A screenshot the user picked for feedback: its local path. */
class PictureInfo(val path: String?)
