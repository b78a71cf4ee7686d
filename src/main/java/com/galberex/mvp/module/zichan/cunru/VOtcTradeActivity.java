/*
 * Screen for buying an asset in an OTC trade. The user picks a currency on a separate screen,
 * picks a payment method from a fixed grid in a bottom popup, and types an amount on an in-app
 * number keyboard that stands in for the system one. Pressing next checks the amount, payment
 * method and currency, then copies them into a second confirm popup; its buy button builds a
 * signed parameter map that the presenter sends. The presenter answers through
 * callbackBuyOtcBigTrade, which opens the completion screen or sends the user to log in. The popup
 * adapter and onActivityResult fill the fields for the chosen payment id and currency short name,
 * and the buy request reads them.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Intent;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.SelectPaytypeBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.passwordedit.KeyboardAdapter;
import com.galberex.widget.passwordedit.KeyboardView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VOtcTradeActivity extends BaseActivity<PVOtcTradeImpl> implements CVOtcTrade.IVVOtcTrade ,KeyboardAdapter.OnKeyboardClickListener {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.currency_type_name)
    TextView currency_type_name;
    @BindView(R.id.select_huobitype_rellayout)
    RelativeLayout select_huobitype_rellayout;
    @BindView(R.id.select_paytype_rellayout)
    RelativeLayout select_paytype_rellayout; //选择支付方式
    @BindView(R.id.paytype_imag)
    ImageView paytype_imag; //选择的支付方式
    @BindView(R.id.paytype_show)
    LinearLayout paytype_show;
    @BindView(R.id.select_paytype_desc)
    TextView select_paytype_desc;
    @BindView(R.id.paytype_name)
    TextView paytype_name; //选择的支付方式
    @BindView(R.id.next_step_llayout)
    RelativeLayout next_step_llayout; //购买支付按钮
    @BindView(R.id.edt_keyboard)
    EditText edt_keyboard;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.hide_keyboard)
    LinearLayout hide_keyboard; //隐藏键盘专用

    /**
     * Bottom popup holding the payment-method grid. The payment row opens it, and it closes from
     * its cancel text or when an item is picked.
     */
    private PopupWindowFactory mPopupWindow;
    private RecyclerView paytype_recycleview;
    /**
     * Fixed list of payment choices, filled once in initView and handed to the adapter.
     */
    private List<SelectPaytypeBean> itemPopBeans = new ArrayList<>();
    private QuickAdapter_pop mAdapter_pop = new QuickAdapter_pop();
    private TextView quxiao_tvbtn;
    /**
     * Key labels of the custom keyboard by position. onKeyClick appends the label at the pressed
     * position, so this must be set before any key is pressed.
     */
    private List<String> datas;
    //选择购买的金额后要弹出一个确定购币的弹框
    private TextView quxiao_anniu;
    /**
     * Confirm popup, shown after the next-step checks pass. Its buy button starts the request, and
     * it is dismissed on a successful reply.
     */
    private PopupWindowFactory mPopupWindow_buy;
    private TextView window_jine;
    private TextView currency_type;
    private TextView paytype_window;
    private RelativeLayout buyinto_btn_llayout;
    /**
     * Null until an item in the payment grid is tapped; buyOtcBigTrade refuses to send while it is
     * empty.
     */
    private String payType_id; //选择的支付方式ID   3支付宝  2微信  1银行卡
    /**
     * Set only from the currency selector's result in onActivityResult, and sent as assetName.
     */
    private String currency_shortname; //币种类型


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        // The popup layout is inflated without a parent and passed to PopupWindowFactory rather
        // than added to the activity layout, so its inner views are found on that inflated tree.
        View view_pop = getLayoutInflater().inflate(R.layout.popupwindow_select_paytype, null);
        this.quxiao_tvbtn =  view_pop.findViewById(R.id.quxiao_tvbtn);
        this.paytype_recycleview =  view_pop.findViewById(R.id.paytype_recycleview);
        //支付方式写死展示

        itemPopBeans.add(new SelectPaytypeBean(3, R.mipmap.alipay_icon, getResources().getString(R.string.alipay),"","" ));
        itemPopBeans.add(new SelectPaytypeBean(2, R.mipmap.wx_pay, getResources().getString(R.string.weichat),"","" ));
        itemPopBeans.add(new SelectPaytypeBean(4, R.mipmap.paypal, "PayPal","","" ));
        itemPopBeans.add(new SelectPaytypeBean(5, R.mipmap.paynow, "PayNow","","" ));
        itemPopBeans.add(new SelectPaytypeBean(6, R.mipmap.paytm, "PayTM","","" ));
        itemPopBeans.add(new SelectPaytypeBean(7, R.mipmap.qiwi_, "QIWI","","" ));
        itemPopBeans.add(new SelectPaytypeBean(1, R.mipmap.bank_card, getResources().getString(R.string.bankCard),"","" ));

        // Seven choices are shown, with ids 3, 2, 4, 5, 6, 7, 1 in that order. The item's id, not
        // its list position, is what ends up in payType_id. With four columns, the seven items
        // form a row of four and a row of three.
        mAdapter_pop.replaceData(itemPopBeans);
        paytype_recycleview.setLayoutManager(new GridLayoutManager(this,4)); //每行四个数据
        paytype_recycleview.setAdapter(mAdapter_pop);
        // The popup spans the screen width and is a fixed 327 dp tall, converted to pixels for
        // this device.
        mPopupWindow = new PopupWindowFactory(VOtcTradeActivity.this,view_pop, SysUtils.getScreenWidth(this), SysUtils.dip2px(this,327),false, 4);
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap acts once. Most buttons below use the same guard.
        addDisposable(RxView.clicks(quxiao_tvbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o1 -> mPopupWindow.dismiss()));

        //-----构建完再次弹出确定弹框dialog --- 
        View view_pop_buy = getLayoutInflater().inflate(R.layout.popupwindow_ensure_tobuy, null);
        this.quxiao_anniu =  view_pop_buy.findViewById(R.id.quxiao_anniu);
        this.window_jine =  view_pop_buy.findViewById(R.id.window_jine);
        this.currency_type =  view_pop_buy.findViewById(R.id.currency_type);
        this.paytype_window =  view_pop_buy.findViewById(R.id.paytype_window);
        this.buyinto_btn_llayout =  view_pop_buy.findViewById(R.id.buyinto_btn_llayout);
        mPopupWindow_buy = new PopupWindowFactory(VOtcTradeActivity.this,view_pop_buy, SysUtils.getScreenWidth(this), SysUtils.dip2px(this,395),false, 4);
        addDisposable(RxView.clicks(quxiao_anniu).throttleFirst(1, TimeUnit.SECONDS).subscribe(o1 -> mPopupWindow_buy.dismiss()));
        // Pressing buy in the confirm popup is the only path to buyOtcBigTrade.
        addDisposable(RxView.clicks(buyinto_btn_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o1 -> buyOtcBigTrade())); //请求购买接口
        //---------构建的确认弹框结束 ---


        //------- 仿键盘金额输入 -- 不调用自带键盘 ---
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                // The method is found by name through reflection. If the lookup or the call fails,
                // the exception is only printed and the field keeps its default focus behaviour.
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(edt_keyboard, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //获取键盘集合
        datas = keyboardView.getDatas();

        //键盘按键的点击事件回调到activity中处理
        keyboardView.setOnKeyBoardClickListener(this);

        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o1 -> finish()));
        //选择币种类型
        addDisposable(RxView.clicks(select_huobitype_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o1 -> {
            //键盘先收起来再进入下一个界面
            if(keyboardView.isVisible()){
                keyboardView.dismiss();
            }
            // The current label goes along as short_name with an empty id. The result comes back
            // under request code 1, which onActivityResult handles.
            String short_name = this.currency_type_name.getText().toString().trim();
            Intent startIntent = new Intent(VOtcTradeActivity.this, VSelectCurrencyTypeActivity.class);
            startIntent.putExtra("short_name", short_name);
            startIntent.putExtra("id", "");
            startActivityForResult(startIntent,1);
        }));
        //输入框的点击事件
        addDisposable(RxView.clicks(edt_keyboard).throttleFirst(0, TimeUnit.SECONDS).subscribe(o1 -> {
            if(!keyboardView.isVisible()){
                keyboardView.show();//显示键盘
            }else {
                keyboardView.dismiss();
            }
        }));
        //选择支付方式
        addDisposable(RxView.clicks(select_paytype_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o1 -> {
            if(keyboardView.isVisible()){
                keyboardView.dismiss();
            }
            // The ifShow check stops an already open popup from being shown again.
            if (!mPopupWindow.ifShow()) {
                mPopupWindow.showAtLocation(select_paytype_rellayout, Gravity.BOTTOM, 0, 0);
            }
            // The placeholder text is swapped for the selected-method row as soon as the popup
            // opens, before any item is picked.
            select_paytype_desc.setVisibility(View.GONE);
            this.paytype_show.setVisibility(View.VISIBLE);
        }));

        //点击下一步，需要二次确认
        addDisposable(RxView.clicks(next_step_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o1 -> {
            if(keyboardView.isVisible()){
                keyboardView.dismiss();
            }
            // Checks run in the order amount, payment method, currency, and the first empty one
            // stops with its own toast. The amount is copied into the confirm popup with a leading
            // plus before the later checks run, so 25 shows as +25 even if the payment check then
            // fails.
            String buyinto_num = this.edt_keyboard.getText().toString().trim();
            if(TextUtils.isEmpty(buyinto_num)){
                show_Toast(getResources().getString(R.string.input_buyinto_num));
                return;
            }
            this.window_jine.setText("+"+buyinto_num);
            // Here the payment choice is judged by the label text, while buyOtcBigTrade checks
            // payType_id; the adapter's click sets both together.
            String paytypename = this.paytype_name.getText().toString().trim();
            if(TextUtils.isEmpty(paytypename)){
                show_Toast(getResources().getString(R.string.select_paytype));
                return;
            }
            String huobitype = this.currency_type_name.getText().toString().trim();
            if(TextUtils.isEmpty(huobitype)){
                show_Toast(getResources().getString(R.string.select_huobi_type));
                return;
            }
            this.currency_type.setText(huobitype);
            this.paytype_window.setText(paytypename);

            if (!mPopupWindow_buy.ifShow()) {
                mPopupWindow_buy.showAtLocation(next_step_llayout, Gravity.BOTTOM, 0, 0);
            }

        }));

        //隐藏键盘
        addDisposable(RxView.clicks(hide_keyboard).throttleFirst(1, TimeUnit.SECONDS).subscribe(o1 -> {
            // Both keyboards are closed: SysUtils handles the system one, and the custom view is
            // dismissed if visible.
            SysUtils.hideKeyBoard(VOtcTradeActivity.this);
            if(keyboardView.isVisible()){
                keyboardView.dismiss();
            }
        }));

    }

    @Override
    public void createPresenter() {
        mPresenter = new PVOtcTradeImpl(this.mContext,this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_votctrade;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * Builds the trimmed amount string one key at a time from the label at the pressed position.
     * Position 9 is appended only when its label is not already in the text, so it appears at most
     * once. Every other position is appended unless the text is exactly 0. With 0 on screen,
     * pressing 5 leaves 0, but 0 followed by position 9 gives text that is no longer 0, so digits
     * can follow. An empty field accepts any first key. The caret is moved to the end after each
     * change.
     */
    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        switch (position){
            case 9:                                 //小数点
                String str = edt_keyboard.getText().toString().trim();
                if(!str.contains(datas.get(position))){  //只能输入一个小数点
                    str += datas.get(position);
                    edt_keyboard.setText(str);
                    //设置光标放置于文本末尾：
                    edt_keyboard.setSelection(edt_keyboard.getText().length());
                }
                break;
            default:        //数字
                String str_ = edt_keyboard.getText().toString().trim();
                if(!"0".equals(str_)){
                    str_ += datas.get(position);
                    edt_keyboard.setText(str_);
                    //设置光标放置于文本末尾：
                    edt_keyboard.setSelection(edt_keyboard.getText().length());
                }
                break;
        }
    }

    /**
     * Removes the last character of the trimmed text, so 12.5 becomes 12. and an empty field is
     * left as it is. The caret is put back at the end.
     */
    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        //删除键
        String string = edt_keyboard.getText().toString().trim();
        if(string.length() > 0){
            edt_keyboard.setText(string.substring(0,string.length()-1));
            //设置光标放置于文本末尾：
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }

    }

    /**
     * The first back press only closes a visible custom keyboard; the screen finishes only when
     * that keyboard is already hidden.
     */
    @Override
    public void onBackPressed() {
        if(keyboardView.isVisible()){  //判断处于显示状态，返回先取消显示
            keyboardView.dismiss();
        }else{
            super.onBackPressed();
        }
    }

    //------------------------------------------------------------------------------------------------------------------

    private void buyOtcBigTrade(){
        // A missing token or account ends the request with no toast, unlike the amount and payment
        // checks below, which tell the user.
        String token = AuthPreferences.getAppToken();
        if(TextUtils.isEmpty(token)){
            return; //用户未登录
        }
        String uid = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====",uid);
        if(TextUtils.isEmpty(uid)){
            return; //用户信息未返回 ，需要重新登录
        }

        // The amount is read again from the field when buy is pressed, not taken from the popup's
        // text.
        String buyinto_num = this.edt_keyboard.getText().toString().trim();
        if(TextUtils.isEmpty(buyinto_num)){
            show_Toast(getResources().getString(R.string.input_buyinto_num));
            return;
        }
        if(TextUtils.isEmpty(payType_id)){
            show_Toast(getResources().getString(R.string.select_paytype));
            return;
        }
        // A saved language setting wins; the system language is used only when none is saved.
        String language = AuthPreferences.getLanguageSet();
        if(TextUtils.isEmpty(language)){ //没有设置语言，则获取系统语言传给后台
            language = SystemLanguageUtils.getSystemLanguage();
        }
        // The account id fills gateway_uid, uid and senderInfo. assetName is null if no currency
        // has come back from the selector, since currency_shortname is set nowhere else.
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);
        map.put("tradeType", "1");                   //1=买入
        map.put("tradeStatus", "0");                 //0初始状态
        map.put("tradeNumber", buyinto_num);
        map.put("payType", payType_id);
        map.put("assetName", currency_shortname);    //币种名称
        map.put("senderInfo", uid);                  //买入时传自己的用户信息
        map.put("receiverInfo","");                 //买入时传空
        map.put("cardid", "0");                      //买入时传0
        map.put("remarks", "");
        map.put("lang", language);
        //对参数签名认证
        Map<String, String> result = TestSignUtil.signMap(map);
        mPresenter.buyOtcBigTrade(result); //请求接口
    }

    /**
     * Status 0 reads trade_number and asset_name from the response, opens the completion screen
     * with them and closes the confirm popup. Any other status sends the user to log in. The
     * loading view is hidden in both branches.
     */
    @Override
    public void callbackBuyOtcBigTrade(int status, JSONObject response, String msg) {
        if(status == 0){
            loadingView(false,"");
            Log.i("购买礼品卡接口返回的参数==", JSONObject.toJSONString(response));

            String trade_number = response.getString("trade_number");  //订单号
            String asset_name = response.getString("asset_name");      //币种名称
            //跳转到购买完成页面

            Intent startIntent = new Intent(VOtcTradeActivity.this, VBuyOtcTradeCompleteActivity.class);
            startIntent.putExtra("trade_number", trade_number);
            startIntent.putExtra("asset_name", asset_name);
            startActivity(startIntent);

            mPopupWindow_buy.dismiss();
        }else {
            loadingView(false,"");
            toLogin();
        }
    }

    /**
     * Only request code 1, from the currency selector, is handled. On RESULT_OK the returned
     * short_name becomes both the shown label and currency_shortname, which buyOtcBigTrade sends
     * as assetName.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i("TAG","requestCode="+requestCode + "resultCode" + resultCode);
        switch (requestCode){
            case 1:   //选择的是币种类
                if(resultCode == RESULT_OK){
                    String short_name = data.getExtras().getString("short_name");
                    this.currency_type_name.setText(short_name);
                    currency_shortname = short_name;
                    data.getExtras().getString("id");
                    Toast.makeText(this,"返回信息="+short_name,Toast.LENGTH_LONG);

                }
                else{//这里是处理页面跳出错误

                    Toast.makeText(this,"返回信息有问题",Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;

        }
    }


    /**
     * Grid adapter for the payment popup, inflating item_paytype for each choice. Tapping an
     * item's outer view copies its icon, name and id into the activity and then dismisses the
     * popup. Because of this, the label checked on next step and the id sent on buy come from the
     * same item.
     */
    public class QuickAdapter_pop extends BaseQuickAdapter<SelectPaytypeBean, BaseViewHolder> {
        public QuickAdapter_pop() {
            super(R.layout.item_paytype);
        }
        @Override
        protected void convert(BaseViewHolder helper, SelectPaytypeBean item) {
            helper.setBackgroundRes(R.id.paytype_imagview,item.getPaytype_imag()).setText(R.id.paytype_name_tv, item.getPay_name());
            helper.setOnClickListener(R.id.out_paytype, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VOtcTradeActivity.this.paytype_imag.setBackgroundResource(item.getPaytype_imag());
                    VOtcTradeActivity.this.paytype_name.setText(item.getPay_name());
                    // The numeric id is stored as a string because the request map holds only
                    // string values.
                    VOtcTradeActivity.this.payType_id = item.getSelect_id()+""; //记录选择的支付方式ID
                    mPopupWindow.dismiss();
                }
            });
        }
    }
}
