/*
 * Model for PAddrImpl; all of its behaviour comes from BaseModel.
 */
package com.galberex.mvp.module.personal.account_info;

import com.galberex.mvp.base.BaseModel;

public class MAddrImpl extends BaseModel {

}
