/*
 * A model with no requests; it only constructs its BaseModel parent.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.BaseModel;

public class MVMyCardTicketImpl extends BaseModel {
    public MVMyCardTicketImpl() {
        super();
    }

}
