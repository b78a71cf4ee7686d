/*
 * Model given to the WeChat presenter; it adds nothing to BaseModel.
 */
package com.galberex.wxapi;

import com.galberex.mvp.base.BaseModel;

public class MWeChatImpl extends BaseModel {
}
