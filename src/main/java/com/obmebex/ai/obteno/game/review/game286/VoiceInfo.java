/*
 * Fills the inherited data array with this game's voice entries, each keyed by a name and carrying
 * a transcript, a category tag and a five-element string array. The world code plays s_game286_4
 * as the gameplay exit action, s_game286_5 after the board is cleared, s_game286_6 with the
 * time-up stage and s_game286_7 when no moves remain.
 */
package com.obmebex.ai.obteno.game.review.game286;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Numbered lines come first; s_game286_4 is tagged hint, entries 5 to 7 story, and the
        // earlier ones have a blank tag. Response lines with angle-bracketed keys follow: one for
        // a correct pair and five for wrong answers, the same five phrasings onMismatch picks from
        // at random.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("s_game286_0a_all", "", "S, seven, 7。/sss/ seven", "", "",
                        new String[] { "0", "", "合音", "", "S" }
                ),
                new JadeVoiceInfo("s_game286_0b_yangyang", "", "seven 的第一个字母是 S", "", "",
                        new String[] { "0", "", "adam", "", "S" }
                ),
                new JadeVoiceInfo("s_game286_2_yangyang", "", "我们来玩一个数字7，seven，的小游戏。Let’s play a number game.", "", "",
                        new String[] { "", "", "adam", "", "S" }
                ),
                new JadeVoiceInfo("s_game286_3_yangyang", "", "要像这样，找到两个数字，让它们相加等于7，seven。就能消除掉了。", "",
                        "",
                        new String[] { "", "", "adam", "", "S" }
                ),
                new JadeVoiceInfo("s_game286_4_yangyang", "[name]p1",
                        "_____来找到两个相加等于，seven，的数字。Find two numbers that add up to seven.", "", "hint",
                        new String[] { "", "", "adam", "", "S" }
                ),
                new JadeVoiceInfo("s_game286_5_yangyang", "", "congratulations，你通关了！You’re amazing!", "", "story",
                        new String[] { "", "", "adam", "", "S" }
                ),
                new JadeVoiceInfo("s_game286_6_yangyang", "", "time's up! 来看看你的成绩吧。", "", "story",
                        new String[] { "", "时间到了", "adam", "", "S" }
                ),
                new JadeVoiceInfo("s_game286_7_yangyang", "", "好可惜，没有可以消除的数字了。Game over！", "", "story",
                        new String[] { "", "no more moves", "adam", "", "S" }
                ),
                // 答对声音
                new JadeVoiceInfo("<ss_seven>", "", "/ss/seven", "", "response",
                        new String[] { "", "", "合音", "", "S" }
                ),
                // 答错声音
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response",
                        new String[] { "", "", "合音", "", "S" }
                ),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response",
                        new String[] { "", "", "合音", "", "S" }
                ),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response",
                        new String[] { "", "", "合音", "", "S" }
                ),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response",
                        new String[] { "", "", "合音", "", "S" }
                ),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response",
                        new String[] { "", "", "合音", "", "S" }
                )
        };
    }
}
