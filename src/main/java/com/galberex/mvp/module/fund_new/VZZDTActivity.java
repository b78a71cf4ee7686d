/*
 * Offers two choices for an existing plan identified by the "id" extra. Continuing just closes the
 * screen. Terminating asks for confirmation in a dialog, then sends a signed edit request with
 * status "3" through the HoldDingtouImpl presenter. The presenter reports back through
 * callbackEditDingtou, which on success opens a success screen and closes related plan screens,
 * and otherwise shows the returned message.
 */
package com.galberex.mvp.module.fund_new;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.InnerBookBean;
import com.galberex.mvp.module.caifu.dingtou.MyDingtouActivity;
import com.galberex.mvp.module.caifu.dingtou.hold.HoldDingtouActivity;
import com.galberex.mvp.module.caifu.dingtou.hold.HoldDingtouImpl;
import com.galberex.mvp.module.caifu.dingtou.hold.IHoldDingtou;
import com.galberex.mvp.module.caifu.fund.actionsuccess.BuySuccessActivity;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VZZDTActivity extends BaseActivity<HoldDingtouImpl> implements IHoldDingtou.HoldDingtouCallback {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.continue_invest)
    View continue_invest;
    @BindView(R.id.terminate)
    View terminate;
    @BindView(R.id.img1)
    ImageView img1;
    private static final int REQ_AUTH = 1100;

    String id,type,fund_type;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vzzdtactivity;
    }

    @Override
    public void createPresenter() {
        mPresenter = new HoldDingtouImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        fund_type = getIntent().getStringExtra("fund_type");
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VZZDTActivity.this.finish();
            }
        });

        // Type "0" picks the dqde text and image; any other value, null included, picks the jzpj
        // pair.
        if ("0".equals(type)){
            text1.setText(getResources().getText(R.string.dqde));
            img1.setImageDrawable(getResources().getDrawable(R.drawable.dqde_img2));
        }else {
            text1.setText(getResources().getText(R.string.jzpj));
            img1.setImageDrawable(getResources().getDrawable(R.drawable.jzpj_img));
        }

        // Continuing only closes this screen; no request is sent.
        continue_invest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //继续投资
                VZZDTActivity.this.finish();
            }
        });
        terminate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showEditDialog();
            }
        });
    }

    private void showEditDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_dt_tips, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        // A fully transparent window background lets the dialog_dt_tips layout show without the
        // default dialog window background behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        TextView tv_dt_tips_title = (TextView) view.findViewById(R.id.tv_dt_tips_title);
        TextView tv_dt_tips = (TextView) view.findViewById(R.id.tv_dt_tips);
        TextView tv_dt_tips_conti = (TextView) view.findViewById(R.id.tv_dt_tips_conti);
        TextView tv_dt_tips_stop = (TextView) view.findViewById(R.id.tv_dt_tips_stop);

        tv_dt_tips_title.setText(R.string.ensure_finish_dt);
        tv_dt_tips.setText(R.string.finish_dt_tips);
        tv_dt_tips_stop.setText(R.string.finish_dt);
        tv_dt_tips_conti.setText(R.string.continue_dt);

        // Stopping sends the edit request and dismisses the dialog; the outcome is reported
        // through callbackEditDingtou.
        tv_dt_tips_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //终止定投
                editDingtou();
                dialog.dismiss();
            }
        });
        tv_dt_tips_conti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消操作
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds the request from the plan id read in initView and status "3", passes it through
     * TestSignUtil.signMap, and sends only the signed map through the presenter set up in
     * createPresenter.
     */
    private void editDingtou() {
        Map<String, String> mapParam = new HashMap<String, String>();
        mapParam.put("id",id);
        mapParam.put("investStatus","3");//3：终止定投
        Log.i("封装好的参数为===", mapParam.toString());
        Map<String, String> params = TestSignUtil.signMap(mapParam);

        mPresenter.editDingtou(params);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void callbackHoldDingtouHistory(int code, List<InnerBookBean> data, String msg) {

    }

    @Override
    public void callbackEditDingtou(int code, JSONObject data, String msg) {
        // Code 0 is success: it opens BuySuccessActivity with a title built from the fund name for
        // fund_type, asks ActivityManagerUtils to finish HoldDingtouActivity and
        // MyDingtouActivity, then finishes itself. Any other code shows msg as a toast and keeps
        // this screen open.
        if (code == 0) {

            String title = "定投" + FundUtils.getFundNameByFundType(fund_type);
            BuySuccessActivity.start(mContext, "终止成功", title, "");
            ActivityManagerUtils.getInstance(this).finishActivityByName(HoldDingtouActivity.class);
            ActivityManagerUtils.getInstance(this).finishActivityByName(MyDingtouActivity.class);
            finish();

        } else {
            ToastUtils.show(msg);

        }

    }
}
