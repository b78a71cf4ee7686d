/*
 * Collects a phone number, a name and an identity number, then passes them on to VKaiHu2Activity.
 * When one of the three fields takes focus, its underline is highlighted and the other two turn
 * grey. The button checks the fields in order and starts the next step only when none of them is
 * blank. No presenter is created, so this screen sends nothing to the server.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

public class VKaiHu1Activity extends BaseActivity {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.id_num)
    EditText id_num;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.kh)
    Button kh;

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus is ignored, so the underlines change only when another of the three
                // fields gains focus; moving focus to some other view keeps the last highlight.
                if(hasFocus){
                    line1.setBackgroundColor(Color.parseColor("#FF18BC9B"));
                    line2.setBackgroundColor(Color.parseColor("#FF979797"));
                    line3.setBackgroundColor(Color.parseColor("#FF979797"));
                }

            }
        });

        name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    line1.setBackgroundColor(Color.parseColor("#FF979797"));
                    line2.setBackgroundColor(Color.parseColor("#FF18BC9B"));
                    line3.setBackgroundColor(Color.parseColor("#FF979797"));
                }
            }
        });

        id_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    line1.setBackgroundColor(Color.parseColor("#FF979797"));
                    line2.setBackgroundColor(Color.parseColor("#FF979797"));
                    line3.setBackgroundColor(Color.parseColor("#FF18BC9B"));

                }
            }
        });
        kh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The blank checks trim the text, so input made only of spaces counts as empty.
                // Only the first empty field, in the order phone, name, id number, gets a prompt,
                // and the fields after it are not checked.
                if (TextUtils.isEmpty(phone.getText().toString().trim())){
                    show_Toast("请填写手机号");
                }else if(TextUtils.isEmpty(name.getText().toString().trim())){
                    show_Toast("请填写姓名");
                }else if(TextUtils.isEmpty(id_num.getText().toString().trim())){
                    show_Toast("请填写身份证号");
                }else{
                    Intent intent=new Intent(VKaiHu1Activity.this,VKaiHu2Activity.class);
                    // The extras carry the text as typed, without trimming, under the keys that
                    // VKaiHu2Activity reads.
                    intent.putExtra("phone",phone.getText().toString());
                    intent.putExtra("name",name.getText().toString());
                    intent.putExtra("id_num",id_num.getText().toString());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vkai_hu1;
    }

    /**
     * Left empty because this screen makes no requests, so mPresenter stays unset.
     */
    @Override
    public void createPresenter() {

    }
}
