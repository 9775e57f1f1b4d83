/*
 * Voice lines for the clock room, each with text, category and a voice list: two fairy lines
 * voiced by joy, and yy lines voiced by adam. The yy lines ask the player to find the fox, give a
 * pendulum hint and give three wrong-answer replies. FScene37gWorld plays f_scene37g_3_yangyang
 * after the fairy's first line, f_scene37g_4_yangyang as the idle hint, and
 * f_scene37g_game1_wrong$_yangyang on a wrong pick.
 */
package com.obmebex.ai.obteno.game.f.scene37g;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene37g_1_z", "", "这间房间里都是钟 clocks，Fox去哪了！", "", "game", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("f_scene37g_3_yangyang", "p1[name]p2", "它应该又变形躲起来了_____一起来找找看，fox在哪里？Let's find the fox", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("f_scene37g_4_yangyang", "[name]p1", "_____仔细看看钟的钟摆，有一只钟摆好像是条尾巴。check the pendulums of these clocks", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("f_scene37g_6_z", "", "fox，站住！", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("f_scene37g_game1_wrong1_yangyang", "", "no no，这不是，fox，变的钟，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("f_scene37g_game1_wrong2_yangyang", "", "不对哦，try again", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("f_scene37g_game1_wrong3_yangyang", "", "nope，再仔细看看。", "", "responses", new String[]{"", "", "adam", ""}),

        };
    }
}
