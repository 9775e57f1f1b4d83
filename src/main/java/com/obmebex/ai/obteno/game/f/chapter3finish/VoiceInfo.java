/*
 * Lists two voice entries for this scene, each with an id, bilingual Chinese and English text, and
 * a four-slot string array.
 */
package com.obmebex.ai.obteno.game.f.chapter3finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Each id is the asset type with an underscore, then a one-based index and a suffix, for
        // example f_chapter3finish_1_z.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo(
                "f_chapter3finish_1_z",
                "",
                "幸好我们遇到了小f精灵的宠物青蛙，frog，才知道大小F精灵被假精灵关起来了。 Thank goodness!",
                "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo(
                "f_chapter3finish_2_yangyang",
                "",
                "嗯，我们先休息一下，Let's take a quick break 等养足精神，就去把大小F精灵救出来。",
                "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
