/*
 * Holds this scene's single voice line, keyed "t_scene00b_1_z", together with its subtitle text.
 */
package com.obmebex.ai.obteno.game.t.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("t_scene00b_1_z", "", "咦？这里有个盒子，a box！", "", "", new String[]{"1", "", "joy", ""}),
        };

    }

}
