/*
 * Fills a result screen from intent extras: the title and name texts, plus an optional value text.
 * It then routes the confirm button to the next screen. Callers go through one of the start
 * overloads, which write the extras that initView later reads. initView closes the screen at once
 * when the title extra is absent. A TIBI marker or a true ISRED switches the background, the
 * confirm-button text colour and the animated image to an alternate scheme. The confirm handler
 * first checks whether a SHENSU extra exists at all, then branches on ISTI or on the is_setting
 * and finish extras.
 */
package com.galberex.mvp.module.wallet_home.rengou;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.comm.activity.homepage.VAdvAuthenActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.VUploadIDCardActivity;
import com.galberex.mvp.module.personal.account_info.VUploadPassportActivity;
import com.galberex.mvp.module.wallet_home.VTixianActivity;
import com.galberex.mvp.module.zichan.cunru.VFBRechargeActivity;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.AuthPreferences;

import pl.droidsonroids.gif.GifImageView;

public class VRengouSuccessActivity extends BaseActivity {

    private static final String TITLE = "title";
    private static final String NAME = "name";
    private static final String VALUE = "value";

    private static final String SHENSU = "shensu";
    private static final String ISRED = "isRed";
    private static final String ISTI = "isTi";
    private static final String TIBI = "tibi";




    @BindView(R.id.tv_buy_success_title)
    TextView tvTitle;
    @BindView(R.id.tv_buy_success_name)
    TextView tvName;
    @BindView(R.id.tv_buy_success_value)
    TextView tvValue;
    @BindView(R.id.tv_buy_success_ensure)
    TextView tvEnsure;
    @BindView(R.id.root)
    View root;

    @BindView(R.id.gifimage)
    GifImageView gifimage;

    public static void start(Context context, String title, String name, String value) {
        Intent intent = new Intent(context, VRengouSuccessActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(NAME, name);
        // Skipping an empty value leaves VALUE absent, which initView turns into a hidden value
        // line rather than blank text.
        if(!TextUtils.isEmpty(value))
            intent.putExtra(VALUE, value);
        context.startActivity(intent);
    }

    public static void start(Context context, String title, String name, String value,boolean isShensu,boolean idRed, boolean isTi) {
        Intent intent = new Intent(context, VRengouSuccessActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(NAME, name);
        // SHENSU is written here even when it is false, so the confirm handler's hasExtra check
        // routes every launch from this overload into the ISTI branch. For example, isShensu=false
        // with isTi=false still opens VFBRechargeActivity.
        intent.putExtra(SHENSU, isShensu);
        intent.putExtra(ISRED, idRed);
        intent.putExtra(ISTI,isTi);
        if(!TextUtils.isEmpty(value))
            intent.putExtra(VALUE, value);
        context.startActivity(intent);
    }

    public static void start(Context context, String title, String name, String value,int num) {
        Intent intent = new Intent(context, VRengouSuccessActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(NAME, name);
        // Only the presence of TIBI is read later, through hasExtra in initView, so the stored
        // string itself does not matter.
        intent.putExtra(TIBI, "tibi");
        if(!TextUtils.isEmpty(value))
            intent.putExtra(VALUE, value);
        context.startActivity(intent);
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {

        return R.layout.activity_fund_buy_success;

    }



    @Override
    protected void initView() {
        super.initView();
        Intent  intent = getIntent();
        // Without a title there is nothing to show, so the screen closes; the return keeps the
        // view setup below from running.
        if(!intent.hasExtra(TITLE)){
            finish();
            return;
        }
        tvName.setText(intent.getStringExtra(NAME));
        tvTitle.setText(intent.getStringExtra(TITLE));
        if (intent.hasExtra(VALUE)) {
            tvValue.setText(intent.getStringExtra(VALUE));
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so the rest of the layout does
            // not shift.
            tvValue.setVisibility(View.INVISIBLE);
        }

        if (intent.hasExtra(TIBI)) {
            root.setBackgroundColor(Color.parseColor("#F06151"));
            tvEnsure.setTextColor(Color.parseColor("#F06151"));
            gifimage.setImageResource(R.drawable.sold_com_bg);
        }
        setGifConfig(gifimage);

        // Applies the same alternate scheme as TIBI, but only when ISRED is true, not merely
        // present.
        if (intent.hasExtra(ISRED) && intent.getBooleanExtra(ISRED,false)) {
            root.setBackgroundColor(Color.parseColor("#F06151"));
            tvEnsure.setTextColor(Color.parseColor("#F06151"));
            gifimage.setImageResource(R.drawable.sold_com_bg);
        }

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Presence of SHENSU picks this branch; there, ISTI true opens VTixianActivity and
                // anything else opens VFBRechargeActivity.
                if(intent.hasExtra(SHENSU)){
                    if(intent.getBooleanExtra(ISTI,false)){
                        Intent mIntent = new Intent(VRengouSuccessActivity.this, VTixianActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an instance of the target already in
                        // the task and drops the activities above it, instead of stacking a new
                        // copy; this screen then finishes itself.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(mIntent);
                        finish();
                    }else{
                        Intent mIntent = new Intent(VRengouSuccessActivity.this, VFBRechargeActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(mIntent);
                        finish();
                    }
                }else{


                    // The start overloads here put neither is_setting nor finish, so these
                    // branches run only when the intent carries those extras from another source.
                    if (intent.hasExtra("is_setting")) {
                        Intent mIntent = new Intent();
                        mIntent.putExtra("data", "1");
                        // Hands RESULT_OK with data "1" back to the activity that started this one
                        // for a result.
                        setResult(RESULT_OK, mIntent);
                        finish();
                    } else if (intent.hasExtra("finish")) {
                        // Stores "0" as the realname status and asks ActivityManagerUtils to close
                        // the three activities named below before this one finishes.
                        AuthPreferences.saveRealname_Status("0");
                        ActivityManagerUtils.getInstance(mContext).finishActivityByName(VUploadIDCardActivity.class);
                        ActivityManagerUtils.getInstance(mContext).finishActivityByName(VUploadPassportActivity.class);
                        ActivityManagerUtils.getInstance(mContext).finishActivityByName(VAdvAuthenActivity.class);
                        finish();
                    } else {
                        // Fallback route to HomePageActivity with the same reuse flags; unlike the
                        // other branches, this one does not call finish.
                        Intent mIntent = new Intent(VRengouSuccessActivity.this, HomePageActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(mIntent);
                    }

                }

            }
        });
    }
}
