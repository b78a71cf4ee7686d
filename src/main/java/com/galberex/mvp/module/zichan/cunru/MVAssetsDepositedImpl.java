package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.BaseModel;

/**
 * Declares no members of its own, so anything it offers comes from BaseModel.
 */
public class MVAssetsDepositedImpl extends BaseModel {
}
