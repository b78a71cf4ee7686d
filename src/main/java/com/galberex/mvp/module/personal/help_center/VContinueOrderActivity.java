/*
 * Collects one follow-up message and returns it to the caller in the result Intent's "mes" extra,
 * then closes; it has no presenter and sends no request itself.
 */
package com.galberex.mvp.module.personal.help_center;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

/**
 * @describe:  继续留意页面
 */
public class VContinueOrderActivity extends BaseActivity {
    @BindView(R.id.imagebtn_back)
    View imagebtnBack;
    @BindView(R.id.desc_edt)
    EditText desc_edt;
    @BindView(R.id.btn_submit)
    TextView btn_submit;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vcontinue_order;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty field is rejected; the text is not trimmed, so spaces
                // alone pass.
                if (TextUtils.isEmpty(desc_edt.getText().toString())) {
                    show_Toast(getResources().getString(R.string.input_content));
                    return ;
                }

                Intent intent = new Intent();
                intent.putExtra("mes", desc_edt.getText().toString());
                // Result code 0 is the value of Activity.RESULT_CANCELED; the message travels in
                // the "mes" extra.
                setResult(0, intent);

                finish();
            }
        });
    }

    @Override
    public void createPresenter() {

    }
}
