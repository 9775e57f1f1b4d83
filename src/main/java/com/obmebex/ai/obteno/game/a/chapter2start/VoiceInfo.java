/*
 * Holds this package's two voice lines in order, with yangyang speaking first and z replying
 * second.
 */
package com.obmebex.ai.obteno.game.a.chapter2start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry has a non-empty second argument, "[name]p1", and its text begins
        // with a run of underscores; the second entry leaves both empty.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_chapter2start_1_yangyang", "[name]p1", "_____你回来啦。You are back! 我们之前找到了A精灵的秘密宫殿，还解开了大门上的机关。快点一起进去找A精灵吧。Let's find the A fairies!", "", "",new String[]{"1", "", "adam", ""}),
				new JadeVoiceInfo("a_chapter2start_2_z", "", "好呀好呀，我都等不及了。I can't wait!", "", "",new String[]{"1", "", "joy", ""})
        };
    }

}
