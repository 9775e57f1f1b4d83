/*
 * Lists the scene's voice lines, each keyed by a name the world can pass to yangYang.talk, with
 * its spoken text and extra fields.
 */
package com.obmebex.ai.obteno.game.o.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // The two entries marked "responses" are the wrong-answer replies chosen by slot tag.
        // "game" and "hint" mark the task prompt and the idle hint the task stage plays.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("o_scene2_2_yangyang", "", "look！这块牌子上的图案，告诉我们，bus，会开到哪里。","","", new String[] { "1", "", "adam", ""}),
                new JadeVoiceInfo("o_scene2_3_yangyang", "[name]p1", "_____看一看哪个图案是游乐场，amusement park，把它找出来。Let’s find the picture of the amusement park.","","game", new String[] { "", "牌子放大场景", "adam", ""}),
                new JadeVoiceInfo("o_scene2_4_yangyang", "[name]p1", "_____在牌子上，找到 amusement park 的图案。find the picture of the amusement park.","","hint", new String[] { "", "", "adam", ""}),
                new JadeVoiceInfo("o_scene2_5_z", "", "找到了，去 amusement park 的 bus，编号是 OA3。","","", new String[] { "2", "", "joy", ""}),
                new JadeVoiceInfo("o_scene2_game1_airport_yangyang", "", "不对哦，这是去飞机场, airport, 的 bus，try again","", "responses", new String[] { "", "", "adam", ""}),
                new JadeVoiceInfo("o_scene2_game1_aquarium_yangyang", "", "no no，这是去海洋馆, aquarium, 的 bus，look closer","", "responses", new String[] { "", "", "adam", ""}),
        };
    }
}
