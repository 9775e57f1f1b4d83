/*
 * Declares the scene's voice lines as a JadeVoiceInfo table. Each entry has a key, a text mixing
 * Chinese with English, and a final array whose third slot holds a voice name. Only
 * a_scene27g_3_yangyang and a_scene27g_4_yangyang carry "[name]p1", a "game" or "hint" tag and a
 * true flag. The world plays the first when the puzzle stage starts and the second before each
 * hint. The other entries have empty tags, false flags, and 1 or 2 in the first array slot.
 */
package com.obmebex.ai.obteno.game.a.scene27g;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("a_scene27g_1_fairy", "",
                "这里就是，alligator，住的洞穴了。门上是他设置的机关，解开以后才能打开。",
                "", "",
                false,
                new String[] {"1", "", "fiona", ""}
            ),

            new JadeVoiceInfo("a_scene27g_2_yangyang", "",
                "嗯，这好像是一幅打乱的图片。我们来把它拼好试试吧, let's fix this picture!",
                "", "",
                false,
                new String[] {"1", "", "oscar", ""}
            ),

            new JadeVoiceInfo("a_scene27g_3_yangyang", "[name]p1",
                "_____我们来按一按两块拼板，让它们换个位子，把图案拼完整吧。tap the pieces to fix the picture.",
                "", "game",
                true,
                new String[] {"", "", "oscar", ""}
            ),

            new JadeVoiceInfo("a_scene27g_4_yangyang", "[name]p1",
                "_____来点一点门上的两块拼板，让他们换个位子， 把图案拼完整，let's fix the picture on the door!",
                "", "hint",
                true,
                new String[] {"", "", "oscar", ""}
            ),

            new JadeVoiceInfo("a_scene27g_5_z", "",
                "拼好了！是一幅，alligator，的图片。",
                "", "",
                false,
                new String[] {"2", "", "nina", ""}
            ),

            new JadeVoiceInfo("a_scene27g_6_z", "",
                "门打开了。我们快点进去看看。Let’s go!",
                "", "",
                false,
                new String[] {"2", "", "nina", ""}
            ),

        };
    }
}
