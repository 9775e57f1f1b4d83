/*
 * Holds the two voice lines of the chapter 2 start scene, each with an id, bilingual text and a
 * tag in the third slot of its string array.
 */
package com.obmebex.ai.obteno.game.c.chapter2start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry sets its second field to "[name]p1", and its text opens with a run
        // of underscores.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("c_chapter2start_1_yangyang", "[name]p1", "_____你回来啦，You're back! C精灵为了拯救小镇，被冰封住了。cat，队长说，只有冰雪三姐妹可以解救她们。Only they can help us.", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_chapter2start_2_z", "", "嗯，我们已经找到冰雪三姐妹的家了，现在就去向她们求助吧。Let's ask them for help!", "", "", new String[]{"", "", "joy", ""}),
        };
    }

}
