/*
 * Declares the two voice lines of this scene, each with an id, mixed Chinese and English text, and
 * a four-slot string array.
 */
package com.obmebex.ai.obteno.game.i.chapter5finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The "+" joins two literals into one constant string, and the third array slot is "joy"
        // for the _z line and "adam" for the _yangyang line.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_chapter5finish_1_z", "",
                        "终于知道那个小偷躲在哪里了，我们快去抓住他，把昆虫生成器找回来。"+ " We have to catch him!",
                        "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("i_chapter5finish_2_yangyang", "",
                        "嗯，我们休息一下，再一起去棕色山洞，抓住那个小偷。 " + "Let's take a quick break.",
                        "", "", new String[]{"", "", "adam", ""}),
        };

    }
}
