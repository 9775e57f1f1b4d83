/*
 * Lists the scene00d voice lines as JadeVoiceInfo entries keyed by name. RScene00dWorld plays
 * r_scene00d_2_yangyang on the first stroke, and each step's end action factory plays
 * r_scene00d_3_yangyang as narration. The two angle-bracketed entries are tagged response, and the
 * rest have no such tag.
 */
package com.obmebex.ai.obteno.game.r.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        //@formatter:off
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("r_scene00d_1_rabbit", "", "你们在玻璃上写出R精灵的名字吧。Can you write R fairies’ names here?", "", "", new String[] { "1", "", "mira", "" }),
            new JadeVoiceInfo("r_scene00d_2_yangyang", "p1[name]p2", "no problem，_____ 来用魔法棒写出R精灵的名字，字母大R和小r。Let’s write the upper and lowercase R.", "", "game", new String[] { "", "", "theo", "" }),
            new JadeVoiceInfo("r_scene00d_3_yangyang", "[name]p1", "_____来用魔法棒写出字母大R和小r。Use the wand to write the letter R", "", "hint", new String[] { "", "", "theo", "" }),
            new JadeVoiceInfo("r_scene00d_4_z", "", "wow，it opened!", "", "", new String[] { "2", "", "nina", "" }),
            new JadeVoiceInfo("<funny_rrr>", "", "/rrr/", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<r>", "", "r", "", "response", new String[] { "", "", "合音", "" })
        };
        //@formatter:on
    }

}
