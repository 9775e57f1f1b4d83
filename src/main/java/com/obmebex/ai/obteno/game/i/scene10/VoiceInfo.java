/*
 * Builds the scene 10 voice-line table. The constructor replaces the inherited data field with one
 * JadeVoiceInfo row per recorded line, keyed as i_scene10_<step>_<speaker>. Each row carries its
 * key, a second field, the spoken text, an empty fourth field and a category. The last value is a
 * four-string array holding a leading "1", "2" or empty value, with a speaker name in the third
 * slot.
 */
package com.obmebex.ai.obteno.game.i.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Rows follow the order of the dialogue. Only the "game" and "hint" rows whose text
        // contains an underscore blank have a non-empty second field such as p1[name]p2. The three
        // game1_wrong rows are tagged "responses", sit last and have an empty leading array value.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_scene10_1_reception", "", "你们好！", "", "", new String[]{"1", "", "Yolanda", ""}),
                new JadeVoiceInfo("i_scene10_2_bigi", "", "请问还有空房吗？Do you have any rooms available.", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("i_scene10_4_reception", "", "我来看看，", "", "", new String[]{"1", "", "Yolanda", ""}),
                new JadeVoiceInfo("i_scene10_4a_reception", "", "嗯，有一间空房，是2楼的第3间。", "", "", new String[]{"1", "", "Yolanda", ""}),
                new JadeVoiceInfo("i_scene10_4b_reception", "", "你们来猜一猜，哪把钥匙是2楼第3间房间的？", "", "game", new String[]{"", "", "Yolanda", ""}),
                new JadeVoiceInfo("i_scene10_5_yangyang", "p1[name]p2", "嗯，好的！ ______来找一找哪把是2楼第3间房间的钥匙吧, let's find the key of room 203！", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("i_scene10_6_yangyang", "[name]p1", "____找到203房间的钥匙, can you find the key of room 203?", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("i_scene10_7_reception", "", "found it！你们的房间就是203号。钥匙拿好哦。", "", "", new String[]{"2", "", "Yolanda", ""}),
                new JadeVoiceInfo("i_scene10_8_yangyang", "", "嗯！", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("i_scene10_8a_reception", "", "另外，这是我们的/iii/inn，小旅馆，的能量卡片，送给你们！", "", "", new String[]{"2", "", "Yolanda", ""}),
                new JadeVoiceInfo("i_scene10_8b_z", "", "wow，Thank you！inn，小旅馆", "", "", new String[]{"2", "", "joy", ""}),

                new JadeVoiceInfo("i_scene10_10_robot", "", "我是您的机器人管家，请跟我来。Please follow me!", "", "", new String[]{"2", "", "dora", ""}),

                new JadeVoiceInfo("i_scene10_game1_wrong1_yangyang", "", "这把钥匙不对，要找到2楼第3间房间的钥匙，try again", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("i_scene10_game1_wrong2_yangyang", "", "no no，这不是2楼第3间房间的钥匙，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("i_scene10_game1_wrong3_yangyang", "", "nope，要找的钥匙是2楼第3间房间的，再试试吧", "", "responses", new String[]{"", "", "adam", ""})
        };
    }
}
