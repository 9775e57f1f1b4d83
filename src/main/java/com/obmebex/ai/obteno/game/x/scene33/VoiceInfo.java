/*
 * Holds the two voice lines for scene 33, each with bilingual text and a four-string array.
 */
package com.obmebex.ai.obteno.game.x.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The third array entry names the voice each line uses.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_scene33_1_bigx", "", "就是这里了。We are here！", "", "", new String[]{"1", "", "voice_two", ""}),
                new JadeVoiceInfo("x_scene33_2_yangyang", "", "okay！我们把蜡烛点燃，一起进去吧。Let's go in", "", "", new String[]{"1", "", "voice_one", ""}),
        };
    }
}
