/*
 * Shows the screen for buying into a target-yield plan: the user picks a yield tier, types an
 * amount on an in-app numeric keypad, and continues to VLittleGoalEnsureActivity. initView wires
 * the keypad, tier buttons and back button, then fires three presenter requests (net value, page
 * info, USDC balance) whose callBack methods fill shared fields. The next button's handler reads
 * that shared state (benefit_rate, fen_num, canBuyUxmb, shouye_balance) to decide whether to
 * proceed. The TextWatcher turns each amount edit into a share estimate by dividing by the
 * net_value intent extra, and the keypad listener edits the amount text.
 */
package com.galberex.mvp.module.little_goal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.passwordedit.KeyboardAdapter;
import com.galberex.widget.passwordedit.KeyboardViewTitle;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小目标xmb买入页面
 */
public class VLittleGoalBuyActivity extends BaseActivity<PVLittleGoalBuyImpl> implements CVLittleGoalBuy.IVLittleGoalBuy, KeyboardAdapter.OnKeyboardClickListener{

    /**
     * Custom keypad bound to this activity; its data list supplies the key labels that onKeyClick
     * appends, and position 10 is handled as the decimal point key.
     */
    @BindView(R.id.keyboard_view)
    KeyboardViewTitle keyboardView;
    /**
     * Key labels from keyboardView, indexed by the adapter position passed to onKeyClick and
     * onDeleteClick.
     */
    private List<String> datas;
    private Vibrator vibrator;
    @BindView(R.id.num)
    EditText edt_keyboard;

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;


    @BindView(R.id.ben_5)
    TextView ben_5;
    @BindView(R.id.ben_8)
    TextView ben_8;
    @BindView(R.id.ben_10)
    TextView ben_10;
    @BindView(R.id.adv_tv)
    TextView adv_tv;
    @BindView(R.id.adv)
    View adv;//高级收益的view
    @BindView(R.id.adv_img)
    ImageView adv_img;
    /**
     * Starts true and is flipped by each adv click; setBen_5/8/10 only consult it when
     * unlockSenior is true, choosing 15/20/30 over 5/8/10. The page callback forces it false for
     * isAdditive users.
     */
    boolean switch_adv_status = true;//true代表当前是高级收益价   false代表当前非高级收益价
    /**
     * Holds the chosen tier as the string sent in the "rate" extra ("5", "8", "10", "15", "20",
     * "30", or the server yield for isAdditive users). An empty string means no tier chosen, which
     * makes the next handler do nothing.
     */
    String benefit_rate = "5";//收益率 默认5% 收益率【5：5%\8：8%\10%】
    @BindView(R.id.try_img)
    ImageView try_img;

    @BindView(R.id.rate_tv)
    TextView rate_tv;

    /**
     * The four flags stay false until callBackgetUxmbBuyPage sets them, so taps before that reply
     * see a non-buyable, locked, non-experience state.
     */
    boolean experienceGold = false;//体验金
    boolean unlockSenior = false;//高级收益解锁
    boolean canBuyUxmb = false;//是否可以购买
    boolean isAdditive = false;//true 加息体验金 false 不是
    @BindView(R.id.ben_5_ly)
    View ben_5_ly;
    @BindView(R.id.ben_8_ly)
    View ben_8_ly;
    @BindView(R.id.ben_10_ly)
    View ben_10_ly;

    @BindView(R.id.next)
    View next;

    /**
     * Read from the launching intent and parsed by the watcher on every non-empty edit, so the
     * intent is expected to carry a numeric string.
     */
    String net_value;


    @BindView(R.id.fene_num)
    TextView fene_num;

    /**
     * Filled from the "data" field of the net value reply.
     */
    String value;

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Sets up input handling first, then requests the server data that the tier, amount and next
     * handlers depend on.
     */
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        keyboardView.init(this);
        vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // The root layout takes focus here so the amount field does not grab it during setup;
        // requestFocus further down hands focus back once the system keyboard is suppressed.
        onHideSoftInputFromWindow();
        // The amount must only be typed through keyboardView: old API levels get TYPE_NULL, newer
        // ones keep the system keyboard hidden and call setShowSoftInputOnFocus(false) by
        // reflection so the field can hold focus and a cursor without it. A reflection failure is
        // only printed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            this.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN );
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edt_keyboard, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        datas = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);
        // The placeholder is set before the watcher is attached, so it does not trigger a share
        // calculation; onKeyClick and onDeleteClick treat "0.00" as the empty state.
        edt_keyboard.setText("0.00");
        edt_keyboard.requestFocus();
        edt_keyboard.addTextChangedListener(watcher);

        net_value = getIntent().getStringExtra("net_value");


        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Initial label matches the default rate "5" even though no tier button is highlighted
        // yet.
        rate_tv.setText("您选择目标收益率为"+benefit_rate+".00%");

        //设置ben_5按钮点击事件
        ben_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBen_5();
            }
        });

        //设置ben_8按钮点击事件
        ben_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBen_8();
            }
        });

        //设置ben_10按钮点击事件
        ben_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBen_10();
            }
        });

        //adv点击事件
        adv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an unlocked user can switch between advanced (15/20/30) and basic (5/8/10)
                // labels; a locked user is sent to VUnlockXmbActivity instead.
                if(unlockSenior){//高级收益解锁了 才可以切换
                    // All tier buttons are drawn unselected because the switch clears
                    // benefit_rate, so the user has to tap a tier again before next will proceed.
                    ben_5.setBackground(getDrawable(R.drawable.little_goal_buy_style2));
                    ben_8.setBackground(getDrawable(R.drawable.little_goal_buy_style2));
                    ben_10.setBackground(getDrawable(R.drawable.little_goal_buy_style2));
                    adv.setBackground(getDrawable(R.drawable.little_goal_buy_style1));

                    ben_5.setTextColor(Color.parseColor("#A7A7A7"));
                    ben_8.setTextColor(Color.parseColor("#A7A7A7"));
                    ben_10.setTextColor(Color.parseColor("#A7A7A7"));
                    adv_tv.setTextColor(Color.parseColor("#FFFFFF"));

                    switch_adv_status = !switch_adv_status;

                    if(switch_adv_status){//当前是高级收益价
                        //设置价格内容
                        ben_5.setText("15.00%");
                        ben_8.setText("20.00%");
                        ben_10.setText("30.00%");

                        adv.setBackground(getDrawable(R.drawable.little_goal_buy_style1));
                        adv_img.setImageDrawable(getDrawable(R.drawable.xmb_adv_img));

                        benefit_rate = "";


                    }else{
                        ben_5.setText("5.00%");
                        ben_8.setText("8.00%");
                        ben_10.setText("10.00%");
                        adv.setBackground(getDrawable(R.drawable.little_goal_buy_style2));
                        adv_img.setImageDrawable(getDrawable(R.drawable.xmb_adv_img_p));

                        benefit_rate = "";
                    }
                }else{
                    startActivity(VUnlockXmbActivity.class);
                }
            }
        });

        // The three requests are independent; until the page-info reply arrives, next sees
        // canBuyUxmb false, and until the balance reply arrives shouye_balance is null.
        getValue();

        getPageInfo();

        getHomeYueData();


        //下一步
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each precondition fails silently: no tier, an empty amount, or no share computed
                // yet (fen_num is null until the watcher has run once). The untouched "0.00"
                // placeholder is therefore blocked by the fen_num check.
                if(!TextUtils.isEmpty(benefit_rate)){//收益率已选择
                    if(!TextUtils.isEmpty(edt_keyboard.getText().toString())){//用户已输入买入金额
                        if(!TextUtils.isEmpty(fen_num)){//份额已计算
                            // The accepted range is 5 to 50000 inclusive, e.g. 4.99 is rejected
                            // and 50000 passes; an amount deleted back to "0.00" after earlier
                            // input passes the fen_num check but fails here.
                            if(Double.parseDouble(edt_keyboard.getText().toString())>50000
                                    || Double.parseDouble(edt_keyboard.getText().toString())<5){
                                show_Toast("超出购买金额范围");
                            }
                            //可购买且选择5%收益时不校验余额
                            else if (canBuyUxmb && benefit_rate.equals("5")){
                                Intent intent = new Intent(VLittleGoalBuyActivity.this, VLittleGoalEnsureActivity.class);
                                intent.putExtra("rate",benefit_rate);
                                intent.putExtra("money",edt_keyboard.getText().toString());
                                intent.putExtra("fene",fen_num);
                                intent.putExtra("net_value",net_value);
                                startActivity(intent);

                            }

                            else{

                                // Any other tier needs a known balance at least as large as the
                                // amount, e.g. balance "20" with amount 25 shows the
                                // insufficient-balance toast, as does a missing balance reply.
                                if(TextUtils.isEmpty(shouye_balance)
                                        || Double.parseDouble(edt_keyboard.getText().toString())>Double.parseDouble(shouye_balance)){
                                    show_Toast("余额不足");
                                }else{
                                    Intent intent = new Intent(VLittleGoalBuyActivity.this, VLittleGoalEnsureActivity.class);
                                    intent.putExtra("rate",benefit_rate);
                                    intent.putExtra("money",edt_keyboard.getText().toString());
                                    intent.putExtra("fene",fen_num);
                                    intent.putExtra("net_value",net_value);
                                    startActivity(intent);
                                }
                            }

                        }

                    }
                }
            }
        });

    }


    /**
     * Highlights the first tier, maps it to "15" only when unlocked and in advanced mode,
     * otherwise "5", and refreshes the label.
     */
    private void setBen_5(){

        ben_5.setBackground(getDrawable(R.drawable.little_goal_buy_style1));
        ben_8.setBackground(getDrawable(R.drawable.little_goal_buy_style2));
        ben_10.setBackground(getDrawable(R.drawable.little_goal_buy_style2));
        adv.setBackground(getDrawable(R.drawable.little_goal_buy_style2));

        ben_5.setTextColor(Color.parseColor("#FFFFFF"));
        ben_8.setTextColor(Color.parseColor("#A7A7A7"));
        ben_10.setTextColor(Color.parseColor("#A7A7A7"));
        adv_tv.setTextColor(Color.parseColor("#A7A7A7"));

        if(unlockSenior){//高级收益已解锁
            if(switch_adv_status){// 当前是高级收益价
                benefit_rate = "15";

            }else{//当前不是高级收益价
                benefit_rate = "5";
            }
        }else{//当前不是高级收益价
            benefit_rate = "5";
        }

        rate_tv.setText("您选择目标收益率为"+benefit_rate+".00%");


        // For experience-gold users this tier fixes the amount at 100.00 and locks the field;
        // setText fires the watcher, so the share for 100 is recomputed.
        if(experienceGold){
            edt_keyboard.setText("100.00");
            edt_keyboard.setEnabled(false);

        }


    }

    /**
     * Same selection pattern as setBen_5 with 20 or 8, but it always clears and re-enables the
     * amount, undoing the experience-gold lock set by setBen_5.
     */
    private void setBen_8(){
        ben_5.setBackground(getDrawable(R.drawable.little_goal_buy_style2));
        ben_8.setBackground(getDrawable(R.drawable.little_goal_buy_style1));
        ben_10.setBackground(getDrawable(R.drawable.little_goal_buy_style2));
        adv.setBackground(getDrawable(R.drawable.little_goal_buy_style2));

        ben_5.setTextColor(Color.parseColor("#A7A7A7"));
        ben_8.setTextColor(Color.parseColor("#FFFFFF"));
        ben_10.setTextColor(Color.parseColor("#A7A7A7"));
        adv_tv.setTextColor(Color.parseColor("#A7A7A7"));

        if(unlockSenior){//高级收益已解锁
            if(switch_adv_status){// 当前是高级收益价
                benefit_rate = "20";

            }else{//当前不是高级收益价
                benefit_rate = "8";
            }
        }else{//当前不是高级收益价
            benefit_rate = "8";
        }


        rate_tv.setText("您选择目标收益率为"+benefit_rate+".00%");

        // Clearing the text fires the watcher, which blanks the share label; fen_num keeps its
        // last value, but the empty amount already stops next.
        edt_keyboard.setText("");
        edt_keyboard.setEnabled(true);


    }

    /**
     * Same pattern with 30 or 10, also clearing and re-enabling the amount field.
     */
    private void setBen_10(){

        ben_5.setBackground(getDrawable(R.drawable.little_goal_buy_style2));
        ben_8.setBackground(getDrawable(R.drawable.little_goal_buy_style2));
        ben_10.setBackground(getDrawable(R.drawable.little_goal_buy_style1));
        adv.setBackground(getDrawable(R.drawable.little_goal_buy_style2));

        ben_5.setTextColor(Color.parseColor("#A7A7A7"));
        ben_8.setTextColor(Color.parseColor("#A7A7A7"));
        ben_10.setTextColor(Color.parseColor("#FFFFFF"));

        adv_tv.setTextColor(Color.parseColor("#A7A7A7"));



        if(unlockSenior){//高级收益已解锁
            if(switch_adv_status){// 当前是高级收益价
                benefit_rate = "30";

            }else{//当前不是高级收益价
                benefit_rate = "10";
            }
        }else{//当前不是高级收益价
            benefit_rate = "10";
        }

        rate_tv.setText("您选择目标收益率为"+benefit_rate+".00%");

        edt_keyboard.setText("");
        edt_keyboard.setEnabled(true);

    }

    @Override
    public void createPresenter() {
        // Presenter is built with this activity as the view, so its replies arrive on the callBack
        // methods below.
        mPresenter = new PVLittleGoalBuyImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vlittle_goal_buy;
    }


    /**
     * Sends an empty parameter map through TestSignUtil.signMap and shows the loading view until
     * callBackgetUxmbNetvalue hides it.
     */
    private void getValue(){
        Map<String, String> map = new HashMap<>();
        Map<String, String> map_new = TestSignUtil.signMap(map);

        mPresenter.getUxmbNetvalue(map_new);//获取净值
        loadingView(true, "");
    }

    @Override
    public void callBackgetUxmbNetvalue(int code, JSONObject result, String errMsg) {
        // Only a zero code stores the value; the loading view is hidden on both success and
        // failure.
        if (code == 0) {
            value = result.getString("data");

        }
        loadingView(false, "");
    }


    /**
     * Requests the flags and yield that decide which tiers show and whether next is enabled.
     */
    private void getPageInfo(){
        Map<String, String> map = new HashMap<>();
        Map<String, String> map_new = TestSignUtil.signMap(map);

        mPresenter.getUxmbBuyPage(map_new);//获取买入页面信息
        loadingView(true, "");
    }

    @Override
    public void callBackgetUxmbBuyPage(int code, JSONObject result, String errMsg) {
        if (code == 0) {
            /**
             * experienceGold        :true
             * canBuyUxmb            :true  true-可购买 false-不可购买
             * isAdditive            :true  true 加息体验金 false 不是加息体验金
             * yield                 :5    收益
             * unlockSenior          :true  true-高级收益已解锁 false-未解锁
             */
            experienceGold = result.getBoolean("experienceGold");

            canBuyUxmb = result.getBoolean("canBuyUxmb");

            isAdditive = result.getBoolean("isAdditive");
            // 邀请满5人后解锁高级收益
            unlockSenior = result.getBooleanValue("unlockSenior");
            // Additive users see only the tier matching the server yield: all four options are
            // hidden, then the matching one is shown and selected.
            if(isAdditive){//当前是加息体验金用户
                /**
                 * 加息体验金在ui上只显示1个收益率选项
                 */
                ben_5_ly.setVisibility(View.GONE);
                ben_8_ly.setVisibility(View.GONE);
                ben_10_ly.setVisibility(View.GONE);
                adv.setVisibility(View.GONE);

                benefit_rate = result.getString("yield");

                // Forcing basic mode first makes setBen_5/8/10 pick 5/8/10 even for unlocked
                // users, e.g. yield "8" shows only ben_8_ly and sets rate "8". A yield outside
                // 5/8/10 leaves every option hidden with benefit_rate set to that raw yield.
                switch_adv_status = false;
                switch (result.getString("yield")){
                    case "5":
                        ben_5_ly.setVisibility(View.VISIBLE);

                        setBen_5();

                        break;
                    case "8":
                        ben_8_ly.setVisibility(View.VISIBLE);

                        setBen_8();

                        break;
                    case "10":
                        ben_10_ly.setVisibility(View.VISIBLE);

                        setBen_10();

                        break;
                }





            }else {
                //不是加息体验金用户

                if (unlockSenior) {//高级收益解锁
                    // Unlocked users start in advanced mode (matching switch_adv_status true) with
                    // the adv button highlighted and no tier selected.
                    adv_tv.setText("高级");

                    adv_img.setVisibility(View.VISIBLE);

                    //设置价格内容
                    ben_5.setText("15.00%");
                    ben_8.setText("20.00%");
                    ben_10.setText("30.00%");

                    ben_5.setBackground(getDrawable(R.drawable.little_goal_buy_style2));
                    ben_8.setBackground(getDrawable(R.drawable.little_goal_buy_style2));
                    ben_10.setBackground(getDrawable(R.drawable.little_goal_buy_style2));

                    adv.setBackground(getDrawable(R.drawable.little_goal_buy_style1));

                    ben_5.setTextColor(Color.parseColor("#A7A7A7"));
                    ben_8.setTextColor(Color.parseColor("#A7A7A7"));
                    ben_10.setTextColor(Color.parseColor("#A7A7A7"));
                    adv_tv.setTextColor(Color.parseColor("#FFFFFF"));

                    benefit_rate = "";


                } else {//高级收益未解锁 显示低级
                    adv_img.setVisibility(View.GONE);

                }

                // Experience-gold users get the amount fixed at 100.00, which sits inside the 5 to
                // 50000 range checked by next.
                if (experienceGold) {//是体验金用户
                    try_img.setVisibility(View.VISIBLE);
                    edt_keyboard.setText("100.00");
                    edt_keyboard.setEnabled(false);
                } else {
                    try_img.setVisibility(View.GONE);
                }

            }
                // Applies to both branches: next is enabled only when the server allows buying.
                if(canBuyUxmb){
                    next.setEnabled(true);
                    next.setBackground(getDrawable(R.drawable.little_goal_style3));
                }else{
                    next.setEnabled(false);
                    next.setBackground(getDrawable(R.drawable.little_goal_style2));
                }




        }
        loadingView(false, "");

    }















    //查询首页usdc账户余额

    private void getHomeYueData(){
        // Without a token or account no balance request is sent, leaving shouye_balance null; no
        // loading view is shown for this request.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }

        //参数map集合
        Map<String, String> params = new HashMap<>();
        // Only the USDC balance is queried, and the map is signed before sending.
        params.put("currency","USDC");



        Map<String, String> map_new = TestSignUtil.signMap(params);
        // Logs the parameters before signing.
        Log.i("封装数据==", JSONObject.toJSONString(params));
        mPresenter.getHomeYueData(map_new);

    }
    @Override
    public void callBackHomeYueData(int code, JSONObject result, String errMsg) {
        // A zero code with a "data" key stores the raw balance string used by next and shows it
        // formatted by SysUtils.twoNumber; a non-zero code shows errMsg.
        if (code ==0){
            Log.i("首页余额接口数据===",JSONObject.toJSONString(result));

            if (result.containsKey("data")){

                shouye_balance = result.getString("data");
                balance.setText("$"+SysUtils.twoNumber(shouye_balance)+" 余额");

            }


        }else {
            show_Toast(errMsg);
        }

    }

    String shouye_balance;

    @BindView(R.id.balance)
    TextView balance;






    /**
     * Divides amount by net value and formats to exactly four decimals, e.g. 10 and 3 give
     * "3.3333", and 100 and 1.25 give "80.0000".
     */
    public static String txfloat4(double net_num,double net_value ) {
        DecimalFormat df_t = new DecimalFormat("0.0000");
        double result = net_num/net_value;

        return df_t.format(result);
    }

    /**
     * Last share estimate set by the watcher and sent as the "fene" extra; it is not reset when
     * the amount is cleared.
     */
    String fen_num;


    /**
     * Keeps the share label in sync with the amount; only afterTextChanged changes state, the
     * other two callbacks just log.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged",s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged",s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text or a bare "0." clears the share and greys next's background; "0.00" is
            // not matched, so the restored placeholder computes a share of "0.0000".
            if(edt_keyboard.getText().toString().equals("0.")||TextUtils.isEmpty(edt_keyboard.getText().toString())){
                fene_num.setText("");
                // Only the background changes here; the enabled state stays as
                // callBackgetUxmbBuyPage set it.
                next.setBackground(getResources().getDrawable(R.drawable.button_shape_25r_ed));


            }else{
              if(canBuyUxmb){
                  next.setBackground(getResources().getDrawable(R.drawable.little_goal_style3));
              }



                // Text that fails to parse is treated as an amount of 0.
                double buy = 0d;
                try {
                    buy = Double.parseDouble(edt_keyboard.getText().toString());
                }catch (Exception e){

                }

                // net_value is parsed on each edit, so the estimate follows the intent's net
                // value.
                fen_num = txfloat4(buy,Double.parseDouble(net_value));
                fene_num.setText("买入份额约"+fen_num);



            }
        }
    };

    /**
     * Every key press vibrates for 30 ms. Digits replace the "0.00" or "0" placeholder, otherwise
     * they are appended, and the result is accepted only if it has at most two decimals or at most
     * ten characters without a point.
     */
    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        vibrator.vibrate(30);
        if (position != 10) {//点击数字按钮
            String inputNum;
            //保留小数点后两位
            if (edt_keyboard.getText().toString().trim().equals("0.00") ||
                    edt_keyboard.getText().toString().trim().equals("0")) {//初始0.00显示不为空

                // Clearing the placeholder fires the watcher once before the new digit is set.
                edt_keyboard.setText("");
                inputNum =  datas.get(position);
            } else {
                inputNum = edt_keyboard.getText().toString().trim() + datas.get(position);
            }


            // The substring from the point includes the point, so a length of 3 means two
            // decimals: "12.3"+"4" gives ".34" and is kept, "12.34"+"5" gives ".345" and is
            // dropped.
            if (inputNum.contains(".")) {
                String result = inputNum.substring(inputNum.indexOf("."));
                if (result.length() <= 3) {//小数点后两位
                    edt_keyboard.setText(inputNum);
                    edt_keyboard.setSelection(edt_keyboard.getText().length());
                }
            } else {
                //小数点前最大输入10位数

                if (inputNum.length() <= 10) {
                    edt_keyboard.setText(inputNum);
                    edt_keyboard.setSelection(edt_keyboard.getText().length());
                }
            }
        } else {//点击 .
            // A second point is ignored, except that the "0.00" placeholder becomes "0." so the
            // user can start typing decimals.
            String result = edt_keyboard.getText().toString().trim();
            if (result.contains(datas.get(position))) {
                if (edt_keyboard.getText().toString().trim().equals("0.00")) {
                    edt_keyboard.setText("0.");
                }
            } else {
                // The field has no point yet, so the appended text ends with the point and its
                // fraction part is just the point itself.
                String inputNum = edt_keyboard.getText().toString().trim() + datas.get(position);

                //小数点后最多两位，包含小数点长度为3
                if (!inputNum.contains(".") || inputNum.substring(inputNum.indexOf(".")).length() <= 3) {
                    //第一个小数点
                    if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())){
                        edt_keyboard.setText("0.");

                    }else{
                        edt_keyboard.setText(inputNum);

                    }
                    edt_keyboard.setSelection(edt_keyboard.getText().length());

                }

            }
        }
    }

    /**
     * Deletes the character before the cursor, never touches the "0.00" placeholder, and restores
     * it when the field becomes empty. For example, "5" becomes "" and then "0.00", while "0."
     * becomes "0", which the next digit replaces.
     */
    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        String result = edt_keyboard.getText().toString().trim();

        /**
         * 获取删除前的位置索引
         */
        int selectionStart = edt_keyboard.getSelectionStart();

        if (!result.equals("0.00")){


            if (result.length()>0 && selectionStart > 0){
                if (!TextUtils.isEmpty(edt_keyboard.getText().toString())) {
                    edt_keyboard.getText().delete(selectionStart - 1, selectionStart);

                }


            }

            if(edt_keyboard.getText().toString().trim().equals("")){
                edt_keyboard.setText("0.00");
                edt_keyboard.setSelection(edt_keyboard.getText().toString().length());
            }

        }

    }


    //隐藏键盘
    protected void onHideSoftInputFromWindow(){
        //使editView失去焦点
        ll_root.setFocusable(true);
        // Makes the root layout focusable in touch mode so it can take focus away from the amount
        // field.
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();
    }

    /**
     * Left empty because this screen shows loading through loadingView in its request and callback
     * methods.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
