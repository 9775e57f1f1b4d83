/*
 * Declares the single scene00f voice line, keyed a_scene00f_1_z.
 */
package com.obmebex.ai.obteno.game.a.scene00f;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_scene00f_1_z", "", "阳阳 look！", "", "", true, new String[] {"1", "", "joy", "", "True"}),
        };
    }
}
