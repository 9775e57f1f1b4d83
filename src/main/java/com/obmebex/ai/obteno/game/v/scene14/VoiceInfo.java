/*
 * Lists scene 14's three voice lines in dialogue order, keyed v_scene14_<n>_<speaker>, each with
 * its text and a four-field string array.
 */
package com.obmebex.ai.obteno.game.v.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // Both agent lines use the same third field as scene 13's agent lines, so the two scenes
        // use the same voice tag for that speaker.
        data = new JadeVoiceInfo[] {
                // 租车经理：我们有卡车，truck，面包车，van，和小汽车，car，你们需要哪一种？Which one do you need?
                new JadeVoiceInfo("v_scene14_1_carrentalagent", "", "我们有卡车，truck，面包车，van，和小汽车，car，你们需要哪一种？Which one do you need?", "", "",
                        new String[] {"1", "", "租车经理，男成人4", ""}),
                // 阳阳：我们要运送3个保温箱，就选面包车吧，van。
                new JadeVoiceInfo("v_scene14_2_yangyang", "", "我们要运送3个保温箱，就选面包车吧，van。", "", "",
                        new String[] {"1", "", "adam", ""}),
                // 租车经理：sure！
                new JadeVoiceInfo("v_scene14_3_carrentalagent", "", "sure！", "", "",
                        new String[] {"1", "", "租车经理，男成人4", ""})
        };
    }
}
