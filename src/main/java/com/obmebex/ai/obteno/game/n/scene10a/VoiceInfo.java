/*
 * Lists the voice lines of scene n.scene10a. Each entry gives a key, an optional second field, the
 * spoken text, a category such as game or hint, and a four-field tag array. NScene10aWorld plays
 * n_scene10a_1_bign and n_scene10a_1a_yangyang by key.
 */
package com.obmebex.ai.obteno.game.n.scene10a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("n_scene10a_1_bign", "", "我们先把断掉的桅杆，扶起来吧。let’s pull up the broken mast.", "", "game", new String[] { "", "", "yolanda", "" }),
                new JadeVoiceInfo("n_scene10a_1a_yangyang", "[name]p1", "____ 点一点，把断掉的桅杆扶起来。Tap to pull up the broken mast.", "", "hint", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("n_scene10a_2_bign", "", "嗯，很好！", "", "", new String[] { "1", "", "yolanda", "" }),

        };
    }
}
