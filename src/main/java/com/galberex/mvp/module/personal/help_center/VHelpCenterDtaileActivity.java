/*
 * Shows the answer to one help-center question, taken from the "id" intent extra. Each request
 * builds a map of account, token, question id and language, signs it with TestSignUtil and passes
 * the signed map to the presenter. The presenter answers through the callBack methods, which fill
 * the views or show a toast. The id field is set in initView before any request uses it. The
 * helpful and not-helpful rows send a vote, and the feedback row opens the work-order screen.
 */
package com.galberex.mvp.module.personal.help_center;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.HelpSecondoutBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VHelpCenterDtaileActivity extends BaseActivity<PVHelpCenterDtaileImpl> implements CVHelpCenterDtaile.IVVHelpCenterDtaile {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.question_show_tv)
    TextView question_show_tv;

    @BindView(R.id.update_time_tv)
    TextView update_time_tv;

    @BindView(R.id.answer_show_tv)
    TextView answer_show_tv;

    @BindView(R.id.haveuse_llayout)
    LinearLayout haveuse_llayout;

    @BindView(R.id.nouse_llayout)
    LinearLayout nouse_llayout;

    @BindView(R.id.answer_imagview)
    ImageView answer_imagview;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tijiao_fankui_llayout)
    LinearLayout tijiao_fankui_llayout;

    //存储ID
    private String id;
    private String useStatus;

    //适配器
    private QuickAdapter mAdapter = new QuickAdapter();

    @Override
    public int setContentViewId() {
        return R.layout.activity_vhelpcenterdtaile;
    }

    /**
     * Inflates helpcenter_second_item for each row and writes only the bean's leimu_name into the
     * leimu_name text view.
     */
    public class QuickAdapter extends BaseQuickAdapter<HelpSecondoutBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.helpcenter_second_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, HelpSecondoutBean item) {
            //分类标题
            helper.setText(R.id.leimu_name, item.getLeimu_name());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        //接收ID
        id = getIntent().getStringExtra("id");

        //获取详情
        getQuestionDetaile();

        //返回
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        //点击有用
        addDisposable(RxView.clicks(haveuse_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // "1" marks the answer as helpful. throttleFirst drops any further taps within
                    // one second of the first, so a double tap sends one vote.
                    fixQuestionUseful("1");
                }));

        //点击没用
        addDisposable(RxView.clicks(nouse_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // "0" marks the answer as not helpful. It goes out as the same "use" parameter
                    // as the helpful vote.
                    fixQuestionUseful("0");
                }));

        //提交反馈
        addDisposable(RxView.clicks(tijiao_fankui_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Opens the work-order screen without passing the question id.
                    startActivity(VAddWorkOrderActivity.class);
                }));
    }

    @Override
    public void createPresenter() {
        // The presenter keeps this view and reports its results through the callBack methods
        // below.
        mPresenter = new PVHelpCenterDtaileImpl(mContext, this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    //获取详情
    private void getQuestionDetaile() {
        //获取用户token
        String token = AuthPreferences.getAppToken();
        // With no stored token the request is skipped silently, with no toast, so the detail views
        // stay as the layout set them.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        //获取用户账户
        String uid = AuthPreferences.getUserAccount();
        // A missing account also ends the request silently.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        //获取多语言
        String lang = AuthPreferences.getLanguageSet();
        //如果多语言为空 取系统语言
        if (TextUtils.isEmpty(lang)) {
            // A stored language setting wins, and the system language is used only when none is
            // set.
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        // gateway_uid and uid both carry the same account value.
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("token", token);
        params.put("questionid", id);
        params.put("lang", lang);
        // The presenter gets the map that signMap returns, so every parameter has to be put into
        // params before this call.
        Map<String, String> signParams = TestSignUtil.signMap(params);
        mPresenter.getQuestionDetaile(signParams);
    }

    //获取详情回调
    @Override
    public void callBackQuestionDetaile(int resultCode, JSONObject jsonObject, String resultMsg) {
        // Any non-zero code is ignored here, and resultMsg is not shown to the user.
        if (resultCode == 0) {
            loadingView(false, "");
            JSONObject json2 = null;
            Log.i("帮助中心问题详情接口==", jsonObject.toJSONString(jsonObject));
            // The "data" object supplies question, answer, update_time and type.
            json2 = jsonObject.getJSONObject("data");
            String question = json2.getString("question");
            String answer = json2.getString("answer");
            String update_time = json2.getString("update_time");

            // Type "0" means the answer is text for answer_show_tv. Type "1" means the answer is
            // an image URL loaded into answer_imagview. Any other type leaves both views as the
            // layout set them.
            if (json2.getString("type").equals("0")) {
                answer_show_tv.setVisibility(View.VISIBLE);
                answer_imagview.setVisibility(View.GONE);
                answer_show_tv.setText(answer);
            }else if (json2.getString("type").equals("1")) {
                answer_show_tv.setVisibility(View.GONE);
                answer_imagview.setVisibility(View.VISIBLE);
                LoadImageUrl(answer_imagview, json2.getString("answer"));
            }

            question_show_tv.setText(question);
            // The localized update_in prefix and the server's time string are joined directly,
            // with no separator added between them.
            update_time_tv.setText(getResources().getString(R.string.update_in) + update_time);
        }
    }

    //获取相关问题
    private void getRelevantQuestion() {
        //获取用户token
        String token = AuthPreferences.getAppToken();
        // Same guards as the detail request: a missing token or account ends the call silently.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        //获取用户账户
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        //获取多语言
        String lang = AuthPreferences.getLanguageSet();
        //如果多语言为空 取系统语言
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("token", token);
        params.put("questionid", id);
        params.put("lang", lang);
        Map<String, String> signParams = TestSignUtil.signMap(params);
        // Sends the same parameters as the detail request, this time to the related-questions
        // call.
        mPresenter.getRelevantQuestion(signParams);
    }

    //获取相关问题 数据
    @Override
    public void callBackRelevantQuestion(int resultCode, JSONObject jsonObject, String resultMsg) {
        if (resultCode == 0) {
            loadingView(false, "");
            // The response is only logged, and no view is updated from it.
            Log.i("帮助中心获取相关问题列表接口==", jsonObject.toJSONString(jsonObject));
        }
    }

    //修改问题是否有用
    private void fixQuestionUseful(String use) {
        //获取用户token
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        //获取用户账户
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        //获取多语言
        String lang = AuthPreferences.getLanguageSet();
        //如果多语言为空 取系统语言
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("token", token);
        params.put("questionid", id);
        // Carries the "1" or "0" passed in by the vote click handlers.
        params.put("use", use);
        params.put("lang", lang);
        Map<String, String> signParams = TestSignUtil.signMap(params);
        mPresenter.fixQuestionUseful(signParams);
    }

    //修改问题是否有用 数据
    @Override
    public void callBackFixQuestionUse(int resultCode, JSONObject jsonObject, String resultMsg) {
        if (resultCode == 0) {
            loadingView(false, "");
            Log.i("帮助中心修改有用无用接口==", jsonObject.toJSONString(jsonObject));

            // The success toast appears only when "data" is present and reads as true. A false
            // value or a missing key shows nothing.
            if (jsonObject.containsKey("data")) {
                boolean nodata = jsonObject.getBooleanValue("data");
                if (nodata) {
                    show_Toast(getResources().getString(R.string.success));
                }
            }
        }
    }
}
