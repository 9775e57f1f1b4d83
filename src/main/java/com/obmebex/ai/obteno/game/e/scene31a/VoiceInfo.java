/*
 * Registers the scene's voice lines. Each entry holds an id, the spoken text mixing Chinese and
 * English, a category such as game, hint or responses, and a string array of further values. The
 * world plays e_scene31a_2a_elephant through playTalkAudio and the _3_ and _4_ yangyang lines
 * through yangYang.talk. It plays the five game1 colour lines through playEffectNamed when a bar
 * is placed correctly.
 */
package com.obmebex.ai.obteno.game.e.scene31a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The two prompt lines whose text opens with a blank carry [name]p1 in the second field,
        // where every other line leaves it empty. The colour response ids must match the names the
        // correct action passes, such as e_scene31a_game1_red_all for tag 1.
        super.data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("e_scene31a_0_yangyang", "", "dr. elephant，我们恢复了 dragon egg，的橙色，energy，外壳，现在只剩下最后一层了。one more layer to go.", "", "", new String[]{"1", "", "ethan", ""}),
                new JadeVoiceInfo("e_scene31a_0a_elephant", "", "太好了，我们再来看看宝典吧。", "", "", new String[]{"1", "", "oscar", ""}),

                new JadeVoiceInfo("e_scene31a_1_elephant", "", "宝典上说，修复，dragon egg，的最后一层，energy，外壳，需要吸收红色能量，red energy。这种能量就来自于龙之烈焰，dragon fire。", "", "", new String[]{"1", "", "oscar", ""}),
                new JadeVoiceInfo("e_scene31a_1a_z", "", "龙之烈焰？是龙喷出来的火吗？Isn't that the dragon's fire?", "", "", new String[]{"1", "", "mia", ""}),
                /*Xiao Xiang: Mei cuo that's right! Suo yi ni men yao dao long xue qu zhao,Draco the dragon，yong ta de huo yan gei，dragon egg，chong neng*/
                new JadeVoiceInfo("e_scene31a_1b_elephant", "", "没错，that's right! 所以你们要到龙穴去找，Draco the dragon，用他的火焰给，dragon egg，充能。", "", "", new String[]{"1", "", "oscar", ""}),
                new JadeVoiceInfo("e_scene31a_1d_elephant", "", "龙穴的地点没有人知道，但是通过宝典上的这个通道，可以找到它。", "", "", new String[]{"2", "", "oscar", ""}),
                /*Zi: Zhe ge tong dao yao zen me da kai ya？How do we open this portal?*/
                new JadeVoiceInfo("e_scene31a_1e_z", "", "这个通道要怎么打开呀？How do we open this portal?", "", "", new String[]{"2", "", "mia", ""}),
                new JadeVoiceInfo("e_scene31a_2_elephant", "", "你们看，通道上有5种颜色的能量条，分别对应了龙蛋上的五种颜色。", "", "", new String[]{"2", "", "oscar", ""}),
                new JadeVoiceInfo("e_scene31a_2a_elephant", "", "你们需要按照龙蛋的颜色顺序，蓝，绿，黄，橙，红，把通道上的能量条排好。You can open the portal by lining up the energy stripes in the same order as the dragon egg.", "", "game", new String[]{"", "", "oscar", ""}),
                new JadeVoiceInfo("e_scene31a_3_yangyang", "[name]p1", "_____来试一试把通道上的能量条，从下往上，按照龙蛋的颜色顺序排好 Can you put these energy bars in order?", "", "game", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("e_scene31a_4_yangyang", "[name]p1", "______来把能量条，从下往上，按照，蓝，绿，黄，橙，红的顺序排好。Let's order these energy bars from bottom to top in the order of blue, green, yellow, orange, and red.", "", "hint", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("e_scene31a_5_z", "", "通道打开了，hooray！let's go！", "", "", new String[]{"2", "", "mia", ""}),

                new JadeVoiceInfo("e_scene31a_game1_blue_all", "", "蓝色 blue", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("e_scene31a_game1_green_all", "", "绿色 green", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("e_scene31a_game1_yellow_all", "", "黄色 yellow", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("e_scene31a_game1_orange_all", "", "橙色 orange", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("e_scene31a_game1_red_all", "", "红色 red", "", "responses", new String[]{"", "", "合音", ""}),

        };
    }

}
