/*
 * Holds one quiz row's id and its minor and major categories, copied once at construction from the
 * DataRow's QuizId, MinorCategory and MajorCategory columns and exposed only through getters.
 */
package app.phrases;

import com.obmebex.gdx.data.DataRow;

public class QuizInfo {
    private String quizId;
    private String minorCategory;
    private String majorCategory;

    public QuizInfo(DataRow d) {
        this.quizId = d.getString("QuizId");
        this.minorCategory = d.getString("MinorCategory");
        this.majorCategory = d.getString("MajorCategory");
    }

    public String getMajorCategory() {
        return majorCategory;
    }

    public String getMinorCategory() {
        return minorCategory;
    }

    public String getQuizId() {
        return quizId;
    }
}
