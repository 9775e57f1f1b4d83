/*
 * Lists the scene's voice lines. Each entry holds a clip key and text that mixes Chinese and
 * English. Its string array has adam, joy or adam&joy as the third element, matching the yangyang,
 * z and all suffixes of the keys.
 */
package com.obmebex.ai.obteno.game.v.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("v_scene00d_1_yangyang", "", "有一张明信片。There’s a postcard!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_scene00d_2_yangyang", "", "是越南，Vietnam，寄来的。他们去了越南 /vvv/Vietnam。they went to Vietnam!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_scene00d_3_z", "", "那我们去越南，Vietnam，找他们吧。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("v_scene00d_3a_yangyang", "", "嗯！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_scene00d_4_all", "", "Let’s go!", "", "", new String[]{"1", "", "adam&joy", ""}),
        };


    }
}
