/*
 * Voice lines of scene 00d: yangyang's cheer, yangyang's prompt to say Warsaw (the speech stage's
 * start action), and z's amazed line, played when the finish animation signals trigger_voice.
 */
package com.obmebex.ai.obteno.game.w.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[] {

                //scene 00d
                new JadeVoiceInfo("w_scene00d_1_yangyang", "", "Okay! Let's do it!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("w_scene00d_2_yangyang", "[name]p1", "_____ 跟我一起说，/www/ Warsaw", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene00d_3_z", "", "哇，窗外真的变成，Warsaw，华沙了。It's amazing!", "", "", new String[]{"asr_finish", "", "joy", ""}),

        };
    }
}
