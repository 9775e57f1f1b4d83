/*
 * Holds the scene's voice lines as a table of JadeVoiceInfo entries, filled by the constructor.
 * Each entry has an audio id, an optional template such as "[name]p1", the spoken text, a category
 * ("game", "hint" or "responses", or empty), and a four-string array. PScene2World refers to these
 * ids, for example when it plays p_scene2_4_yangyang as the pole prompt and uses
 * p_scene2_5_yangyang as its hint.
 */
package com.obmebex.ai.obteno.game.p.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Narrated lines put a digit from 1 to 4 first in the last array. Game, hint and response
        // lines leave it empty. The "_____" in the game and hint texts matches their "[name]"
        // template. The two response entries use angle-bracket ids instead of scene ids.
        data = new JadeVoiceInfo[]{
        /* 1 */    new JadeVoiceInfo("p_scene2_1a_z", "", "大小P精灵！", "", "", new String[]{"1", "", "nora", ""}),
        /* 2 */    new JadeVoiceInfo("p_scene2_1b_bigp", "", "小z！", "", "", new String[]{"1", "", "felix", ""}),
        /* 3 */    new JadeVoiceInfo("p_scene2_1c_z", "", "我们来找你们回去修复小岛的。这里怎么了？What's going on?", "", "", new String[]{"1", "", "nora", ""}),
        /* 4 */    new JadeVoiceInfo("p_scene2_1d_bigp", "", "这里突然发了洪水，我们现在正在想办法，把被困住的居民救出来。", "", "", new String[]{"1", "", "felix", ""}),
        /* 5 */    new JadeVoiceInfo("p_scene2_2_bigp", "", "你们也一起来帮忙吧。", "", "", new String[]{"1", "", "felix", ""}),
        /* 6 */    new JadeVoiceInfo("p_scene2_3_all", "", "okay！", "", "", new String[]{"1", "", "otto&nora", ""}),
        /* 7 */    new JadeVoiceInfo("p_scene2_3a_bigp", "", "我们想把这些柱子排成楼梯的样子，把楼上的居民接到船上。We need to set up these poles like stairs.", "", "", new String[]{"1", "", "felix", ""}),
        /* 8 */    new JadeVoiceInfo("p_scene2_4_yangyang", "p1[name]p2", "好的，_____试一试移动柱子，把它们排成楼梯的样子 let’s build stairs with these poles.", "", "game", new String[]{"", "", "otto", ""}),
        /* 9 */    new JadeVoiceInfo("p_scene2_5_yangyang", "[name]p1", "_____移动柱子，把它们排成楼梯的样子。Build stairs with these poles.", "", "hint", new String[]{"", "", "otto", ""}),
        /* 10 */   new JadeVoiceInfo("p_scene2_7_z", "", "排好了！", "", "", new String[]{"2", "", "nora", ""}),
        /* 11 */   new JadeVoiceInfo("p_scene2_8_bigp", "", "嘿！", "", "", new String[]{"2", "", "felix", ""}),
        /* 12 */   new JadeVoiceInfo("p_scene2_9_bigp", "", "再来描出字母P，用我字母P的魔法，把破洞补好吧。Let's fix these holes!", "", "", new String[]{"2", "", "felix", ""}),
        /* 13 */   new JadeVoiceInfo("p_scene2_10_yangyang", "", "好！", "", "", new String[]{"2", "", "otto", ""}),
        /* 14 */   new JadeVoiceInfo("p_scene2_11_yangyang", "[name]p1", "_____试一试用魔法棒描出字母大P，跟大P精灵一起把破洞补好, let’s trace the big P.", "", "game", new String[]{"", "", "otto", ""}),
        /* 15 */   new JadeVoiceInfo("p_scene2_12_yangyang", "[name]p1", "_____用魔法棒描出字母大P。trace the big P using the wand.", "", "hint", new String[]{"", "", "otto", ""}),
        /* 16 */   new JadeVoiceInfo("p_scene2_13_z", "", "great！补好了一个洞！", "", "", new String[]{"3", "", "nora", ""}),
        /* 17 */   new JadeVoiceInfo("p_scene2_15_yangyang", "[name]p1", "_____再来描出字母小p，把这个洞也补好。can you trace the small p?", "", "game", new String[]{"", "", "otto", ""}),
        /* 18 */   new JadeVoiceInfo("p_scene2_16_yangyang", "[name]p1", "_____描出字母小p，补好破洞。Trace the small p!", "", "hint", new String[]{"", "", "otto", ""}),
        /* 19 */   new JadeVoiceInfo("p_scene2_17_bigp", "", "wonderful!", "", "", new String[]{"4", "", "felix", ""}),
        /* 20 */   new JadeVoiceInfo("p_scene2_18_bigp", "", "大家快抓紧上船吧。Hurry up!", "", "", new String[]{"4", "", "felix", ""}),
        /* 21 */   new JadeVoiceInfo("<funny_ppp>", "", "/ppp/", "", "responses", new String[]{"", "写字的过程放", "合音", ""}),
        /* 22 */   new JadeVoiceInfo("<p>", "", "p", "", "responses", new String[]{"", "写好以后报", "合音", ""})
        };
    }

}
