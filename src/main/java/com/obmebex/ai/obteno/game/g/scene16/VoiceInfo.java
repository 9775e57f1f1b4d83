/*
 * Holds the spoken lines of scene 16, keyed g_scene16_<step>_<speaker>, with letter suffixes such
 * as 2a or 3b placing extra lines between numbered steps. Each entry carries its mixed Chinese and
 * English text and a four-string array whose third string labels the voice.
 */
package com.obmebex.ai.obteno.game.g.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The array's first string is 1 for lines up to g_scene16_3c_demeter and 2 from
        // g_scene16_4_yangyang on. The dialogue ends on the blackout powder plan, which the speech
        // stage of scene 17a asks the player to say.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_scene16_1_z", "", "look，这座金色的雕像，好逼真呀！Are these made of gold?", "", "", new String[]{"1","","joy",""}),
                new JadeVoiceInfo("g_scene16_2_demeter", "", "这是罗德岛的城主夫妇。", "", "", new String[]{"1","","李静文",""}),
                new JadeVoiceInfo("g_scene16_2a_z", "", "What? Oh no! 他们怎么会变成雕像了呢？", "", "", new String[]{"1","","joy",""}),
                new JadeVoiceInfo("g_scene16_3_demeter", "", "唉！我有一只宠物叫，Gobble，它平时喜欢吞掉各种小东西，有一次它误吞了，golden egg，从那以后，它竟然可以随意把人变成金子的雕像。城主夫妇的雕像就是它的杰作。这里还有很多人，也都被它变成了这样。", "", "", new String[]{"1","","李静文",""}),
                new JadeVoiceInfo("g_scene16_3a_z", "", "golden egg? 就是我们在找的那个吗？", "", "", new String[]{"1","","joy",""}),
                new JadeVoiceInfo("g_scene16_3b_yangyang", "", "应该是！请问您就是我们要找的丰收女神吗？", "", "", new String[]{"1","","adam",""}),
                new JadeVoiceInfo("g_scene16_3c_demeter", "", "嗯，是我！", "", "", new String[]{"1","","李静文",""}),
                new JadeVoiceInfo("g_scene16_4_yangyang", "", "丰收女神，我们想问你借用 golden egg 去开启月之镜。", "", "", new String[]{"2","","adam",""}),
                new JadeVoiceInfo("g_scene16_5_demeter", "", "唉！Gobble现在不肯把，golden egg，吐出来。", "", "", new String[]{"2","","李静文",""}),
                new JadeVoiceInfo("g_scene16_5b_demeter", "", "以前它在睡着的时候，会不知不觉地把吞下去的东西吐出来。可是这次它吞掉 golden egg 以后变了形，现在有4只眼睛，它让眼睛轮流休息，就不睡觉了。", "", "", new String[]{"2","","李静文",""}),
                new JadeVoiceInfo("g_scene16_6_yangyang", "", "要不让我们来试试？ 我们有一种，miss butterfly，送的神奇粉末，the blackout powder，可以让人陷入沉睡。", "", "", new String[]{"2","","adam",""}),
                new JadeVoiceInfo("g_scene16_7_demeter", "", "好，那你们跟我来吧。Sure, come with me.", "", "", new String[]{"2","","李静文",""}),
        };
    }
}
