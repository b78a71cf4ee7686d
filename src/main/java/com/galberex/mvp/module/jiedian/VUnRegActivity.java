/*
 * Shows whether three conditions for deregistering are met and lets the user deregister only when
 * every one holds. initView requests the status as a signed empty map, and callBackgetUnRegInfo
 * receives the three booleans. The callback marks each unmet condition in red and attaches a click
 * handler only when all three are true. A click opens UnRegDialog, and its onGoto sends the UnReg
 * request, whose reply arrives in callBackUnReg.
 */
package com.galberex.mvp.module.jiedian;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.dialog.UnRegDialog;

import java.util.HashMap;
import java.util.Map;

public class VUnRegActivity extends BaseActivity<PVAboutJDImpl> implements CVAboutJD.IVVAboutJD {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.un_reg)
    TextView btn;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(view -> {
            finish();
        });
        getUnRegInfo();
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vun_reg;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVAboutJDImpl(mContext, this);
    }


    /**
     * These flags start false and are overwritten only by a successful status reply.
     */
    boolean otcAssets = false;
    boolean nodeOrder = false;
    boolean nodePublish = false;

    private void getUnRegInfo() {
        Map<String, String> stringStringMap = new HashMap<>();
        Map<String, String> map = TestSignUtil.signMap(stringStringMap);
        mPresenter.getUnRegInfo(map);
    }

    @Override
    public void callBackgetUnRegInfo(int code, JSONObject data, String msg) {
        if (code == 0) {
            JSONObject jsonObject = data.getJSONObject("data");
            nodeOrder = jsonObject.getBoolean("nodeOrder");// 节点订单是否已完成
            nodePublish = jsonObject.getBoolean("nodePublish");// 节点超级商家刊登是否采完
            otcAssets = jsonObject.getBoolean("otcAssets");// otc售卖节点数字资产是否已卖完

            // Each false flag swaps its icon, text and colour to the red "not done" state; a true
            // flag leaves the layout defaults.
            if (!nodeOrder) {
                img1.setImageResource(R.drawable.unreg_img2);
                tv_1.setText(getString(R.string.wwc));
                tv_1.setTextColor(Color.parseColor("#FFF06151"));
            }
            if (!nodePublish) {
                img2.setImageResource(R.drawable.unreg_img2);
                tv_2.setText(getString(R.string.wxj));
                tv_2.setTextColor(Color.parseColor("#FFF06151"));
            }
            if (!otcAssets) {
                img3.setImageResource(R.drawable.unreg_img2);
                tv_3.setText(getString(R.string.wwc));
                tv_3.setTextColor(Color.parseColor("#FFF06151"));
            }


            // If any flag is false, this method neither enables the button nor attaches a click
            // handler.
            if (nodeOrder && nodePublish && otcAssets) {
                btn.setEnabled(true);
                btn.setBackgroundResource(R.drawable.green_6_style);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new dialog is built on every click, and confirming it triggers UnReg.
                        UnRegDialog unRegDialog = new UnRegDialog(VUnRegActivity.this);
                        unRegDialog.setOnClickBottomListener(new UnRegDialog.OnClickBottomListener() {
                            @Override
                            public void onGoto() {
                                UnReg();
                            }
                        });
                        unRegDialog.show();
                    }
                });
            }

        } else {
            show_Toast(msg);
        }
    }


    /**
     * The loading view is shown after the request is handed to the presenter, and callBackUnReg
     * hides it for both outcomes.
     */
    private void UnReg() {
        Map<String, String> stringStringMap = new HashMap<>();
        Map<String, String> map = TestSignUtil.signMap(stringStringMap);
        mPresenter.UnReg(map);
        loadingView(true);
    }

    @Override
    public void callBackUnReg(int code, JSONObject data, String msg) {
        if (code == 0) {
            // On success this opens VJieDSuccessActivity and then finishes, so going back does not
            // return to this screen.
            VJieDSuccessActivity.start(mContext, getString(R.string.submmit_success), getString(R.string.unreg_tip4), "", true, "unreg");
            finish();
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    /**
     * This callback is required by the shared CVAboutJD view interface and does nothing on this
     * screen.
     */
    @Override
    public void callBackgetInfo(int code, JSONObject data, String msg) {

    }
}
