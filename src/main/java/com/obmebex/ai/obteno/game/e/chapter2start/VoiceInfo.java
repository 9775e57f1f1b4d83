/*
 * Fills the inherited data array with this scene's two voice lines, each with a clip id, mixed
 * Chinese and English text, and a four-slot array.
 */
package com.obmebex.ai.obteno.game.e.chapter2start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Only the first entry fills the second argument, with "[name]p1", and its text opens with
        // underscores.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_chapter2start_1_yangyang", "[name]p1", "____欢迎回来。 Welcome back 我们继续进入 Edinburgh 城主的设下的挑战吧。","", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_chapter2start_2_z", "", "好呀好呀，我都等不及了。 I can't wait!",  "", "",new String[]{"", "", "joy", ""}),
        };
    }
}
