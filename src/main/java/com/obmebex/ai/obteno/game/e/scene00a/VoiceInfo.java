/*
 * Holds scene 00a's single voice line, keyed e_scene00a_1_z, with bilingual subtitle text and a
 * four-string parameter array tagged speaker_a.
 */
package com.obmebex.ai.obteno.game.e.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("e_scene00a_1_z",
                        "",
                        "我们应该快到了，E精灵的家就在山顶上。The E fairies’ home is on top of this mountain!",
                        "", "",
                        new String[]{ "1", "", "speaker_a", "" }),
        };
    }
}
