/*
 * Holds the single voice line of scene eight, under the key u_scene8_1_uncleu.
 */
package com.obmebex.ai.obteno.game.u.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("u_scene8_1_uncleu", "", "我们到了！We are here!", "", "", new String[]{"1", "", "ralph", ""}),
        };
    }

}
