/*
 * Lists scene 45's two voice lines by key, each with subtitle text and a string array whose third
 * entry describes who speaks.
 */
package com.obmebex.ai.obteno.game.v.scene45;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene45_3_vet2", "", "我们现在就来给小狗打疫苗，vaccine。Time to vaccinate the puppies!", "", "", new String[]{"1", "", "兽医，男成人2", ""}),
                new JadeVoiceInfo("v_scene45_4_all", "", "好！", "", "", new String[]{"1", "", "adam&joy", ""}),
        };
    }
}
