/*
 * Holds the two voice lines of the chapter-four start scene, each with an id, subtitle text mixing
 * Chinese and English, and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.c.chapter4start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // The numbered comments follow the id suffixes _1 and _2; adam goes with _yangyang and joy
        // with _z in the third slot.
        this.data = new JadeVoiceInfo[] {
                // 1

        new JadeVoiceInfo("c_chapter4start_1_yangyang", "", "欢迎回来，Welcome back! 冰雪三姐妹要求的枫树糖浆，maple syrup，已经有了。",
            "", "", new String[] { "", "", "adam", "" }),
        // 2
        new JadeVoiceInfo("c_chapter4start_2_z", "", "嗯，我们快点回去拿给她们吧。Let's go back!",
            "", "", new String[] { "", "", "joy", "" }),
        };
    }
}
