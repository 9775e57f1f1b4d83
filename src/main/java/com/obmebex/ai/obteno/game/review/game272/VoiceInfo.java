/*
 * Builds the voice table for this game as an array of JadeVoiceInfo entries. There are ten
 * dialogue lines keyed q_game272_… and seven sound-word entries whose keys are in angle brackets.
 * The world plays q_game272_7_yangyang and q_game272_8_yangyang by key, and its random
 * wrong-answer voices use the same six base names as the wrong_ entries. Each entry has a key, a
 * second string, displayed text, two more strings, and a five-element string array.
 */
package com.obmebex.ai.obteno.game.review.game272;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * All entries are created in the constructor; the class adds no fields or methods of its own.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each new instance fills the table again with the entries in the order listed.
     */
    public VoiceInfo() {

        // Replaces the inherited data field with the whole array. Entries whose fifth argument is
        // hint, story or response are labeled that way, and the rest leave it empty.
        data = new JadeVoiceInfo[]{

                // 对白
                new JadeVoiceInfo("q_game272_0a_all", "",
                        "Q, quiver, 箭筒。/qqq/ quiver",
                        "", "", new String[] {"0", "", "合音", "", "Q"}),
                new JadeVoiceInfo("q_game272_0b_yangyang", "",
                        "quiver 的第一个字母是 Q",
                        "", "", new String[] {"0", "", "leo", "", "Q"}),
                new JadeVoiceInfo("q_game272_1_yangyang", "",
                        "小z，我们再来修一些箭筒吧，quivers.",
                        "", "", new String[] {"", "", "leo", "", "Q"}),
                new JadeVoiceInfo("q_game272_2_z", "",
                        "no problem！",
                        "", "", new String[] {"", "", "mia", "", "Q"}),
                new JadeVoiceInfo("q_game272_3_yangyang", "",
                        "来用我们的工具。Quiver，如果破洞了，可以盖上一块皮革。",
                        "", "", new String[] {"", "", "leo", "", "Q"}),
                new JadeVoiceInfo("q_game272_4_yangyang", "",
                        "如果，quiver，像这样被割坏了，要涂上胶水粘起来。",
                        "", "", new String[] {"", "", "leo", "", "Q"}),
                new JadeVoiceInfo("q_game272_5_yangyang", "",
                        "沾上了油漆印子的，quiver，用这个喷雾喷一喷就看不出来了。",
                        "", "", new String[] {"", "", "leo", "", "Q"}),
                new JadeVoiceInfo("q_game272_6_yangyang", "",
                        "要是，quiver，的背带断了，可以用这个卡扣接起来。",
                        "", "", new String[] {"", "", "leo", "", "Q"}),
                new JadeVoiceInfo("q_game272_7_yangyang", "[name]p1",
                        "____ 用工具，把，quiver，修好！Let's fix the quiver.",
                        "", "hint", new String[] {"", "", "leo", "", "Q"}),
                new JadeVoiceInfo("q_game272_8_yangyang", "",
                        "任务完成！Mission complete!  quivers are fixed！",
                        "", "story", new String[] {"", "", "leo", "", "Q"}),
                        
                //音效词
                new JadeVoiceInfo("<quiver_en>", "",
                        "quiver",
                        "", "response", new String[] {"", "修好以后说", "合音", "", "Q"}),
                new JadeVoiceInfo("<wrong_no_no>", "",
                        "no no",
                        "", "response", new String[] {"", "选错", "合音", "", "Q"}),
                new JadeVoiceInfo("<wrong_nope>", "",
                        "nope",
                        "", "response", new String[] {"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<wrong_not_right>", "",
                        "not right",
                        "", "response", new String[] {"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<wrong_try_again>", "",
                        "try again",
                        "", "response", new String[] {"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "",
                        "wrong choice",
                        "", "response", new String[] {"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<wrong_buduio>", "",
                        "不对哦",
                        "", "response", new String[] {"", "", "合音", "", "Q"}),
        };
    }
}
