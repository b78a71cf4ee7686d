/*
 * Shows a profile summary screen for the current user and offers a way into unregistering.
 * initView sets the back button to finish and sends a request through getInfo. It also routes the
 * un_reg view to VUnRegActivity. The presenter answers through callBackgetInfo, which fills the
 * header, grade and reward fields when the code is 0 and otherwise shows the server message as a
 * toast. The two unregistration callbacks of the shared view interface are left empty here.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;

public class VAboutJDActivity extends BaseActivity<PVAboutJDImpl> implements CVAboutJD.IVVAboutJD{
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.un_reg)
    View un_reg;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.recommend_award)
    TextView recommend_award;
    @BindView(R.id.recommend_node)
    TextView recommend_node;
    @BindView(R.id.new_assets)
    TextView new_assets;
    @Override
    public int setContentViewId() {
        return R.layout.activity_vabout_jdactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);//设置白底黑色状态栏
        //返回
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // mPresenter must already exist here, because getInfo calls it directly.
        getInfo();

        //退出注销
        un_reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(VUnRegActivity.class);
            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter= new PVAboutJDImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void getInfo() {
        // No request-specific keys are added. The empty map goes through signMap, and the map it
        // returns is what the presenter receives.
        Map<String, String> map = new HashMap<String, String>();
        map = TestSignUtil.signMap(map);
        mPresenter.getInfo(map);
    }


    @Override
    public void callBackgetInfo(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {//成功
            JSONObject data = jsonObject.getJSONObject("data");
            LoadImageUrl(img, data.getString("portrait"));//头像
            name.setText(data.getString("name"));//名字
            time.setText("加入时间："+data.getString("join_time"));//加入时间
            money.setText("保证金："+data.getString("cash_deposit"));//保证金

            // Only the codes 1, 2 and 3 map to grade labels, and any other value leaves the grade
            // text unchanged. A missing current_grade gives null, and switching on a null String
            // throws NullPointerException.
            switch (data.getString("current_grade")){//等级
                case "1":
                    grade.setText(getString(R.string.qtong));
                    break;
                case "2":
                    grade.setText(getString(R.string.byin));
                    break;
                case "3":
                    grade.setText(getString(R.string.hjin));
                    break;
            }
            recommend_award.setText(data.getString("recommend_award"));//推荐奖励
            recommend_node.setText(data.getString("recommend_node"));//推荐节点
            new_assets.setText(data.getString("new_assets"));//新增资产
        } else {
            // On failure only the message is shown. The displayed fields keep whatever they held
            // before.
            show_Toast(msg);
        }
    }

    @Override
    public void callBackgetUnRegInfo(int code, JSONObject jsonObject, String msg) {

    }

    @Override
    public void callBackUnReg(int code, JSONObject jsonObject, String msg) {

    }
}
