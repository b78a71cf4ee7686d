package com.galberex.mvp.module.personal.bean;

import java.io.Serializable;

/**
 * 帮助中心搜索结果
 */
public class HelpSearchBean implements Serializable {
    private String id;
    private String name;
    private String question;
    private String answer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
