/*
 * Lists scene 38's two voice lines, each with a key, spoken text and a four-element string array.
 */
package com.obmebex.ai.obteno.game.t.scene38;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音管理
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{

            new JadeVoiceInfo("t_scene38_1_bigt", "", "这次的，time，危机圆满解决了。我们现在就一起回魔法学院吧。Let's head back to the Academy now.", "", "", new String[]{"1", "", "大T", ""}),
            new JadeVoiceInfo("t_scene38_2_all", "", "great！Let's go！", "", "", new String[]{"1", "", "adam&joy", ""}),
        };
    }
}
