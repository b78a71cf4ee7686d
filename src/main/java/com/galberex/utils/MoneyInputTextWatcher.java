/*
 * Limits an EditText to money-style decimal entry. onTextChanged cuts fraction digits beyond the
 * configured count, turns a lone leading dot into "0.", and collapses a leading zero followed by a
 * digit back to "0". Each correction calls setText on the same view, which runs this watcher again
 * with the corrected text.
 */
package com.galberex.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyInputTextWatcher implements TextWatcher {
    private EditText editText;
    private int digits = 2;

    public MoneyInputTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Returns this so the digit limit can be chained onto the constructor before the watcher is
     * added.
     */
    public MoneyInputTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { //限制小数点后可输入的位数
        if (s.toString().contains(".")) {
            // Counts the characters after the dot. For "12.345" with digits 2 this gives 6-1-2=3,
            // so the text is cut to subSequence(0, 5) = "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits+ 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        //如果第一个字符如果是小数点则变成“0.”的形式
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        //如果开头是0,后边又输入数字，则后边输入的这个数字应该被清除掉。
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // "0.5" is kept, while "05" is reset to "0" with the cursor placed after it.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) { }
}
