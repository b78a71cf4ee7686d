package com.galberex.mvp.module.jiedian.bean;

import com.galberex.mvp.module.personal.market_maker.newversion.bean.BSUpper;

/**
 * 节点广告 (getADHome 的 activePublish / noActivePublish): 与做市商的广告是同一条记录
 */
public class ADBean extends BSUpper {
}
