package com.galberex.mvp.module.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 聊天界面的输入区 of VChatActivity: a tap on the input opens the soft keyboard, hideSoftInput
 * closes it.
 */
public class ChatUiHelper {
    private final InputMethodManager mInputManager;
    private EditText mEditText;

    private ChatUiHelper(Activity activity) {
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static ChatUiHelper with(Activity activity) {
        return new ChatUiHelper(activity);
    }

    /** The content and the send button keep their own layout and listener; nothing to join. */
    public ChatUiHelper bindContentLayout(LinearLayout contentLayout) {
        return this;
    }

    public ChatUiHelper bindttToSendButton(View sendButton) {
        return this;
    }

    public ChatUiHelper bindEditText(EditText editText) {
        mEditText = editText;
        mEditText.setOnClickListener(v -> {
            mEditText.requestFocus();
            mInputManager.showSoftInput(mEditText, 0);
        });
        return this;
    }

    public void hideSoftInput() {
        if (mEditText != null) {
            mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }
}
