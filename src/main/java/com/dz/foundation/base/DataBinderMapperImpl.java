package com.dz.foundation.base;

import com.dz.foundation.ui.EmptyDataBinderMapper;

/**
 * The binding mapper of this module, which the app's mapper names; the module has no data-binding
 * layouts, so it maps none.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
