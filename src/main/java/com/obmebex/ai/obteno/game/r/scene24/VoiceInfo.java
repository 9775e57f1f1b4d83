/*
 * Lists scene 24's two voice lines as JadeVoiceInfo records holding a key, the spoken text and a
 * four-string array of speaker data.
 */
package com.obmebex.ai.obteno.game.r.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_scene24_1_bigr", "", "好了，rocket，找回来了。我们一起回魔法学院吧。", "", "", new String[] { "1", "", "morgan", "" })

                ,new JadeVoiceInfo("r_scene24_4_all", "", "let’s go！", "", "", new String[] { "1", "", "casey&riley", "" })
        };
    }
}
