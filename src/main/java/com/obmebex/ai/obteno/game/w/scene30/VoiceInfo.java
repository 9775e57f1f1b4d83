/*
 * Declares the three spoken lines of scene w.scene30, each with a key, its transcript text and a
 * four-string array.
 */
package com.obmebex.ai.obteno.game.w.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // w_scene30_3_bird is the line the ASR stage's start action plays.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("w_scene30_1_bird", "", "要不我们用水，water，给他们捣乱吧。How about we use the water to mess with them!", "", "", new String[]{"1", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene30_2_witch", "", "好！那就用我的 water 咒语，wili wali water", "", "", new String[]{"1", "", "大小姐", ""}),
                new JadeVoiceInfo("w_scene30_3_bird", "", "小朋友，我们也一起说，wili wali water", "", "game", new String[]{"", "", "跟班", ""})
        };
    }

}
