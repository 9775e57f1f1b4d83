/*
 * Holds this package's two voice lines in order, with yangyang speaking first and z replying
 * second.
 */
package com.obmebex.ai.obteno.game.a.chapter3start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry has a non-empty second argument, "[name]p1", and its text begins
        // with a run of underscores; the second entry leaves both empty.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_chapter3start_1_yangyang", "[name]p1", "_____你休息好了吗？Are you ready? 我们现在出发去找，Ant长老吧。 Let's go！", "", "",new String[]{"1", "", "adam", ""}),
				new JadeVoiceInfo("a_chapter3start_2_z", "", "嗯，我们快去把A精灵房间里拍到的可疑脚印的照片，给，ant长老看看。let's go to the elder ant!", "", "",new String[]{"1", "", "joy", ""})
        };
    }

}
