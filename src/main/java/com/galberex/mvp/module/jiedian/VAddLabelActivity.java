/*
 * Shows one client's details and lets the user add labels to that client. Up to five labels are
 * kept as one underscore-separated string. initView reads clientUid from the intent, loads the
 * details through the presenter and wires the add button. callBackgetDetail seeds label_Str and
 * draws the labels in the flow layout. Adding appends to label_Str and sends the whole string.
 * callBackaddLable then either redraws from the server's string and posts a refresh event, or
 * restores the previous string. label_Str is the state shared by the click handler and both
 * callbacks.
 */
package com.galberex.mvp.module.jiedian;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VAddLabelActivity extends BaseActivity<PVCustDetailImpl> implements CVCustDetail.IVVCustDetail {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.lable_flow)
    FlowLayout lable_flow;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.loca)
    TextView loca;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.edt_text)
    EditText edt_text;

    /**
     * Read from the launching intent and sent with both the detail request and the label request.
     */
    String clientUid;
    /**
     * Every label joined by underscores, for example "a_b" for two labels. It stays empty until a
     * detail or add response supplies it.
     */
    String label_Str="";//标签
    // Value of label_Str before the pending add, restored if the server rejects it.
    String label_Str_Old="";

    @Override
    public int setContentViewId() {
        return R.layout.activity_vadd_label;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);//设置白底黑色状态栏
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        clientUid = getIntent().getStringExtra("clientUid");

        getDetail();

        //添加
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is ignored without any message.
                if (TextUtils.isEmpty(edt_text.getText().toString())) {
                    return;
                }
                // Saved before the append so that callBackaddLable can undo it if the server
                // rejects the add.
                label_Str_Old = label_Str;
                if (TextUtils.isEmpty(label_Str)) {//还没标签
                    label_Str += edt_text.getText().toString();
                    addLable();
                } else {
                    // Counts the labels already present. "a_b_c_d" splits into 4, so a fifth is
                    // still allowed, while five existing labels show the limit toast instead.
                    if(label_Str.split("_").length<5){//标签不能超过5个
                        label_Str += "_" + edt_text.getText().toString();
                        addLable();
                    }else{
                        show_Toast(getString(R.string.add_label_tip1));
                    }
                }
            }
        });

    }

    @Override
    public void createPresenter() {
        mPresenter = new PVCustDetailImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void getDetail() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("clientUid", clientUid);
        // The map returned by signMap, not the one built above, is what the presenter receives.
        map = TestSignUtil.signMap(map);
        mPresenter.getDetail(map);
    }

    @Override
    public void callBackgetDetail(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {//成功
            JSONObject data = jsonObject.getJSONObject("data");
            name.setText(data.getString("name"));//名字
            loca.setText(data.getString("area"));//地区

            info.setText(data.getString("sex") + " " + data.getString("age") + "岁");//性别年龄

            // With no labels, label_Str keeps its current value and the flow layout gets no new
            // adapter.
            if (!TextUtils.isEmpty(data.getString("labels"))) {//有标签
                label_Str = data.getString("labels");//有的话就要追加显示
                //显示标签
                List<String> list = new ArrayList<>();
                // For "a_b" the else branch yields ["a", "b"], while a lone "a" is added as a
                // single item.
                if (!data.getString("labels").contains("_")) {//没有下划线,表示只有一个
                    list.add(data.getString("labels"));
                } else {
                    Collections.addAll(list, data.getString("labels").split("_"));
                }

                // A new adapter replaces the whole flow content each time, and clicking a label
                // does nothing.
                FlowLayoutAdapter adapter = new FlowLayoutAdapter<String>(list) {
                    @Override
                    public int getItemLayoutID(int position, String data) {
                        return R.layout.label_tv_layout;
                    }

                    @Override
                    public void bindDataToView(ViewHolder holder, int position, String data) {
                        holder.setText(R.id.tv, data);
                    }

                    @Override
                    public void onItemClick(int position, String data) {

                    }
                };
                lable_flow.setAdapter(adapter);
            }
        } else {
            show_Toast(msg);
        }
    }

    private void addLable() {
        // The input is cleared before the request. On failure the typed text is gone even though
        // label_Str is restored.
        edt_text.setText("");
        Map<String, String> map = new HashMap<String, String>();
        map.put("clientUid", clientUid);
        // Sends the full joined string, not just the new label, so the request carries the
        // complete list.
        map.put("labels", label_Str);
        map = TestSignUtil.signMap(map);
        mPresenter.addLable(map);
        // callBackaddLable turns this off again on both success and failure.
        loadingView(true);
    }

    @Override
    public void callBackaddLable(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {//成功
            JSONObject data = jsonObject.getJSONObject("data");
            // The server's string replaces the local one, so the display follows what the response
            // reports.
            label_Str = data.getString("labels");//有的话就要追加显示
            //显示标签
            List<String> list = new ArrayList<>();
            if (!data.getString("labels").contains("_")) {//没有下划线,表示只有一个
                list.add(data.getString("labels"));
            } else {
                Collections.addAll(list, data.getString("labels").split("_"));
            }

            FlowLayoutAdapter adapter = new FlowLayoutAdapter<String>(list) {
                @Override
                public int getItemLayoutID(int position, String data) {
                    return R.layout.label_tv_layout;
                }

                @Override
                public void bindDataToView(ViewHolder holder, int position, String data) {
                    holder.setText(R.id.tv, data);
                }

                @Override
                public void onItemClick(int position, String data) {

                }
            };
            lable_flow.setAdapter(adapter);
            // Posted only after a successful add, for subscribers listening for code REFRESH_CUST_LABEL.
            RxBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_CUST_LABEL, null));
        } else {
            // Rolls back the append made in the click handler, so a retry starts from the last
            // accepted list.
            label_Str = label_Str_Old;
            show_Toast(msg);
        }
        loadingView(false);
    }
}
