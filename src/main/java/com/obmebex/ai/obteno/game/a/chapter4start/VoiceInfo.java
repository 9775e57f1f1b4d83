/*
 * Lists the two voice lines of a.chapter4start, each given as an id, a second field, the spoken
 * text, two empty fields and a four-item string array.
 */
package com.obmebex.ai.obteno.game.a.chapter4start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Only the first entry fills the second field, with "[name]p1", and its text begins with
        // "_____"; as in the other lists, a _yangyang id goes with adam and a _z id goes with joy.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("a_chapter4start_1_yangyang", "[name]p1", "_____你来啦。Welcome back! 我们快去找鳄鱼，alligator，可能就是他抓走了A精灵。Let's find the alligator!", "", "", new String[]{"1", "", "adam", ""}),
			new JadeVoiceInfo("a_chapter4start_2_z", "", "没错，Ant长老说，alligator 就在苹果森林，apple forest。我们快点出发吧。Let's head for the apple forest!", "", "", new String[]{"1", "", "joy", ""}),
        };
    }
}
