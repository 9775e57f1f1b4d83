/*
 * Holds the two voice lines of scene 00a, each with an id, subtitle text, a false flag and four
 * extra strings.
 */
package com.obmebex.ai.obteno.game.b.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Ids ending in _yangyang carry adam as the third extra string, and the id ending in _z
        // carries joy.
        this.data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("b_scene00a_1_yangyang", "", "这里的海滩，beach，好漂亮呀。What a beautiful sight!", "", "", false, new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("b_scene00a_2_z", "", "嗯，beach，上的这座房子，就是B精灵的家了。That’s the B fairies’ house!", "", "", false, new String[]{"1", "", "joy", ""}),

        };
    }

}
