/*
 * Declares the four voice lines of scene 33; each entry gives a key, the spoken text, and a string
 * array whose third item is a speaker label.
 */
package com.obmebex.ai.obteno.game.t.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys are numbered 1, 3, 4 and 10, so the numbers need not be consecutive.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("t_scene33_1_bigt", "", "快看！是我们在部落看到的那群老虎，tigers!", "", "",
                        new String[]{"1", "", "大T", ""}),
                new JadeVoiceInfo("t_scene33_3_yangyang", "", "住手！", "", "",
                        new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("t_scene33_4_tiger", "", "哼！", "", "",
                        new String[]{"1", "", "老虎", ""}),
                new JadeVoiceInfo("t_scene33_10_all", "", "啊！", "", "",
                        new String[]{"1", "", "adam&joy", ""})
        };
    }

}
