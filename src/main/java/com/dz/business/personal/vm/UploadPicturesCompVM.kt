/*
 * Keeps the picture list and the upload-path list for an image-upload component and reports
 * changes through two live-data fields. reset has to run before the other methods, because both
 * lists are lateinit and are first created there.
 */
package com.dz.business.personal.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.vm.ComponentVM
import com.dz.business.personal.data.PictureInfo

class UploadPicturesCompVM : ComponentVM() {
    val startPage = 1
    val picCount = CommLiveData<Int>()
    val pictureLiveData = CommLiveData<PictureInfo?>()
    val maxPictures = 6

    lateinit var picturesData: MutableList<PictureInfo?>
    lateinit var imgUploadList: MutableList<String?>

    fun removePicture(pictureInfo: PictureInfo?, data: String?) {
        data?.let {
            if (imgUploadList?.contains(it) == true) {
                imgUploadList.remove(it)
            }
        }
        // The picture is posted whether or not data matched an upload entry.
        pictureLiveData.value = pictureInfo
    }

    fun reset() {
        picturesData = mutableListOf()
        imgUploadList = mutableListOf()
    }

    fun addPicture(imgPath: String?) {
        if (!imgPath.isNullOrEmpty()) {
            picturesData?.add(PictureInfo(imgPath))
            // picCount is set to startPage, which is 1, after each add rather than to the list
            // size.
            picCount.value = startPage
        }
    }

    fun addUploadImage(image: String) {
        imgUploadList.add(image)
    }
}
