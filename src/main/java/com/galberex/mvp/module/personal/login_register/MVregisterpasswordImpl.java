/*
 * Model with no members of its own. It has only what BaseModel provides.
 */
package com.galberex.mvp.module.personal.login_register;

import com.galberex.mvp.base.BaseModel;

public class MVregisterpasswordImpl extends BaseModel {
}
