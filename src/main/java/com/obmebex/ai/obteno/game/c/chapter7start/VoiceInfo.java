/*
 * Holds the two spoken lines of the chapter 7 start scene as data for the voice base class.
 */
package com.obmebex.ai.obteno.game.c.chapter7start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        // Only the first line fills the second field, with [name]p1, and its text opens with
        // underscores.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("c_chapter7start_1_yangyang", "[name]p1", "____你回来啦，Welcome back! 我们已经集齐了冰雪三姐妹要求的三样东西，枫树糖浆，水晶，和冰酒。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_chapter7start_2_z", "", "嗯，我们现在可以请她们帮忙解救C精灵了。We can save the fairies now.", "", "", new String[]{"", "", "joy", ""})
        };
    }
}
