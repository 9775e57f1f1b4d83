/*
 * Lists the scene00e voice lines as JadeVoiceInfo entries. RScene00eWorld plays
 * r_scene00e_3_yangyang through yangYang.talk when the AsrStep starts, and its text matches the
 * step's russia keyword.
 */
package com.obmebex.ai.obteno.game.r.scene00e;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        //@formatter:off
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("r_scene00e_1_rabbit", "", "okay~~ 要找R精灵的话，拿上这朵 rose 跟我来吧。Follow me!", "", "", new String[] { "1", "", "mira", "" }),
            new JadeVoiceInfo("r_scene00e_2_rabbit", "", "跟我一起在这里念出魔法咒语：/rrr/ Russia 就能到俄罗斯，找他们了。", "", "", new String[] { "1", "", "mira", "" }),
            new JadeVoiceInfo("r_scene00e_3_yangyang", "p1[name]p2", "great，_____我们一起念出魔法咒语，/rrr/ Russia", "", "game", new String[] { "", "", "theo", "" }),
            new JadeVoiceInfo("r_scene00e_4_all", "", "啊~~~", "", "", new String[] { "2", "", "theo&nina", "" })
        };
        //@formatter:on
    }

}
