/*
 * Offers a choice between two document kinds and returns it to the screen that started it. Tapping
 * either option puts a "type" extra on the result ("0" for the ID card view, "1" for the passport
 * view), sets result code 1 and finishes. The back button finishes with no result, so the caller
 * keeps its earlier choice.
 */
package com.galberex.comm.activity.homepage;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;

public class VAdvChooseActivity extends BaseActivity {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.idcard)
    View idcard;
    @BindView(R.id.passport)
    View passport;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vadv_choose;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();

        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        idcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the intent that started this screen as the result intent, so the caller
                // gets its own extras back with "type" added.
                Intent intent = getIntent();
                intent.putExtra("type","0");
                // The result code is 1, not RESULT_OK (-1), because VAdvAuthenActivity only
                // accepts result code 1.
                setResult(1,intent);
                finish();
            }
        });

        passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                intent.putExtra("type","1");
                setResult(1,intent);
                finish();
            }
        });

    }
}
