/*
 * Collects a service record for a client and submits it through the presenter. The record has a
 * time range, a communication type and a note. The time range comes from an HourMinuteSelector
 * dialog, the type from VServTypeActivity via onActivityResult, and the note from the mark field.
 * Publishing needs all three. On success the screen posts a refresh event, opens the success
 * screen and closes itself. On failure it shows the server message.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.twowheel.HourMinuteSelector;

import java.util.HashMap;
import java.util.Map;

public class VAddServActivity extends BaseActivity<PVAddServImpl> implements CVAddServ.IVVAddServ {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.time_ly)
    View time_ly;
    @BindView(R.id.type_ly)
    View type_ly;
    @BindView(R.id.publish)
    View publish;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.mark)
    EditText mark;

    /**
     * Created in initView after the time_ly listener is attached. That listener reads it only on
     * click, by which time it exists.
     */
    HourMinuteSelector selector;

    String clientUid;
    /**
     * Empty until the selector confirms a range. For example, start 09 and 30 with end 18 and 00
     * gives 09:30-18:00.
     */
    String ser_time;//时间
    /**
     * The type code returned by VServTypeActivity. It stays null until a type is chosen, which
     * blocks publishing.
     */
    String ser_type;//沟通方式

    @Override
    public int setContentViewId() {
        return R.layout.activity_vadd_serv;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);//设置白底黑色状态栏
        clientUid = getIntent().getStringExtra("clientUid");

        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        time_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selector.show(getSupportFragmentManager(), null);
            }
        });

        selector = new HourMinuteSelector();
        selector.setListener(new HourMinuteSelector.HourMinuteListener() {
            @Override
            public void onEnsure(String startHour, String startMinute, String endHour, String endMinute) {
                ser_time = startHour + ":" + startMinute + "-" + endHour + ":" + endMinute;
                time.setText(ser_time);
                // The colour change marks the time as chosen. Cancelling leaves ser_time and the
                // text unchanged.
                time.setTextColor(Color.parseColor("#18BC9B"));
            }

            @Override
            public void onCancel() {

            }
        });
        //沟通方式
        type_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VAddServActivity.this, VServTypeActivity.class);
                intent.putExtra("clientUid", clientUid);
                // onActivityResult matches request code 1 together with result code 3.
                startActivityForResult(intent, 1);
            }
        });

        //发布
        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty treats a still-null ser_time or ser_type as empty, so nothing
                // is sent until all three are set.
                if (TextUtils.isEmpty(mark.getText().toString())// 备注
                        || TextUtils.isEmpty(ser_time)// 时间
                        || TextUtils.isEmpty(ser_type)) {//方式
                    show_Toast(getString(R.string.add_ser_tip1));
                } else {
                    addServ();
                }
            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVAddServImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void addServ() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("clientUid", clientUid);
        map.put("times", ser_time);
        // The communication type is sent as its code, not as the displayed label.
        map.put("communication", ser_type);
        map.put("content", mark.getText().toString());
        map = TestSignUtil.signMap(map);
        mPresenter.addService(map);
    }

    @Override
    public void callBackaddService(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {//成功
            // Posted only on success and before leaving, so subscribers to code REFRESH_SERVICE refresh.
            RxBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_SERVICE, null));
            // The success screen is started before finish, so this activity closes only once the
            // next one is launched.
            VJieDSuccessActivity.start(mContext, "发布成功", "新增一次服务", "", true, "add_serv");
            finish();
        } else {
            show_Toast(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other result code, such as a cancelled pick, leaves ser_type
        // and the display unchanged.
        if (requestCode == 1 && resultCode == 3) {
            ser_type = data.getStringExtra("type");
            // Codes other than 1, 2 and 3 are still stored and allow publishing, but they leave
            // the label and icon as they were. A missing type extra gives null, and switching on
            // null throws NullPointerException.
            switch (ser_type) {
                case "1":
                    type.setText(getString(R.string.wxlt));
                    img.setImageResource(R.drawable.ser_de_img1);
                    break;
                case "2"://电话预约
                    type.setText(getString(R.string.dhyy));
                    img.setImageResource(R.drawable.ser_de_img2);
                    break;
                case "3":
                    type.setText(getString(R.string.xxhm));
                    img.setImageResource(R.drawable.ser_de_img3);
                    break;
            }
            type.setTextColor(Color.parseColor("#18BC9B"));
        }
    }
}
