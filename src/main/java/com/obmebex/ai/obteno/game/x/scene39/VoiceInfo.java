/*
 * Holds the two scene39 voice lines, each a Chinese and English sentence keyed
 * x_scene39_N_yangyang.
 */
package com.obmebex.ai.obteno.game.x.scene39;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("x_scene39_1_yangyang",
                "[name]p1",
                "_____ 来点一点帮我跳过障碍，追上这只 /xx/t-rex. Help me jump over to catch the T-rex.",
                "",
                "game",
                new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("x_scene39_2_yangyang",
                "[name]p1",
                "_____ 点一点来帮我追上这只，/xx/t-rex. Let's catch the t-rex.",
                "",
                "hint",
                new String[]{"", "", "adam", ""}),
            
        };
    }
}
