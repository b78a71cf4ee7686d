/*
 * An empty model that inherits everything from BaseModel and declares no requests of its own.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import com.galberex.mvp.base.BaseModel;

public class MVSoldOutUsdcCompleteActivityImpl extends BaseModel {
}
