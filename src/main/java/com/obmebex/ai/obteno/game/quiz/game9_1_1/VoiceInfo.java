/*
 * Declares the fourteen intro prompts for this quiz, keyed quiz_game9_1_1_q1_yangyang through
 * quiz_game9_1_1_q14_yangyang. The world builds the key from the asset's answerKey, so that
 * argument must be one of q1 to q14 to match an entry here. Each prompt text asks in Chinese whom
 * to look for on a trip to a named place, and also gives the place's English name. The second
 * string of each entry's array holds a single lowercase letter. Unlike the game8_1_8 prompt, every
 * entry here leaves the second field empty, so there is no [sentence] placeholder to fill.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Each entry has the same field layout as the game8_1_8 VoiceInfo: key, template, prompt text, two
 * empty strings, then a four-string array. The third item of that array is "adam" in every entry.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Entries run from q1 to q14 in array order, and no key appears twice.
     */
    public VoiceInfo() {
        // Examples: q1 names Africa and carries "a", q5 names India and carries "i", and q14 names
        // Yummy Town and carries "y". An answerKey argument of q5 makes the world play
        // quiz_game9_1_1_q5_yangyang. A new prompt needs a key that follows the same pattern,
        // because the world forms the key as quiz_game9_1_1_ plus answerKey plus _yangyang.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "quiz_game9_1_1_q1_yangyang",
                        "",
                        "你，阳阳，和小z一起去非洲，Africa，找谁？",
                        "",
                        "",
                        new String[]{
                                "",
                                "a",
                                "adam",
                                ""}),

                new JadeVoiceInfo(
                        "quiz_game9_1_1_q2_yangyang",
                        "",
                        "你，阳阳，和小z一起去爱丁堡，Edinburgh，找谁？",
                        "",
                        "",
                        new String[]{
                                "",
                                "e",
                                "adam",
                                ""}),


                new JadeVoiceInfo(
                        "quiz_game9_1_1_q3_yangyang",
                        "",
                        "你，阳阳，和小z一起去希腊，Greece，找谁？",
                        "",
                        "",
                        new String[]{
                                "",
                                "g",
                                "adam",
                                ""}),

                new JadeVoiceInfo(
                        "quiz_game9_1_1_q4_yangyang",
                        "",
                        "你，阳阳，和小z一起去匈牙利，Hungary，找谁？",
                        "",
                        "",
                        new String[]{
                                "",
                                "h",
                                "adam",
                                ""}),

                new JadeVoiceInfo(
                        "quiz_game9_1_1_q5_yangyang",
                        "",
                        "你，阳阳，和小z一起去印度，India，找谁？",
                        "",
                        "",
                        new String[]{
                                "",
                                "i",
                                "adam",
                                ""}),

                new JadeVoiceInfo(
                        "quiz_game9_1_1_q6_yangyang",
                        "",
                        "你，阳阳，和小z一起去墨西哥，Mexico，找谁？",
                        "",
                        "",
                        new String[]{
                                "",
                                "m",
                                "adam",
                                ""}),

                new JadeVoiceInfo(
                        "quiz_game9_1_1_q7_yangyang",
                        "",
                        "你，阳阳，和小z一起去奥兰多，Orlando，找谁？",
                        "",
                        "",
                        new String[]{
                                "",
                                "o",
                                "adam",
                                ""}),

                new JadeVoiceInfo(
                        "quiz_game9_1_1_q8_yangyang",
                        "",
                        "你，阳阳，和小z一起去魁北克，Quebec，找谁？",
                        "",
                        "",
                        new String[]{
                                "",
                                "q",
                                "adam",
                                ""}),

                new JadeVoiceInfo(
                        "quiz_game9_1_1_q9_yangyang",
                        "",
                        "你，阳阳，和小z一起去太空城，Space City，找谁？",
                        "",
                        "",
                        new String[]{
                                "",
                                "s",
                                "adam",
                                ""}),

                new JadeVoiceInfo(
                        "quiz_game9_1_1_q10_yangyang",
                        "",
                        "你，阳阳，和小z一起去地下城，Underground City，找谁？",
                        "",
                        "",
                        new String[]{
                                "",
                                "u",
                                "adam",
                                ""}),

                new JadeVoiceInfo(
                        "quiz_game9_1_1_q11_yangyang",
                        "",
                        "你，阳阳，和小z一起去越南，Vietnam，找谁？",
                        "",
                        "",
                        new String[]{
                                "",
                                "v",
                                "adam",
                                ""}),

                new JadeVoiceInfo(
                        "quiz_game9_1_1_q12_yangyang",
                        "",
                        "你，阳阳，和小z一起去华沙，Warsaw，找谁？",
                        "",
                        "",
                        new String[]{
                                "",
                                "w",
                                "adam",
                                ""}),


                new JadeVoiceInfo(
                        "quiz_game9_1_1_q13_yangyang",
                        "",
                        "你，阳阳，和小z一起去倒霉小镇，Jinx Town，找谁？",
                        "",
                        "",
                        new String[]{
                                "",
                                "x",
                                "adam",
                                ""}),

                new JadeVoiceInfo(
                        "quiz_game9_1_1_q14_yangyang",
                        "",
                        "你，阳阳，和小z一起去美味小镇，Yummy Town，找谁？",
                        "",
                        "",
                        new String[]{
                                "",
                                "y",
                                "adam",
                                ""})
        };
    }
}
