/*
 * Holds the six voice lines of scene 00b, numbered 1 to 6 in their ids. Each has subtitle text, a
 * false flag and four extra strings.
 */
package com.obmebex.ai.obteno.game.b.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Ids ending in _z carry joy as the third extra string and those ending in _yangyang carry
        // adam, as in scene 00a.
        this.data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("b_scene00b_1_z", "", "咦？", "", "", false, new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("b_scene00b_2_z", "", "家里好像没有人，他们去了哪里呢？Where did they go?", "", "", false, new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo("b_scene00b_3_yangyang", "", "小z，你看天上！", "", "", false, new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("b_scene00b_4_yangyang", "", "over there！", "", "", false, new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("b_scene00b_5_z", "", "啊！那是大B精灵的蓝色巴士，blue bus，", "", "", false, new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("b_scene00b_6_yangyang", "", "我们快点追上它。Let’s follow the blue bus!", "", "", false, new String[]{"1", "", "adam", ""}),


        };
    }

}
