/*
 * Fills the inherited data array with this scene's two voice lines, each with a clip id, mixed
 * Chinese and English text, and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.e.chapter2finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Entries run in the order of the numbers in the clip ids; only the third slot of each
        // array is filled.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_chapter2finish_1_z", "", "所有的挑战都完成了，We have finished all the challenges. 我们可以进入，Edinburgh，的城堡了。", "", "",new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("e_chapter2finish_2_yangyang", "", "小z别急，来休息休息，Let's take a break first 等我们养好精神，再一起进去吧。","", "",new String[]{"", "", "adam", ""}),
        };
    }
}
