package androidx.databinding;

/**
 * The mapper the data-binding runtime loads (DataBindingUtil): the app's mapper and the module mappers it
 * names, each taken by class name, so a module joins as soon as its mapper is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dz.reader.DataBinderMapperImpl");
    addMapper("androidx.databinding.library.baseAdapters.DataBinderMapperImpl");
    addMapper("com.dz.business.ad.DataBinderMapperImpl");
    addMapper("com.dz.business.base.DataBinderMapperImpl");
    addMapper("com.dz.business.bcommon.DataBinderMapperImpl");
    addMapper("com.dz.business.bookdetail.DataBinderMapperImpl");
    addMapper("com.dz.business.bridge.DataBinderMapperImpl");
    addMapper("com.dz.business.category.DataBinderMapperImpl");
    addMapper("com.dz.business.convert.DataBinderMapperImpl");
    addMapper("com.dz.business.detail.DataBinderMapperImpl");
    addMapper("com.dz.business.main.DataBinderMapperImpl");
    addMapper("com.dz.business.migrate.DataBinderMapperImpl");
    addMapper("com.dz.business.personal.DataBinderMapperImpl");
    addMapper("com.dz.business.reader.DataBinderMapperImpl");
    addMapper("com.dz.business.recharge.DataBinderMapperImpl");
    addMapper("com.dz.business.repository.DataBinderMapperImpl");
    addMapper("com.dz.business.search.DataBinderMapperImpl");
    addMapper("com.dz.business.shelf.DataBinderMapperImpl");
    addMapper("com.dz.business.splash.DataBinderMapperImpl");
    addMapper("com.dz.business.store.DataBinderMapperImpl");
    addMapper("com.dz.business.styles.style2.DataBinderMapperImpl");
    addMapper("com.dz.business.teenager.DataBinderMapperImpl");
    addMapper("com.dz.business.track.DataBinderMapperImpl");
    addMapper("com.dz.business.video.DataBinderMapperImpl");
    addMapper("com.dz.business.video.feed.DataBinderMapperImpl");
    addMapper("com.dz.business.vipchannel.DataBinderMapperImpl");
    addMapper("com.dz.business.web.DataBinderMapperImpl");
    addMapper("com.dz.business.welfare.DataBinderMapperImpl");
    addMapper("com.dz.foundation.ui.DataBinderMapperImpl");
    addMapper("com.dz.platform.common.DataBinderMapperImpl");
    addMapper("com.dz.platform.pay.alipay.DataBinderMapperImpl");
    addMapper("com.dz.platform.pay.aliwap.DataBinderMapperImpl");
    addMapper("com.dz.platform.pay.base.DataBinderMapperImpl");
    addMapper("com.dz.platform.pay.paycore.DataBinderMapperImpl");
    addMapper("com.dz.platform.pay.wxpay.DataBinderMapperImpl");
    addMapper("com.dz.platform.pay.wxwap.DataBinderMapperImpl");
  }
}
