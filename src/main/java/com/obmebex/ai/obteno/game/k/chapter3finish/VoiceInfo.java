/*
 * Two voice lines for the chapter-three finish scene, in array order. Unlike the start scenes,
 * neither entry fills the second string.
 */
package com.obmebex.ai.obteno.game.k.chapter3finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_chapter3finish_1_z", "", "糟糕，我们怎么又被迷宫困住了。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("k_chapter3finish_2_yangyang", "", "不要紧，don’t worry，我们休息休息，Let‘s take a break，应该很快就能找到出去的路了。", "", "", new String[]{"", "", "adam", ""})
        };
    }
}
