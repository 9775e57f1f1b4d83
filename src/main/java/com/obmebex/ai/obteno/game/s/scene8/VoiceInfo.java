/*
 * Lists the voice lines of scene8: six lines with subtitle text, then four response entries whose
 * text is a path under /ss/. The fifth field tags entries as game, hint or response, and the third
 * element of each array holds a name.
 */
package com.obmebex.ai.obteno.game.s.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // Only the hint entry fills the second field, with [name]p1, and its text starts with an
        // underscore gap. The first array element is 1, 2 or empty, depending on the entry.
        data = new JadeVoiceInfo[] {

            new JadeVoiceInfo("s_scene8_5_smalls", "", "我们在这里给氧气和氢气降低温度。Let's cool the oxygen and hydrogen first!", "", "",
            		new String[] {"1", "", "nadia", ""}),

            new JadeVoiceInfo("s_scene8_6_smalls", "", "你们来移动带图案的小方块，让三个一样的图案，连成一条线。Let's move the blocks to match three identical patterns.", "", "game",
            		new String[] {"", "", "nadia", ""}),

            new JadeVoiceInfo("s_scene8_9_yangyang", "[name]p1", "____移动带图案的小方块，让三个一样的图案，连成一条线。move the blocks to match three identical patterns.", "", "hint",
            		new String[] {"", "", "oscar", ""}),

            new JadeVoiceInfo("s_scene8_10_z", "", "look！冰块都碎了。", "", "",
            		new String[] {"2", "", "mira", ""}),

            new JadeVoiceInfo("s_scene8_10a_z", "", "温度降低了! It's cooling down!", "", "",
            		new String[] {"2", "", "mira", ""}),

            new JadeVoiceInfo("s_scene8_11_smalls", "", "great！我们再去给氢气和氧气增加压力。It's time to apply pressure!", "", "",
            		new String[] {"2", "", "nadia", ""}),

            new JadeVoiceInfo("<ss_star>", "", "/ss/star", "", "response",
            		new String[] {"", "", "合音", ""}),

            new JadeVoiceInfo("<ss_s>", "", "/ss/s", "", "response",
            		new String[] {"", "", "合音", ""}),

            new JadeVoiceInfo("<ss_seven>", "", "/ss/seven", "", "response",
            		new String[] {"", "", "合音", ""}),

            new JadeVoiceInfo("<ss_spaceship>", "", "/ss/spaceship", "", "response",
            		new String[] {"", "", "合音", ""}),
        };
    }
}
