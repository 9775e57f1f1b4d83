/*
 * Holds the scene's scripted voice lines as JadeVoiceInfo rows keyed by name, each with mixed
 * Chinese and English text and a five-element string array. The keys follow the world's flow:
 * narrative lines between rounds, then for each of the four find rounds a game prompt and an idle
 * hint, and finally a right and a wrong response per round.
 */
package com.obmebex.ai.obteno.game.z.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The fifth argument tags a row game, hint or response and is empty on narrative rows;
        // only the untagged rows fill the first array element, with values 1 to 5, and the third
        // element names the speaker. Hint rows also put [name]p1 in the second column and open
        // their text with an underscore blank. Round prompts and hints are keyed 3, 6, 9, 12 and
        // 4, 7, 10, 13, which FindStage.setupStage and the yangHintAction methods play; responses
        // are looked up as z_scene9_game plus the step plus _right or _wrong, so step 2 reads
        // z_scene9_game2_right.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene9_0a_yangyang", "", "Great！飞艇里出来了一张，/zzz/zeppelin，飞艇，的能量卡片。", "", "", new String[]{"1", "", "adam", "", ""}),
                new JadeVoiceInfo("z_scene9_0b_z", "", "Fantastic! Zeppelin 飞艇。", "", "", new String[]{"1", "", "joy", "", ""}),
                new JadeVoiceInfo("z_scene9_1_guide", "", "Hello! Welcome to the zoo! 为了让你和动物朋友们都玩得开心，我们需要遵守几个小约定哦。Let's learn some simple rules!", "", "", new String[]{"1", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_2_guide", "", "Rule number 1: 保持距离。在看小动物时，要站在栏杆后，跟它们保持距离，小手也不能伸进去。", "", "", new String[]{"1", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_3_guide", "", "来看一看，哪张图片上的行为是对的，把它找出来。Let's find the picture that shows the right thing to do.", "", "game", new String[]{"", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_4_yangyang", "[name]p1", "_____ 来把在，zoo，里面正确的行为找出来。Find the right behavior for the zoo.", "", "hint", new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("z_scene9_5_guide", "", "Rule number 2: 保持安静，不要大喊大叫吓到小动物。", "", "", new String[]{"2", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_6_guide", "", "来找到正确的图片。Find the right picture.", "", "game", new String[]{"", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_7_yangyang", "[name]p1", "_____ 来把在，zoo，里面正确的行为找出来。Find the right behavior for the zoo.", "", "hint", new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("z_scene9_8_guide", "", "Rule number 3: 不要乱喂小动物吃东西。 动物们有动物园阿姨准备的营养大餐，吃我们的零食可能会让它们肚子疼。", "", "", new String[]{"3", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_9_guide", "", "再来一次，找到正确的图片。Find the right picture.", "", "game", new String[]{"", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_10_yangyang", "[name]p1", "_____ 来把在，zoo，里面正确的行为找出来。Find the right behavior for the zoo.", "", "hint", new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("z_scene9_11_guide", "", "Rule number 4: 保持卫生。要把垃圾都扔进拉机桶里，让，zoo一直漂漂亮亮的！", "", "", new String[]{"4", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_12_guide", "", "最后一次，找到正确的图片。 One last time!", "", "game", new String[]{"", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_13_yangyang", "[name]p1", "_____ 来把在，zoo，里面正确的行为找出来。Find the right behavior for the zoo.", "", "hint", new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("z_scene9_14_guide", "", "You did it! Great job! 要记住我们的这些小约定哦！", "", "", new String[]{"5", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_15_all", "", "Okay!", "", "", new String[]{"5", "", "adam&joy", "", ""}),
                new JadeVoiceInfo("z_scene9_15a_guide", "", "我还有一张，/zzz/zoo 动物园，的能量卡片，送给你们。", "", "", new String[]{"5", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_15b_z", "", "Thank you! Zoo 动物园。", "", "", new String[]{"5", "", "joy", "", ""}),
                new JadeVoiceInfo("z_scene9_16_all", "", "Let's go!", "", "", new String[]{"5", "", "adam&joy", "", ""}),

                new JadeVoiceInfo("z_scene9_game1_right", "", "找对了，要站在栏杆外面看动物", "", "response", new String[]{"", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_game1_wrong", "", "不对哦，不可以近距离接触动物", "", "response", new String[]{"", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_game2_right", "", "没错，要安静地观察动物。", "", "response", new String[]{"", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_game2_wrong", "", "no no 不可以发出很大声音吓到动物。", "", "response", new String[]{"", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_game3_right", "", "是的，不能乱喂小动物吃东西。", "", "response", new String[]{"", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_game3_wrong", "", "不对哦，随意给小动物喂食物不可以。", "", "response", new String[]{"", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_game4_right", "", "对的，要把垃圾扔进垃圾桶里。", "", "response", new String[]{"", "", "dora", "", ""}),
                new JadeVoiceInfo("z_scene9_game4_wrong", "", "不能随意乱丢垃圾。", "", "response", new String[]{"", "", "dora", "", ""})
        };
    }

}
