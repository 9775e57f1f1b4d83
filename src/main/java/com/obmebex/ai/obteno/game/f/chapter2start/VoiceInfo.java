/*
 * Lists two voice entries for this scene, each with an id, bilingual Chinese and English text, and
 * a four-slot string array.
 */
package com.obmebex.ai.obteno.game.f.chapter2start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Only the first entry fills the second field, and its text begins with an underscore run;
        // ids read like f_chapter2start_1_yangyang.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo(
                "f_chapter2start_1_yangyang",
                "[name]p1",
                "____你回来啦，Welcome back! 大F精灵的车就在前面，我们一起去找他吧。",
                "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                "f_chapter2start_2_z",
                "",
                "嗯，我们现在出发！Let's go!",
                "", "", new String[]{"", "", "joy", ""}),
        };
    }
}
