/*
 * Declares this scene's two voice lines in the inherited data array, each a clip id, subtitle text
 * and four-slot tag array.
 */
package com.obmebex.ai.obteno.game.i.chapter4start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo(
                        "i_chapter4start_1_yangyang",
                        "[name]p1",
                        "____你回来了，you are back！我们快点跟i精灵一起去昆虫，insect 大会，看看是怎么回事吧。",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo(
                        "i_chapter4start_2_z",
                        "",
                        "okay，我们赶快出发，Let’s go！",
                        "",
                        "",
                        new String[]{"", "", "joy", ""}),
        };
    }
}
