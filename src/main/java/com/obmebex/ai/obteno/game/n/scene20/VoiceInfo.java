/*
 * Lists the two voice lines of scene 20, each with mixed Chinese and English text and a
 * four-element string array of further fields.
 */
package com.obmebex.ai.obteno.game.n.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{new JadeVoiceInfo("n_scene20_1_fish", "", "这里就是鲸鱼主人的呼吸孔，等一会它呼吸的时候，就会把你们连水一起喷出去了！", "", "",
                new String[]{"1", "", "dora", ""}),
                new JadeVoiceInfo("n_scene20_2_all", "", "好的！Thank you！", "", "",
                        new String[]{"1", "", "adam&joy", ""}),
        };
    }
}
