/*
 * Fills the inherited data array with this game's voice lines, each entry giving an id, a text and
 * a category such as game, hint or response. ReviewGame353World plays z_game353_2, 4 and 6 as
 * round entry voices and 3, 5 and 7 as hint exit actions. Its zero_en_$ and wrong_..._$ names
 * share their stems with the bracketed response entries.
 */
package com.obmebex.ai.obteno.game.review.game353;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Game entries hold the round prompts, hint entries the find-the-zero request and response
        // entries the short English words played after a touch. Entries 5 and 7 carry
        // [z_game353_3_yangyang] in their second field and repeat its text, so all three rounds
        // use the same hint wording; every entry's string array ends with Z.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("z_game353_0a_all", "", "Z, zero, 零。/zzz/ zero", "",
                        "", new String[] { "0", "", "合音", "", "Z" }),

                new JadeVoiceInfo("z_game353_0b_yangyang", "",
                        "zero 的第一个字母是 Z", "", "", new String[] { "0", "",
                        "adam", "", "Z" }),

                new JadeVoiceInfo("z_game353_1_yangyang", "", "我来考考你的眼力。", "", "", new String[] {
                        "1",
                        "", "adam", "",
                        "Z"
                }),
                new JadeVoiceInfo("z_game353_2_yangyang", "[name]p1",
                        "____ 在这些数字里，找到藏起来的，zero！Find the number zero.", "", "game", new String[] {
                        "",
                        "", "adam", "",
                        "Z"
                }),
                new JadeVoiceInfo("z_game353_3_yangyang", "[name]p1",
                        "____ 找到藏起来的 zero！Let’s find the hidden zero.", "", "hint", new String[] {
                        "",
                        "", "adam", "",
                        "Z"
                }),
                new JadeVoiceInfo("z_game353_4_yangyang", "",
                        "你真棒！再来一次！One more time！", "", "game", new String[] { "",
                        "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game353_5_yangyang", "[z_game353_3_yangyang]",
                        "____ 找到藏起来的 zero！Let’s find the hidden zero.", "", "hint", new String[] {
                        "",
                        "", "adam", "",
                        "Z"
                }),
                new JadeVoiceInfo("z_game353_6_yangyang", "",
                        "好厉害呀！最后一次！Last round！", "", "game", new String[] { "", "",
                        "adam", "", "Z" }),
                new JadeVoiceInfo("z_game353_7_yangyang", "[z_game353_3_yangyang]",
                        "____ 找到藏起来的 zero！Let’s find the hidden zero.", "", "hint", new String[] {
                        "",
                        "", "adam", "",
                        "Z"
                }),

                new JadeVoiceInfo("<zero_en>", "", "zero", "", "response", new String[] { "", "", "合音",
                        "", "Z" }),

                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] { "", "", "合音",
                        "", "Z" }),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音",
                        "", "Z" }),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音",
                        "", "Z" }),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] { "", "", "合音",
                        "", "Z" }),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] { "", "", "合音",
                        "", "Z" }),
        };
    }
}
