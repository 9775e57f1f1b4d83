/*
 * Lists the scene 00e voice lines with an id, a name template such as p1[name]p2, subtitle text, a
 * category such as game, hint or responses, and a four-string attribute array. TScene00eWorld
 * plays t_scene00e_1_yangyang before the first stroke and t_scene00e_2_yangyang from each stroke's
 * end-action factory.
 */
package com.obmebex.ai.obteno.game.t.scene00e;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("t_scene00e_1_yangyang", "p1[name]p2", "嗯，_____ 我们试试用魔法棒，描一遍上面的字母大T。let's trace the big T on the cover.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene00e_2_yangyang", "[name]p1", "____ 来用魔法棒描出字母大T。trace the big T with the wand.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene00e_3_z", "", "Look！上面说他们去了土耳其，/ttt/ Turkey.", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("<funny_ttt>", "", "/ttt/", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<t>", "", "t", "", "responses", new String[]{"", "", "合音", ""}),
        };
    }
}
