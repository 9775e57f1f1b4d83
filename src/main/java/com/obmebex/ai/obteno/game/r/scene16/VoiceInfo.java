/*
 * Two voice lines for scene 16, both in group "1" of the cutscene.
 */
package com.obmebex.ai.obteno.game.r.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[] {
                // ------------------- cutscene1 -------------------
                new JadeVoiceInfo("r_scene16_3_bigr", "", "警察！不许动！Police!", "", "", new String[] { "1", "", "charlie", "" }),
                new JadeVoiceInfo("r_scene16_4_z", "", "啊！他们跑了！我们快追！", "", "", new String[] { "1", "", "joy", "" }),

        };
    }
}
