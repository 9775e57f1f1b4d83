/*
 * Holds this scene's voice lines as a table of JadeVoiceInfo entries, which the constructor stores
 * in the inherited data array. Each entry pairs an id with its spoken text, a category and a
 * four-item string array. The ids follow the names the scene world plays, including the three
 * wrong-answer lines in its shuffle bag.
 */
package com.obmebex.ai.obteno.game.i.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries with an empty category carry "2" as the first item of their string array. Only
        // the hint entry fills the second field, with a [name] marker, and its text opens with a
        // blank.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("i_scene7_0_z", "", "大小i精灵，我们要住的 inn 在哪里呀？", "", "story", new String[] {"", "", "mia", ""}),
            new JadeVoiceInfo("i_scene7_1_smalli", "", "你们看到inn的牌子了吗？来帮忙把它找出来吧？Can you find the inn on the map?", "", "game", new String[] {"", "", "王小明", ""}),
            new JadeVoiceInfo("i_scene7_2_bigi", "", "记住哦，inn是小旅馆，和酒店，hotel，不一样，它一般是小小的也更有特色。", "", "game", new String[] {"", "", "oscar", ""}),
            new JadeVoiceInfo("i_scene7_3_yangyang", "[name]p1", "_____来找到我们要住的 inn. let's find the inn!", "", "hint", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("i_scene7_4_bigi", "", "找到了，出租车马上就来！A taxi is coming", "", "", new String[] {"2", "", "oscar", ""}),
            new JadeVoiceInfo("i_scene7_5_all", "", "yay，let's go！", "", "", new String[] {"2", "", "leo&mia", ""}),
            new JadeVoiceInfo("i_scene7_6_z", "", "哎呀，车子怎么不走了。Why did it stop?", "", "", new String[] {"2", "", "mia", ""}),
            new JadeVoiceInfo("i_scene7_game1_wrong1_yangyang", "", "不对哦，这是酒店 hotel，look again", "", "responses", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("i_scene7_game1_wrong2_yangyang", "", "no no，这不是我们要找的inn", "", "responses", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("i_scene7_game1_wrong3_yangyang", "", "nope，这里不是inn，try another one", "", "responses", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("i_scene7_game1_inn_all", "", "inn 小旅馆", "", "responses", new String[] {"", "", "others", ""}),
        };
    }
}
