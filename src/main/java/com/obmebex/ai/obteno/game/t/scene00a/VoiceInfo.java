/*
 * Holds this scene's two voice lines, each with a key, its subtitle text and a four-string array
 * whose second and fourth entries are empty.
 */
package com.obmebex.ai.obteno.game.t.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("t_scene00a_1_yangyang", "", "wow，这里有好多帐篷，/ttt/tent。", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("t_scene00a_2_z", "", "嗯，阳阳你看，这个写着T的 tent，就是 T 精灵的家！It’s t fairies’ home.", "", "", new String[]{"1", "", "joy", ""}),
        };

    }

}
