/*
 * Builds the scene 9 voice table with the same field layout as scene 8. IScene9World plays
 * i_scene9_2_smalli as the inn prompt and i_scene9_3_yangyang as the idle hint. It draws wrong1
 * and wrong2 from a shuffle bag and plays the bakery line for a wrong slot tagged 2.
 */
package com.obmebex.ai.obteno.game.i.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_scene9_1_smalli", "", "我们到了！", "", "", new String[]{"1", "", "王晓林", ""}),
                new JadeVoiceInfo("i_scene9_2_smalli", "", "你们能找到我们要住的 inn 吗？Can you find the indigo inn?", "", "game", new String[]{"", "", "王晓林", ""}),
                new JadeVoiceInfo("i_scene9_3_yangyang", "[name]p1", "_____来找出哪个是 inn. Spot the inn", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene9_4_smalli", "", "here it is, Indigo Inn!", "", "", new String[]{"2", "", "王晓林", ""}),
                new JadeVoiceInfo("i_scene9_10_smalli", "", "我们进去吧。", "", "", new String[]{"2", "", "王晓林", ""}),
                new JadeVoiceInfo("i_scene9_game1_wrong1_yangyang", "", "不对哦，再看看", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene9_game1_bakery_yangyang", "", "no no，这是面包房，try again", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene9_game1_wrong2_yangyang", "", "nope，这里不是inn，look carefully", "", "responses", new String[]{"", "", "leo", ""}),
        };
    }
}
