/*
 * Model with no members of its own beyond those inherited from BaseModel.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;

public class MVUploadIDCardImpl extends BaseModel {
}
