/*
 * Holds one question's id, its type and its answers, with the answers as a list of string lists so
 * each inner list can carry several values for one entry.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class FormData {

    private String question_id;
    private String question_type;
    private List<List<String>> answer;

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public void setAnswer(List<List<String>> answer) {
        this.answer = answer;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public List<List<String>> getAnswer() {
        return answer;
    }
}
