/*
 * Shows a chat thread with the person named by the launching Intent, loading messages in pages of
 * 6 through the presenter and drawing them in a reversed RecyclerView. initView reads the Intent
 * extras and the cached user info, requests page 0, and wires the adapter, throttled clicks,
 * pull-to-refresh for older pages and a 5-second poll of page 0. getChatMessageList stores the
 * offset it sends in requestOffset, so callBackChatMessageList can tell a head reload from an
 * older page. sendChatMessage posts text, and its callback reloads page 0. QuickAdapter picks the
 * left or right bubble by comparing each sender phone with the cached own phone.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.MessageDataBean;
import com.galberex.mvp.module.personal.creditbook.VCreditNoProgressDetailActivity;
import com.galberex.mvp.module.personal.creditbook.VCreditPushDetailActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements the chat view contract; the presenter built in createPresenter is handed this
 * activity as its view.
 */
public class GalbeRexChatActivity extends BaseActivity<PGalbeRexChatImpl> implements CGalbeRexChat.IVGalbeRexChat {

  @BindView(R.id.imagebtn_back)
  ImageButton imagebtn_back;
  @BindView(R.id.imagebtn_back_)
  ImageView imagebtn_back_;
  @BindView(R.id.chat_man_title)
  TextView chat_man_title;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.msg_recyclerview)
  RecyclerView mRecyclerview;
  @BindView(R.id.input_text)
  EditText input_text;
  @BindView(R.id.send_btn_tv)
  TextView send_btn_tv;
  /**
   * The adapter's list is what is shown; the reversed layout draws position 0 at the bottom, and
   * older pages are appended at the end, which appears at the top.
   */
  private QuickAdapter mQuickAdapter;
  private String my_headimag;
  /**
   * Read from the cached user-info JSON; compared with each message's sender to choose a side, and
   * sent as s_phone.
   */
  private String my_phone;
  /**
   * Comes from extra "phone"; it is the title fallback and is sent as r_phone.
   */
  private String receive_phone;
  private String headimagurl;
  /**
   * Comes from extra "tag"; on_back and onBackPressed branch on "transf", "home" and "zss".
   */
  String tag;
  /**
   * Comes from extra "id"; sent as id when listing and as type_id when sending, so both requests
   * carry the same value.
   */
  private String zhujian_id;//住建id
  /**
   * Offset of the last page requested by a pull. It grows by the page size of 6 on each pull, and
   * goes back by 6 when that pull fails.
   */
  private String offset="0";//分页参值
  /**
   * Offset sent by the latest list request; callBackChatMessageList branches on this field.
   */
  private String requestOffset="0";

  @Override
  public int setContentViewId() {
    return R.layout.activity_umicashchat;
  }

  @Override
  protected void initView() {
    super.initView();

    StatusBarUtil.StatusBarLightMode(this);//状态栏字体设置为深色

    Intent intent=getIntent();
    tag=intent.getStringExtra("tag");

    imagebtn_back_.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
        GalbeRexChatActivity.this.overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
      }
    });
    // Only the ImageButton is shown; its throttled click runs on_back, while the hidden
    // ImageView's listener would finish with the up/down animation.
    imagebtn_back.setVisibility(View.VISIBLE);
    imagebtn_back_.setVisibility(View.GONE);
    zhujian_id=intent.getStringExtra("id");//住建id
    headimagurl=intent.getStringExtra("head");
    receive_phone=intent.getStringExtra("phone");
    Log.i("获取接受手机号====", receive_phone);
    String receive_name=intent.getStringExtra("name");
    // With a null or empty name extra the peer phone becomes the title.
    if(TextUtils.isEmpty(receive_name)){
      chat_man_title.setText(receive_phone);
    }else{
      chat_man_title.setText(receive_name);
    }
    Log.i("获取到的住建id====", zhujian_id);

    // AuthPreferences holds the user info as a JSON string; its phone and portrait are read once
    // here.
    String myinfo=AuthPreferences.getUserInfo();
    JSONObject jsonObject= JSONObject.parseObject(myinfo);
    my_phone=jsonObject.getString("phone");
    my_headimag=jsonObject.getString("portrait");
    Log.i("缓存的userinfo====",myinfo);
    Log.i("my_phone====",""+my_phone);
    // Page 0 is requested while the field offset is still "0"; the reply is handled in
    // callBackChatMessageList.
    getChatMessageList(offset);

    mQuickAdapter=new QuickAdapter();
    LinearLayoutManager layoutManager=new LinearLayoutManager(this);
    // Reverse layout keeps the newest message next to the input, and older pages grow upward
    // toward the refresh header.
    layoutManager.setReverseLayout(true);
    layoutManager.scrollToPosition(0);
    mRecyclerview.setLayoutManager(layoutManager);
    mRecyclerview.setAdapter(mQuickAdapter);

    // throttleFirst lets one click through and drops the rest for one second, so a double tap runs
    // on_back once.
    addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
      on_back();
    }));

    // Sending is throttled the same way; the input is cleared only after the server reports
    // success.
    addDisposable(RxView.clicks(send_btn_tv).throttleFirst(1,TimeUnit.SECONDS).subscribe(o -> {
      sendChatMessage();
    }));

    // Any touch on the list hides the keyboard; returning false leaves the event to the
    // RecyclerView, so scrolling still works.
    mRecyclerview.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager inputManager = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        return false;
      }
    });

    WaterDropHeader header = new WaterDropHeader(this);//传入Context
    header.setAlpha(0.35f);
    mRefreshLayout.setRefreshHeader(header);
    // Each pull asks for the next older page: offset steps 0, 6, 12, ..., and on failure the
    // callback steps it back by 6.
    mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Example: after two pulls offset is "12"; the third pull sends "18".
        offset=""+(Integer.valueOf(offset)+6);
        getChatMessageList(offset);
      }
    });

    /**
     * 每5秒轮询一次，页面在前台时刷新聊天列表
     */
    Disposable mDisposable = Observable.interval(0, 5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(
        AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
      @Override
      public void accept(Long integer) throws Exception {
        Log.e("homechat", "----------RxJava 定时轮询任务----------");
        // Ticks start at once and repeat every 5 seconds on the main thread; while is_front is
        // set, each tick reloads page 0 only and leaves the field offset alone, so older pages
        // already pulled stay in place.
        if (is_front) {
          getChatMessageList("0");
        }
      }
    });
    // Adding the poll to mCompositeDisposable ties its lifetime to the other subscriptions held
    // there.
    if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.add(mDisposable);
    }

    /**
     * 布局变矮（如软键盘弹出）时滚动到最新消息
     */
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
      mRecyclerview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
          // A falling bottom edge, e.g. when the keyboard opens, scrolls to position 0, the newest
          // message, after 100 ms.
          if (bottom < oldBottom) {
            mRecyclerview.postDelayed(new Runnable() {
              @Override
              public void run() {
                mRecyclerview.smoothScrollToPosition(0);
              }
            }, 100);
          }
        }
      });
    }

  }

  /**
   * 返回动作所有操作
   */
   void on_back(){
    // "transf" opens HomePageActivity without finishing this screen; "home" and "zss" finish; any
    // other tag does nothing.
    if(tag.equals("transf")){
      Intent intent1=new Intent(this, HomePageActivity.class);
      startActivity(intent1);
    }else if(tag.equals("home")){
      finish();
    }else if("zss".equals(tag)){
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    // on_back runs after the default back handling, and only "zss" gets the up/down exit
    // animation.
    super.onBackPressed();
    on_back();
    if("zss".equals(tag)) {
      overridePendingTransition(R.anim.activity_up,R.anim.activity_down);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void createPresenter() {
    mPresenter = new PGalbeRexChatImpl(mContext, this);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  /**
   * Returns without a request when no token or no account is stored. The parameter shadows the
   * offset field: the request uses the argument, which is kept in requestOffset for the callback.
   */
  private void getChatMessageList(String offset){
    // 没有token时不请求
    if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
      return;
    }
    // 判断该账号是否登录
    String uid = AuthPreferences.getUserAccount();
    Log.i("缓存的注册接口返回数据====", uid);
    if (TextUtils.isEmpty(uid)) {
      return;
    }
    // 判断本地是中文还是英文
    if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
      SystemLanguageUtils.getSystemLanguage();
    }
    // The limit of 6 matches the step used by the refresh listener and the 6 items replaced when
    // page 0 is merged.
    Map<String,String> maps=new HashMap<>();
    maps.put("id",zhujian_id);
    maps.put("offset",offset);
    requestOffset=offset;
    maps.put("limit","6");
    // The presenter receives the map returned by signMap; the unsigned maps is only logged.
    Map<String,String> map = TestSignUtil.signMap(maps);
    Log.i("设备信息==",com.alibaba.fastjson.JSONObject.toJSONString(maps));
    mPresenter.getChatMessageList(map);

  }

  //聊天列表接口回调
  @Override
  public void callBackChatMessageList(int status, JSONObject jsonObject, String msg) {
    // A reply that arrives while the screen is not in front takes the failure branch, so it only
    // stops the refresh animation, and for a positive offset it also steps the offset back.
    if (status == 0&&is_front) {
      Log.i("wenben聊天详情数据===",com.alibaba.fastjson.JSONObject.toJSONString(jsonObject));
      // The data array is serialized again and parsed as MessageDataBean; the null and empty
      // checks below cover a missing or empty array.
      List<MessageDataBean> dataList=com.alibaba.fastjson.JSONObject.parseArray(JSONArray.toJSONString(jsonObject.getJSONArray("data")),MessageDataBean.class);
      // Offset 0 replaces the newest page and keeps the older pages already pulled, and an empty
      // reply clears the list. A positive offset appends older messages; an empty reply there
      // means no more history, so pull-to-refresh is switched off.
      if(Integer.valueOf(requestOffset)==0){
        if(dataList==null||dataList.size()==0){
          mQuickAdapter.replaceData(new ArrayList<>());
          mRefreshLayout.finishRefresh();
        }else{
          // Example: 20 shown and 6 fresh ones arrive; shown items 6 to 19 are appended after the
          // fresh page, which replaces the first 6, so 20 remain.
          List<MessageDataBean> shown=mQuickAdapter.getData();
          if(shown.size()>6){
            dataList.addAll(shown.subList(6,shown.size()));
          }
          mQuickAdapter.replaceData(dataList);
          mRefreshLayout.finishRefresh();
        }
      }else if(Integer.valueOf(requestOffset)>0){
        if(dataList==null||dataList.size()==0){
          mRefreshLayout.finishRefresh();
          // This class never turns refresh back on, so once an older page comes back empty,
          // pulling stays off for this screen.
          mRefreshLayout.setEnableRefresh(false);
        }else{
          // addData appends at the end of the list, which the reversed layout draws above the
          // current items.
          mQuickAdapter.addData(dataList);
          mRefreshLayout.finishRefresh();
        }
      }

    }else {//请求失败
      // Failure only stops the refresh animation. The list stays as it was, and a failed older
      // page puts the offset back.
      if (Integer.valueOf(requestOffset) == 0) {
        mRefreshLayout.finishRefresh();
      } else {
        // Example: a pull sent 12 and failed, so offset becomes 6 and the next pull asks for 12
        // again.
        offset=""+(Integer.valueOf(requestOffset)-6);
        mRefreshLayout.finishRefresh();
      }
    }
  }

  /**
   * 发送聊天信息
   * s_phone     : 发送方手机号码
   * r_phone     : 接收方手机号码
   * send_detail : 发送内容
   * send_type   : 0:text；1:转账；2:push消息
   * type_id     : 住建id
   */
  private void sendChatMessage(){
    // 没有token时不请求
    if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
      return;
    }
    // 判断该账号是否登录
    String uid = AuthPreferences.getUserAccount();
    Log.i("缓存的注册接口返回数据====", uid);
    if (TextUtils.isEmpty(uid)) {
      return;
    }
    // Trimmed text; blank input shows tip10 and sends nothing.
    String sendstring=input_text.getText().toString().trim();
    if(TextUtils.isEmpty(sendstring)){
      show_Toast(getResources().getString(R.string.tip10));
      return;
    }
    // 判断本地是中文还是英文
    if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
      SystemLanguageUtils.getSystemLanguage();
    }
    Map<String,String> maps=new HashMap<>();
    maps.put("s_phone",my_phone);
    maps.put("r_phone",receive_phone);
    maps.put("send_detail",sendstring);
    maps.put("send_type",""+0);
    maps.put("type_id",zhujian_id);
    // The signed map goes to the presenter; maps is only logged.
    Map<String,String> map = TestSignUtil.signMap(maps);
    Log.i("封装信息==",com.alibaba.fastjson.JSONObject.toJSONString(maps));
    mPresenter.sendChatMessage(map);
  }

  //发送消息接口回调
  @Override
  public void callBackSendChatMessage(int status, JSONObject jsonObject, String msg) {
    // On success the input is cleared and page 0 is reloaded so the sent message shows. Any other
    // status hides the loading view; status 2 goes to login, others show the message.
    if (status == 0) {
      Log.i("发送消息接口返回===",com.alibaba.fastjson.JSONObject.toJSONString(jsonObject));
      input_text.setText("");
      getChatMessageList("0");//发送消息成功再次请求列表接口实时更新数据
    }else {//请求失败
      loadingView(false,"");
      if (status == 2) {
        toLogin();
      } else {
        show_Toast(msg);
      }
    }
  }


  /**
   * Binds each MessageDataBean to item_chat_list, which holds a left bubble for the peer and a
   * right bubble for own messages; convert shows one side and hides the other.
   */
  public class QuickAdapter extends BaseQuickAdapter<MessageDataBean, BaseViewHolder> {

    public QuickAdapter() {
      super(R.layout.item_chat_list);
    }
    /**
     * 0是文本,1是转账，2push
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageDataBean item) {
      // Each view is set on every bind because rows are recycled; both time labels are hidden
      // first, and then only the chosen side shows its time.
      LinearLayout left_layout=helper.getView(R.id.left_layout);
      LinearLayout right_layout=helper.getView(R.id.right_layout);
      LinearLayout left_text_layout=helper.getView(R.id.left_text_layout);
      LinearLayout left_transfer_push=helper.getView(R.id.left_transfer_push);
      LinearLayout right_text_layout=helper.getView(R.id.right_text_layout);
      LinearLayout right_push_transfer=helper.getView(R.id.right_push_transfer);
      TextView left_time=helper.getView(R.id.left_msg_time);
      TextView right_time=helper.getView(R.id.right_msg_time);
      left_time.setVisibility(View.GONE);
      right_time.setVisibility(View.GONE);
      // The side depends only on whether the sender phone equals my_phone; the else-if tests the
      // opposite case.
      if(!item.getSender_phone().equals(my_phone)){//左边对方
        //消息发送者手机号不是我的手机号、说明是对方发来的
        right_layout.setVisibility(View.GONE);
        left_layout.setVisibility(View.VISIBLE);
        helper.getView(R.id.receive_headimag).setVisibility(View.GONE);
        left_time.setText(SysUtils.dateTime2FormatTime(item.getCreate_time()));
        left_time.setVisibility(View.VISIBLE);

        if(item.getSend_type()==0){
          helper.setText(R.id.left_msg,item.getSend_detail());
          left_text_layout.setVisibility(View.VISIBLE);
          left_transfer_push.setVisibility(View.GONE);
        }else if(item.getSend_type()>=1){
          left_text_layout.setVisibility(View.GONE);
          left_transfer_push.setVisibility(View.VISIBLE);
          helper.setText(R.id.left_money_data,item.getSend_detail());
          if(item.getSend_type()==1){
            helper.setText(R.id.left_type,getResources().getString(R.string.home_zhuanzhang)).setText(R.id.left_money_data,item.getSend_detail());
          }else if(item.getSend_type()==2){
            /*切割金额和币种，按空格分割*/
            String send_by_push=item.getSend_detail();
            if(!TextUtils.isEmpty(send_by_push)){
              // PUSH detail is split at the first space, e.g. "25.00 USD" gives amount "25.00" and
              // currency "USD".
              String money=send_by_push.substring(0,send_by_push.indexOf(" "));
              String currency_type=send_by_push.substring(send_by_push.indexOf(" ")+1,send_by_push.length());
              helper.setText(R.id.left_type,"PUSH").setText(R.id.left_money_data,money).setText(R.id.left_currcy_type,currency_type);
            }
          }
          // The earlier click subscription kept in the view's tag is disposed and removed first,
          // so a recycled row opens only its current item's detail and subscriptions do not pile
          // up in mCompositeDisposable.
          Object oldLeftClick=left_transfer_push.getTag(R.id.left_transfer_push);
          if(oldLeftClick instanceof Disposable){
            ((Disposable) oldLeftClick).dispose();
            if (mCompositeDisposable != null) {
              mCompositeDisposable.remove((Disposable) oldLeftClick);
            }
          }
          // Type 1 opens VCreditNoProgressDetailActivity and type 2 opens
          // VCreditPushDetailActivity, each with the message's type_id as extra "id".
          Disposable leftClick=RxView.clicks(left_transfer_push).throttleFirst(1,TimeUnit.SECONDS).subscribe(o -> {
            //跳转到详情
            if(item.getSend_type()==1){
              Intent intent1=new Intent(GalbeRexChatActivity.this, VCreditNoProgressDetailActivity.class);
              intent1.putExtra("id",item.getType_id());
              startActivity(intent1);
            }else if(item.getSend_type()==2){
              Intent intent1=new Intent(GalbeRexChatActivity.this, VCreditPushDetailActivity.class);
              intent1.putExtra("id",item.getType_id());
              startActivity(intent1);
            }
          });
          // The tag key is the view's own id, and the next bind of this row reads it back.
          left_transfer_push.setTag(R.id.left_transfer_push, leftClick);
          addDisposable(leftClick);
        }
      }else if(item.getSender_phone().equals(my_phone)){
        //消息发送者手机号是自己的手机号、说明是你发送的信息
        left_layout.setVisibility(View.GONE);
        right_layout.setVisibility(View.VISIBLE);
        helper.getView(R.id.send_imag).setVisibility(View.GONE);
        if(item.getSend_type()==0){
          helper.setText(R.id.right_msg,item.getSend_detail());
          right_time.setText(SysUtils.dateTime2FormatTime(item.getCreate_time()));
          right_time.setVisibility(View.VISIBLE);
          right_text_layout.setVisibility(View.VISIBLE);
          right_push_transfer.setVisibility(View.GONE);
        }else if(item.getSend_type()>=1){
          right_text_layout.setVisibility(View.GONE);
          right_push_transfer.setVisibility(View.VISIBLE);
          helper.setText(R.id.right_money_data,item.getSend_detail());
          right_time.setText(SysUtils.dateTime2FormatTime(item.getCreate_time()));
          right_time.setVisibility(View.VISIBLE);
          if(item.getSend_type()==1){
            helper.setText(R.id.right_type,getResources().getString(R.string.home_zhuanzhang)).setText(R.id.right_money_data,item.getSend_detail());
          }else if(item.getSend_type()==2){
            /*切割金额和币种，按空格分割*/
            String send_by_push=item.getSend_detail();
            if(!TextUtils.isEmpty(send_by_push)){
              String money=send_by_push.substring(0,send_by_push.indexOf(" "));
              String currency_type=send_by_push.substring(send_by_push.indexOf(" ")+1,send_by_push.length());
              helper.setText(R.id.right_type,"PUSH").setText(R.id.right_money_data,money).setText(R.id.right_currcy_type,currency_type);
            }
          }
          // The right card gets the same tag-based replacement, keyed by right_push_transfer's id.
          Object oldRightClick=right_push_transfer.getTag(R.id.right_push_transfer);
          if(oldRightClick instanceof Disposable){
            ((Disposable) oldRightClick).dispose();
            if (mCompositeDisposable != null) {
              mCompositeDisposable.remove((Disposable) oldRightClick);
            }
          }
          Disposable rightClick=RxView.clicks(right_push_transfer).throttleFirst(1,TimeUnit.SECONDS).subscribe(o -> {
            //跳转到详情
            if(item.getSend_type()==1){
              Intent intent1=new Intent(GalbeRexChatActivity.this, VCreditNoProgressDetailActivity.class);
              intent1.putExtra("id",item.getType_id());
              startActivity(intent1);
            }else if(item.getSend_type()==2){
              Intent intent1=new Intent(GalbeRexChatActivity.this, VCreditPushDetailActivity.class);
              intent1.putExtra("id",item.getType_id());
              startActivity(intent1);
            }
          });
          right_push_transfer.setTag(R.id.right_push_transfer, rightClick);
          addDisposable(rightClick);
        }
      }
    }

  }

}
