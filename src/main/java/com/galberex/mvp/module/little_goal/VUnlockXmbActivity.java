/*
 * Shows progress toward unlocking little goals by invitation. initView wires back and next, where
 * next opens VXmbInviteActivity, then calls get_Info once. callBackgetInfo writes the invited
 * count and the count of users who started a goal into info_tv.
 */
package com.galberex.mvp.module.little_goal;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;

/**解锁小目标页面*/
public class VUnlockXmbActivity extends BaseActivity<PVUnlockXmbImpl> implements CVUnlockXmb.IVVUnlockXmb{
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.next)
    View next;
    @BindView(R.id.info_tv)
    TextView info_tv;
    @Override
    public int setContentViewId() {
        return  R.layout.activity_vunlock_xmb;
    }

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VUnlockXmbActivity.this.finish();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VUnlockXmbActivity.this.startActivity(VXmbInviteActivity.class);
            }
        });

        // Called once from initView rather than onResume, so returning from the invite screen does
        // not reload the counts.
        get_Info();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVUnlockXmbImpl(mContext,this);
    }

    //获取邀请解锁信息
    private void get_Info() {
        HashMap<String, String> requestParameters = new HashMap<>();
        // The request carries no fields of its own; the presenter gets only what signMap returns
        // for an empty map.
        Map<String, String> params = TestSignUtil.signMap(requestParameters);
        Log.i("封装好的参数为===", JSONObject.toJSONString(requestParameters));
        mPresenter.getInfo(params);
    }
    @Override
    public void callBackgetInfo(int code, JSONObject jsonObject, String msg) {
        // A non-zero code is ignored silently; info_tv keeps whatever text the layout gives it.
        if(code==0){
            JSONObject json = jsonObject.getJSONObject("data");
            // Example: inviteNumber "2" and usedUxmb "1" give 已邀请2/5人，1人已开启小目标. The 5 is fixed in
            // the string.
            info_tv.setText("已邀请"+json.getString("inviteNumber")+"/5人，"+json.getString("usedUxmb")+"人已开启小目标");
        }
    }

    @Override
    public void showLoading() {

    }
    @Override
    public void hideLoading() {

    }
}
