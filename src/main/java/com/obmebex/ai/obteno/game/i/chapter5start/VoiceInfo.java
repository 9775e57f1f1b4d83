/*
 * Declares the two voice lines of this scene, each with an id, mixed Chinese and English text, and
 * a four-slot string array.
 */
package com.obmebex.ai.obteno.game.i.chapter5start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry passes "[name]p1" as its second argument, and its text is the one
        // that begins with "____".
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_chapter5start_1_yangyang", "[name]p1",
                        "____你休息好了吗？Are you ready? 我们快点一起去iguana island，继续调查被偷走的昆虫生成器。",
                        "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("i_chapter5start_2_z", "",
                        "嗯，我们这就出发吧。Let’s go！", "", "", new String[]{"", "", "joy", ""}),
        };

    }
}
