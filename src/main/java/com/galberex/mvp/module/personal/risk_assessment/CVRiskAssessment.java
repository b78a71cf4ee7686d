/*
 * View and presenter contracts for risk assessment that add no methods to the base interfaces.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

public interface CVRiskAssessment {

    interface IVVRiskAssessment extends IBaseView {
    }

    interface IPVRiskAssessment extends IBasePresenter {
    }
}
