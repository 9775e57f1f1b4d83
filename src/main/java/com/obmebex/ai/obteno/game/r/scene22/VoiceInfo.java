/*
 * Holds scene 22's three voice lines, each with a clip key, its spoken text in mixed Chinese and
 * English, and a four-item array whose first value is 1 and third is a speaker tag.
 */
package com.obmebex.ai.obteno.game.r.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("r_scene22_1_yangyang", "", "太好了，robots，都掉下来了。We stopped the robots!", "", "",
                        new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("r_scene22_2_z", "", "我们快去找火箭，rocket！", "", "",
                        new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("r_scene22_3_bigr", "", "好！", "", "",
                        new String[]{"1", "", "leo", ""})
        };

    }

}
