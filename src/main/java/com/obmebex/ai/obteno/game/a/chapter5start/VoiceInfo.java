/*
 * Lists the two voice lines of a.chapter5start, each given as an id, a second field, the spoken
 * text, two empty fields and a four-item string array.
 */
package com.obmebex.ai.obteno.game.a.chapter5start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Only the first entry fills the second field, with "[name]p1", and opens its text with
        // "_____", the same as chapter4start.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("a_chapter5start_1_yangyang", "[name]p1", "_____你回来啦。Welcome back! 我们快点去做斧子，axe，然后做一条小木船吧。", "", "", new String[]{"1", "", "adam", ""}),
			new JadeVoiceInfo("a_chapter5start_2_z", "", "嗯，我们马上开始吧。Let's do it!", "", "", new String[]{"1", "", "joy", ""}),
        };
    }
}
