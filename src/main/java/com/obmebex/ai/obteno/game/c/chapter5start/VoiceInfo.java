/*
 * Holds the two voice lines of the chapter-five start scene, each with an id, subtitle text mixing
 * Chinese and English, and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.c.chapter5start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // The first entry is the only one here with a non-empty second argument, "[name]p1", and
        // its text opens with underscores.
        this.data = new JadeVoiceInfo[] {
                // 1

        new JadeVoiceInfo("c_chapter5start_1_yangyang", "[name]p1", "____ 欢迎回来，Welcome back。冰雪三姐妹要求的第二件东西，吸收了北极光的水晶，crystal，很可能就在这座城堡里。",
            "", "", new String[] { "", "", "adam", "" }),
        // 2

        new JadeVoiceInfo("c_chapter5start_2_z", "", "嗯，我们现在就进去找找看，找到的话，就能带回去给冰雪三姐妹了。Let‘s find the crystal.",
            "", "", new String[] { "", "", "joy", "" }),

        };
    }
}
