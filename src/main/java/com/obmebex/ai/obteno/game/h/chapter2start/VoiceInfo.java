/*
 * Holds the two chapter 2 start voice lines, keyed _yangyang and _z, with "adam" and "joy" as the
 * third array entries.
 */
package com.obmebex.ai.obteno.game.h.chapter2start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry has a non-empty second field, "[name]p1", and its text starts with
        // a run of underscores.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("h_chapter2start_1_yangyang", "[name]p1", "____欢迎回来，Welcome back! 我们在找马的告示里发现了H精灵留下的地图，跟着地图来到了马场。", "", "", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("h_chapter2start_2_z", "", "嗯，H精灵可能就在马场里，我们快点进去吧。 Let's go in!", "", "", new String[]{"", "", "joy", ""}),

        };
    }
}
