/*
 * Declares scene 28's four dialogue lines, which alternate between two speakers. Each line has
 * display text and a four-string array whose first value is 1.
 */
package com.obmebex.ai.obteno.game.x.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Unlike the scene 27 prompts, none of these entries has a role tag such as game or hint.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene28_1_yangyang", "", "hello 小蜜蜂，我们想问你借一点蜂蜡，/xx/wax，可以吗？Can we borrow some wax?", "", "", new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("x_scene28_2_bee", "", "no problem! 不过我们现在正忙着盖房子，要等一会。We are a bit busy now.", "", "", new String[]{"1", "", "Amelia", ""}),

                new JadeVoiceInfo("x_scene28_3_yangyang", "", "好呀，要不我们也一起来帮忙吧。Maybe we can help!", "", "", new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("x_scene28_4_bee", "", "That would be great，thank you！", "", "", new String[]{"1", "", "Amelia", ""}),


        };
    }
}
