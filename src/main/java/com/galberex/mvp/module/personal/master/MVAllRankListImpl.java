/*
 * Model that adds nothing to BaseModel beyond a no-argument constructor.
 */
package com.galberex.mvp.module.personal.master;

import com.galberex.mvp.base.BaseModel;

public class MVAllRankListImpl extends BaseModel{
    public MVAllRankListImpl() {
        super();
    }
}
