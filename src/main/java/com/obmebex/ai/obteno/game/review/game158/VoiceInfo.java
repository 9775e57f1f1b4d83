/*
 * Supplies a fixed table of voice entries for game158 by filling the inherited data array when the
 * object is constructed, so the table exists only once the constructor has run. Each entry carries
 * a clip key, a line of text that mixes Chinese and English, and a trailing array of five strings.
 */
package com.obmebex.ai.obteno.game.review.game158;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Eight entries. Every key except the last, <arrow_en>, starts with a_game158_. Only the
        // last three entries set the fifth argument, to hint, story and response. The trailing
        // array's first string is 0, 1 or empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_game158_0a_all", "", "a, arrow, 箭。/aaa/ arrow", "", "", new String[]{"0", "", "合音", "", "A"}),
                new JadeVoiceInfo("a_game158_0b_yangyang", "", "arrow 的第一个字母是 a", "", "", new String[]{"0", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game158_2_yangyang", "", "我们来用，arrow，一起玩一个射箭的游戏吧。", "", "", new String[]{"1", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game158_4_yangyang", "", "看，arrow，已经准备好了。我们像这样，往后拉弓，对准蔬菜松手，就能发射，arrow，了。look！射中了！", "", "", new String[]{"1", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game158_5_yangyang", "", "快点来试试吧。Let's have a try!", "", "", new String[]{"1", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game158_6_yangyang", "[name]p1", "_____往后拉弓，用，arrow，来射蔬菜吧。Use the arrows to shoot the vegetables.", "", "hint", new String[]{"", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game158_7_yangyang", "", "wonderful! 来看看你射中了多少蔬菜！", "", "story", new String[]{"", "wonderful，情绪饱更满一点", "adam", "", "A"}),
                new JadeVoiceInfo("<arrow_en>", "", "arrow", "", "response", new String[]{"", "", "合音", "", "A"}),
        };
    }

}
