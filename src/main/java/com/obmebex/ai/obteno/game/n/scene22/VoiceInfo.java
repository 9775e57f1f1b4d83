/*
 * Lists scene 22's four voice lines, keyed as n_scene22_<step>_<speaker>, each with its text and a
 * four-string parameter array whose third entry differs by speaker.
 */
package com.obmebex.ai.obteno.game.n.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("n_scene22_3_bign", "", "全军听令，向海盗的方向全速前进！", "", "", new String[] { "1", "", "mira", "" }),
                new JadeVoiceInfo("n_scene22_4_sailor", "", "殿下，海盗船就在前面！", "", "", new String[] { "1", "", "oskar", "" }),
                new JadeVoiceInfo("n_scene22_5_bign", "", "我们追上去！", "", "", new String[] { "1", "", "mira", "" }),
                new JadeVoiceInfo("n_scene22_6_sailor", "", "当心，海盗船向我们开炮了！", "", "", new String[] { "1", "", "oskar", "" }),
        };
    }
}
