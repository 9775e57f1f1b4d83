/*
 * Defines the island's voice lines by filling the inherited data array with JadeVoiceInfo entries.
 * Each entry pairs the key that LIslandWorld passes to playTalkAudio with a name pattern, the
 * spoken text, an empty field, a category and a four-string metadata array. Entries form three
 * groups: scripted dialogue numbered 1 to 13, free-play word responses, and two failure responses
 * for the lake step. Keys ending _yangyang are played on yangYangEntity and _fairybigl on
 * islandFairyEntity.
 */
package com.obmebex.ai.obteno.game.l.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Categories are game for task intros, hint for hint lines, responses for free-play and
     * failure lines, and empty for the rest of the dialogue. The first metadata value is filled
     * only on that uncategorized dialogue, as 1, 2 or 3, rising through the script.
     */
    public VoiceInfo() {
        // The second argument is set only on keys 7, 8 and 11, whose text holds a ____ blank;
        // [name] sits in the pattern where the blank sits in the text, leading in [name]p1 and
        // after the opening word in p1[name]p2. Free-play responses each give one L word as /ll/
        // followed by the word and its Chinese gloss.
        data = new JadeVoiceInfo[] {
        //正常引导
        //我们回到小岛了。We are back！
        new JadeVoiceInfo("l_island_1_z", "", "我们回到小岛了。We are back！", "", "", new String[] {"1","","mia","12/30/1899 12:00:00AM",}),
        //啊！岛上的，lake，怎么变得这么奇怪？
        new JadeVoiceInfo("l_island_2_fairybigl", "", "啊！岛上的，lake，怎么变得这么奇怪？", "", "", new String[] {"1","","ruth","12/30/1899 12:00:00AM",}),
        //这都是大魔王的军队干的坏事。
        new JadeVoiceInfo("l_island_3_yangyang", "", "这都是大魔王的军队干的坏事。", "", "", new String[] {"1","","ben","12/30/1899 12:00:00AM",}),
        //大L精灵，我们想请你，用字母L的力量，把，lake，恢复过来。
        new JadeVoiceInfo("l_island_4_z", "", "大L精灵，我们想请你，用字母L的力量，把，lake，恢复过来。", "", "", new String[] {"1","","mia","12/30/1899 12:00:00AM",}),
        //我来试试，你们有字母L的能量卡片吗？
        new JadeVoiceInfo("l_island_5_fairybigl", "", "我来试试，你们有字母L的能量卡片吗？", "", "", new String[] {"1","","ruth","12/30/1899 12:00:00AM",}),
        //嗯，我有。
        new JadeVoiceInfo("l_island_5a_z", "", "嗯，我有。", "", "", new String[] {"1","","mia","12/30/1899 12:00:00AM",}),
        //好，你们来帮我点一点，亮起来的卡片。让我吸收字母L的卡片的能量。
        new JadeVoiceInfo("l_island_6_fairybigl", "", "好，你们来帮我点一点，亮起来的卡片。让我吸收字母L的卡片的能量。", "", "game", new String[] {"","","ruth","12/30/1899 12:00:00AM",}),
        //好，____来按照卡片亮起来的顺序点一点，帮大L精灵吸收能量。let's tap the energy cards in the order they light up.
        new JadeVoiceInfo("l_island_7_yangyang", "p1[name]p2", "好，____来按照卡片亮起来的顺序点一点，帮大L精灵吸收能量。let's tap the energy cards in the order they light up.", "", "game", new String[] {"","","ben","12/30/1899 12:00:00AM",}),
        //_____来点一点这张亮起来的能量卡片，tap the energy card.
        new JadeVoiceInfo("l_island_8_yangyang", "[name]p1", "_____来点一点这张亮起来的能量卡片，tap the energy card.", "", "hint", new String[] {"","","ben","12/30/1899 12:00:00AM",}),
        //我现在已经充满了字母L的能量，我们一起来启动修复魔法，把，lake，复原吧。
        new JadeVoiceInfo("l_island_9_fairybigl", "", "我现在已经充满了字母L的能量，我们一起来启动修复魔法，把，lake，复原吧。", "", "", new String[] {"2","","ruth","12/30/1899 12:00:00AM",}),
        //来跟我一起按住，/lll/lake，别松开哦。
        new JadeVoiceInfo("l_island_10_fairybigl", "", "来跟我一起按住，/lll/lake，别松开哦。", "", "game", new String[] {"","","ruth","12/30/1899 12:00:00AM",}),
        //____按住，/lll/lake，不要松手，帮大L精灵一起修复它。Let's restore the lake.
        new JadeVoiceInfo("l_island_11_yangyang", "[name]p1", "____按住，/lll/lake，不要松手，帮大L精灵一起修复它。Let's restore the lake.", "", "hint", new String[] {"","","ben","12/30/1899 12:00:00AM",}),
        //super！Lake ，恢复了，变得好漂亮！
        new JadeVoiceInfo("l_island_12_z", "", "super！Lake ，恢复了，变得好漂亮！", "", "", new String[] {"3","","mia","12/30/1899 12:00:00AM",}),
        //great！
        new JadeVoiceInfo("l_island_13_all", "", "great！", "", "", new String[] {"3","","ben&mia","12/30/1899 12:00:00AM",}),

        //自由游戏
        new JadeVoiceInfo("l_island_game1_luxembourg_all", "", "/ll/Luxembourg卢森堡", "", "responses", new String[] {"","","合音","12/30/1899 12:00:00AM",}),
        new JadeVoiceInfo("l_island_game1_lollipop_all", "", "/ll/lollipop棒棒糖", "", "responses", new String[] {"","","合音","12/30/1899 12:00:00AM",}),
        new JadeVoiceInfo("l_island_game1_lake_all", "", "/ll/lake湖", "", "responses", new String[] {"","","合音","12/30/1899 12:00:00AM",}),
        new JadeVoiceInfo("l_island_game1_library_all", "", "/ll/library图书馆", "", "responses", new String[] {"","","合音","12/30/1899 12:00:00AM",}),
        new JadeVoiceInfo("l_island_game1_left_all", "", "/ll/left左边", "", "responses", new String[] {"","","合音","12/30/1899 12:00:00AM",}),
        new JadeVoiceInfo("l_island_game1_lion_all", "", "/ll/lion狮子", "", "responses", new String[] {"","","合音","12/30/1899 12:00:00AM",}),
        new JadeVoiceInfo("l_island_game1_lazy_all", "", "/ll/lazy懒惰的", "", "responses", new String[] {"","","合音","12/30/1899 12:00:00AM",}),
        new JadeVoiceInfo("l_island_game1_lobster_all", "", "/ll/lobster龙虾", "", "responses", new String[] {"","","合音","12/30/1899 12:00:00AM",}),
        
        //失败引导响应
        //要按住坏掉的，lake，不能松手哦，try again
        new JadeVoiceInfo("l_island_game2_wrong1_yangyang", "", "要按住坏掉的，lake，不能松手哦，try again", "", "responses", new String[] {"","","ben","12/30/1899 12:00:00AM",}),
        //按住湖，lake，别松手，来把它复原吧。Try harder
        new JadeVoiceInfo("l_island_game2_wrong2_yangyang", "", "按住湖，lake，别松手，来把它复原吧。Try harder", "", "responses", new String[] {"","","ben","12/30/1899 12:00:00AM",}),

        };
    }
}
