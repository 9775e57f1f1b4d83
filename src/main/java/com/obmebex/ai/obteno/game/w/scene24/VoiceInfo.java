/*
 * Holds the two w.scene24 dialogue lines, the witch's complaint and then the bird's new idea. Each
 * line has its key, its bilingual text and a trailing array whose first element is "1".
 */
package com.obmebex.ai.obteno.game.w.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] { 
            new JadeVoiceInfo("w_scene24_1_witch", "", "哼！又失败了！", "", "", new String[]{"1", "", "大小姐", ""}),
            new JadeVoiceInfo("w_scene24_2_bird", "", "witch 小姐，您别生气，我又想到个办法！I have another idea!", "", "", new String[]{"1", "", "跟班", ""})
        };
    }
}
