/*
 * Lists the four voice lines of scene 40 in order, with keys that alternate between the _z and
 * _yangyang endings.
 */
package com.obmebex.ai.obteno.game.v.scene40;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Voice Loader
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The text strings mix Chinese and English in different amounts per line, and only the
        // first entry's array has a non-empty second string.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("v_scene40_1_z", "", "great！这里的小狗的大便都清理干净了！All the dog poop is gone.", "", "",
                        new String[]{"1", "driver不要出来", "kim", ""}),
                new JadeVoiceInfo("v_scene40_2_yangyang", "", "嗯，这样，virus，就不能通过大便让健康的小狗生病了。", "", "",
                        new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("v_scene40_3_z", "", "我们现在就回去吧。", "", "",
                        new String[]{"1", "", "kim", ""}),
                new JadeVoiceInfo("v_scene40_4_yangyang", "", "Let's go!", "", "",
                        new String[]{"1", "", "ben", ""}),
        };
    }
}
