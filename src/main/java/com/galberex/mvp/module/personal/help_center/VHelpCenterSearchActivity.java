/*
 * Searches the help center by keyword. Pressing the keyboard's search action stores the trimmed
 * input in search_word and sends it, signed, to the presenter. The callback parses the "data"
 * array into HelpSearchBean rows and replaces the list. Each row highlights the first match of
 * search_word in its name, question and answer, and a tap on the row opens
 * VHelpCenterSecondActivity with that row's id. search_word is shared between the editor listener
 * and the adapter.
 */
package com.galberex.mvp.module.personal.help_center;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.galberex.mvp.module.personal.bean.HelpSearchBean;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页面
 */
public class VHelpCenterSearchActivity extends BaseActivity<PVHelpCenterSearchImpl> implements CVHelpCenterSearch.IVVHelpCenterSearch {

    @BindView(R.id.key_words)
    EditText key_words;

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    QuickAdapter adapter;
    /**
     * Holds the last submitted keyword. The adapter reads it while binding rows, so highlights
     * follow the last search even if the text box has been edited since.
     */
    String search_word;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vhelp_center_search;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVHelpCenterSearchImpl(mContext, this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);

        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //搜索
        key_words.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning true consumes it, and any other
                // action returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候隐藏软键盘
                    search_word = key_words.getText().toString().trim();
                    // Because the input is trimmed, whitespace-only input such as "  " counts as
                    // empty. It gets a toast and no request is sent.
                    if (TextUtils.isEmpty(search_word)) {
                        show_Toast("您没有输入关键词");
                    } else {
                        //加载列表
                        getModule(search_word);

                        // The keyboard is hidden only when a search was actually sent.
                        SysUtils.hideKeyBoard(VHelpCenterSearchActivity.this);
                    }
                    return true;
                }
                return false;
            }
        });

        // The adapter must exist before any search, because the callback calls replaceData on it.
        adapter = new QuickAdapter();

        //列表展示相关设置
        LinearLayoutManager manager_order = new LinearLayoutManager(mContext);
        manager_order.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager_order);
        mRecyclerView.setAdapter(adapter);
    }

    //按关键词模糊搜索
    private void getModule(String keyWord) {
        Map<String, String> params = new HashMap<>();
        // Only the keyword is signed and sent, with no token or account.
        params.put("keyWord", keyWord);
        Map<String, String> signParams = TestSignUtil.signMap(params);
        mPresenter.getHelpCenterSearch(signParams);
    }


    @Override
    public void callbackgetHelpCenterSearch(int resultCode, JSONObject jsonObject, String resultMsg) {
        if (resultCode == 0) {
            // The "data" array is serialized again and parsed into HelpSearchBean objects.
            // replaceData then swaps out the whole list.
            List<HelpSearchBean> list = JSONObject.parseArray(JSONArray.toJSONString(jsonObject.getJSONArray("data")), HelpSearchBean.class);
            adapter.replaceData(list);
        } else {
            // On failure the server's message is shown and the current list is kept.
            show_Toast(resultMsg);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    public class QuickAdapter extends BaseQuickAdapter<HelpSearchBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_helpcenter_search);
        }

        @Override
        protected void convert(BaseViewHolder helper, final HelpSearchBean item) {
            View root = helper.getView(R.id.root);
            TextView ques = helper.getView(R.id.ques);
            TextView answer = helper.getView(R.id.answer);
            TextView name = helper.getView(R.id.name);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(item.getName());
            SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder(item.getQuestion());
            SpannableStringBuilder stringBuilder3 = new SpannableStringBuilder(item.getAnswer());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#18BC9B"));

            // String.contains is case-sensitive, and indexOf finds only the first match. For
            // example, with name "Reset password" and search_word "pass", indexOf gives 6, so
            // characters 6 to 10 are colored.
            if (item.getName().contains(search_word)) {
                stringBuilder.setSpan(colorSpan, item.getName().indexOf(search_word), item.getName().indexOf(search_word) + search_word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                name.setText(item.getName());
            }

            if (item.getQuestion().contains(search_word)) {
                stringBuilder2.setSpan(colorSpan, item.getQuestion().indexOf(search_word), item.getQuestion().indexOf(search_word) + search_word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ques.setText(item.getQuestion());
            }

            if (item.getAnswer().contains(search_word)) {
                stringBuilder3.setSpan(colorSpan, item.getAnswer().indexOf(search_word), item.getAnswer().indexOf(search_word) + search_word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                answer.setText(item.getAnswer());
            }
            // The builders are set last, so each view ends up showing its builder text whether or
            // not a match was found.
            name.setText(stringBuilder);
            ques.setText(stringBuilder2);
            answer.setText(stringBuilder3);
            // The listener is set again on every bind, so it always captures this row's item
            // rather than an earlier one.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VHelpCenterSearchActivity.this, VHelpCenterSecondActivity.class);
                    // The row's id travels as the "id" extra, which VHelpCenterSecondActivity
                    // reads in initView.
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                }
            });
        }
    }
}
