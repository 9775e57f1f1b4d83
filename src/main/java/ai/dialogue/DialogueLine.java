/*
 * Holds one dialogue row, copying eight named cells from a DataRow when constructed and returning
 * them unchanged through getters. Two helpers derive other forms of the sentence by splitting it
 * on spaces.
 */
package ai.dialogue;

import com.obmebex.gdx.data.DataRow;

public class DialogueLine {
    public static final String USER_ROLE = "user";
    public static final String CHICKEN_ROLE = "chicken";

    private String dialogueId;
    private String sentence;
    private String userEnglish;
    private String userChinese;
    private String chickenEnglish;
    private String chickenChinese;
    private String start;
    private String gender;

    /**
     * Each field takes whatever getCell returns for its column name, with no defaulting, so a
     * missing cell leaves the field as that returned value.
     */
    public DialogueLine(DataRow row) {
        dialogueId = row.getCell("dialogue");
        sentence = row.getCell("sentence");
        userEnglish = row.getCell("userEnglish");
        userChinese = row.getCell("userChinese");
        chickenEnglish = row.getCell("chickenEnglish");
        chickenChinese = row.getCell("chickenChinese");
        start = row.getCell("start");
        gender = row.getCell("gender");
    }

    public String getChickenChinese() {
        return chickenChinese;
    }

    public String getChickenEnglish() {
        return chickenEnglish;
    }

    public String getDialogueId() {
        return dialogueId;
    }

    public String getGender() {
        return gender;
    }

    public String getSentence() {
        return sentence;
    }

    public String getSentenceSlug() {
        // Each single space becomes an underscore, so "good morning" gives "good_morning"; a null
        // sentence throws NullPointerException here.
        return sentence.replace(" ", "_");
    }

    public String getStart() {
        return start;
    }


    public String getUserChinese() {
        return userChinese;
    }

    public String getUserEnglish() {
        return userEnglish;
    }

    public String[] splitSentenceWords() {
        // Splits on each single space, so "a  b" gives "a", "", "b", while trailing empty strings
        // are dropped by String.split.
        return sentence.split(" ");
    }


}
