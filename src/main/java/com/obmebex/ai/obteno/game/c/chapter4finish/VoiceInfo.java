/*
 * Holds the two voice lines of the chapter-four finish scene, each with an id, subtitle text
 * mixing Chinese and English, and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.c.chapter4finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // In each entry, an id ending in _z has joy in the array's third slot, and an id ending in
        // _yangyang has adam there.
        this.data = new JadeVoiceInfo[] {

        new JadeVoiceInfo("c_chapter4finish_1_z", "", "阳阳，冰雪三姐妹要的吸收了北极光能量的水晶，crystal，可能就在城堡里，我们快点进去找找吧。",
            "", "", new String[] { "", "", "joy", "" }),
        new JadeVoiceInfo("c_chapter4finish_2_yangyang", "", "嗯，让我们先休息一下，Let‘s take a break first. 再进去找到水晶，crystal。",
            "", "", new String[] { "", "", "adam", "" }),
        };
    }
}
