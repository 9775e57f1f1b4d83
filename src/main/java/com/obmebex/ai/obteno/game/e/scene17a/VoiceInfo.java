/*
 * Lists the scene 17a voice lines as JadeVoiceInfo entries, which the constructor stores in the
 * inherited data array. Each entry has a key, a name-marker field, the spoken text, two more
 * strings and a four-string array whose third element labels the speaker. EffectInfo's music notes
 * point at several of these keys.
 */
package com.obmebex.ai.obteno.game.e.scene17a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Narrative lines carry a group number 1, 2 or 3 as the array's first element and leave the
     * fifth field empty; every entry with game, hint or responses in the fifth field leaves that
     * number empty instead.
     */
    public VoiceInfo() {

        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene17a_00a_z", "", "dr elephant，we are back，dragon egg的第二层绿色能量外壳，也恢复了。", "", "", new String[]{"1", "", "nora", ""})
                ,new JadeVoiceInfo("e_scene17a_00b_elephant", "", "真是太好了。", "", "", new String[]{"1", "", "oscar", ""})
                ,new JadeVoiceInfo("e_scene17a_0b_elephant", "", "我们再来看看宝典，下一个要恢复的是哪种颜色的能量呢？", "", "", new String[]{"1", "", "oscar", ""})
                ,new JadeVoiceInfo("e_scene17a_1_elephant", "", "书上说第三种能量，是来自太阳的黄色能量,  yellow energy. 这个机器看上去可以收集太阳的能量。", "", "", new String[]{"1", "", "oscar", ""})
                ,new JadeVoiceInfo("e_scene17a_2_z", "", "看！书上出来了很多能量球。Energy balls", "", "", new String[]{"1", "", "nora", ""})
                ,new JadeVoiceInfo("e_scene17a_3_elephant", "", "我们来用代表energy的字母E的能量球，填满中间的能量池试试吧, maybe we will get more information if we fill the energy pool with energy balls!", "", "game", new String[]{"", "", "oscar", ""})
                ,new JadeVoiceInfo("e_scene17a_4_yangyang", "", "好的", "", "game", new String[]{"", "", "felix", ""})
                ,new JadeVoiceInfo("e_scene17a_5_yangyang", "[name]p1", "_____你能试试看, 把所有代表 energy的能量球，都放进中间的能量池里把它填满吗？Can you try to drag all the E energy balls into the pool in the middle?", "", "game", new String[]{"", "", "felix", ""})
                ,new JadeVoiceInfo("e_scene17a_6_yangyang", "[name]p1", "_______来把所有字母e的能量球，放进中间的能量池里, let's drag all the e energy balls into the pool in the middle.", "", "hint", new String[]{"", "", "felix", ""})
                ,new JadeVoiceInfo("e_scene17a_7_z", "", "fantastic！能量池填满了。", "", "", new String[]{"2", "", "nora", ""})
                ,new JadeVoiceInfo("e_scene17a_8_elephant", "", "看，线索出现了，是太阳能工厂 solar factory", "", "", new String[]{"2", "", "oscar", ""})
                ,new JadeVoiceInfo("e_scene17a_9_elephant", "", "我的传送门又要派上用场了", "", "", new String[]{"2", "", "oscar", ""})
                ,new JadeVoiceInfo("e_scene17a_9b_elephant", "", "传送门上的小太阳会自动吸收能量。", "", "", new String[]{"2", "", "oscar", ""})
                ,new JadeVoiceInfo("e_scene17a_10_elephant", "", "但是这些黑色能量会来捣蛋，点击小太阳外面的黄点，就能发射能量炮，击碎它们。", "", "", new String[]{"2", "动画演示", "oscar", ""})
                ,new JadeVoiceInfo("e_scene17a_10a_yangyang", "p1[name]p2", "好的，_____来点一点黄色的圆点，击碎黑色能量  tap the yellow circles to take out the black energies.", "", "game", new String[]{"", "", "felix", ""})
                ,new JadeVoiceInfo("e_scene17a_11_yangyang", "[name]p1", "_____来点击黄色的圆点，击碎黑色能量  let's tap the yellow circles to take out the black energies.", "", "hint", new String[]{"", "", "felix", ""})
                ,new JadeVoiceInfo("e_scene17a_12_z", "", "好棒，能量充满了！", "", "", new String[]{"3", "", "nora", ""})
                ,new JadeVoiceInfo("e_scene17a_13_all", "", "Let’s go", "", "", new String[]{"3", "", "felix&nora", ""})

                ,new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[]{"", "", "合音", ""})

                ,new JadeVoiceInfo("e_scene17a_game1_wrong1_yangyang", "", "nope，不是这个，try again", "", "responses", new String[]{"", "", "felix", ""})
                ,new JadeVoiceInfo("e_scene17a_game1_wrong2_yangyang", "", "no no，要把字母E的能量球放进去。", "", "responses", new String[]{"", "", "felix", ""})
                ,new JadeVoiceInfo("e_scene17a_game1_wrong3_yangyang", "", "不对哦，这不是字母E的能量球，look closer", "", "responses", new String[]{"", "", "felix", ""})

                ,new JadeVoiceInfo("<energy_en>", "", "energy", "", "responses", new String[]{"", "打到黑色能量时候报语音", "合音", ""})
        };
    }
}
