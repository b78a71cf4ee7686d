/*
 * Shows one order detail screen: it reads the id, order id, type, num and tag extras, asks the
 * presenter for the record's info and for its order list, and lets the user confirm an up or down
 * action or a delete. Each request is a one- or two-entry map signed by TestSignUtil.signMap and
 * handed to PVADDetailImpl, which answers through the callBack* methods below. The type string
 * ("1" to "4") chooses the title, the green or red theme, which list is fetched (getHDList or
 * getXJList), which action the confirm bar runs, and which delete call is used. The surplus value
 * stored by callBackgetInfo in sy is reused by the delete dialog and the success screens. Every
 * successful delete, up or down posts a list refresh event, opens VJieDSuccessActivity and
 * finishes this screen.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.jiedian.bean.OrderListBean;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.dialog.ADDelDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of CVADDetail: initView fires the requests, and the presenter calls the
 * callBack* methods with type 0 for success or another value plus an error message.
 */
public class VADDetailActivity extends BaseActivity<PVADDetailImpl> implements CVADDetail.IVVADDetail {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.back_img)
    ImageView back_img;


    @BindView(R.id.type_rev)
    RecyclerView type_rev;
    @BindView(R.id.order_list)
    RecyclerView order_list;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.sy_num)
    TextView sy_num;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.fuhao)
    TextView fuhao;
    @BindView(R.id.num)
    TextView num_tv;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.del)
    View del;
    @BindView(R.id.down)
    View down;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.kh_img)
    ImageView kh_img;
    @BindView(R.id.kh_text)
    TextView kh_text;
    @BindView(R.id.notdata_ly)
    View notdata_ly;
    @BindView(R.id.siyou_layout)
    View siyou_layout;
    /**
     * id keys every request; type selects the layout variant and actions; num only feeds the
     * title; sy holds the two-decimal surplus set in callBackgetInfo.
     */
    String id, type,num,sy;
    private PopupWindowFactory mPopupWindow;
    /**
     * These point into the popup view inflated in initView, not into the activity layout, so they
     * are looked up by hand rather than bound by ButterKnife.
     */
    TextView quxiao_tvbtn, pop_title, total, pop_price, pop_num;
    View queren_llayout;
    VADEnsureActivity.QuickAdapter_Pay quickAdapter_pay;
    QuickAdapter quickAdapter;
    /**
     * orderid is sent only by down(); tag "0" turns on the share layout.
     */
    String orderid,tag;
    /**
     * Starts green and is replaced by red for types 2 and 4; it then tints the popup confirm bar
     * and, for type 4, the surplus text.
     */
    int color = Color.parseColor("#0F7C66");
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
        orderid = getIntent().getStringExtra("orderid");
        type = getIntent().getStringExtra("type");
        num=getIntent().getStringExtra("num");
        tag=getIntent().getStringExtra("tag");
        // With tag "0" the share area is shown and btn is hidden, so the popup can then only be
        // opened through down; share forwards id and type to ADShareActivity.
        if("0".equals(tag)){
            siyou_layout.setVisibility(View.VISIBLE);
            btn.setVisibility(View.GONE);
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(VADDetailActivity.this,ADShareActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("type",type);
                    startActivity(intent);
                }
            });
        }
        // callBackgetInfo writes into popup views (pop_num, pop_price, total), so it relies on the
        // inflation below having run before the response is delivered.
        getInfo();
        View view = getLayoutInflater().inflate(R.layout.popupwindow_ad_up_down_layout, null);
        quxiao_tvbtn = view.findViewById(R.id.quxiao_tvbtn);
        pop_num=view.findViewById(R.id.num);
        pop_title=view.findViewById(R.id.pop_title);
        queren_llayout = view.findViewById(R.id.queren_llayout);
        total = view.findViewById(R.id.total);
        pop_price = view.findViewById(R.id.price);
        // The popup is as wide as the screen and 395dp tall, converted to pixels by
        // SysUtils.dip2px.
        mPopupWindow = new PopupWindowFactory(VADDetailActivity.this, view, SysUtils.getScreenWidth(VADDetailActivity.this), SysUtils.dip2px(VADDetailActivity.this, 395), false, 4);
        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // Must run after the popup is inflated because cases 2 to 4 restyle pop_title and
        // queren_llayout; a type outside "1" to "4" gets no title, no theme change and no list
        // request.
        switch (type) {
            case "1":
                title.setText(getString(R.string.recharge) + SysUtils.twoNumber(num));
                getHDList();
                break;
            case "2":
                // Types 2 and 4 share the red color; type 2 also switches the down and share
                // buttons to the red drawable.
                color=Color.parseColor("#FFF06151");
                title.setText(getString(R.string.tixian) + SysUtils.twoNumber(num));
                down.setBackgroundResource(R.drawable.red_6_style);
                share.setBackgroundResource(R.drawable.red_6_style);
                back_img.setImageDrawable(getDrawable(R.drawable.back_red));
                btn.setBackground(getDrawable(R.drawable.red_6_style));
                queren_llayout.setBackgroundColor(color);
                getHDList();
                break;
            // Types 3 and 4 show the delete button, relabel btn and the popup title, and load the
            // list through getXJList instead of getHDList.
            case "3":
                title.setText(getString(R.string.xjcz) + SysUtils.twoNumber(num));
                del.setVisibility(View.VISIBLE);
                btn.setText(R.string.sj_str);
                pop_title.setText(getString(R.string.qrsj));
                tip.setText(getString(R.string.ggdd));
                getXJList();
                break;
            case "4":
                title.setText(getString(R.string.xjtx) + SysUtils.twoNumber(num));
                color=Color.parseColor("#FFF06151");
                back_img.setImageDrawable(getDrawable(R.drawable.back_red));
                sy_num.setTextColor(color);
                fuhao.setTextColor(color);
                tip.setText(getString(R.string.ggdd));
                del.setVisibility(View.VISIBLE);
                del.setBackground(getDrawable(R.drawable.red_6_style));
                btn.setText(R.string.sj_str);
                btn.setBackground(getDrawable(R.drawable.red_6_style));
                pop_title.setText(getString(R.string.qrsj));
                queren_llayout.setBackgroundColor(color);
                getXJList();
                break;
        }
        //确定上下架
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(type) || "2".equals(type)) {
                    down();
                } else {
                    up();
                }
            }
        });
        //删除
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ADDelDialog dialog;
                // The dialog gets true only for type 3, and in every case the surplus sy to
                // display.
                if ("3".equals(type)) {
                    dialog = new ADDelDialog(mContext, true, sy);
                } else {
                    dialog = new ADDelDialog(mContext, false, sy);
                }
                dialog.setOnClickBottomListener(new ADDelDialog.OnClickBottomListener() {
                    @Override
                    public void onGoto() {
                        // Confirming deletes through del_Rec for type 3 and del_Tix for any other
                        // type.
                        if ("3".equals(type)) {
                            del_Rec();
                        } else {
                            del_Tix();
                        }

                    }
                });
                dialog.show();
            }
        });
        //上架
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips the call while the popup is already open, so repeated taps do not show it
                // twice.
                if (mPopupWindow.ifShow())
                    return;
                mPopupWindow.showAtLocation(btn, Gravity.BOTTOM, 0, 0);
            }
        });
        //下架
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.ifShow())
                    return;
                // Opens the same popup as btn, anchored at btn at the bottom of the screen, so
                // both buttons lead to the one confirm bar.
                mPopupWindow.showAtLocation(btn, Gravity.BOTTOM, 0, 0);
            }
        });


    }

    @Override
    public void createPresenter() {
        mPresenter = new PVADDetailImpl(mContext, this);
    }

    /**
     * Sends only the record id, signed, to fetch the fields shown at the top and in the popup.
     */
    private void getInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getInfo(signMap);
    }


    @Override
    public void callBackgetInfo(int type, JSONObject object, String errorMsg) {
        if (type == 0) {
            JSONObject data = object.getJSONObject("data");
            // Stored so the delete dialog and the up, down and delete success screens can show the
            // same formatted surplus.
            sy=SysUtils.twoNumber(data.getString("surplus"));
            sy_num.setText(SysUtils.twoNumber(data.getString("surplus")));
            pop_num.setText(SysUtils.twoNumber(data.getString("surplus")));
            // The prefix is the symbol that Cur_SymUtils maps from the legalTender code, followed
            // by the unit price formatted by SysUtils.twoNumber; the popup repeats the same text.
            price.setText(Cur_SymUtils.findByCur(data.getString("legalTender")).getSybl() + SysUtils.twoNumber(data.getString("unitPrice")));
            pop_price.setText(Cur_SymUtils.findByCur(data.getString("legalTender")).getSybl() + SysUtils.twoNumber(data.getString("unitPrice")));
            num_tv.setText(SysUtils.twoNumber(data.getString("totalNumber")) + " USDs");
            total.setText(SysUtils.twoNumber(data.getString("totalNumber")) + " USDs");
            // Only "1" selects the public label and icon; any other value, including a missing
            // one, selects the private pair.
            if ("1".equals(data.getString("publicPrivate"))) {
                kh_text.setText(getString(R.string.pub_kh));
                kh_img.setImageDrawable(getDrawable(R.drawable.ad_public));
            } else {
                kh_text.setText(getString(R.string.pri_kh));
                kh_img.setImageDrawable(getDrawable(R.drawable.ad_private));
            }
            // Reuses the payment-type adapter from VADEnsureActivity in a horizontal list and
            // builds a new adapter on each successful response.
            quickAdapter_pay = new VADEnsureActivity.QuickAdapter_Pay();
            LinearLayoutManager layoutManager = new LinearLayoutManager(VADDetailActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            type_rev.setLayoutManager(layoutManager);
            type_rev.setAdapter(quickAdapter_pay);
            quickAdapter_pay.replaceData(get_Pay_Types(data.getString("payWay")));
        } else {
            show_Toast(errorMsg);
        }
    }

    private void getHDList() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getHDList(signMap);
    }


    @Override
    public void callBackgetHDList(int type, JSONObject object, String errorMsg) {
        if (type == 0) {
            // The data array is serialized back to a string and parsed into OrderListBean rows; an
            // empty list shows notdata_ly and hides order_list instead of binding an adapter.
            List<OrderListBean> orderListBeans = JSONObject.parseArray(JSONArray.toJSONString(object.getJSONArray("data")), OrderListBean.class);
            if (orderListBeans.size() == 0) {
                notdata_ly.setVisibility(View.VISIBLE);
                order_list.setVisibility(View.GONE);
            } else {
                notdata_ly.setVisibility(View.GONE);
                order_list.setVisibility(View.VISIBLE);
                quickAdapter = new QuickAdapter();
                LinearLayoutManager layoutManager = new LinearLayoutManager(VADDetailActivity.this);
                order_list.setLayoutManager(layoutManager);
                order_list.setAdapter(quickAdapter);
                quickAdapter.replaceData(orderListBeans);
            }
        } else {
            show_Toast(errorMsg);
        }
    }
    private void getXJList() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getXJList(signMap);
    }

    /**
     * Handles the getXJList response exactly as callBackgetHDList handles getHDList, including the
     * empty-list switch to notdata_ly.
     */
    @Override
    public void callBackgetXJList(int type, JSONObject object, String errorMsg) {
        if (type == 0) {
            List<OrderListBean> orderListBeans = JSONObject.parseArray(JSONArray.toJSONString(object.getJSONArray("data")), OrderListBean.class);
            if (orderListBeans.size() == 0) {
                notdata_ly.setVisibility(View.VISIBLE);
                order_list.setVisibility(View.GONE);
            } else {
                notdata_ly.setVisibility(View.GONE);
                order_list.setVisibility(View.VISIBLE);
                quickAdapter = new QuickAdapter();
                LinearLayoutManager layoutManager = new LinearLayoutManager(VADDetailActivity.this);
                order_list.setLayoutManager(layoutManager);
                order_list.setAdapter(quickAdapter);
                quickAdapter.replaceData(orderListBeans);
            }
        } else {
            show_Toast(errorMsg);
        }
    }

    private void del_Rec() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.del_Rec(signMap);
    }

    @Override
    public void callBackdel_Rec(int type, JSONObject object, String errorMsg) {
        if (type == 0) {
            // Every successful delete, up or down posts the same event code REFRESH_AD_LIST before this screen
            // finishes.
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.REFRESH_AD_LIST, null));
            // The amount shown is "+" followed by the stored surplus, e.g. sy "12.50" gives
            // "+12.50".
            VJieDSuccessActivity.start(mContext,getString(R.string.sccg),"","+"+sy,"USDs",false);
            finish();
        } else {
            show_Toast(errorMsg);
        }
    }

    private void del_Tix() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.del_Tix(signMap);
    }

    @Override
    public void callBackdel_Tix(int type, JSONObject object, String errorMsg) {
        if (type == 0) {
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.REFRESH_AD_LIST, null));
            // Unlike del_Rec, this success screen always shows the fixed amount "+0.00".
            VJieDSuccessActivity.start(mContext,getString(R.string.sccg),"","+0.00","USDs",false);
            finish();
        } else {
            show_Toast(errorMsg);
        }
    }


    private void up() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.up(signMap);
        // The loading indicator is shown after the request is sent and cleared at the end of
        // callBackup on success and failure alike.
        loadingView(true);
    }

    @Override
    public void callBackup(int type, JSONObject object, String errorMsg) {
        if (type == 0) {
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.REFRESH_AD_LIST, null));
            // The flag passed to the success screen is true for types 1 and 3 and false for 2, 4
            // and anything else.
            boolean isJiedian=false;
            switch (this.type){
                case "1":
                    isJiedian=true;
                    break;
                case "2":
                    isJiedian=false;
                    break;
                case "3":
                    isJiedian=true;
                    break;
                case "4":
                    isJiedian=false;
                    break;
            }
            // Closes the confirm popup first so it does not stay attached to a finishing activity.
            if (mPopupWindow.ifShow())
                mPopupWindow.dismiss();
            VJieDSuccessActivity.start(mContext,getString(R.string.sjcg),"",sy,"USDs",isJiedian);
            finish();
        } else {
            show_Toast(errorMsg);
        }
        loadingView(false);
    }

    private void down() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // This is the only request that also sends orderid along with id.
        map.put("orderid",orderid);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.down(signMap);
        // Cleared again at the end of callBackdown, whichever branch runs.
        loadingView(true);
    }

    @Override
    public void callBackdown(int type, JSONObject object, String errorMsg) {
        if (type == 0) {
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.REFRESH_AD_LIST, null));
            boolean isJiedian=false;
            switch (this.type){
                case "1":
                    isJiedian=true;
                    break;
                case "2":
                    isJiedian=false;
                    break;
                case "3":
                    isJiedian=true;
                    break;
                case "4":
                    isJiedian=false;
                    break;
            }
            if (mPopupWindow.ifShow())
                mPopupWindow.dismiss();
            VJieDSuccessActivity.start(mContext,getString(R.string.xjcg),"",sy,"USDs",isJiedian);
            finish();
        } else {
            show_Toast(errorMsg);
        }
        loadingView(false);
    }

    /**
     * Strips square brackets and splits on commas, e.g. "[1,3]" becomes "1,3" and then ["1","3"];
     * "[]" yields one empty string; spaces are kept. Arrays.asList returns a fixed-size list.
     */
    private List<String> get_Pay_Types(String data) {
        String payTypes = data.replace("[", "").replace("]", "");
        return Arrays.asList(payTypes.split(","));
    }
    /**
     * Binds one OrderListBean row: nickname, creation time formatted by SysUtils.formatDateTime_2,
     * and amount with a " USDs" suffix, plus a status label chosen by the activity's type.
     */
    public class QuickAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {


        public QuickAdapter() {
            super(R.layout.ad_order_list_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderListBean item) {
            TextView status_tv = helper.getView(R.id.status);
            helper.setText(R.id.name, item.getNickname())
                    .setText(R.id.time, SysUtils.formatDateTime_2(item.getCreate_time()))
                    .setText(R.id.num, SysUtils.twoNumber(item.getUnumber()) + " USDs");

            // Types 1 and 3 know states "0" to "2" with their own label for "0"; other types use a
            // different "0" label and add state "3"; an unmatched state leaves status_tv
            // unchanged.
            if(type.equals("1")||type.equals("3")){
                switch (item.getState()) {
                    case "0":
                        status_tv.setText(getString(R.string.daifangxing));
                        break;
                    case "1":
                        status_tv.setText(getString(R.string.success));
                        break;
                    case "2":
                        status_tv.setText(getString(R.string.failure));
                        break;

                }
            }else {
                switch (item.getState()) {
                    case "0":
                        status_tv.setText(getString(R.string.dfk));
                        break;
                    case "1":
                        status_tv.setText(getString(R.string.success));
                        break;
                    case "2":
                        status_tv.setText(getString(R.string.failure));
                        break;
                    case "3":
                        status_tv.setText(getString(R.string.ddfx));
                        break;
                }
            }



        }

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        // Layout that supplies every view bound in VADDetailActivity_ViewBinding.
        return R.layout.activity_vaddetail;
    }


}
