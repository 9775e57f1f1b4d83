/*
 * Builds the scene 13 voice table, filling the inherited data array with JadeVoiceInfo rows of id,
 * name-slot pattern, subtitle text, category and a four-string array. Rows follow the story in id
 * order: the map search, then the letter-ordering arch, then the farewell. The array's first slot
 * holds "1" before the map search, "2" between the two puzzles and "3" after the arch puzzle, and
 * it is empty on game, hint and responses rows. The third slot names the speaker, with "adam&joy"
 * used for the shared line.
 */
package com.obmebex.ai.obteno.game.g.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("g_scene13_0a_z", "", "哎呀，怎么有一堵墙！", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("g_scene13_0b_yangyang", "", "墙上的好像是一幅地图, this looks like a map.", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("g_scene13_0c_pepper", "", "嘿！", "", "", new String[]{"1", "", "dora", ""}),
            new JadeVoiceInfo("g_scene13_0d_pepper", "", "你们好，I am the /ggg/green pepper genie，青椒小精灵。这幅是丰收女神的魔法地图，平时都由我来掌管。你们只要在地图上找到想去的地方，它就可以把你们送去！", "", "", new String[]{"1", "", "dora", ""}),
            new JadeVoiceInfo("g_scene13_1a_yangyang", "", "好，我们来找找吧。", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("g_scene13_2_yangyang", "[name]p1", "______一起来找找地图上有没有我们要去的，garden。let's try finding the garden on the map.", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("g_scene13_3_yangyang", "[name]p1", "______在地图上找到我们要去的，garden，find the garden on the map.", "", "hint", new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("g_scene13_4_z", "", "found it！garden 花园", "", "", new String[]{"2", "", "joy", ""}),
            new JadeVoiceInfo("g_scene13_4a_all", "", "wow~~", "", "", new String[]{"2", "", "adam&joy", ""}),
            new JadeVoiceInfo("g_scene13_5_yangyang", "", "look，出来了一扇写着，garden，的拱门。", "", "", new String[]{"2", "", "adam", ""}),
            new JadeVoiceInfo("g_scene13_5a_pepper", "", "拱门上的字母可以挪到空着的地方，你们要把字母按照a,b,c,d,e,f,g的顺序排好，就可以进去了。", "", "", new String[]{"2", "动画演示一下", "dora", ""}),
            new JadeVoiceInfo("g_scene13_7_yangyang", "p1[name]p2", "好的!______来挪动字母，把他们按顺序排好吧 let's try moving the alphabets around to line them up in order.", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("g_scene13_8_yangyang", "[name]p1", "______来挪动字母，把他们按顺序排好，字母只能挪到空的地方 move and line the alphabets up in order.", "", "hint", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("g_scene13_9_pepper", "", "你们可以按一按这个按钮，就能把的字母恢复到原来的样子啦。", "", "hint", new String[]{"", "在用户拖了10步以后还没弄对，说这个hint，给个手的提示", "dora", ""}),
            new JadeVoiceInfo("g_scene13_9a_pepper", "", "well done！你们快进去吧。", "", "", new String[]{"3", "", "dora", ""}),
            new JadeVoiceInfo("g_scene13_10_yangyang", "", "太好了！Bye bye green pepper genie", "", "", new String[]{"3", "", "adam", ""}),
            new JadeVoiceInfo("g_scene13_11_pepper", "", "bye bye！", "", "", new String[]{"3", "", "dora", ""}),


            new JadeVoiceInfo("g_scene13_game1_wrong1_yangyang", "", "不对哦，再找一找！", "", "responses", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("g_scene13_game1_wrong2_yangyang", "", "这不是花园， 花园里会有很多花哦，try again", "", "responses", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("g_scene13_game1_wrong3_yangyang", "", "no no 要找到花园，look carefully", "", "responses", new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("g_scene13_game2_complete_z", "", "a,b,c,d,e,f,g", "", "responses", new String[]{"", "", "joy", ""}),
        };
    }
}
