/*
 * Builds the scene 12 voice table. The constructor fills the inherited data array with one
 * JadeVoiceInfo per spoken line. Each line gives an id, a name-slot pattern, the subtitle text, a
 * category and a four-string array. Ids follow the g_scene12_<step>_<speaker> form and ascend
 * through the story with gaps. The four-string array starts with "1" for lines before the puzzle
 * prompts and "2" for lines after it, and its third slot holds a speaker label. That first slot is
 * empty for the "game", "hint" and "responses" entries.
 */
package com.obmebex.ai.obteno.game.g.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The two prompt rows are the only ones with "[name]p1", and both of their texts open with
        // an underscore blank. The three rows at the end form the game1_wrong set tagged
        // "responses".
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("g_scene12_1_z", "", "我们到了。那边的两个守卫长得好像大蒜 /ggg/garlic", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("g_scene12_1a_yangyang", "", "嗯，I think they are garlics, 我们来问问他们吧！", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("g_scene12_2_yangyang", "", "garlic 守卫，你们好，我们是来找丰收女神的, we are here to find the goddess of harvest.", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("g_scene12_3b_garlicguard1", "", "想进入城堡，需要，/ggg/garlic，大蒜令牌！", "", "", new String[]{"1", "", "土豆", ""}),
            new JadeVoiceInfo("g_scene12_4_z", "", "令牌？我们没有啊！", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("g_scene12_5_z", "", "哦，对了！让我来看看酒神给我们的袋子吧。", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("g_scene12_8_z", "", "what？怎么是碎片？", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("g_scene12_9_yangyang", "", "我们来试试把它们拼起来。", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("g_scene12_10_yangyang", "[name]p1", "_____能帮我们把碎片拼起来吗？Can you help us put the fragments together.", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("g_scene12_11_yangyang", "[name]p1", "_____来把碎片拼起来。put the fragments together.", "", "hint", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("g_scene12_12_z", "", "yay！We did it！", "", "", new String[]{"2", "", "joy", ""}),
            new JadeVoiceInfo("g_scene12_12b_yangyang", "", "garlic 守卫，你们来看看这块是，garlic， 大蒜令牌吗？Is this the token?", "", "", new String[]{"2", "", "adam", ""}),
            new JadeVoiceInfo("g_scene12_13_garlicguard2", "", "嗯，没错！你们可以进去了。丰收女神就在城堡的花园，garden 里面", "", "", new String[]{"2", "", "土豆", ""}),
            new JadeVoiceInfo("g_scene12_14_yangyang", "", "好的，thank you！", "", "", new String[]{"2", "", "adam", ""}),
            new JadeVoiceInfo("g_scene12_14a_garlicguard1", "", "这张，/ggg/garlic，大蒜，的能量卡片，送给你们留念。", "", "", new String[]{"2", "", "土豆", ""}),
            new JadeVoiceInfo("g_scene12_15_z", "", "great！ Garlic 大蒜，thanks！", "", "", new String[]{"2", "", "joy", ""}),
            new JadeVoiceInfo("g_scene12_19_yangyang", "", "Let’s go inside！", "", "", new String[]{"2", "", "adam", ""}),

            new JadeVoiceInfo("g_scene12_game1_wrong1_yangyang", "", "no no，换个地方吧，try somewhere else", "", "responses", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("g_scene12_game1_wrong2_yangyang", "", "nope，这里放不进去，look closer", "", "responses", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("g_scene12_game1_wrong3_yangyang", "", "碎片不能放在这里，try again", "", "responses", new String[]{"", "", "adam", ""}),
        };
    }
}
