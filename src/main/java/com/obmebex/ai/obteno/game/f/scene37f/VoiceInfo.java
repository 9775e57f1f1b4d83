/*
 * Two yy voice lines, each with display text, a category (game or hint) and a voice list naming
 * adam.
 */
package com.obmebex.ai.obteno.game.f.scene37f;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene37f_1_yangyang", "", "fox，这次我一定要抓住你！I will get you!", "", "game", new String[]{ "", "", "adam", "" }),
                new JadeVoiceInfo("f_scene37f_2_yangyang", "[name]p1", "_____点一点来帮我跳过障碍吧", "", "hint", new String[]{"", "", "adam", ""}),
        };
    }
}
