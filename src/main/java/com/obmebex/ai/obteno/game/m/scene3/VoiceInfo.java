/*
 * Builds the voice table for level 3 of m, where each JadeVoiceInfo pairs a clip key with its line
 * text, a category and a four-string array whose first element is a group label and third is the
 * speaker. Story lines carry a group label from "1" to "5", with "4a" coming between 4 and 5.
 * Entries tagged "game", "hint" or "responses" leave that label empty. Prompts aimed at the player
 * are marked "[name]p1", and their text opens with a run of underscores. The responses block at
 * the end holds counting words, letter sounds and feedback lines for the coin and pyramid tasks.
 */
package com.obmebex.ai.obteno.game.m.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * m | 关卡 3 数据文件
 */
public class VoiceInfo extends JadeVoiceInfo{
    /**
     * Nothing is returned; the constructor fills the inherited data field, so each new VoiceInfo
     * builds a fresh array. Entries follow the order of the dialogue, and keys need not be
     * consecutive: the entry after m_scene3_5a is m_scene3_9.
     */
    public VoiceInfo() {
        // Player prompts come in pairs with the same speaker, a "game" line followed by a shorter
        // "hint" line that restates it, for example m_scene3_3 and m_scene3_4 for counting coins,
        // or m_scene3_17 and m_scene3_18 for tracing the uppercase M. The entries m_scene3_12a and
        // m_scene3_16a are also tagged "game", but they have no "[name]p1" marker and no
        // underscores. The five counting entries use keys <1_en> through <5_en2> and spell one to
        // five, which matches the five coins the prompt asks for. <funny_mmm> is the only entry
        // whose second array element is filled in.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_scene3_0a_z", "", "看，这里有一个报亭。", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("m_scene3_1_yangyang", "", "阿姨，请问这里有没有地图， /mmm/map ？", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_2_seller", "", "有呀，5个金币一份。That will be five coins.", "", "", new String[]{"1", "", "Rita", ""}),
                new JadeVoiceInfo("m_scene3_2a_yangyang", "", "好的。", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_3_yangyang", "[name]p1", "______你能在我的钱包里数出5个金币，放在台子上吗？Can you take out five coins from my wallet and put them on the counter?", "",
                        "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_4_yangyang", "[name]p1", "______数出5个金币，放在台子上。Put five coins onto the counter.", "", "hint", new String[]{"", "", "leo", ""}),

                new JadeVoiceInfo("m_scene3_5_seller", "", "这份 map 你们拿好, here you go! 哦对了，今天购买， map ，还有一份赠品，就是这张配套的卡片！", "", "", new String[]{"2", "", "Rita", ""}),
                new JadeVoiceInfo("m_scene3_5a_yangyang", "", "wow，是一张 ，/mmm/map，地图，的能量卡片。", "", "", new String[]{"2", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_9_z", "", "map，地图！Thank you!", "", "", new String[]{"2", "", "mia", ""}),
                new JadeVoiceInfo("m_scene3_10_seller", "", "No worries！", "", "", new String[]{"2", "", "Rita", ""}),
                new JadeVoiceInfo("m_scene3_11_z", "", "地图拿到了，要开启传送魔法，先要在地图上找到M精灵所在的地方，月亮金字塔，Pyramid of the moon，然后通过他们的字母能量，把我们传送过去。We need to find the Pyramid of the moon on the map to teleport.", "", "", new String[]{"3", "", "mia", ""}),
                new JadeVoiceInfo("m_scene3_12a_yangyang", "", "嗯，我好像看到了，金字塔看上去有点像是三角形。", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_13_yangyang", "[name]p1", "_____在地图上找一找，三角形的金字塔在哪里吧。Can you spot the Pyramids?", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_14_yangyang", "[name]p1", "_____在地图上找到三角形的金字塔。Find the Pyramids on the map.", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_15_z", "", "找到了，You found it!", "", "", new String[]{"4", "", "mia", ""}),
                new JadeVoiceInfo("m_scene3_15a_yangyang", "", "看！地图上出来了一扇传送门！", "", "", new String[]{"4", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_16_z", "", "嗯，接下来在传送门上输入大小M精灵的字母能量。All we need to do now is fill the portal with M energy!", "", "", new String[]{"4", "", "mia", ""}),
                new JadeVoiceInfo("m_scene3_16a_yangyang", "", "好。", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_17_yangyang", "[name]p1", "______来跟着箭头描出字母，大 M。Can you follow the arrow and trace the uppercase M", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_18_yangyang", "[name]p1", "______跟着箭头描出字母，大 M, trace the uppercase M following the arrow.", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_19_z", "", "做对了 ！Good job!", "", "", new String[]{"4a", "", "mia", ""}),


                new JadeVoiceInfo("m_scene3_19a_yangyang", "", "我们还需要输入另一个字母能量。One more time!", "", "", new String[]{"4a", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_20_yangyang", "[name]p1", "______接下来跟着箭头描出字母，小m, can you do the same for the lowercase m as well?", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_21_yangyang", "[name]p1", "______跟着箭头描出字母，小m, follow the arrow and trace the lowercase m.", "", "hint", new String[]{"", "", "leo", ""}),

                new JadeVoiceInfo("m_scene3_22_z", "", "yay，传送魔法开始啦！", "", "", new String[]{"5", "", "mia", ""}),
                new JadeVoiceInfo("m_scene3_23_all", "", "Let's go!", "", "", new String[]{"5", "", "leo&mia", ""}),

                //-----------------responses----------
                //数字录音
                new JadeVoiceInfo("<1_en>", "", "one", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<2_en>", "", "two", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<3_en>", "", "three", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<4_en>", "", "four", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<5_en2>", "", "five", "", "responses", new String[]{"", "", "合音", ""}),
                //Response
                new JadeVoiceInfo("m_scene3_game1_wrong1_yangyang", "", "no no 要把金币放在阿姨的台子上，try again", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_game1_wrong2_yangyang", "", "不对哦，金币要放在报亭的台子上", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_game1_right1_z", "", "数对了！", "", "responses", new String[]{"", "", "mia", ""}),

                new JadeVoiceInfo("m_scene3_game3_wrong1_yangyang", "", "不对哦，再看看", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_game3_wrong2_yangyang", "", "这不是金字塔，look closer", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("m_scene3_game3_wrong3_yangyang", "", "no no 要找的是金字塔，是个三角形的建筑", "", "responses", new String[]{"", "", "leo", ""}),


                //字母录音
                new JadeVoiceInfo("<m>", "", "m", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<funny_mmm>", "", "/mmm/", "", "responses", new String[]{"", "写字的过程放", "合音", ""}),
        };
    }
}
