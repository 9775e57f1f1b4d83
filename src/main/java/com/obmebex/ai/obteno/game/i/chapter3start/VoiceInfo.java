/*
 * Declares this scene's two voice lines in the inherited data array, each as a clip id, a second
 * field, subtitle text and a four-slot tag array.
 */
package com.obmebex.ai.obteno.game.i.chapter3start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo(
                        "i_chapter3start_1_yangyang",
                        "[name]p1",
                        "____你回来了，Welcome back! 我们快跟，i精灵一起继续参观昆虫，insect，大会吧。",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo(
                        "i_chapter3start_2_z",
                        "",
                        "嗯，我都等不及了，赶快开始吧。 I can't wait!",
                        "",
                        "",
                        new String[]{"", "", "joy", ""}),
        };
    }
}
