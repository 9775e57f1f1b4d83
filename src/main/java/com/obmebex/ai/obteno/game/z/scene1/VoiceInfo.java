/*
 * An instance initializer lists the three scene-1 voice lines, keyed "z_scene1_1_z" to
 * "z_scene1_3_yangyang". Each holds mixed-language text and a parameter array carrying "joy" or
 * "adam".
 */
package com.obmebex.ai.obteno.game.z.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene1_1_z", "", "Woohoo! 我们到了赞比亚，/zzz/Zambia。We're in Zambia!", "", "", new String[]{"1", "", "joy", "", ""}),
                new JadeVoiceInfo("z_scene1_2_z", "", "我带了大Z精灵的背包，我们打开看看吧。Let's open the backpack!", "", "", new String[]{"1", "", "joy", "", ""}),
                new JadeVoiceInfo("z_scene1_3_yangyang", "", "Okay!", "", "", new String[]{"1", "", "adam", "", ""})
        };
    }
}
