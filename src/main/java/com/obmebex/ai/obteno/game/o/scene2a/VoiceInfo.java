/*
 * Lists the o.scene2a game's voice lines by key. Each entry has a pattern field, its text, a
 * category such as game, hint or responses, and a four-string array.
 */
package com.obmebex.ai.obteno.game.o.scene2a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // OScene2aWorld speaks o_scene2a_2 when the find stage is set up and o_scene2a_3 as its
        // idle hint, and the two wrong entries match its wrong$ key.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("o_scene2a_1_z", "", "buses 都停在这里。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene2a_2_yangyang", "p1[name]p2", "嗯，_____我们来找一找，编号是 OA3 的 bus 吧。Let’s find the number OA3 bus.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene2a_3_yangyang", "[name]p1", "_____找到编号是 OA3 的bus。find the number OA3 bus.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene2a_4_z", "", "Good job! Let’s go!", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("o_scene2a_game1_wrong1_yangyang", "", "不对哦，这不是去游乐场的 bus，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene2a_game1_wrong2_yangyang", "", "nope，这辆 bus 的编号不是OA3，不能去 amusement park，try another one", "", "responses", new String[]{"", "", "adam", ""}),

        };
    }
}
