/*
 * Declares scene 27's spoken lines. The numbered keys hold the narration and prompt lines, and the
 * angle-bracket keys hold short response clips. Each entry has a key, a pattern string, display
 * text, two more strings, a role tag and a four-string array.
 */
package com.obmebex.ai.obteno.game.x.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // XScene27World speaks the entry tagged game when the find stage sets up, and the entry
        // tagged hint from its idle supplier. The five wrong entries share their stems with the
        // effect names the world picks at random after a wrong tap.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene27_1_smallx", "", "小蜜蜂，bees，就住在这条街上，我们来找找吧。Let's find them.", "", "", new String[]{"1", "", "dora", ""}),
                new JadeVoiceInfo("x_scene27_2_yangyang", "p1[name]p2", "好，_____ 来找一找哪座房子是小蜜蜂，bees 的家。Let's find the bees' home.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene27_3_yangyang", "[name]p1", "_____ 来找到小蜜蜂，bees 的家。Find the bees' home.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene27_4_z", "", "yay！Found it！", "", "", new String[]{"2", "", "joy", ""}),


                // 点击音频
                new JadeVoiceInfo("<bee_en>", "", "bee", "", "response", new String[]{"", "", "合音", ""}),
                // 错误音频
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),
        };
    }
}
