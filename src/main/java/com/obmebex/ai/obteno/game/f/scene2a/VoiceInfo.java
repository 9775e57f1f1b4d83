/*
 * Holds this scene's single voice line, f_scene2a_1_z, with its subtitle text and a four-string
 * extra array that names joy.
 */
package com.obmebex.ai.obteno.game.f.scene2a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[]{
            //@formatter:off
            new JadeVoiceInfo("f_scene2a_1_z", "", "大F精灵！", "", "", new String[] { "1","","joy","" }),
            //@formatter:on
        };
    }

}
