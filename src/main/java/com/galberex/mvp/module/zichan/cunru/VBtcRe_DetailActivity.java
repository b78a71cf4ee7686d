/*
 * Activity that only supplies its layout to BaseActivity and creates no presenter.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;

public class VBtcRe_DetailActivity extends BaseActivity {
    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_btc_re__detail;
    }
}
