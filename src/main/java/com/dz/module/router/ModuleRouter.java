package com.dz.module.router;

import java.io.Serializable;

/**
 * 模块的路由器接口
 */
public interface ModuleRouter extends Serializable {
}
