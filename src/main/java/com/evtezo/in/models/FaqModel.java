/*
 * One FAQ entry: question and answer text, plus an expanded flag that starts false and changes
 * only through setExpanded.
 */
package com.evtezo.in.models;

import java.io.Serializable;

public class FaqModel implements Serializable {
    private String question = "";
    private String answer = "";
    private boolean expanded = false;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
