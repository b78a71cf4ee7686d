/*
 * Lets the user pick a default currency among four codes and plays a short click sound on each
 * tap. onCreate reads the stored code and shows only the matching checkmark; each row tap moves
 * the checkmark and saves its code through AuthPreferences at once, so there is no separate save
 * step. initView builds a SoundPool and loads the click sound before registering the handlers, and
 * onDestroy releases the pool.
 */
package com.galberex.mvp.module.personal.aboutus;

import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

public class VMoneyMorenActivity extends BaseActivity {
    @BindView(R.id.money_imagebtn_back)
    ImageButton money_imagebtn_back;

    @BindView(R.id.usd_select_rel)
    RelativeLayout usd_select_rel;
    @BindView(R.id.gbp_select_rel)
    RelativeLayout gbp_select_rel;
    @BindView(R.id.eur_select_rel)
    RelativeLayout eur_select_rel;
    @BindView(R.id.jpy_select_rel)
    RelativeLayout jpy_select_rel;
    @BindView(R.id.usd_select_imag)
    ImageView usd_select_imag;
    @BindView(R.id.gbp_select_imag)
    ImageView gbp_select_imag;
    @BindView(R.id.eur_select_imag)
    ImageView eur_select_imag;
    @BindView(R.id.jpy_select_imag)
    ImageView jpy_select_imag;
    private Vibrator vibrator;
    /**
     * Created in initSound and released in onDestroy; null until initView has run.
     */
    private SoundPool soundPool;
    /**
     * Id returned by load; play uses it to pick the click sound out of the pool.
     */
    private int soundID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this);
        String moneyset = AuthPreferences.getMoneySet();
        // With no stored code the method returns and the checkmarks keep their layout visibility;
        // a code other than the four below has the same effect.
        if (moneyset == null)
            return;
        if (moneyset.equals("usd")) {
            usd_select_imag.setVisibility(View.VISIBLE);
            gbp_select_imag.setVisibility(View.GONE);
            eur_select_imag.setVisibility(View.GONE);
            jpy_select_imag.setVisibility(View.GONE);
        } else if (moneyset.equals("gbp")) {
            usd_select_imag.setVisibility(View.GONE);
            gbp_select_imag.setVisibility(View.VISIBLE);
            eur_select_imag.setVisibility(View.GONE);
            jpy_select_imag.setVisibility(View.GONE);
        } else if (moneyset.equals("eur")) {
            usd_select_imag.setVisibility(View.GONE);
            gbp_select_imag.setVisibility(View.GONE);
            eur_select_imag.setVisibility(View.VISIBLE);
            jpy_select_imag.setVisibility(View.GONE);
        } else if (moneyset.equals("jpy")) {
            usd_select_imag.setVisibility(View.GONE);
            gbp_select_imag.setVisibility(View.GONE);
            eur_select_imag.setVisibility(View.GONE);
            jpy_select_imag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initView created the pool; after
        // release the pool must not be played.
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_morenmoney_set;
    }

    @Override
    protected void initView() {
        super.initView();
        // initSound runs before the handlers are registered, because every handler calls
        // playSound, which uses soundPool without a null check.
        initSound();
        addDisposable(RxView.clicks(money_imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    playSound();
                    this.finish();
                }));

        // Each currency row shows only its own checkmark and stores its lowercase code, the same
        // string onCreate compares on the next visit.
        addDisposable(RxView.clicks(usd_select_rel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    playSound();
                    usd_select_imag.setVisibility(View.VISIBLE);
                    gbp_select_imag.setVisibility(View.GONE);
                    eur_select_imag.setVisibility(View.GONE);
                    jpy_select_imag.setVisibility(View.GONE);
                    AuthPreferences.saveMoneySet("usd");
                }));
        addDisposable(RxView.clicks(gbp_select_rel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    playSound();
                    usd_select_imag.setVisibility(View.GONE);
                    gbp_select_imag.setVisibility(View.VISIBLE);
                    eur_select_imag.setVisibility(View.GONE);
                    jpy_select_imag.setVisibility(View.GONE);
                    AuthPreferences.saveMoneySet("gbp");
                }));
        addDisposable(RxView.clicks(eur_select_rel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    playSound();
                    usd_select_imag.setVisibility(View.GONE);
                    gbp_select_imag.setVisibility(View.GONE);
                    eur_select_imag.setVisibility(View.VISIBLE);
                    jpy_select_imag.setVisibility(View.GONE);
                    AuthPreferences.saveMoneySet("eur");
                }));
        addDisposable(RxView.clicks(jpy_select_rel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    playSound();
                    usd_select_imag.setVisibility(View.GONE);
                    gbp_select_imag.setVisibility(View.GONE);
                    eur_select_imag.setVisibility(View.GONE);
                    jpy_select_imag.setVisibility(View.VISIBLE);
                    AuthPreferences.saveMoneySet("jpy");
                }));
    }

    private void initSound() {
        //支持从外部加载、从应用程序资源加载、从文件系统加载等方式来加载声音
        soundPool = new SoundPool.Builder().build(); // 通过build来构建SoundPool对象
        // SoundPool loads in the background, so a tap right after opening may play nothing until
        // the sound has finished loading.
        soundID = soundPool.load(this, R.raw.click, 1);// 最后一个参数是优先级，初始值是1
    }
    /**
     * 播放声音的一种方法 play() 方法的原型是 play (int soundID, float leftVolume, float rightVolume,
     * int priority, int loop, float rate),可以控制左、右声道的音量,是否循环(0-不循环,-1无限循环,其它)播放速率等参数
     */
    private void playSound() {
        // Plays the click once at normal rate, louder on the right channel (0.5) than on the left
        // (0.1), with priority 0.
        soundPool.play(soundID, 0.1f, 0.5f, 0, 0, 1);
    }
}
