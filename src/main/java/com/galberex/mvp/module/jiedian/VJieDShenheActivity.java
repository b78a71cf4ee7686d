/*
 * Shows one record fetched on entry: an image, a name, and a deposit and a return time, each
 * prefixed with a string resource. initView wires the back button and calls getInfo, which signs
 * an empty parameter map and passes it to the presenter. callBackgetInfo fills the views on status
 * 0 and otherwise shows the message as a toast.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class VJieDShenheActivity extends BaseActivity<PVJieDShenheImpl> implements CVJieDShenhe.IVVJieDShenhe {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.img)
    CircleImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.time)
    TextView time;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getInfo();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVJieDShenheImpl(mContext, this);
    }

    private void getInfo() {
        Map<String, String> map = new HashMap<>();
        // No parameters are sent, but the map still goes through TestSignUtil.signMap before the
        // request.
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getInfo(signMap);
    }

    @Override
    public void callBackgetInfo(int status, JSONObject data, String msg) {
        if (status == 0) {
            // All values are read from the object under "data": the icon URL goes to LoadImageUrl,
            // and deposit and return_time are appended after the ureg_tip1 and ureg_tip2 strings.
            JSONObject result = data.getJSONObject("data");
            LoadImageUrl(img, result.getString("icon"));
            name.setText(result.getString("name"));
            num.setText(getString(R.string.ureg_tip1) + result.getString("deposit"));
            time.setText(getString(R.string.ureg_tip2) + result.getString("return_time"));
        } else {
            show_Toast(msg);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vjie_dshenhe;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
