/*
 * Voice-line table for scene 6a, filled into the inherited data array. RScene6aWorld plays
 * r_scene6a_2_bigr and r_scene6a_3_yangyang when its find stage starts, and r_scene6a_4_yangyang
 * as the idle hint. The bracketed 'response' entries share names with the clips it requests as
 * wrong_..._$ and railway_station_en_$.
 */
package com.obmebex.ai.obteno.game.r.scene6a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // As in scene 6, 'p1[name]p2' marks text with words before the underscore blank, and
        // '[name]p1' marks text that opens with it.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_scene6a_1_bigr", "", "我们来看看地图吧。Let’s check the map!", "",
                        "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene6a_2_bigr", "", "火车站，Railway station 的周围有很多铁路 railway，你们能在地图上找到它吗？Can you find the railway station?", "",
                        "game", new String[]{"", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene6a_3_yangyang", "p1[name]p2",
                        "okay，_____ 在地图上，找到 railway station，它的周围有很多铁路，railway。Find the railway station.", "",
                        "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene6a_4_yangyang", "[name]p1",
                        "____ 来找到火车站，railway station。Let’s find the railway station.", "",
                        "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "",
                        "response", new String[]{"", "","合音",""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "",
                        "response", new String[]{"", "","合音",""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "",
                        "response", new String[]{"", "","合音",""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "",
                        "response", new String[]{"", "","合音",""}),
                new JadeVoiceInfo("<railway_station_en>", "", "railway station", "",
                        "response", new String[]{"", "","合音",""}),
        };
    }
}
