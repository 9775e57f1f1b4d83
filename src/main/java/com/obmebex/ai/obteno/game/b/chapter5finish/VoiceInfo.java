/*
 * Voice table for this scene with two entries, ids numbered 1 and 2 in array order; each holds its
 * spoken line and a four-element array with only its third element set.
 */
package com.obmebex.ai.obteno.game.b.chapter5finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_chapter5finish_1_z", "", "Mr. bees 的嫌疑很大，我们现在快去他们家里，去找更多证据吧。", "", "",
                        new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("b_chapter5finish_2_yangyang", "", "别急别急，hold on! 先休息一下，再继续调查。", "", "",
                        new String[]{"", "", "adam", ""}),

        };
    }

}
