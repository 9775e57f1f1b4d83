/*
 * Defines the family2 voice lines as JadeVoiceInfo rows: three story lines in group 1 that
 * introduce the game, then short spoken words and wrong-answer replies. Each row gives a key, a
 * layout string, the text, an empty string, a category and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.i.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and keeps rows of that same type in the inherited data field.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Runs the superclass constructor before data is assigned; the compiler would insert the
        // same call if this line were absent.
        super();

        // Each word row speaks its key without the angle brackets and any _en suffix, so
        // <garlic_en> speaks garlic and <i> speaks i. Each reply row also drops the wrong_ prefix
        // and turns underscores into spaces, so <wrong_not_right> speaks not right and
        // <wrong_wrong_choice> speaks wrong choice. These rows use the category response, while
        // the h scene tables use responses, so code comparing the category string treats the two
        // as different values. Story rows leave the category empty and put 1 in the first slot,
        // while word and reply rows leave that slot empty.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_family2_1_yangyang", "",
                        "来跟爸爸妈妈一起玩个拼手速的对战游戏吧。Let's play a game!", "", "",
                        new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo(
                        "i_family2_2_yangyang",
                        "",
                        "这是比赛的机器，要在这条紫色的线，正好划过图案的时候，像这样，按一按对应的按钮，就能得分。如果是连着的两张图片，就要按两下哦。",
                        "", "",
                        new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("i_family2_3_yangyang", "",
                        "来跟爸爸妈妈比一比，谁的反应更快吧。Let's play!", "", "",
                        new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo(
                        "<india_en>", "",
                        "india", "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo(
                        "<inn_en>", "",
                        "inn", "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo(
                        "<i>", "",
                        "i", "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo(
                        "<hippo_en>", "",
                        "hippo", "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo(
                        "<elephant_en>", "",
                        "elephant", "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo(
                        "<insect_en>", "",
                        "insect", "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo(
                        "<itchy_en>", "",
                        "itchy", "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo(
                        "<five_en>", "",
                        "five", "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo(
                        "<garlic_en>", "",
                        "garlic", "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo(
                        "<eggplant_en>", "",
                        "eggplant", "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo(
                        "<wrong_sorry>", "",
                        "sorry", "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo(
                        "<wrong_oops>", "",
                        "oops", "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo(
                        "<wrong_no_no>", "",
                        "no no", "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo(
                        "<wrong_nope>", "",
                        "nope", "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo(
                        "<wrong_not_right>", "",
                        "not right", "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo(
                        "<wrong_wrong_choice>", "",
                        "wrong choice", "", "response",
                        new String[] { "", "", "合音", "" }),

        };
    }

}
