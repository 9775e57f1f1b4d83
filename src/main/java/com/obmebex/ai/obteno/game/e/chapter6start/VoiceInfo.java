/*
 * Fills the inherited data array with two voice entries, each with an id, bilingual line text, and
 * a four-slot array with a name in the third slot.
 */
package com.obmebex.ai.obteno.game.e.chapter6start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("e_chapter6start_1_yangyang", "[name]p1", "______你回来啦，Welcome back！我们快去找大象博士，doctor elephant，问问他下一步要怎么做。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_chapter6start_2_z", "", "嗯，现在就出发吧。Let’s go！", "", "", new String[]{"", "", "joy", ""}),
        };
    }
}
