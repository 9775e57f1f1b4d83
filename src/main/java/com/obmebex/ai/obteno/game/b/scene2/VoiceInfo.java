/*
 * Holds the three scene 2 voice lines, keyed by ids like b_scene2_1_yangyang, all using the
 * constructor form with a false flag before the string array.
 */
package com.obmebex.ai.obteno.game.b.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("b_scene2_1_yangyang", "", "咦？blue bus 到这里就消失了？", "", "", false, new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("b_scene2_2_z", "", "这是哪里呀，下面好热闹！what are they doing?", "", "", false, new String[]{"1", "", "lily", ""}),
                new JadeVoiceInfo("b_scene2_3_yangyang", "", "嗯，我们飞下去看看吧！Let's see what this is about!", "", "", false, new String[]{"1", "", "ben", ""}),
        };
    }

}
