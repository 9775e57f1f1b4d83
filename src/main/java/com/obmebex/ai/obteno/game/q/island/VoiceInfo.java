/*
 * Registers q.island voice lines by filling the inherited data array with twelve numbered story
 * lines, seven game1 word calls and two game2 wrong-answer lines. QIslandWorld plays keys 5, 6, 8
 * and 9 from its two game stages. Keys 5 and 8 carry the tag "game". Keys 6 and 9 carry "hint",
 * put "[name]p1" in the second field, and open their text with a blank.
 */
package com.obmebex.ai.obteno.game.q.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 可在此类中手动添加语音信息 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each story line names a voice in the third slot that follows its key suffix: bigq, z and
        // yangyang each map to one label, and the other slots stay empty. The game1 entries are
        // tagged "response" with the "合音" label; each text is a "/qq/" marked word followed by
        // Chinese text, for quebec, quail, quiet, quiver, question, queen and quarter. The two
        // wrong-answer lines are tagged "response" with the yangyang voice, and their keys end in
        // wrong1 and wrong2.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_island_1_bigq", "", "这里发生了什么？这座采石厂，quarry，怎么会变成这样？", "", "", new String[]{"", "", "charlie", ""}),
                new JadeVoiceInfo("q_island_2_z", "", "是大魔王带领手下们，把这里破坏了。村民们没有了这里开采出来的石头建房子，也没有办法重建家园。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("q_island_3_bigq", "", "原来是这样，我可以借助字母Q的力量，用修复的魔法，把，quarry，修好。", "", "", new String[]{"", "", "charlie", ""}),
                new JadeVoiceInfo("q_island_4_z", "", "嗯，我这里有在 Quebec 收集到的能量卡片。Here are the Q energy cards！", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("q_island_5_bigq", "", "fantastic！你们来帮我按一按亮起来的能量卡片。Tap the energy cards for me.", "", "game", new String[]{"", "", "charlie", ""}),
                new JadeVoiceInfo("q_island_6_yangyang", "[name]p1", "_____ 来帮大Q精灵点一点亮起来的能量卡片。let's tap the energy cards.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_island_7_bigq", "", "good job！Let’s do it！现在就开始修复采石场，/qqq/quarry.", "", "", new String[]{"", "", "charlie", ""}),
                new JadeVoiceInfo("q_island_8_bigq", "", "来按住，quarry，不要松手，一起把它修好吧。Let's fix the quarry together.", "", "game", new String[]{"", "", "charlie", ""}),
                new JadeVoiceInfo("q_island_9_yangyang", "[name]p1", "____ 按住 /qqq/quarry 不要松手，跟大Q精灵一起把它修好。Help the big Q fairy fix the quarry.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_island_10_z", "", "yay！quarry，修好了，现在大家有新的材料来建房子了！", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("q_island_11_yangyang", "", "谢谢你，大Q精灵，thank you！", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_island_12_bigq", "", "my pleasure！", "", "", new String[]{"", "", "charlie", ""}),

                new JadeVoiceInfo("q_island_game1_quebec_all", "", "/qq/Quebec 魁北克", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("q_island_game1_quail_all", "", "/qq/quail 鹌鹑", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("q_island_game1_quiet_all", "", "/qq/quiet 安静", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("q_island_game1_quiver_all", "", "/qq/quiver 箭筒", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("q_island_game1_question_all", "", "/qq/question 问题", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("q_island_game1_queen_all", "", "/qq/queen 皇后", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("q_island_game1_quarter_all", "", "/qq/quarter 2毛5硬币", "", "response", new String[]{"", "", "合音", ""}),

                // wrong sentences
                new JadeVoiceInfo("q_island_game2_wrong1_yangyang", "", "要按住，quarry，不能松手哦，try again.", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_island_game2_wrong2_yangyang", "", "按住，quarry，别松手，才能把它修好，加油！", "", "response", new String[]{"", "", "adam", ""}),
        };
    }
}
