/*
 * Lists scene19's voice lines. Each has a key starting with v_scene19, its spoken text and a
 * four-item string array of extra fields, such as a voice name like "joy" or "adam".
 */
package com.obmebex.ai.obteno.game.v.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        JadeVoiceInfo[] data = {
                new JadeVoiceInfo("v_scene19_1_z", "", "Awesome! We made it!", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("v_scene19_2_driver1", "", "这里就是村口了！", "", "", new String[] { "1", "", "司机，男成人3", "" }),
                new JadeVoiceInfo("v_scene19_4_z", "", "啊！这里还有毒蛇，vipers！", "", "", new String[] { "1", "重音不对", "joy", "" }),
                new JadeVoiceInfo("v_scene19_5_yangyang", "", "don't worry!", "", "", new String[] { "1", "", "adam", "" }),
                
        };
        this.data = data;
    }
}
