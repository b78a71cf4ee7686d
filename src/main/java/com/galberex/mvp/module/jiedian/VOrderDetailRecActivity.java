/*
 * Shows one order's detail by the id passed in the intent and lets the user confirm a release from
 * a bottom popup. initView inflates and wires the popup, then calls getDetail. callBackgetDetail
 * fills both the page and the popup and stores the parsed bean. The popup's confirm area calls
 * release, and on success callBackUserRelease posts a list-refresh event, opens the success screen
 * and finishes. The bean field links the detail callback to the release callback.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.chat.VChatActivity;
import com.galberex.mvp.module.zichan.cunru.bean.OrderListDetailBeanRec;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PayTypeUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class VOrderDetailRecActivity extends BaseActivity<PVOrderDetailImpl> implements CVOrderDetail.IVVOrderDetail {
    /**
     * Order id from the intent extra "id"; the detail request and the release request both send
     * it.
     */
    String id;
    /**
     * Set only by a successful detail callback. It stays null until then, and the release callback
     * checks for this.
     */
    OrderListDetailBeanRec bean;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.btn)
    TextView btn;

    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.jine)
    TextView jine_;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.img)
    CircleImageView img;

    @BindView(R.id.type_name)
    TextView type_name;

    @BindView(R.id.shou_name)
    TextView shou_name;

    @BindView(R.id.account)
    TextView account;

    @BindView(R.id.contact_ly)
    View contact_ly;


    /**
     * Popup views are looked up by hand in the inflated popup tree, because ButterKnife binds only
     * the activity layout.
     */
    PopupWindowFactory mPopupWindow;
    TextView quxiao_tvbtn;
    TextView p_num;

    TextView jine;
    TextView pop_price;
    View queren_llayout;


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

        id = getIntent().getStringExtra("id");

        // The popup reuses ids such as num, price and jine that also exist in the activity layout,
        // so these lookups must go through popwindow_v.
        View popwindow_v = getLayoutInflater().inflate(R.layout.popupwindow_order_fx_layout, null);
        quxiao_tvbtn = popwindow_v.findViewById(R.id.quxiao_tvbtn);
        p_num = popwindow_v.findViewById(R.id.num);
        queren_llayout = popwindow_v.findViewById(R.id.queren_llayout);
        jine = popwindow_v.findViewById(R.id.jine);
        pop_price = popwindow_v.findViewById(R.id.price);

        // The popup spans the screen width and is 395 dp tall after dip2px converts it to pixels.
        mPopupWindow = new PopupWindowFactory(this, popwindow_v, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, (float) 395), false, 4);
        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the popup only if it is not already showing, so repeated taps do not stack
                // it.
                if (!mPopupWindow.ifShow()) mPopupWindow.showAtLocation(btn, Gravity.BOTTOM, 0, 0);
            }
        });

        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming sends the release without dismissing the popup; the activity finishes
                // only on success.
                release(id);
            }
        });


        // The detail request comes after the popup is built, because the callback writes into the
        // popup's views.
        getDetail(id);

    }

    @Override
    public void createPresenter() {
        mPresenter = new PVOrderDetailImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vorder_detail_rec;
    }

    /**
     * 详情
     */
    private void getDetail(String deal_id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", deal_id);
        Map<String, String> map_ = TestSignUtil.signMap(params);
        // Logs the unsigned parameters.
        Log.i("设备信息1==",JSONObject.toJSONString(params));
        JSONObject.toJSONString(params);
        mPresenter.getDetail(map_);
    }

    @Override
    public void callBackgetDetail(int flag, JSONObject result, String msg) {
        if (flag == 0) {
            try{
                // Re-serialises the data object and parses it into the bean.
                bean = JSONObject.parseObject(JSONObject.toJSONString(result.getJSONObject("data")), OrderListDetailBeanRec.class);

                num.setText(SysUtils.twoNumber(bean.getAssetUsdc().getUnumber()) + " USDs");
                p_num.setText(SysUtils.twoNumber(bean.getAssetUsdc().getUnumber()));
                // The currency symbol is looked up from the reserve field and prefixed to the unit
                // price.
                price.setText(Cur_SymUtils.findByCur(bean.getAssetUsdc().getReserve()).getSybl() + SysUtils.twoNumber(bean.getAssetUsdc().getUnit_price()));
                jine_.setText(Cur_SymUtils.findByCur(bean.getAssetUsdc().getReserve()).getSybl() + SysUtils.twoNumber(bean.getAssetUsdc().getMoney()));

                time.setText(bean.getAssetUsdc().getCreate_time());

                // Only the first payment-detail entry is shown.
                img.setImageResource(PayTypeUtils.findBeanByid(bean.getPayDetail().get(0).getCollectionType()).getPaytype_pic());
                type_name.setText(bean.getPayDetail().get(0).getOpenBank());
                name.setText(bean.getClientName());
                shou_name.setText(bean.getPayDetail().get(0).getOpenAccountPerson());
                account.setText(bean.getPayDetail().get(0).getUserAccount());

                jine.setText(Cur_SymUtils.findByCur(bean.getAssetUsdc().getReserve()).getSybl() + SysUtils.twoNumber(bean.getAssetUsdc().getMoney()));
                pop_price.setText(Cur_SymUtils.findByCur(bean.getAssetUsdc().getReserve()).getSybl() + SysUtils.twoNumber(bean.getAssetUsdc().getUnit_price()));

                // The contact listener is set only after a successful load, so tapping before that
                // does nothing.
                contact_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(VOrderDetailRecActivity.this, VChatActivity.class);
                        intent.putExtra("id", bean.getAssetUsdc().getId());
                        intent.putExtra("uid", bean.getAssetUsdc().getSender_info());
                        startActivity(intent);
                    }
                });
            }catch (NullPointerException e){

            }



        } else {
            // On failure the server's message is shown.
            show_Toast(msg);
        }
    }


    /**
     * This screen takes no action on the cancel and has-paid callbacks.
     */
    @Override
    public void callBackcancel(int flag, boolean result, String msg) {

    }

    @Override
    public void callBackhaspay(int flag, boolean result, String msg) {

    }

    private void release(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Map<String, String> map_ = TestSignUtil.signMap(params);
        Log.i("设备信息1==",JSONObject.toJSONString(params));
        JSONObject.toJSONString(params);
        mPresenter.UserRelease(map_);
    }

    @Override
    public void callBackUserRelease(int flag, JSONObject jsonObject, String msg) {
        if (flag == 0) {
            // Tells RxBus subscribers to reload the order list.
            RxBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_ORDER_LIST, null));
            // Builds the amount as "-" plus the formatted unit count, or an empty string if the
            // detail never loaded.
            String amount = (bean != null && bean.getAssetUsdc() != null) ? "-" + SysUtils.twoNumber(bean.getAssetUsdc().getUnumber()) : "";
            // Opens the success screen titled with the fxcg string and the amount in USDs.
            VJieDSuccessActivity.start(mContext, getString(R.string.fxcg), "", amount, "USDs", true);
            // Finishes so that going back does not return to the released order.
            finish();
        } else {
            show_Toast(msg);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
