/*
 * Lists the game's voice lines. Each JadeVoiceInfo pairs a clip name with its spoken text, a tag
 * and a short string array of extra fields, and the constructor stores them in the inherited data
 * array.
 */
package com.obmebex.ai.obteno.game.review.game345;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The game345_3 entry is the hint the world plays as the exit action; its text begins with
        // a blank that its [name]p1 field fills. The game345_4 entry plays with TimesUpStage.
        // Entries tagged response have bracketed names that share their stems with the world's
        // yolk_en_$ and wrong_*_$ effect names.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("y_game345_0a_all", "", "Y, yolk, 蛋黄。/yyy/ yolk", "", "", new String[] { "0", "", "合音", "", "Y" }),
                new JadeVoiceInfo("y_game345_0b_yangyang", "", "yolk 的第一个字母是 Y", "", "", new String[] { "0", "", "adam", "", "Y" }),
                new JadeVoiceInfo("y_game345_1_yangyang", "", "我们来玩一个找蛋黄 yolk 的游戏吧。Let’s collect some yolk！", "", "", new String[] { "1", "", "adam", "", "Y" }),
                new JadeVoiceInfo("y_game345_2_yangyang", "", "仔细看哦，带字母Y的是真鸡蛋，里面有 yolk，我们像这样移动圆盘，接住带字母Y的鸡蛋，就能拿到 yolk！快来一起玩吧！", "", "", new String[] { "1", "", "adam", "", "Y" }),
                new JadeVoiceInfo("y_game345_3_yangyang", "[name]p1", "___ 移动圆盘，接住字母Y的鸡蛋，拿到 yolk。Let’s collect the yolk！", "", "hint", new String[] { "", "", "adam", "", "Y" }),
                new JadeVoiceInfo("y_game345_4_yangyang", "", "time’s up！来看看你拿到了多少 yolk", "", "story", new String[] { "", "", "adam", "", "Y" }),
                new JadeVoiceInfo("<yolk_en>", "", "yolk", "", "response", new String[] { "", "", "合音", "", "Y" }),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] { "", "", "合音", "", "Y" }),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音", "", "Y" }),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "", "Y" }),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] { "", "", "合音", "", "Y" }),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] { "", "", "合音", "", "Y" })
        };
    }

}
