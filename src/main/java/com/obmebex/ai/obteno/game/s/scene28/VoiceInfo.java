/*
 * Holds scene 28's voice-line table, filled in the constructor.
 */
package com.obmebex.ai.obteno.game.s.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        // These three keys are the ones DoorStage plays. The first two are grouped as "game" and
        // the third as "hint".
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("s_scene28_1_bigs", "", "你们先来按一下舱门。", "", "game", new String[] { "", "", "charlie", "" }),
                new JadeVoiceInfo("s_scene28_2_yangyang", "p1[name]p2", "好，____我们来按一按舱门。Let's press on the door.", "", "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_scene28_3_yangyang", "[name]p1", "_____按一按舱门。press on the door.", "", "hint", new String[] { "", "", "adam", "" }),
        };
    }
}
