/*
 * Holds scene 20's two voice lines, each with an id, its text and a four-string array whose third
 * value differs between the entries (joy, adam).
 */
package com.obmebex.ai.obteno.game.v.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene20_3_z", "",
                        "那边有一顶带红十字的帐篷，我们过去看看吧。Let's go and check it out!",
                        "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("v_scene20_4_yangyang", "", "好！", "", "", new String[]{"1", "", "adam", ""}),
        };

    }
}
