/*
 * Lists the two voice entries for the chapter 4 finish scene, each keyed by a clip name.
 */
package com.obmebex.ai.obteno.game.l.chapter4finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each entry holds a clip key, an empty second field, the spoken text and two empty
        // fields, then a four-slot array where only the third slot has a value.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("l_chapter4finish_1_z", "",
                        "yay！左右山谷的挑战真好玩，第一关我们已经完成了。",
                        "", "",
                        new String[] { "", "", "joy", "" }),
                new JadeVoiceInfo("l_chapter4finish_2_yangyang", "",
                        "嗯，我们休息一下吧，let‘s take a quick break，等养足精神，再一起去完成剩下的挑战。",
                        "", "",
                        new String[] { "", "", "adam", "" })
        };
    }
}
