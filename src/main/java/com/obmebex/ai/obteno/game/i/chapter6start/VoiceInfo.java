/*
 * Declares the two voice lines of this scene, each with an id, mixed Chinese and English text, and
 * a four-slot string array.
 */
package com.obmebex.ai.obteno.game.i.chapter6start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry passes "[name]p1" as its second argument, and its text is the one
        // that starts with "____"; the second entry's array carries "joy".
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_chapter6start_1_yangyang", "[name]p1",
                        "____欢迎回来，Welcome back! 偷走昆虫生成器的小偷就躲在岛上的棕色山洞，我们一起去把他找出来吧。 Let's go find him!",
                        "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("i_chapter6start_2_z", "",
                        "嗯，我们快点出发，别让他跑了！Don't let him get away!", "", "", new String[]{"", "", "joy", ""}),
        };

    }
}
