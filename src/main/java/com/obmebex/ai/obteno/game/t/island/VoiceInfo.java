/*
 * Holds the voice lines for the island scene. An instance initializer sets the inherited data
 * array to twenty-three JadeVoiceInfo entries. Each entry gives an id, a second string, the spoken
 * text, an empty fourth string, a category and a four-slot array in which only the third slot is
 * filled. TIslandWorld passes several of these ids to playTalkAudio as literal strings.
 */
package com.obmebex.ai.obteno.game.t.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Every construction reruns the initializer after the JadeVoiceInfo constructor; the entries are
 * plain JadeVoiceInfo, so building them does not recurse into it.
 */
public class VoiceInfo extends JadeVoiceInfo {

    {
            // The categories split as nine empty, two "game" (ids 6 and 9), two "hint" (7 and 10)
            // and ten "response" (the eight game1 words plus wrong1 and wrong2). Only the two hint
            // entries set the second string, to "[name]p1", and only their texts open with a run
            // of underscores. The comma after the last entry is legal in a Java array initializer
            // and adds no element.
            data = new JadeVoiceInfo[] { 
                new JadeVoiceInfo("t_island_1_bigt", "", "这是哪里？Where are we？我怎么都不认识了！", "", "", new String[]{"", "", "rowan", ""}), 
                new JadeVoiceInfo("t_island_2_z", "", "这里原来是小岛上的一座塔，/ttt/tower。", "", "", new String[]{"", "", "mira", ""}),
                new JadeVoiceInfo("t_island_3_yangyang", "", "大T精灵，你能用字母T，的力量，把，tower，修好吗？", "", "", new String[]{"", "", "tobin", ""}), 
                new JadeVoiceInfo("t_island_4_bigt", "", "我可以试试！Let me have a try！", "", "", new String[]{"", "", "rowan", ""}), 
                new JadeVoiceInfo("t_island_5_z", "", "Here are some T energy cards！", "", "", new String[]{"", "", "mira", ""}),
                new JadeVoiceInfo("t_island_6_bigt", "", "excellent！来点一点亮起来的能量卡片，帮我吸收里面蕴藏的字母能量吧。Tap the energy cards for me.", "", "game", new String[]{"", "", "rowan", ""}),
                new JadeVoiceInfo("t_island_7_yangyang", "[name]p1", "_____ 来帮大T精灵点一点亮起来的能量卡片。let's tap the energy cards.", "", "hint", new String[]{"", "", "tobin", ""}), 
                new JadeVoiceInfo("t_island_8_bigt", "", "great job！我现在充满了能量，I’m ready！现在就开始修复，/ttt/tower。", "", "", new String[]{"", "", "rowan", ""}),
                new JadeVoiceInfo("t_island_9_bigt", "", "来按住，/ttt/tower，不要松手，一起把它修好吧。Let's repair the tower.", "", "game", new String[]{"", "", "rowan", ""}),
                new JadeVoiceInfo("t_island_10_yangyang", "[name]p1", "____ 按住 /ttt/tower不要松手，帮大T精灵一起把它修好。Help the big T fairy repair the tower.", "", "hint", new String[]{"", "", "tobin", ""}),
                new JadeVoiceInfo("t_island_11_z", "", "yippee！tower，修好了，如果再有敌人来，我们也能很快发现他们！", "", "", new String[]{"", "", "mira", ""}),
                new JadeVoiceInfo("t_island_12_yangyang", "", "大T精灵，thank you！", "", "", new String[]{"", "", "tobin", ""}), 
                new JadeVoiceInfo("t_island_13_bigt", "", "no worries, I'm glad I can help!", "", "", new String[]{"", "", "rowan", ""}), 
                new JadeVoiceInfo("t_island_game1_turkey_all", "", "/tt/Turkey 土耳其", "", "response", new String[]{"", "", "合音", ""}), 
                new JadeVoiceInfo("t_island_game1_teacher_all", "", "/tt/teacher 老师", "", "response", new String[]{"", "", "合音", ""}), 
                new JadeVoiceInfo("t_island_game1_tea_all", "", "/tt/tea 茶", "", "response", new String[]{"", "", "合音", ""}), 
                new JadeVoiceInfo("t_island_game1_temple_all", "", "/tt/temple 庙", "", "response", new String[]{"", "", "合音", ""}), 
                new JadeVoiceInfo("t_island_game1_tent_all", "", "/tt/tent 帐篷", "", "response", new String[]{"", "", "合音", ""}), 
                new JadeVoiceInfo("t_island_game1_turtle_all", "", "/tt/turtle 乌龟", "", "response", new String[]{"", "", "合音", ""}), 
                new JadeVoiceInfo("t_island_game1_tiger_all", "", "/tt/tiger 老虎", "", "response", new String[]{"", "", "合音", ""}), 
                new JadeVoiceInfo("t_island_game1_time_all", "", "/tt/time 时间", "", "response", new String[]{"", "", "合音", ""}), 
                new JadeVoiceInfo("t_island_game2_wrong1_yangyang", "", "要按住，tower，不能松手哦，try your best.", "", "response", new String[]{"", "", "tobin", ""}), 
                new JadeVoiceInfo("t_island_game2_wrong2_yangyang", "", "按住，tower，别松手哦，快来把它修好吧！", "", "response", new String[]{"", "", "tobin", ""}), 
            };
    }

}
