/*
 * Presenter for risk assessment that only wires the view to a new MVRiskAssessmentImpl through
 * BasePresenter and adds no calls.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import android.content.Context;

import com.galberex.mvp.base.BasePresenter;

public class PVRiskAssessmentImpl extends BasePresenter<CVRiskAssessment.IVVRiskAssessment, MVRiskAssessmentImpl> implements CVRiskAssessment.IPVRiskAssessment {

    public PVRiskAssessmentImpl(Context context, CVRiskAssessment.IVVRiskAssessment vRiskAssessment) {
        super(context, vRiskAssessment, new MVRiskAssessmentImpl());
    }

}
