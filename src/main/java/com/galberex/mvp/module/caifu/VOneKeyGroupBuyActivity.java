/*
 * Lets the user enter an amount on a custom number keypad, pick a repeat schedule from a bottom
 * popup, and go on to the next screen with these values. initView reads the intent extras, asks
 * the presenter for the balance, builds the popup list, keeps the system keyboard hidden and sets
 * up throttled click handlers. The balance arrives later in callBackHomeYueData and is stored in
 * balance, which both the next-step check and the total tap read. The balance is asked for again
 * on every onResume. time_id starts at "1", and tapping a popup row replaces it; onKeyClick and
 * onDeleteClick edit the text of edt_keyboard.
 */
package com.galberex.mvp.module.caifu;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.galberex.mvp.module.bean.SelectTimesBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.passwordedit.KeyboardAdapter_New;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VOneKeyGroupBuyActivity extends BaseActivity<PVOneKeyGroupBuyImpl> implements CVOneKeyGroupBuy.IVVOneKeyGroupBuy, KeyboardAdapter_New.OnKeyboardClickListener {


    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.groupbuy_title)
    TextView groupbuy_title;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.groupbuy_desc_imagbtn)
    ImageButton groupbuy_desc_imagbtn;
    @BindView(R.id.edt_keyboard)
    EditText edt_keyboard;
    @BindView(R.id.times_selected_rel)
    LinearLayout times_selected_rel;
    @BindView(R.id.times_show_tv)
    TextView times_show_tv;
    @BindView(R.id.balance_show_textview)
    TextView balance_show_textview;
    @BindView(R.id.keyboard_view)
    KeyboardViewTitle_New keyboardView;
    @BindView(R.id.nextstep_btn_relayout)
    RelativeLayout nextstep_btn_relayout;
    /**
     * Filled in initView with four options whose ids run from "1" to "4"; each id is what a row
     * tap copies into time_id.
     */
    private List<SelectTimesBean> selectTimesBeans = new ArrayList<>();
    private QuickAdapter mQuickAdapter = new QuickAdapter();
    private PopupWindowFactory mPopupWindow;
    RecyclerView popRecyclerView;
    /**
     * The keypad's key labels; onKeyClick indexes into this list with the position of the key that
     * was clicked.
     */
    private List<String> datas;
    /**
     * Starts as "1", the id of the first option, so next step can proceed without opening the
     * popup; a row tap replaces it, and it is passed on as the time_id extra.
     */
    private String time_id="1";
    private String title;
    private String data;
    private String type_id;
    /**
     * Falls back to 0 when the extra is missing; passed on to the next screen unchanged.
     */
    int pic_int;
    /**
     * Stays null until a balance result with code 0 arrives; while it is empty, next step reports
     * that the balance is not enough.
     */
    private String balance;
    private Vibrator vibrator;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        vibrator =  (Vibrator)this.getSystemService(Service.VIBRATOR_SERVICE);
        Intent intent=getIntent();
        title=intent.getStringExtra("title");
        data=intent.getStringExtra("data");
        type_id=intent.getStringExtra("type_id");
        pic_int=intent.getIntExtra("pic_int",0);
        groupbuy_title.setText(title);
        // Only starts the request; the value is set later in callBackHomeYueData.
        getHomeYueData();

        View popView=getLayoutInflater().inflate(R.layout.popupwindow_times_select,null);

        popRecyclerView = popView.findViewById(R.id.popRecyclerView);

        selectTimesBeans.add(new SelectTimesBean("1",getResources().getString(R.string.only_once)));
        selectTimesBeans.add(new SelectTimesBean("2",getResources().getString(R.string.oneday_once)));
        selectTimesBeans.add(new SelectTimesBean("3",getResources().getString(R.string.oneweek_once)));
        selectTimesBeans.add(new SelectTimesBean("4",getResources().getString(R.string.onemonth_15ro1day)));
        mQuickAdapter.replaceData(selectTimesBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        popRecyclerView.setLayoutManager(layoutManager);
        popRecyclerView.setAdapter(mQuickAdapter);

        // The popup spans the full screen width and half the screen height, and it is anchored at
        // the bottom when shown.
        mPopupWindow = new PopupWindowFactory(this, popView, SysUtils.getScreenWidth(this),
                SysUtils.getScreenHeight(this)*1/2, true, 4);


        onHideSoftInputFromWindow();


        // Keep the system soft keyboard hidden; input comes from the custom keyboard view
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // setShowSoftInputOnFocus(false) lets the field keep its cursor without opening the
            // system keyboard; if the call fails, only the stack trace is printed and the window's
            // hidden soft-input mode still applies.
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edt_keyboard, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // datas is read after init so it holds the labels of the initialised keypad.
        keyboardView.init(this, true);
          datas = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);


        // throttleFirst drops further taps within one second of an accepted tap; each subscription
        // is registered through addDisposable.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));

        addDisposable(RxView.clicks(times_selected_rel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // A tap while the popup is already visible does not show it again, but it
                    // still vibrates.
                    if(!mPopupWindow.ifShow()){
                        mPopupWindow.showAtLocation(times_selected_rel, Gravity.BOTTOM, 0, 0);

                    }
                    vibrator.vibrate(30);
                }));


        addDisposable(RxView.clicks(groupbuy_desc_imagbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intents = new Intent(VOneKeyGroupBuyActivity.this, VGroupBuyShuomingActivity.class);
                    intents.putExtra("title",title);
                    // The type_id extra is parsed as an integer and lowered by 3 before being
                    // passed on; for example "5" is sent as "2".
                    intents.putExtra("type_id",""+(Integer.valueOf(type_id)-3));
                    startActivity(intents);

                }));


        addDisposable(RxView.clicks(nextstep_btn_relayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                    String editdata= edt_keyboard.getText().toString().trim();
                    // The checks run in order: the amount must be at least 10, then the amount
                    // must not exceed the balance, then a schedule must be set. For example "9.5"
                    // fails the first check, and "0." parses as 0.0 and also fails it.
                    if(TextUtils.isEmpty(editdata)||(Double.parseDouble(editdata)<10)){
                        show_Toast(getResources().getString(R.string.groupbuy100_toast));
                        return ;
                    }

                    // With a balance of "30", an amount of "50" is refused; an amount equal to the
                    // balance passes.
                    if(TextUtils.isEmpty(balance)||Double.parseDouble(editdata)>Double.parseDouble(balance)){
                        show_Toast(getResources().getString(R.string.balance_not_enough));
                        return;
                    }
                    if(TextUtils.isEmpty(time_id)){
                        show_Toast(getResources().getString(R.string.select_dingtou_time));
                        return ;
                    }

                    vibrator.vibrate(30);


                    // money is the trimmed text as typed, for example "12.5"; balance is forwarded
                    // as the text received from the server.
                    Intent intents = new Intent(VOneKeyGroupBuyActivity.this, VGroupBuyScaleActivity.class);
                    intents.putExtra("title",title);
                    intents.putExtra("data",data);
                    intents.putExtra("money",editdata);
                    intents.putExtra("time_id",time_id);
                    intents.putExtra("type_id",type_id);
                    intents.putExtra("balance",balance);
                    intents.putExtra("pic_int",pic_int);
                    startActivity(intents);

                }));

        // Gives the amount field the focus again after onHideSoftInputFromWindow moved it to the
        // root, so the cursor shows in the field.
        edt_keyboard.requestFocus();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance each time the screen comes back into view, for example when
        // returning from the next step.
        getHomeYueData();
    }

    /**
     * Makes the root layout focusable and gives it the focus.
     */
    protected void onHideSoftInputFromWindow() {
        ll_root.setFocusable(true);
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();
    }

    /**
     * An inner, non-static class, so its row clicks can write the activity's time_id, update
     * times_show_tv and dismiss the popup.
     */
    public class QuickAdapter extends BaseQuickAdapter<SelectTimesBean, BaseViewHolder> {


        public QuickAdapter() {
            super(R.layout.item_selected_times);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectTimesBean item) {
            helper.setText(R.id.times_tv, item.getTimes_desc());


            helper.setOnClickListener(R.id.outside_rellay, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    time_id=item.getTimes_id();
                    times_show_tv.setText(item.getTimes_desc());
                    mPopupWindow.dismiss();
                }
            });

        }
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_vonekeygroupbuy;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVOneKeyGroupBuyImpl(mContext, this);

    }


    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        vibrator.vibrate(30);
        // Position 10 is the decimal point key
        if(position==10){
            String change_zhichu_val = edt_keyboard.getText().toString().trim();
            if(!change_zhichu_val.contains(datas.get(position))){
                change_zhichu_val+=datas.get(position);
                if(change_zhichu_val.contains(".")){
                    // The substring starts at the point and includes it, so a length of 3 means
                    // two decimal places.
                    String zhengshu = change_zhichu_val.substring(change_zhichu_val.indexOf("."));
                    int xiaoshu_length = zhengshu.length();
                    if (xiaoshu_length > 3) {
                        return;
                    }
                }

                if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())) {
                    edt_keyboard.setText("0.");
                } else {
                    edt_keyboard.setText(change_zhichu_val);
                }
                edt_keyboard.setSelection(edt_keyboard.getText().length());
            }else{
                String change_zhichu_val_zhinchu = edt_keyboard.getText().toString().trim();
                if(change_zhichu_val_zhinchu.equals("0.00")){
                    edt_keyboard.setText("0.");
                }else{
                    return;
                }
            }
        }else{

            // Both branches below apply the same rule. A digit typed over "0" or "0.00" replaces
            // that text, so "0" then "5" gives "5"; any other text gets the digit appended.
            if("0".equals(edt_keyboard.getText().toString().trim())){
                String change_zhichu_val="";
                if(edt_keyboard.getText().toString().trim().equals("0.00")||edt_keyboard.getText().toString().trim().equals("0")){
                    edt_keyboard.setText("");
                    change_zhichu_val = datas.get(position);
                }else{
                    change_zhichu_val = edt_keyboard.getText().toString().trim();
                    change_zhichu_val+= datas.get(position);
                }
                if(change_zhichu_val.contains(".")){
                    // Allows at most two decimals; for example "1.23" plus "4" gives ".234", of
                    // length 4, so the key is ignored.
                    String zhengshu = change_zhichu_val.substring(change_zhichu_val.indexOf("."));
                    int xiaoshu_length = zhengshu.length();
                    if (xiaoshu_length > 3) {
                        return;
                    }
                }else{

                    // Without a point the number is limited to 10 characters; an 11th digit is
                    // ignored.
                    int xiaoshu_length = change_zhichu_val.length();
                    if (xiaoshu_length > 10) {
                        return;
                    }
                }
            edt_keyboard.setText(change_zhichu_val);
            edt_keyboard.setSelection(edt_keyboard.getText().length());
            }else{
                String change_zhichu_val="";
                if(edt_keyboard.getText().toString().trim().equals("0.00")||edt_keyboard.getText().toString().trim().equals("0")){
                    edt_keyboard.setText("");
                    change_zhichu_val = datas.get(position);
                }else{
                    change_zhichu_val = edt_keyboard.getText().toString().trim();
                    change_zhichu_val+= datas.get(position);
                }
                if(change_zhichu_val.contains(".")){
                    String zhengshu = change_zhichu_val.substring(change_zhichu_val.indexOf("."));
                    int xiaoshu_length = zhengshu.length();
                    if (xiaoshu_length > 3) {
                        return;
                    }
                }else{
                    int xiaoshu_length = change_zhichu_val.length();
                    if (xiaoshu_length > 10) {
                        return;
                    }
                }
                edt_keyboard.setText(change_zhichu_val);
                edt_keyboard.setSelection(edt_keyboard.getText().length());
            }
        }
    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Removes the last character of the trimmed text; an empty field is left as it is.
        String space_delete = edt_keyboard.getText().toString().trim();
        if (space_delete.length() > 0) {
            String space = space_delete.substring(0, space_delete.length() - 1);
            edt_keyboard.setText(space);
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    private void getHomeYueData() {
        // Without a token or an account, no request is made; balance then stays unset and next
        // step reports that the balance is not enough.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> parammap = new HashMap<>();
        // Only the USDC balance is requested. The log prints the parameters before signing, while
        // the signed map is what the presenter sends.
        parammap.put("currency","USDC");
        Map<String, String> map = TestSignUtil.signMap(parammap);
        Log.i("封装数据==", JSONObject.toJSONString(parammap));
        mPresenter.getHomeYueData(map);
    }
    @Override
    public void callBackHomeYueData(int code, JSONObject jsonData,String
            msg) {
        // With code 0, the data value is stored as balance, shown, and linked to a tap on total.
        // Code -2 sends the user to login. Any other code leaves the screen unchanged.
        if (code == 0) {
            loadingView(false, "");

            Log.i("首页余额接口数据===", JSONObject.toJSONString(jsonData));
            if (jsonData.containsKey("data")){
                String data=jsonData.getString("data");
                balance=data;
                balance_show_textview.setText(data+" 余额");
            // The listener is set again on every successful result and replaces the previous one,
            // so a tap always reads the latest balance.
            total.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Puts the full balance text in the field directly, without passing through
                    // the keypad's length and decimal checks.
                    edt_keyboard.setText(balance);
                }
            });

            }
        } else if (code == -2) {
            loadingView(false, "");
            toLogin();
        }


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
