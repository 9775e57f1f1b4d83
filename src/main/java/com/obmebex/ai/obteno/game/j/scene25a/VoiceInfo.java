/*
 * Holds this scene's voice lines, each under a clip key, with its Chinese subtitle text and a
 * four-field string array whose third field gives a speaker label. The keys carry scene, line
 * number and speaker.
 */
package com.obmebex.ai.obteno.game.j.scene25a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("j_scene25a_1_z", "", "看！大J精灵和，jaguar，在那边。", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("j_scene25a_2_smallj", "", "哥哥！", "", "", new String[] { "1", "", "Amelia", "" }),
                new JadeVoiceInfo("j_scene25a_4_jaguar", "", "嗯？你们是从哪冒出来了？", "", "",
                        new String[] { "1", "", "charlie", "" }),
                new JadeVoiceInfo("j_scene25a_5_yangyang", "", "jaguar，你快放了大J精灵！", "", "",
                        new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("j_scene25a_6_jaguar", "", "少罗嗦！看招！", "", "", new String[] { "1", "", "charlie", "" }),

        };
    }
}
