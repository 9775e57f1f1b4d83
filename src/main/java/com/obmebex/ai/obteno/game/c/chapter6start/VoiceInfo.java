/*
 * Holds the two spoken lines of the chapter 6 start scene as data for the voice base class.
 */
package com.obmebex.ai.obteno.game.c.chapter6start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        // Only the first line fills the second field, with [name]p1, and its text opens with
        // underscores.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("c_chapter6start_1_yangyang", "[name]p1", "____你回来啦，You‘re back! 我们一起来给小朋友过生日吧。然后再问问他哪里能找到冰酒，ice wine。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_chapter6start_2_z", "", "嗯，没问题。No problem！Let’s do it！", "", "", new String[]{"", "", "joy", ""}),

        };
    }
}
