/*
 * Fills the inherited data array with this scene's two voice lines, each with a clip id, mixed
 * Chinese and English text, and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.e.chapter1finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Entries run in the order of the numbers in the clip ids, _1_ then _2_.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_chapter1finish_1_z", "", "进入 Edinburgh 城堡的挑战好好玩呀。How fun!", "", "",new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("e_chapter1finish_2_yangyang", "", "嗯，我们先来休息一下，Let's take a break，再继续后面的挑战吧。", "", "",new String[]{"", "", "adam", ""}),
        };
    }
}
