/*
 * Registers this scene's voice lines by key, each with mixed Chinese and English text, a category
 * of game, hint or response (some empty), and a four-element string array. VScene18World plays
 * these keys through playYyLine, playSzLine and playEffectNamed.
 */
package com.obmebex.ai.obteno.game.v.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        // v_scene18_1 and v_scene18_3 open the find and flag stages, and v_scene18_2 is the find
        // stage's idle hint. v_scene18_4 is the flag replay and v_scene18_2a_z the find success
        // line. The three game1_wrong lines are responses to a wrong flag drop. Only v_scene18_5_z
        // has a non-empty first array element.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene18_1_yangyang", "[name]p1",
                        "____先来找一找，哪个地方有代表 village 的字母v。Let’s find the letter v.", "",
                        "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene18_2_yangyang", "[name]p1",
                        "____找到有字母V的地方，那是我们要去的village。Find the letter v.", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene18_2a_z", "", "found it！", "", "",
                        new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("v_scene18_3_yangyang", "",
                        "接下来帮忙拖动小旗子，找到去，village，的路线吧。Can you drag the flag to the village?", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene18_4_yangyang", "[name]p1",
                        "____拖动小旗子，找到去，village，的路线。Find the way to the village.", "",
                        "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene18_5_z", "", "great！路线找到了！", "", "",
                        new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("v_scene18_game1_wrong1_yangyang", "",
                        "no no，这条路不对，try another path", "", "response",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene18_game1_wrong2_yangyang", "",
                        "nope，这里不是我们要去的，village，try again", "", "response",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene18_game1_wrong3_yangyang", "", "不对哦，换条路线再试试吧",
                        "", "response", new String[]{"", "", "adam", ""}),
        };
    }
}
