/*
 * Shows the detail of one credit-book push order. initView loads the avatar from stored user info,
 * reads the order id from the launching intent, builds a three-step progress list, and asks the
 * presenter for the order through getDetailByOrderId; onResume repeats that request. The presenter
 * answers through the callBack methods, and callBackGetDetailByOrderId fills the header, labels,
 * amounts, fee, time and id from the response's data object. The fields id, asset_name,
 * trade_number, trade_amount and sender_info hold the shared state. id comes from the intent
 * before any request, and the others are set only by a successful detail response. QuickAdapter
 * draws each progress step with its connector lines.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.ZhangdanStatusBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * View side of the CVCreditPushDetail contract. Requests go out through mPresenter, which
 * createPresenter builds with this activity as its view, and results come back on the callBack
 * overrides.
 */
public class VCreditPushDetailActivity extends BaseActivity<PVCreditPushDetailImpl>
        implements CVCreditPushDetail.IVVCreditPushDetail {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.detail_title_tv)
    TextView detail_title_tv;
    @BindView(R.id.headimag_circlview)
    CircleImageView headimag_circlview;
    @BindView(R.id.trade_money_type)
    TextView trade_money_type;
    @BindView(R.id.trade_status_show)
    TextView trade_status_show;
    @BindView(R.id.trade_desc_show)
    TextView trade_desc_show;
    @BindView(R.id.chuli_mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.paytype_name_show)
    TextView paytype_name_show;
    @BindView(R.id.payment_account_tv)
    TextView payment_account_tv;
    @BindView(R.id.order_creat_time)
    TextView order_creat_time;
    @BindView(R.id.ziduan_down_tv)
    TextView ziduan_down_tv;
    @BindView(R.id.ziduan_up_tv)
    TextView ziduan_up_tv;
    @BindView(R.id.fee)
    TextView fee;//交易手续费
    @BindView(R.id.u_price)
    TextView u_price;//USD单价
    @BindView(R.id.u_price_tv)
    TextView u_price_tv;//汇率--》USD单价
    @BindView(R.id.orderid_show_tv)
    TextView orderid_show_tv;
    @BindView(R.id.operation_bottom_linear)
    LinearLayout operation_bottom_linear;
    @BindView(R.id.quxiao_push_btn)
    TextView quxiao_push_btn;
    @BindView(R.id.ensure_push_btn)
    TextView ensure_push_btn;

    /**
     * initView passes itemBeans to this adapter.
     */
    private QuickAdapter mAdapter = new QuickAdapter();
    /**
     * Three fixed steps in display order. The adapter's convert styles each one by its status
     * string, "1" or "0".
     */
    private List<ZhangdanStatusBean> itemBeans = new ArrayList<>();
    /**
     * Set from the "id" intent extra in initView and sent as the only parameter of each detail
     * request.
     */
    private String id; //订单号
    /**
     * Filled by callBackGetDetailByOrderId. trade_number and trade_amount hold already formatted
     * strings, not raw numbers.
     */
    private String asset_name,trade_number,trade_amount,sender_info;//交易币种，交易金额，USD金额,对方用户

    @Override
    public int setContentViewId() {
        return R.layout.activity_vcreditpushdetail;
    }

    @Override
    public void createPresenter() {
        // Gives the presenter this activity so it can call back into the callBack methods below.
        mPresenter = new PVCreditPushDetailImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        //加载头像
        String userInfo=AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(userInfo))return;
        // The user info is stored as a JSON string, and its "portrait" value is passed to
        // LoadImageUrl as the avatar source.
        JSONObject json=JSONObject.parseObject(userInfo);
        String head_portrait=json.getString("portrait");
        LoadImageUrl(headimag_circlview,head_portrait);

        // Must be read before getDetailByOrderId, which puts id into the request map.
        id = getIntent().getStringExtra("id");
        getDetailByOrderId();
        // Only the first step starts as done ("1"), and the other two start as not done ("0").
        // Nothing in this class changes itemBeans after these three adds.
        itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.pushed), ""));
        itemBeans.add(new ZhangdanStatusBean("0", R.mipmap.wancheng, getResources().getString(R.string.sys_trading), ""));
        itemBeans.add(new ZhangdanStatusBean("0", R.mipmap.wei_wancheng, getResources().getString(R.string.trade_success), ""));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // replaceData hands the filled list to the adapter in one call, after the layout manager
        // and adapter are attached.
        mAdapter.replaceData(itemBeans);
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // calls finish once. The subscription is handed to addDisposable.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(o -> finish()));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Requests the detail again each time the activity comes back to the foreground, so the
        // fields follow the order's latest server state.
        getDetailByOrderId();
    }
    /*------------------------------------------data-------------------------------------*/

    private void getDetailByOrderId() {
        // Sends nothing unless both an app token and a user account are stored. A missing language
        // preference does not block the request; it only triggers
        // SystemLanguageUtils.getSystemLanguage first.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The presenter receives the map returned by TestSignUtil.signMap, not the bare map that
        // holds only the id.
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getDetailByOrderId(signMap);
    }

    @Override//获取信用账单push详情接口，返回数据
    public void callBackGetDetailByOrderId(int flag, JSONObject data, String msg) {
        // Only flag 0 is handled here. Any other flag leaves the screen as it was.
        if (flag == 0) {
            loadingView(false, "");
            Log.i(TAG, "获取信用账本详情接口数据qq--->" + JSONObject.toJSONString(data));
            // Every field below is read from the nested "data" object of the response.
            JSONObject object=data.getJSONObject("data");
            asset_name=object.getString("currency");
            sender_info=object.getString("uid");
            // BTC, ETH and BCH amounts go through SysUtils.fiveNumber, and every other currency
            // goes through threeNumber. The comparison is exact, so a lower-case code such as
            // "btc" takes the threeNumber path.
            if (asset_name.equals("BTC") || asset_name.equals("ETH") || asset_name.equals("BCH")) {
                trade_number=SysUtils.fiveNumber(object.getDouble("number"));
            } else {
                trade_number=SysUtils.threeNumber(object.getDouble("number"));
            }
            // The USD amount always goes through twoNumber, whatever the currency.
            trade_amount=SysUtils.twoNumber(object.getDouble("amount"));
            String status = object.getString("trade_type");
            // trade_type "1" is the buy case and shows the amount with a plus sign. Any other
            // value is treated as a sale and shows a minus sign.
            if (status.equals("1")) {
                //购买
                trade_money_type.setText("+ "+trade_number+asset_name);
                trade_desc_show.setText(getResources().getString(R.string.gdmr));
                detail_title_tv.setText(getResources().getString(R.string.gdmr)+" - "+asset_name);
                ziduan_down_tv.setText(getResources().getString(R.string.buyinto_money));
                ziduan_up_tv.setText(getResources().getString(R.string.buyinto_type));
                u_price_tv.setText(getResources().getString(R.string.mrdj));
            } else {
                //收款出售
                trade_money_type.setText("- "+trade_number+asset_name);
                // For a sale, pending_type "0" picks the gdzs strings and any other value picks
                // the gdzy strings, for both the description and the title. With currency ETH and
                // pending_type "0", the title reads the gdzs text followed by " - ETH".
                if(object.getString("pending_type").equals("0")){
                    trade_desc_show.setText(getResources().getString(R.string.gdzs));
                    detail_title_tv.setText(getResources().getString(R.string.gdzs)+" - "+asset_name);
                }else {
                    trade_desc_show.setText(getResources().getString(R.string.gdzy));
                    detail_title_tv.setText(getResources().getString(R.string.gdzy)+" - "+asset_name);
                }
                ziduan_down_tv.setText(getResources().getString(R.string.soldout_money));
                ziduan_up_tv.setText(getResources().getString(R.string.soldout_type));
                u_price_tv.setText(getResources().getString(R.string.mcdj));
            }
            // Shows the twoNumber-formatted amount followed by the fixed suffix " USDs".
            payment_account_tv.setText(trade_amount+" USDs");//成交金额
            // Unlike number and amount, transferfee and turnover_price are read with getString and
            // passed to the SysUtils formatters as strings.
            fee.setText("$"+SysUtils.threeNumber(object.getString("transferfee")));
            order_creat_time.setText(object.getString("create_time"));
            // Shows the id returned by the server, not the id taken from the intent.
            orderid_show_tv.setText(object.getString("id"));
            u_price.setText(SysUtils.twoNumber(object.getString("turnover_price")));
        }
    }
    /**
     * 日期加上指定天数（负数为减）
     */
    private String addOrDivDate(String beginDate,int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String s="";
        try {
            Date date=format.parse(beginDate);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_YEAR,days);
            Date date1=calendar.getTime();
            s=format.format(date1);
            Log.e(TAG,beginDate+"减days天为：" + s);
        }catch (ParseException e){
            e.printStackTrace();
        }

        return s;
    }

    private void getUserMian_info(String uid) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getMain_info(signMap);
    }

    /**
     * With flag 0 and a "data" object, sets payment_account_tv to uname followed by nickname in
     * brackets, replacing the amount the detail callback wrote there; whichever callback runs last
     * decides the text. A non-zero flag hides the loading view and calls toLogin.
     */
    @Override//用户信息接口，返回数据
    public void callBackMianInfo(int flag, JSONObject data, String msg) {
        if (flag == 0) {
            Log.i(TAG, "我的界面用户信息接口返回的参数--->" + JSONObject.toJSONString(data));
            if(data.containsKey("data")){
                JSONObject object=data.getJSONObject("data");
                String nickname=object.getString("nickname");
                String uname=object.getString("uname");
                payment_account_tv.setText(uname+"("+nickname+")");
            }
        }else {
            loadingView(false,"");
            toLogin();
        }
    }

    private PopupWindowFactory mPopupWindow;
    private PopupWindowFactory mPopupWindow_quxiao;
    private TextView quxiao_btn_tv;
    private TextView daijian_money,push_currency,push_number_big,push_number_currency,quxiao_tvbtn;
    private RelativeLayout ensure_push_rellayout,ensure_quxiao_rellayout;

    private void pushCancelTrade(){
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> param=new HashMap<>();
        param.put("id",id);
        param.put("tradeNumber",""+trade_number);
        param.put("senderInfo",sender_info);
        param.put("assetName",asset_name);
        Map<String, String> map = TestSignUtil.signMap(param);
        Log.i("push取消接口封装的参数==",JSONObject.toJSONString(param));
        mPresenter.pushCancelTrade(map);
    }
    /**
     * The server message is toasted whatever the flag. On flag 0 with a "data" object the detail
     * is requested again and the bottom operation bar is hidden, and any other flag leads to
     * toLogin.
     */
    @Override//账单push取消接口，返回数据
    public void callBackPushCancel(int flag, JSONObject data, String msg) {
        showToast(msg);
        if(flag==0){
            Log.i(TAG,"账单详情取消push接口数据--->"+JSONObject.toJSONString(data));
            if(data.containsKey("data")){
                getDetailByOrderId();
                operation_bottom_linear.setVisibility(View.GONE);
                mPopupWindow_quxiao.dismiss();
            }
        }else {
            loadingView(false,"");
            toLogin();
        }
    }

    @Override//交易确认接口，返回数据
    public void callBackTradeEnsure(int flag, JSONObject data, String msg) {

    }

    /**
     * Binds each ZhangdanStatusBean to one item_manage_progress row: first the icon, name and
     * time, then the connector lines and colours by position and status.
     */
    public class QuickAdapter extends BaseQuickAdapter<ZhangdanStatusBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_manage_progress);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhangdanStatusBean item) {
            helper.setBackgroundRes(R.id.status_image, item.getRes_id())
                    .setText(R.id.status_name, item.getStatus_name())
                    .setText(R.id.status_time, item.getStatus_time());
            View lineup=helper.getView(R.id.up_lineView);
            View linedown=helper.getView(R.id.down_lineView);
            // The first row hides its upper line and position 2, the last of the three steps,
            // hides its lower line, so lines show only between steps.
            if(helper.getPosition()==0){
                lineup.setVisibility(View.GONE);
                linedown.setVisibility(View.VISIBLE);
            }else if(helper.getPosition()==2){
                lineup.setVisibility(View.VISIBLE);
                linedown.setVisibility(View.GONE);
            }
            // Status overrides the bean's own icon. The second step is built with wancheng but
            // status "0", so it is drawn with wei_wancheng, grey text and grey lines, while status
            // "1" gets green text and wancheng. Any other status keeps the res_id icon and changes
            // no colour.
            if (item.getStatus().equals("1")) {
                helper.setTextColor(R.id.status_name, Color.parseColor("#ff18bc9b"))
                        .setBackgroundRes(R.id.status_image, R.mipmap.wancheng);
            } else if (item.getStatus().equals("0")) {
                helper.setTextColor(R.id.status_name, Color.parseColor("#ff848484"))
                        .setBackgroundColor(R.id.up_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundColor(R.id.down_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundRes(R.id.status_image, R.mipmap.wei_wancheng);
            }

        }
    }
}
