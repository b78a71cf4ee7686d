/*
 * Model with no requests of its own; it has only BaseModel's members.
 */
package com.galberex.mvp.module.personal.account_security;

import com.galberex.mvp.base.BaseModel;

public class MVAuthentFixPaypasswordImpl extends BaseModel {

}
