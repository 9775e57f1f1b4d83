/*
 * Registers two voice lines for scene q.scene00c, keyed by scene and line number, each with
 * subtitle text and a four-string parameter array.
 */
package com.obmebex.ai.obteno.game.q.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                // 啊
                new JadeVoiceInfo("q_scene00c_1_yangyang", "", "啊！", "", "", new String[]{"1", "", "adam", ""}),
                // Ohno
                new JadeVoiceInfo("q_scene00c_2_z", "", "Oh no!", "", "", new String[]{"1", "", "joy", ""}),
        };
    }

}
