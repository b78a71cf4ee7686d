/*
 * Pairs an answer text with a flag saying whether it is selected, and a no-arg instance starts
 * unselected with a null answer.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class AnswerBean implements Serializable {
    private String answer;
    private boolean if_select;

    public AnswerBean() {
    }

    public AnswerBean(String answer, boolean if_select) {
        this.answer = answer;
        this.if_select = if_select;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * The boolean getter takes the is-prefix form, which yields the name isIf_select.
     */
    public boolean isIf_select() {
        return if_select;
    }

    public void setIf_select(boolean if_select) {
        this.if_select = if_select;
    }
}
