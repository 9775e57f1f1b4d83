/*
 * Registers a single voice entry, a_scene00d_1_all, the name that appears in the key the world's
 * AudioCutscene stage registers under.
 */
package com.obmebex.ai.obteno.game.a.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_scene00d_1_all", "", "非洲，/aaa/Africa！", "", "", false, new String[]{"1", "离话筒远一点录，像是远远的喊的感觉", "ben&mia", ""}),
        };
    }
}
