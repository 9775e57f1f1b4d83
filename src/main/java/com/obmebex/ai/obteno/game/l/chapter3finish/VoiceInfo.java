/*
 * Lists the two voice entries for the chapter 3 finish scene, each keyed by a clip name.
 */
package com.obmebex.ai.obteno.game.l.chapter3finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each entry holds a clip key, an empty second field, the spoken text and two empty
        // fields, then a four-slot array with only the third slot set.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("l_chapter3finish_1_z", "",
                        "太好了，That‘s great! 记忆石就在小人国 Lilliput，我们快去向他们借一下。",
                        "", "",
                        new String[] { "", "", "joy", "" }),
                new JadeVoiceInfo("l_chapter3finish_2_yangyang", "",
                        "嗯，别着急，我们来休息一会，Let‘s take a break first.  然后再到小人国去吧。",
                        "", "",
                        new String[] { "", "", "adam", "" })
        };
    }
}
