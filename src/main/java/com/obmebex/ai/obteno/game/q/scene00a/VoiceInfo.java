/*
 * Registers one voice line for scene q.scene00a as a key, subtitle text and a four-string
 * parameter array.
 */
package com.obmebex.ai.obteno.game.q.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_scene00a_1_yangyang", "", "Wow，这个山洞里有好多亮晶晶的石头。So pretty!", "", "", new String[]{"1","", "adam", ""}),
        };
    }

}
