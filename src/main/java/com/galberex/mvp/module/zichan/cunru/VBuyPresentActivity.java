/*
 * Shows a list of fixed USDC purchase amounts. For a signed-in user it also asks the presenter
 * whether a first-purchase bonus row should be added at the top. Tapping a row's buy button stores
 * that row's price in money and requests the market maker's accepted payment methods. The reply
 * fills a four-column popup grid with only the methods the server has left enabled. Choosing a
 * method opens either the bank card screen or the third-party payment screen with the amount and
 * the method id, then closes this screen. Presenter replies come back through the callBack
 * methods, so each request is paired with its callback.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.PresentPriceBean;
import com.galberex.mvp.module.bean.SelectPaytypeBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 购买系统币
 */
public class VBuyPresentActivity extends BaseActivity<PVBuyPresentImpl> implements CVBuyPresent.IVVBuyPresent{


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.present_recycleview)
    RecyclerView mRecyclerView;

    /**
     * Popup holding the payment-method grid; built once in initView and shown from
     * callBackMakerPayment.
     */
    private PopupWindowFactory mPopupWindow;

    /**
     * Payment methods left after filtering; rebuilt from scratch on every successful
     * payment-method reply.
     */
    private List<SelectPaytypeBean> itemPopBeans;

    private TextView quxiao_tvbtn;

    private RecyclerView paytype_recycleview;

    /**
     * Reassigned in QuickAdapter.convert on every bind, so it holds the buy button of the row
     * bound most recently; it is used only as the anchor view when the popup is shown.
     */
    private Button buy_present_btn;
    private TextView newUser_zhuanxiang;
    private View gry_line_view;

    /**
     * Set from the tapped row just before the payment-method request, then read when a method is
     * chosen, so it carries the price string of the last tapped row, such as "100.00".
     */
    private String money;//支付的金额

    private QuickAdapter_pop mAdapter_pop = new QuickAdapter_pop();
    private List<PresentPriceBean> itemBeans = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();

    @Override
    public int setContentViewId() {
        return R.layout.activity_vbuypresent;
    }

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.StatusBarLightMode(this);

        //是否是新用户，是否有赠送赠送条目
        getIfNewUser();

        // Inflated with no parent, since this view becomes the content of the popup window rather
        // than part of this screen's layout.
        View view = getLayoutInflater().inflate(R.layout.popupwindow_select_paytype,null);
        quxiao_tvbtn = (TextView)view.findViewById(R.id.quxiao_tvbtn);
        paytype_recycleview = (RecyclerView) view.findViewById(R.id.paytype_recycleview);
        paytype_recycleview.setLayoutManager(new GridLayoutManager(this,4));//第二个参数是要显示的列数
        paytype_recycleview.setAdapter(mAdapter_pop);

        // Width is the screen width from SysUtils and height is SysUtils.dip2px(this, 327); the
        // last two arguments are passed as given.
        mPopupWindow = new PopupWindowFactory(this,view,
                SysUtils.getScreenWidth(this),
                SysUtils.dip2px(this,327),false,4);


        //取消
        addDisposable(RxView.clicks(quxiao_tvbtn).throttleFirst(1, TimeUnit.SECONDS)
              .subscribe(o -> mPopupWindow.dismiss()));

        // 返回
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));


        // Order ids "1" to "5" mark the regular amounts; "0" is kept for the bonus row that
        // callBackIfNewUser may insert, and convert checks for it.
        itemBeans.add(new PresentPriceBean("1","100.00","USDC 100"));
        itemBeans.add(new PresentPriceBean("2","500.00","USDC 500"));
        itemBeans.add(new PresentPriceBean("3","1000.00","USDC 1000"));
        itemBeans.add(new PresentPriceBean("4","3000.00","USDC 3000"));
        itemBeans.add(new PresentPriceBean("5","5000.00","USDC 5000"));
        // replaceData makes this list the adapter's data, and a later addData(0, ...) inserts in
        // front of these five rows.
        mAdapter.replaceData(itemBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void createPresenter() {
        mPresenter = new PVBuyPresentImpl(mContext,this);
    }

    //查询是否是新用户
    private void getIfNewUser() {
        // Nothing is sent unless both the app token and the user account are stored, so without
        // them no callback arrives and the bonus row never appears. The empty map goes through
        // TestSignUtil.signMap and the returned map is the one sent; the answer arrives in
        // callBackIfNewUser.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }

        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String> map = new HashMap<>();
        map = TestSignUtil.signMap(map);

        mPresenter.getIfNewUser(map);
    }
    @Override
    public void callBackIfNewUser(int code, JSONObject jsonObject, String msg) {
        Log.i(TAG,"查询是否是首次购买返回的参数--->" + JSONObject.toJSONString(jsonObject));
        // On code 0 the bonus row is inserted only when the "data" key exists and getBooleanValue
        // yields false; a missing key or a true value leaves the five regular rows as they are.
        switch(code){
            case 0:
                if(jsonObject.containsKey("data")){
                    if(!jsonObject.getBooleanValue("data")){
                        //在第一条数据的位置添加新增数据
                        mAdapter.addData(0,new PresentPriceBean("0","10.00","USDC 10"));
                    }
                }
                break;
            case 2:
                // Code 2 posts RefreshEvent(RefreshEvent.LOGOUT, null) on the bus. Any other code is ignored.
                RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT,null));
                break;
        }
    }


    //获取做市商收款方式接口
    private void getMakerPayment() {
        // Same sign-in checks and signing as getIfNewUser; if either check fails, the tap does
        // nothing and no popup appears.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }

        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String> map = new HashMap<>();
        map = TestSignUtil.signMap(map);

        mPresenter.getMakerPayment(map);
    }
    @Override
    public void callBackMakerPayment(int code, JSONObject jsonObject, String msg) {
        // Code 0 turns off the loading view, builds the seven payment methods and shows the popup;
        // code -2 turns off the loading view and sends the user to login; any other code is
        // ignored.
        switch(code){
            case 0:
                loadingView(false,"");
                Log.i("获取做市商收款方式接口===",JSONObject.toJSONString(jsonObject));

                itemPopBeans = new ArrayList<>();

                itemPopBeans.add(new SelectPaytypeBean(2, R.mipmap.alipay_icon, getResources().getString(R.string.alipay),"alipay","1"));
                itemPopBeans.add(new SelectPaytypeBean(1, R.mipmap.wx_pay, getResources().getString(R.string.weichat),"we_chat","1"));
                itemPopBeans.add(new SelectPaytypeBean(3, R.mipmap.paypal,"PayPal","pay_pal","1"));
                itemPopBeans.add(new SelectPaytypeBean(4, R.mipmap.paynow,"PayNow","pay_now","1"));
                itemPopBeans.add(new SelectPaytypeBean(5, R.mipmap.paytm,"PayTM","pay_tm","1"));
                itemPopBeans.add(new SelectPaytypeBean(6, R.mipmap.qiwi_,"QIWI","qiwi","1"));
                itemPopBeans.add(new SelectPaytypeBean(0, R.mipmap.bank_card, getResources().getString(R.string.bankCard),"bank_card","1"));

                // These fixed indexes follow the insertion order above, so each entry takes its
                // flag from the JSON key matching its own short name.
                itemPopBeans.get(0).setIf_xianshi(jsonObject.getString("alipay"));
                itemPopBeans.get(1).setIf_xianshi(jsonObject.getString("we_chat"));
                itemPopBeans.get(2).setIf_xianshi(jsonObject.getString("pay_pal"));
                itemPopBeans.get(3).setIf_xianshi(jsonObject.getString("pay_now"));
                itemPopBeans.get(4).setIf_xianshi(jsonObject.getString("pay_tm"));
                itemPopBeans.get(5).setIf_xianshi(jsonObject.getString("qiwi"));
                itemPopBeans.get(6).setIf_xianshi(jsonObject.getString("bank_card"));

                Log.i("设置显示后的数据===",JSONObject.toJSONString(itemPopBeans));
                //将不需要的支付方式移除掉
                for (int j = itemPopBeans.size() -1 ;j >=0 ; j--){
                    if(itemPopBeans.get(j).getIf_xianshi().equals("0")){
                        itemPopBeans.remove(j);
                    }
                }
                mAdapter_pop.replaceData(itemPopBeans);


                // When ifShow() reports true, the popup is left as it is rather than shown a
                // second time.
                if(!mPopupWindow.ifShow()){
                    mPopupWindow.showAtLocation(buy_present_btn, Gravity.BOTTOM, 0, 0);//尾段显示
                }

                break;
            case -2:
                loadingView(false,"");
                toLogin();
                break;
        }
    }

    /**
     * 充值赠送金额列表
     */
    public class QuickAdapter extends BaseQuickAdapter<PresentPriceBean, BaseViewHolder>{

        public QuickAdapter(){
            super(R.layout.item_present_price_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, PresentPriceBean item) {
            helper.setText(R.id.present_price_tv,item.getPresent_price())
                    .setText(R.id.price_desc_tv,item.getPresent_desc());

            //新用户专享的10USDC条目
            buy_present_btn = (Button)helper.getView(R.id.buy_present_btn);
            newUser_zhuanxiang = (TextView) helper.getView(R.id.newUser_zhuanxiang);
            gry_line_view = helper.getView(R.id.gry_line_view);

            // Views are recycled, so the badge and grey line have to be hidden again for every
            // regular row, or a reused bonus-row view would keep them.
            if(item.getOrder_id().equals("0")){
                newUser_zhuanxiang.setVisibility(View.VISIBLE);
                gry_line_view.setVisibility(View.VISIBLE);
            }else{
                newUser_zhuanxiang.setVisibility(View.GONE);
                gry_line_view.setVisibility(View.GONE);
            }


            helper.setOnClickListener(R.id.buy_present_btn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item captured by this listener is the row's own bean, so the price saved
                    // is that row's amount.
                    money = item.getPresent_price();
                    getMakerPayment();
                }
            });

        }
    }

    /**
     * 获取做市商支付方式的适配器
     */
    public class QuickAdapter_pop extends BaseQuickAdapter<SelectPaytypeBean,BaseViewHolder>{

        public QuickAdapter_pop() {
            super(R.layout.item_paytype);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectPaytypeBean item) {
            Log.i("设置后的数据==",JSONObject.toJSONString(mAdapter_pop.getData()));
            helper.setBackgroundRes(R.id.paytype_imagview,item.getPaytype_imag())
                    .setText(R.id.paytype_name_tv,item.getPay_name());

            helper.setOnClickListener(R.id.out_paytype, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only the entry with short name bank_card goes to the bank card screen; every
                    // other method goes to the third-party payment screen. Both receive
                    // payment_type as the method id in text form, for example "3" for PayPal.
                    if(!item.getShort_name().equals("bank_card")){
                        Intent intent = new Intent(VBuyPresentActivity.this,VThreePaymentPresentActivity.class);
                        intent.putExtra("payment_type",""+item.getSelect_id());
                        intent.putExtra("money",money);
                        intent.putExtra("type_name",item.getPay_name());
                        startActivity(intent);
                        finish();
                    }else{
                        Intent intent = new Intent(VBuyPresentActivity.this,VBankCardPresentActivity.class);
                        intent.putExtra("type_name",item.getPay_name());
                        intent.putExtra("money",money);
                        intent.putExtra("payment_type",""+item.getSelect_id());
                        startActivity(intent);
                        finish();
                    }
                    // finish() only schedules the activity to close, so the popup is still
                    // dismissed here afterward.
                    mPopupWindow.dismiss();

                }
            });

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
