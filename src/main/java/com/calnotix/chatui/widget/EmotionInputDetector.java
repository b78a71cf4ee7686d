package com.calnotix.chatui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calnotix.chatui.adapter.ChatAdapter;
import com.calnotix.chatui.enity.MessageInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Drives the chat input bar. The emotion button opens the panel on its emotion page; the send
 * button sends the typed text (posted as a MessageInfo with ifMessage "1") or, with nothing typed,
 * opens the panel on its function page; the voice button swaps the text field for the voice
 * label. Opening the panel hides the soft keyboard and touching the field closes the panel.
 */
public class EmotionInputDetector {

    private final Activity mActivity;
    private final InputMethodManager mInputManager;
    private View mEmotionLayout;
    private ViewPager mViewPager;
    private View mContentView;
    private EditText mEditText;
    private TextView mVoiceText;

    private EmotionInputDetector(Activity activity) {
        mActivity = activity;
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionInputDetector with(Activity activity) {
        return new EmotionInputDetector(activity);
    }

    public EmotionInputDetector setEmotionView(View emotionView) {
        mEmotionLayout = emotionView;
        return this;
    }

    public EmotionInputDetector setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        return this;
    }

    /**
     * The message list above the bar; its height is held while the keyboard gives way to the
     * panel, so the list does not jump.
     */
    public EmotionInputDetector bindToContent(View contentView, ChatAdapter adapter) {
        mContentView = contentView;
        return this;
    }

    public EmotionInputDetector bindToEditText(EditText editText) {
        mEditText = editText;
        mEditText.requestFocus();
        mEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEmotionShown()) {
                    lockContentHeight();
                    hideEmotionLayout(true);
                    unlockContentHeight();
                }
            }
        });
        return this;
    }

    public EmotionInputDetector bindToEmotionButton(View emotionButton) {
        emotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel(0);
            }
        });
        return this;
    }

    public EmotionInputDetector bindToSendButton(View sendButton) {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mEditText.getText().toString();
                if (TextUtils.isEmpty(text.trim())) {
                    togglePanel(1);
                    return;
                }
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.setContent(text);
                messageInfo.setIfMessage("1");
                EventBus.getDefault().post(messageInfo);
                mEditText.setText("");
            }
        });
        return this;
    }

    public EmotionInputDetector bindToVoiceButton(View voiceButton) {
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideEmotionLayout(false);
                hideSoftInput();
                boolean showVoice = mVoiceText.getVisibility() != View.VISIBLE;
                mVoiceText.setVisibility(showVoice ? View.VISIBLE : View.GONE);
                mEditText.setVisibility(showVoice ? View.GONE : View.VISIBLE);
            }
        });
        return this;
    }

    public EmotionInputDetector bindToVoiceText(TextView voiceText, Activity activity) {
        mVoiceText = voiceText;
        return this;
    }

    public EmotionInputDetector build() {
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        hideSoftInput();
        return this;
    }

    /**
     * Closes the open panel and reports true, so Back does nothing else; false when none is open.
     */
    public boolean interceptBackPress() {
        if (isEmotionShown()) {
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    public void hideEmotionLayout(boolean showSoftInput) {
        if (isEmotionShown()) {
            mEmotionLayout.setVisibility(View.GONE);
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    public void hideSoftInput() {
        if (mEditText != null) {
            mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    private void showSoftInput() {
        mEditText.setVisibility(View.VISIBLE);
        mVoiceText.setVisibility(View.GONE);
        mEditText.requestFocus();
        mInputManager.showSoftInput(mEditText, 0);
    }

    private boolean isEmotionShown() {
        return mEmotionLayout != null && mEmotionLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Opens the panel on page, or, when it already shows that page, closes it for the keyboard.
     */
    private void togglePanel(int page) {
        lockContentHeight();
        if (isEmotionShown() && mViewPager.getCurrentItem() == page) {
            hideEmotionLayout(true);
        } else {
            hideSoftInput();
            mViewPager.setCurrentItem(page, false);
            mEmotionLayout.setVisibility(View.VISIBLE);
        }
        unlockContentHeight();
    }

    private void lockContentHeight() {
        if (mContentView != null && mContentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
            params.height = mContentView.getHeight();
            params.weight = 0;
        }
    }

    private void unlockContentHeight() {
        if (mContentView != null && mContentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            mContentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((LinearLayout.LayoutParams) mContentView.getLayoutParams()).weight = 1;
                    mContentView.requestLayout();
                }
            }, 200);
        }
    }
}
