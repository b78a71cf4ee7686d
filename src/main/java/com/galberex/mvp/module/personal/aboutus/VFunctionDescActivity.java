/*
 * Detail screen that shows the note text passed in the "desc" extra by the update list, and closes
 * on a back tap throttled to one per second.
 */
package com.galberex.mvp.module.personal.aboutus;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;

import java.util.concurrent.TimeUnit;

public class VFunctionDescActivity extends BaseActivity {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.desc_tvshow)
    TextView desc_tvshow;

    /**
     * No presenter is created; the screen only displays data it receives through its Intent.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout._activity_fuction_desc;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intentf = getIntent();
        // Reads the value the list row put under "desc"; the key must match on both sides.
        String showdesc = intentf.getStringExtra("desc");
        desc_tvshow.setText(showdesc);

        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    this.finish();
                }));

    }
}
