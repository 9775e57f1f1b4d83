/*
 * Holds the single voice line of scene seven, under the key u_scene7_1_z.
 */
package com.obmebex.ai.obteno.game.u.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("u_scene7_1_z", "", "Wow, 好多宝石呀！So many sparkling gems!", "", "", new String[]{"1", "", "mira", ""}),
        };
    }

}
