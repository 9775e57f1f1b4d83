/*
 * Lists the two voice entries of the chapter 4 start scene, each keyed by a clip name.
 */
package com.obmebex.ai.obteno.game.l.chapter4start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // As in chapter 3 start, only the first entry has "[name]p1" as its second field and text
        // that opens with "____", and each entry sets only the third slot of its array.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("l_chapter4start_1_yangyang", "[name]p1",
                        "____休息好了吗？Are you ready? 我们一起去小人国，问他们借记忆石吧。",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("l_chapter4start_2_z", "",
                        "嗯，现在就出发。Let’s go！",
                        "", "",
                        new String[] { "", "", "joy", "" })
        };
    }
}
