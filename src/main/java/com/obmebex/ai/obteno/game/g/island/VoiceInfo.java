/*
 * Registers the spoken lines of the g.island game as JadeVoiceInfo records in the inherited data
 * array, keyed by the names GIslandWorld passes to playTalkAudio. Keys g_island_0 through
 * g_island_11, plus an extra 3a, are the story and instruction lines. The g_island_game1 keys are
 * eight word responses for the card game, and g_island_game2_wrong1 and wrong2 are the two
 * repair-game retry lines. Nothing here plays audio; the class only fills the table.
 */
package com.obmebex.ai.obteno.game.g.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The subclass's own instances hold the table, while each entry in it is a plain JadeVoiceInfo.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each construction rebuilds the whole table. Story lines come first in key order, followed by
     * the game1 group and then the game2 group.
     */
    public VoiceInfo() {
        // In each entry the third argument is the spoken text and the fifth is a category: "game"
        // on keys g_island_4, _5 and _8, "hint" on _6 and _9, "responses" on every game1 and game2
        // key, and empty elsewhere. The second argument is set only on _5, _6 and _9, each holding
        // a [name] placeholder, and their texts carry a run of underscores. The trailing array's
        // first element is "1", "2" or "3" on the plain story lines and empty on the game, hint
        // and response lines.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_island_0_yangyang", "", "这里就是小岛上的玻璃暖房，green house。", "", "", new String[] {"1", "", "milo", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_1_fairybigg", "", "我最喜欢的，green house，怎么变成了这样？", "", "", new String[] {"1", "", "林小雨", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_2_z", "", "都是可恶的大魔王和它的手下们，干的坏事。大G精灵，你能帮忙用字母G的力量，把，green house，修好吗？", "", "", new String[] {"1", "", "lena", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_3_fairybigg", "", "我可以试试看，让我先吸收一些字母G的能量，这样我就更有把握了。", "", "", new String[] {"1", "", "林小雨", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_3a_z", "", "嗯，我有能量卡片！", "", "", new String[] {"1", "", "lena", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_4_fairybigg", "", "你们来帮我，点一点亮起来的卡片，让我来吸收字母G的能量吧。", "", "game", new String[] {"", "", "林小雨", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_5_yangyang", "p1[name]p2", "好，____来按照卡片亮起来的顺序，点一点，帮大G精灵补充字母能量。let's tap the energy cards in the order they light up.", "", "game", new String[] {"", "", "milo", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_6_yangyang", "[name]p1", "_____来点一点这张，亮起来的能量卡片，tap the energy card.", "", "hint", new String[] {"", "", "milo", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_7_fairybigg", "", "嗯，我现在感觉充满了力量。", "", "", new String[] {"2", "", "林小雨", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_8_fairybigg", "", "你们来帮我按住，/ggg/green house，启动修复的魔法吧。", "", "game", new String[] {"", "", "林小雨", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_9_yangyang", "[name]p1", "____按住，/ggg/green house，不要松手，帮大G精灵一起把它修好。Let's help the big G fairy repair the green house.", "", "hint", new String[] {"", "", "milo", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_10_z", "", "太好了！Green house，修好了！Thank you!", "", "", new String[] {"3", "", "lena", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_11_fairybigg", "", "you are welcome! 现在我们又可以在，green house，里面种花了。", "", "", new String[] {"3", "感觉语气可以轻松一点", "林小雨", "12/30/1899 12:00:00AM"}),

                new JadeVoiceInfo("g_island_game1_greece_all", "", "/gg/Greece 希腊", "", "responses", new String[] {"", "", "合音", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_game1_green_all", "", "/gg/green 绿色", "", "responses", new String[] {"", "", "合音", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_game1_grapes_all", "", "/gg/grapes 葡萄", "", "responses", new String[] {"", "", "合音", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_game1_garlic_all", "", "/gg/garlic 大蒜", "", "responses", new String[] {"", "", "合音", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_game1_garden_all", "", "/gg/garden 花园", "", "responses", new String[] {"", "", "合音", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_game1_goat_all", "", "/gg/goat 山羊", "", "responses", new String[] {"", "", "合音", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_game1_grass_all", "", "/gg/grass 草", "", "responses", new String[] {"", "", "合音", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_game1_golden_all", "", "/gg/golden 金色的", "", "responses", new String[] {"", "", "合音", "12/30/1899 12:00:00AM"}),

                new JadeVoiceInfo("g_island_game2_wrong1_yangyang", "", "要按住，Green house，不能松手哦，try again", "", "responses", new String[] {"", "", "milo", "12/30/1899 12:00:00AM"}),
                new JadeVoiceInfo("g_island_game2_wrong2_yangyang", "", "按住玻璃暖房，Green house，别松手，来把它修好吧。", "", "responses", new String[] {"", "", "milo", "12/30/1899 12:00:00AM"}),

        };
    }

}
