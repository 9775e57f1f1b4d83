/*
 * Builds the voice table for the M island scene: fourteen story clips numbered 0 to 13, nine game1
 * word responses and two game2 retry prompts. Each entry gives a clip key, a second string that is
 * empty except on three clips, the spoken text, an empty slot, and a category (empty, game, hint
 * or responses). It ends with a four-slot array whose first slot is 1, 2, 3 or blank and whose
 * third slot names the voice. MIslandWorld plays clips 6, 7 and 10 (tagged game) and clips 8 and
 * 11 (tagged hint) by key.
 */
package com.obmebex.ai.obteno.game.m.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Fills the data array inherited from JadeVoiceInfo, so one instance stands for the whole clip
 * list.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only m_island_7, m_island_8 and m_island_11 carry [name] with p1 or p2 in the second
        // field, and only their texts include a run of underscores. The first array slot is 1 for
        // clips 0 to 5, 2 for clip 9, 3 for clips 12 and 13, and blank elsewhere. Each game1 text
        // starts with /mm/ followed by the English word and its Chinese gloss, all in the chorus
        // voice.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("m_island_0_z", "", "这里就是小岛上的大山，mountain。", "", "", new String[]{"1", "", "joy", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_1_fairybigm", "", "这里好像跟我印象中不太一样了。", "", "", new String[]{"1", "", "Charlie", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_2_yangyang", "", "嗯，是因为与大魔王的那场大战，这里都被破坏了。", "", "", new String[]{"1", "", "adam", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_3_z", "", "大M精灵，我们想请你用字母M，的力量，把，mountain，恢复成以前的样子。", "", "", new String[]{"1", "", "joy", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_4_fairybigm", "", "no problem，我很愿意帮忙。只要我再补充一些字母M的能量。", "", "", new String[]{"1", "", "Charlie", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_5_z", "", "我有字母M的能量卡片，可以给你用！", "", "", new String[]{"1", "", "joy", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_6_fairybigm", "", "太好了，你们来帮我，点一点亮起来的能量卡片，让我来吸收里面蕴藏的字母M的能量吧。", "", "game", new String[]{"", "", "Charlie", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_7_yangyang", "p1[name]p2","好，____我们来按照卡片亮起来的顺序，点一点，帮大M精灵补充字母m的能量。let's tap the energy cards in the order they light up.", "", "game", new String[]{"", "", "adam", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_8_yangyang", "[name]p1", "_____来点一点这张，亮起来的能量卡片，tap the energy card.", "", "hint", new String[]{"", "", "adam", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_9_fairybigm", "", "okay，准备好了。I am ready！", "", "", new String[]{"2", "", "Charlie", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_10_fairybigm", "", "你们来帮我一起按住，/mmm/mountain，启动字母M的修复魔法吧。", "", "game", new String[]{"", "", "Charlie", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_11_yangyang", "[name]p1", "____按住，/mmm/mountain，不要松手，帮大M精灵一起把它复原。Let's help the big m fairy restore the mountain.", "", "hint", new String[]{"", "", "adam", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_12_z", "", "太好了！mountain，恢复了！", "", "", new String[]{"3", "", "joy", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_13_all", "", "hooray！", "", "", new String[]{"3", "", "adam&joy", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_game1_mexico_all", "", "/mm/Mexico墨西哥", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_game1_map_all", "", "/mm/map地图", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_game1_mirror_all", "", "/mm/mirror镜子", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_game1_mouse_all", "", "/mm/mouse老鼠", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_game1_maze_all", "", "/mm/maze迷宫", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_game1_mask_all", "", "/mm/mask面具", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_game1_mushroom_all", "", "/mm/mushroom蘑菇", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_game1_mountain_all", "", "/mm/mountain山", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_game1_monkey_all", "", "/mm/monkey猴子", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_game2_wrong1_yangyang", "", "要按住，mountain，不能松手哦，try again", "", "responses", new String[]{"", "", "adam", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("m_island_game2_wrong2_yangyang", "", "按住被破坏的山，mountain，别松手，来把它复原吧。", "", "responses", new String[]{"", "", "adam", "12/30/1899 00:00:00"}),
        };
    }
}
