/*
 * Two voice lines for the chapter-three start scene. Each has a clip key, display text and a
 * four-slot string array.
 */
package com.obmebex.ai.obteno.game.k.chapter3start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry fills the second string with "[name]p1", and its text opens with
        // underscores.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_chapter3start_1_yangyang", "[name]p1", "____ 你回来啦！You’re back！我们一起去找走出 kite 迷宫的路吧。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("k_chapter3start_2_z", "", "嗯，现在就出发！Let’s go！", "", "", new String[]{"", "", "joy", ""})
        };
    }
}
