/*
 * Runs a lucky-bag screen tied to one trade. initView takes the trade id from the id extra, reads
 * the stored user JSON for avatar and nickname, and calls addTradeLukyBag, whose callback stores
 * the returned bag id in the field id. The claim button sends that id through getSharedLukyBag. On
 * success, the callback swaps the button for the my-lucky-bag link and records the claimed bag's
 * id, time and type; open then adds one record to the list and updates the n/5 counter. The share
 * button needs the claimed id and passes it, with the serialized records, to VLingquFudaiActivity.
 * The steps therefore go add, claim, share, each needing a value the previous callback writes.
 */
package com.galberex.mvp.module.caifu;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.galberex.mvp.module.bean.LingquLukyBean;
import com.galberex.mvp.module.personal.invite.VInviteFriendsActivity;
import com.galberex.mvp.module.wallet_home.VMyLukyBagActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VGuafengRedpaketActivity extends BaseActivity<PVGuafengRedpaketImpl> implements CVGuafengRedpaket.IVVGuafengRedpaket {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.lingqu_lukybag_btn)
    Button lingqu_lukybag_btn;
    @BindView(R.id.lukybag_btn_tv)
    TextView lukybag_btn_tv;
    @BindView(R.id.headimag_view)
    CircleImageView headimag_view;
    @BindView(R.id.lukybag_title)
    TextView lukybag_title;
    @BindView(R.id.linqunum_total)
    TextView linqunum_total;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.shared_btn)
    Button shared_btn;
    /**
     * Set only when a claim succeeds; the share button refuses to continue while it is empty.
     */
    private  String lukybag_id;
    /**
     * Accumulates claim records across claims: open appends one per successful claim, and the
     * counter shows the size, so after two claims it reads "2/5".
     */
    private List<LingquLukyBean> lingquLukyBeans=new ArrayList<>();
    /**
     * Bag id from the add-trade response, sent as the id parameter of the claim request; it is
     * assigned only when that response carries data.
     */
    private  String id;
    private QuickAdapter mQuickAdapter=new QuickAdapter();
    /**
     * JSON text of lingquLukyBeans, written by open and passed to the share screen as the data
     * extra.
     */
    private  String lukybagData;
    /**
     * Turns true only after a successful claim; until then clicks on lukybag_btn_tv do nothing.
     */
    private  boolean if_to_mylukybay = false;
    /**
     * desc and create_time carry the claimed bag's label and time from the claim callback into
     * open.
     */
    private  String desc;
    private  String create_time;
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        tradeId= intent.getStringExtra("id");
        // The counter shows 0 of 5 until open updates it from the record list size.
        linqunum_total.setText(getResources().getString(R.string.yilingqu)+"0/5");
        userString = AuthPreferences.getUserInfo();
        // With no stored user info the method returns before sending the add request and before
        // registering any click handler below.
        if (TextUtils.isEmpty(userString)){
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(userString);
        String headimag_url = jsonObject.getString("portrait");
        String username= jsonObject.getString("nickname");
        LoadImageUrl(headimag_view,headimag_url);
        lukybag_title.setText(username+getResources().getString(R.string.invited_friends_desc));
        // Its callback supplies id, which the claim button sends.
        addTradeLukyBag();
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                }));
        // throttleFirst lets one click through per second on each button, so rapid taps cannot
        // send duplicate claim requests within that window.
        addDisposable(RxView.clicks(lingqu_lukybag_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                            getSharedLukyBag();
                    }
                }));
        //点击图标进入我的福袋
        addDisposable(RxView.clicks(lukybag_btn_tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The link leads to the user's bag list only once a claim has succeeded,
                        // and this screen closes after opening it.
                        if (if_to_mylukybay){
                            startActivity(VMyLukyBagActivity.class);
                            finish();
                        }
                     }
                }));
        //点击按钮分享
        addDisposable(RxView.clicks(shared_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Sharing needs the id from a successful claim; before that only a toast
                        // is shown.
                        if (TextUtils.isEmpty(lukybag_id)){
                          show_Toast(getResources().getString(R.string.tip3));
                            return;
                        }
                            // 分享福袋海报：带上福袋 id 与领取记录
                            Intent intent = new Intent(VGuafengRedpaketActivity.this, VLingquFudaiActivity.class);
                            intent.putExtra("id", lukybag_id);
                            intent.putExtra("data", lukybagData);
                            startActivity(intent);
                            finish();
                    }
                }));
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vguafengredpaket;
    }

    @Override
    public void createPresenter() {
        mPresenter=new PVGuafengRedpaketImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Trade id from the id extra, sent as tradeId by addTradeLukyBag.
     */
    private  String tradeId;
    /**
     * Stored user JSON, read again by open for the nickname and portrait of the record it adds.
     */
    String userString;
    //福袋信息添加
    private void  addTradeLukyBag(){
        // A missing token or account skips the request silently; a missing language setting only
        // triggers getSystemLanguage first.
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
       map.put("tradeId", tradeId);
        // The signed map is the one sent, while the log line prints the unsigned map.
        Map<String, String> params_map = TestSignUtil.signMap(map);
        Log.i("封装数据==",JSONObject.toJSONString(map));
        mPresenter.addTradeLukyBag(params_map);
       loadingView(true,"");
    }
    @Override
    public void callBackAddTradeLukyBag(int code, JSONObject object, String message) {
            // Every branch hides the loading view; code -2 sends the user to login, and any other
            // non-zero code shows the message as a toast.
            if (code==0){
                loadingView(false,"");
                Log.i("添加分享福袋接口数据===",JSONObject.toJSONString(object));
                if (object.containsKey("data")) {
                    JSONObject jsonObject = object.getJSONObject("data");
                     id = jsonObject.getString("id");
                    jsonObject.getIntValue("lucky_bag_type");
                    jsonObject.getIntValue("trade_id");
                    jsonObject.getIntValue("trade_type");
                }
            }else  if (code==-2){
                loadingView(false,"");
                toLogin();
            }else {
                loadingView(false,"");
                show_Toast(message);
            }
    }
    //领取福袋
    private  void  getSharedLukyBag(){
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
        // The claim request's only business parameter is the bag id stored by
        // callBackAddTradeLukyBag.
        map.put("id", id);
        Map<String, String> params_map = TestSignUtil.signMap(map);
        Log.i("封装数据==",JSONObject.toJSONString(map));
        mPresenter.getSharedLukyBag(params_map);
        loadingView(true,"");
    }

    @Override
    public void callBackGetSharedLukyBag(int code, JSONObject object, String message) {
        if (code==0){
            loadingView(false,"");
            Log.i("领取分享福袋接口数据===",JSONObject.toJSONString(object));
            //领取成功消失按钮，显示福袋信息图标
            if_to_mylukybay=true;
            lingqu_lukybag_btn.setVisibility(View.GONE);
            lukybag_btn_tv.setVisibility(View.VISIBLE);
            //领取完毕在这里显示抢运列表
            if (object.containsKey("data")){
            JSONObject jsonObject = object.getJSONObject("data");
                lukybag_id= jsonObject.getString("id");
                create_time = jsonObject.getString("create_time");
                int lucky_bag_type = jsonObject.getIntValue("lucky_bag_type");
                // Type 0 labels the bag BTC and 1 labels it UMI; any other type leaves desc at its
                // previous value, which is null on the first claim.
                if (lucky_bag_type==0){
                    desc=getResources().getString(R.string.lucky_bag)+"(BTC)1"+"个";
                }else if (lucky_bag_type==1){
                    desc=getResources().getString(R.string.lucky_bag)+"(UMI)1"+"个";
                }
                // open runs only when the claim response carries data.
                open();
          }
         }else  if (code==-2){
            loadingView(false,"");
            toLogin();
         }else {
            loadingView(false,"");
            show_Toast(message);
         }
   }
    /**
     * Sends an empty parameter map through signMap and shows the loading view before the presenter
     * call.
     */
    private void getMain_info(String uid) {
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
        Log.i("封装好的参数为===",map.toString());
        Map<String, String> params_map = TestSignUtil.signMap(map);
        loadingView(true,"");
        mPresenter.getMain_info(params_map);
    }

    @Override
    public void callBackGetUidInfo(int code, JSONObject object, String msg) {
           // Only code 0 is handled, by logging the response.
           if (code==0){
             Log.i("根据uid查询用户信息接口返回的参数==",JSONObject.toJSONString(object));
             object.containsKey("data");
           }
    }
    /**
     * Row adapter for claim records: each LingquLukyBean fills nickname, time and description
     * text, and its avatar URL is loaded through LoadImageUrl.
     */
    public class  QuickAdapter extends BaseQuickAdapter<LingquLukyBean, BaseViewHolder> {

        public QuickAdapter(){
            super(R.layout.item_lingqu_record);
        }
        @Override
        protected void convert(BaseViewHolder helper, LingquLukyBean item) {
            helper.setText(R.id.nikename_tv,item.getName())
                    .setText(R.id.times_show_tv,item.getTime())
                    .setText(R.id.luky_bag_desc,item.getLuky_type_num());
            ImageView imageView_howtu = helper.getView(R.id.touxiang_imag);
            LoadImageUrl(imageView_howtu,item.getHeadimag_url());

        }
    }
    //福袋打开
    private  void open(){
        // Reparses userString for the nickname and portrait, builds one record with create_time
        // and desc from the claim callback, and appends it.
        JSONObject jsonObject =JSONObject.parseObject(userString);
        String name = jsonObject.getString("nickname");
        String headimag_url = jsonObject.getString("portrait");
        LingquLukyBean lingquLukyBean=new LingquLukyBean();
        lingquLukyBean.setName(name);
        lingquLukyBean.setHeadimag_url(headimag_url);
        lingquLukyBean.setTime(create_time);
        lingquLukyBean.setLuky_type_num(desc);
        lingquLukyBeans.add(lingquLukyBean);
        // replaceData gets the whole accumulated list, so the adapter shows every claim so far.
        mQuickAdapter.replaceData(lingquLukyBeans);
        lukybagData = JSONObject.toJSONString(lingquLukyBeans);
        int size = lingquLukyBeans.size();
        linqunum_total.setText(getResources().getString(R.string.yilingqu)+size+"/5");
        Log.i("写入好的数据====",JSONObject.toJSONString(lingquLukyBeans));
        // The layout manager and adapter are attached here on each open rather than in initView,
        // so the list has no adapter until the first successful claim.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VGuafengRedpaketActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 设置 recyclerview 布局方式为纵向布局
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mQuickAdapter);
        loadingView(false,"");
    }
}
