package com.calnotix.chatui.util;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.FullImageInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Full-screen view of a chat image. The image comes as the sticky FullImageInfo the chat posts
 * before starting this screen; it grows out of the thumbnail's rectangle. A tap closes it.
 */
public class FullImageActivity extends Activity {

    private ImageView fullImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        fullImage = (ImageView) findViewById(R.id.full_image);
        fullImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, 0);
            }
        });
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFullImageInfo(final FullImageInfo info) {
        Glide.with(this).load(info.getImageUrl()).into(fullImage);
        fullImage.post(new Runnable() {
            @Override
            public void run() {
                if (fullImage.getWidth() == 0 || fullImage.getHeight() == 0) {
                    return;
                }
                fullImage.setPivotX(0);
                fullImage.setPivotY(0);
                fullImage.setScaleX((float) info.getWidth() / fullImage.getWidth());
                fullImage.setScaleY((float) info.getHeight() / fullImage.getHeight());
                fullImage.setTranslationX(info.getLocationX());
                fullImage.setTranslationY(info.getLocationY());
                fullImage.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(300);
            }
        });
        EventBus.getDefault().removeStickyEvent(info);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
