/*
 * Lists two voice lines for the scene, each with a clip key, mixed Chinese and English text, and
 * adam as the third array element.
 */
package com.obmebex.ai.obteno.game.v.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("v_scene1_1_yangyang", "", "这里应该是越南，Vietnam，的水上集市, floating market。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_scene1_3_yangyang", "", "我们找人问问吧。", "", "", new String[]{"1", "", "adam", ""}),
        };


    }
}
