package com.dz.business.base.data.bean

/**
 * 冷启动推荐bean
 * */
data class OCPCInfo(

    //书籍信息
    val baseBookVo: OcpcBookInfo? = null,

    //章节id
    val chapterId: String? = null,

    //章节index
    val chapterIndex: Int? = null,

    //1代表展示，0不展示且appid字段为空
    val status: Int? = null,

    //深link地址，直接拉起应用的跳转地址
    val deeplink: String? = null,

    //倒计时时长
    val duration: Int? = null,

    //轮训间隔时间，单位秒
    val interval: Int? = null,

    //目前大概率取不到值，如果后续有其他轮询接口时，表示该序列不轮询或停止轮询时取值，原因是当前是一个队列序列，序列中存在重复id最优先展示但是不是第一序列，目前所有广告都会轮训到，对于不失败的广告或者书籍也可以考虑用这个来标识，但是同时字段表意就不太同意了；停止轮训，1代表停止
    var stop: Int? = null,

    //测试值，为true代表未上架，则不展示小范例 新增该字段区分OCPC推荐书籍是否已上架
    var onTheShelf: Int? = null,

    /**
     * 拉取类型 1热门，2补位
     */
    var pullType: String? = null,

    //区分请求加载类型 0代表OCPC请求阅读器弹窗需要跳过loading不显示 1代表ocpc请求阅读器弹窗需要显示loading 2代表ocpc请求一次 每次叠加时间和次数叠加 不放收藏列表就行
    var requestType: Int? = null, //1为需展示OCPC上架挽留用户
    var bookDealType: Int? = null,//热启动配置弹窗
    var hotOpenScreenOpera:BaseOperationBean? = null,
    var adIntervalMilliSec:Long? = null,
) : BaseBean() {
    //热启动遍历次数
    var requestTimes: Int = 1

    //热启动遍历间隔的时间
    var requestDuration: Int = 1

}
