/*
 * Registered by VideoModule as the VideoService implementation; it declares no members of its own.
 */
package com.dz.business.video

import com.dz.business.base.video.VideoService

class VideoServiceImpl : VideoService
