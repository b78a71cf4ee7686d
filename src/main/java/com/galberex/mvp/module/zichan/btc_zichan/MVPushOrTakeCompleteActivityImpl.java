/*
 * An empty model that only inherits BaseModel, so the completion contracts have a model type to
 * pair with.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import com.galberex.mvp.base.BaseModel;

public class MVPushOrTakeCompleteActivityImpl extends BaseModel {
}
