/*
 * Holds the three scene 10 voice lines, all in group 1 with an empty name pattern and category,
 * and with speaker fields 老头, 大T and adam&joy in turn.
 */
package com.obmebex.ai.obteno.game.t.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("t_scene10_1_schoolsecurity", "", "大门打开了！",
                    "", "", new String[] { "1", "", "老头", "" }),
            new JadeVoiceInfo("t_scene10_2_bigt", "", "嗯，我们快点出发吧。Let’s go！",
                    "", "", new String[] { "1", "", "大T", "" }),
            new JadeVoiceInfo("t_scene10_4_all", "", "bye bye！",
                    "", "", new String[] { "1", "", "adam&joy", "" }),
        };
    }
}
