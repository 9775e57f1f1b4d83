/*
 * Declares the three spoken lines of scene w.scene31, each with a key, its transcript text and a
 * four-string array.
 */
package com.obmebex.ai.obteno.game.w.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // No entry here fills the fifth string, unlike scene30's third line.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("w_scene31_1_boy1", "", "wow~~好大的鲸鱼 whale。", "", "", new String[]{"1", "", "男孩1", ""}),
                new JadeVoiceInfo("w_scene31_2_girl1", "", "它向我们扔水球，是要跟我们玩打水仗吗？", "", "", new String[]{"1", "", "女孩2", ""}),
                new JadeVoiceInfo("w_scene31_3_yangyang", "", "那我们就跟它玩打水仗吧。跟我来！Follow me!", "", "", new String[]{"1", "", "adam", ""})
        };
    }

}
