/*
 * Fills a table of voice entries for this game, one JadeVoiceInfo per clip, keyed by clip names.
 * The names include c_game137_2_yangyang, which the cut stage's exit action plays, and
 * c_game137_3_yangyang, which the game-out stage is given.
 */
package com.obmebex.ai.obteno.game.review.game137;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Each entry passes its clip name, a template, a transcript, a category string and a
        // five-item array; start1 to start5 differ only in their name and in the second array item
        // of the first entry.
        this.data = new JadeVoiceInfo[]{new JadeVoiceInfo("c_game137_0a_all", "", "c, cut, 切开。/ccc/ cut", "", "", new String[]{"0", "", "合音", "", "C"}), new JadeVoiceInfo("c_game137_0b_yangyang", "", "cut 的第一个字母是 c", "", "", new String[]{"0", "", "adam", "", "C"}), new JadeVoiceInfo("c_game137_1_yangyang", "p1[name]p2", "考验手速的时候到了，____我们来做一个，cut，的游戏。let's play a cutting game.", "", "", new String[]{"1", "", "adam", "", "C"}), new JadeVoiceInfo("c_game137_1a_yangyang", "", "等一下要找到字母C的图片，像这样，点一点，把它切开，cut", "", "", new String[]{"1", "", "adam", "", "C"}), new JadeVoiceInfo("c_game137_2_yangyang", "[name]p1", "____点一点写着字母C的图片，把它切开，cut。tap the pictures of letter c to cut them.", "", "hint", new String[]{"", "", "adam", "", "C"}), new JadeVoiceInfo("c_game137_3_yangyang", "", "游戏结束了，一起来看看你的得分吧！", "", "story", new String[]{"", "", "adam", "", "C"}), new JadeVoiceInfo("c_game137_start1_all", "", "let's cut！", "", "story", new String[]{"", "扔出来的时候说", "合音", "", "C"}), new JadeVoiceInfo("c_game137_start2_all", "", "let's cut！", "", "story", new String[]{"", "", "合音", "", "C"}), new JadeVoiceInfo("c_game137_start3_all", "", "let's cut！", "", "story", new String[]{"", "", "合音", "", "C"}), new JadeVoiceInfo("c_game137_start4_all", "", "let's cut！", "", "story", new String[]{"", "", "合音", "", "C"}), new JadeVoiceInfo("c_game137_start5_all", "", "let's cut！", "", "story", new String[]{"", "", "合音", "", "C"}), new JadeVoiceInfo("<cc_c>", "", "/kk/c", "", "responses", new String[]{"", "点到的时候说", "合音", "", "C"})};
    }
}
