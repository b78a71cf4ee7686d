/*
 * Shows a completion screen whose title and body come from the launching Intent's "title" and
 * "content" extras, and plays the configured GIF. A throttled tap on the confirm button is routed
 * by the "tag" extra. Most tags simply close the screen. The account-security tag opens that
 * screen without closing this one. The bank-card and payment tags bring an existing management
 * screen forward and then finish.
 */
package com.galberex.mvp.module.personal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.VCollectionManageActivity;
import com.galberex.mvp.module.caifu.newVersion.VCol_ManActivity;
import com.galberex.mvp.module.personal.account_security.VAccountSafeActivity;

import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

public class VFixPswCompleteActivty extends BaseActivity
{


    @BindView(R.id.tv_buy_success_ensure)
    TextView complete_btnllayout;
    @BindView(R.id.success_title)
    TextView success_title;
    @BindView(R.id.success_cotent)
    TextView success_cotent;
    @BindView(R.id.gifimage)
    GifImageView gifimage;
        /**
         * Route key, read from the "tag" extra in initView and checked on each confirm tap.
         */
        String tag;

    @Override
    public int setContentViewId()
    {
        return R.layout.activity_fixpsw_complete;
    }

    @Override
    public void createPresenter()
    {

    }

    @Override
    protected void initView()
    {
        super.initView();

        // Kept final so the click lambda can read the same Intent later.
        final Intent intent= getIntent();
        success_title.setText(intent.getStringExtra("title"));
        success_cotent.setText(intent.getStringExtra("content"));
        tag=intent.getStringExtra("tag");
        setGifConfig(gifimage);

        // throttleFirst lets through only the first tap in each one-second window, so a double tap
        // cannot start two activities. addDisposable hands the subscription to the base class.
        addDisposable(RxView.clicks(complete_btnllayout).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o->{
            intent.getComponent().getClassName();
            // A String switch throws NullPointerException on null, so the launcher must supply a
            // tag. An unlisted tag does nothing, and the screen stays open.
            switch (tag){
              case "fix_login_psw":
                  // This branch does not call finish, so the completion screen stays in the back
                  // stack under the new one.
                  startActivity(new Intent(this, VAccountSafeActivity.class));
                  break;
              case "addtibiadrs":
                  finish();
                  break;
              case "upload_idcard":
                  finish();
                  break;

              case "upload_paspt":
                  finish();
                  break;

                case "addbankcard"://银行卡添加完成之后
                    Intent intent2 = new Intent(this, VCollectionManageActivity.class);
                    // With CLEAR_TOP plus SINGLE_TOP, an instance already in the back stack is
                    // brought forward with the screens above it removed. It gets the Intent
                    // through onNewIntent instead of being recreated.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent2);
                  finish();
                  break;

                  case "payment"://收款码添加完成之后
                  Intent intent3= new Intent(this, VCol_ManActivity.class);
                  intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  intent3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                  startActivity(intent3);
                  finish();
                  break;

          }
        }));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout through the matching _ViewBinding
        // class.
        ButterKnife.bind(this);
    }

}
