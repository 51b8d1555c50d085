package androidx.databinding;

/**
 * The mapper the data-binding runtime loads (DataBindingUtil): the app's mapper and the module mappers it
 * names, each given by its package (the runtime loads that package's DataBinderMapperImpl when a lookup
 * misses), so a module joins as soon as its mapper is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dz.reader");
    addMapper("com.aikan");
    addMapper("androidx.databinding.library.baseAdapters");
    addMapper("com.dz.business.ad");
    addMapper("com.dz.business.base");
    addMapper("com.dz.business.bcommon");
    addMapper("com.dz.business.bookdetail");
    addMapper("com.dz.business.bridge");
    addMapper("com.dz.business.category");
    addMapper("com.dz.business.convert");
    addMapper("com.dz.business.demo");
    addMapper("com.dz.business.detail");
    addMapper("com.dz.business.main");
    addMapper("com.dz.business.migrate");
    addMapper("com.dz.business.personal");
    addMapper("com.dz.business.reader");
    addMapper("com.dz.business.recharge");
    addMapper("com.dz.business.repository");
    addMapper("com.dz.business.search");
    addMapper("com.dz.business.shelf");
    addMapper("com.dz.business.splash");
    addMapper("com.dz.business.store");
    addMapper("com.dz.business.styles.style2");
    addMapper("com.dz.business.teenager");
    addMapper("com.dz.business.track");
    addMapper("com.dz.business.video");
    addMapper("com.dz.business.video.feed");
    addMapper("com.dz.business.vipchannel");
    addMapper("com.dz.business.web");
    addMapper("com.dz.business.welfare");
    addMapper("com.dz.foundation.ui");
    addMapper("com.dz.platform.common");
    addMapper("com.dz.platform.pay.alipay");
    addMapper("com.dz.platform.pay.aliwap");
    addMapper("com.dz.platform.pay.base");
    addMapper("com.dz.platform.pay.paycore");
    addMapper("com.dz.platform.pay.wxpay");
    addMapper("com.dz.platform.pay.wxwap");
    addMapper("com.lanvivio.base");
  }
}
