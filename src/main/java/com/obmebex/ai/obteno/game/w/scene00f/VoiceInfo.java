/*
 * Holds the spoken lines of the w.scene00f scene as JadeVoiceInfo entries: an id, the line text
 * mixing Chinese and English, and a four-element string array.
 */
package com.obmebex.ai.obteno.game.w.scene00f;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        {
            // Each id follows w_scene00f_<order>_<speaker>, numbered 1 to 6. Every array here
            // starts with "1" and has a speaker label third, such as a worm or the pair adam&joy.
            data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("w_scene00f_1_worm", "", "哦，对了！", "", "", new String[] { "1", "", "虫子", "" }),
                new JadeVoiceInfo("w_scene00f_2_worm", "", "W精灵说要把这个袋子给着急找他们的人。Here you are!", "", "", new String[] { "1", "", "虫子", "" }),
                new JadeVoiceInfo("w_scene00f_3_all", "", "好的，thank you!", "", "", new String[] { "1", "", "adam&joy", "" }),
                new JadeVoiceInfo("w_scene00f_4_yangyang", "", "Let's go!", "", "", new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("w_scene00f_5_all", "", "Bye bye!", "", "", new String[] { "1", "", "adam&joy", "" }),
                new JadeVoiceInfo("w_scene00f_6_worm", "", "（打个哈欠）bye~~~", "", "", new String[] { "1", "", "虫子", "" })
            };
        }
    }

}
