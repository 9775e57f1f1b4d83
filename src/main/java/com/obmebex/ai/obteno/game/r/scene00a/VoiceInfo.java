/*
 * Lists the four scene00a voice lines, keyed 1 to 4 with the speaker at the end, each with mixed
 * Chinese and English text. In each four-string array the first element is 1 and the third follows
 * the speaker: adam for yangyang lines, joy for z lines.
 */
package com.obmebex.ai.obteno.game.r.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_scene00a_1_yangyang", "", "哇，刚才下过雨，出了太阳，天上有一道彩虹，rainbow.", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_scene00a_2_z", "", "so pretty！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("r_scene00a_3_z", "", "here we are，这座，red，红色的房子，就是R精灵的家。This red house is R fairies‘ home.", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("r_scene00a_4_yangyang", "", "小z，这里有朵玫瑰花，/rrr/rose，还发着光！It’s a special rose!", "", "", new String[]{"1", "", "adam", ""})

        };
    }

}
