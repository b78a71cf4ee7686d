/*
 * Model for risk assessment with no members beyond BaseModel.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import com.galberex.mvp.base.BaseModel;

public class MVRiskAssessmentImpl extends BaseModel {
}
