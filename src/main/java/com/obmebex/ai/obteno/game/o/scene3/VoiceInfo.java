/*
 * Lists the o.scene3 game's voice lines by key. Each entry has a pattern field, its text, an
 * optional category of game, hint or responses, and a four-string array whose first string is 1 or
 * 2 for some lines.
 */
package com.obmebex.ai.obteno.game.o.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // OScene3World has yy speak o_scene3_5 when the find stage is set up and o_scene3_6 as the
        // idle hint, and sz_fairy speaks the bigo and smallo lines on a match. The three wrong
        // entries match the wrong$ key of the fail action.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("o_scene3_1_z", "", "yay！我们到游乐场了，amusement park！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene3_2_yangyang", "", "好热闹呀！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("o_scene3_3_z", "", "啊！我好像看到O精灵了！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene3_4_yangyang", "", "我也看到了！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("o_scene3_5_yangyang", "[name]p1", "_____你能试一试在人群里，把大小O精灵找出来吗? Can you find the O fairies?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene3_6_yangyang", "[name]p1", "_____在人群里找到大小O精灵。Find the O fairies!", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene3_7_z", "", "你的眼力真不错！", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("o_scene3_game1_bigo_z", "", "yay！找到了大O精灵，big O fairy", "", "responses", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("o_scene3_game1_smallo_z", "", "没错，这是小o精灵，small o fairy", "", "responses", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("o_scene3_game1_wrong1_yangyang", "", "不对哦，这不是大小O精灵，look closer", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene3_game1_wrong2_yangyang", "", "no no，这不是我们要找的人，try again", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene3_game1_wrong3_yangyang", "", "nope，这不是他们，再找一找吧", "", "responses", new String[]{"", "", "adam", ""}),

        };
    }
}
