/*
 * Holds the two voice lines for the chapter-one finish scene. Each has an empty second argument,
 * and its string array carries joy or adam in the third slot.
 */
package com.obmebex.ai.obteno.game.d.chapter1finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("d_chapter1finish_1_z", "", "那个阿姨说，侦探，detective，可以帮我们找到D精灵。The detective can help us.", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("d_chapter1finish_2_yangyang", "", "嗯，我们先休息一下，Let's take a break，再去找侦探，detective，帮忙吧。", "", "", new String[]{"", "", "adam", ""}),

        };
    }

}
