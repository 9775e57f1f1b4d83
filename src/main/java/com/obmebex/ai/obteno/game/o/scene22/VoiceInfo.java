/*
 * Lists scene 22's voice lines for the box-tracing, submarine-building and charging games. Each
 * entry gives an id, an optional name tag, the text, a category and an array whose third slot
 * labels the speaker. Every line with an empty category carries a group number from 1 to 4 in the
 * array's first slot. Every game, hint or responses line leaves that slot empty.
 */
package com.obmebex.ai.obteno.game.o.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		super();
		data = new JadeVoiceInfo[] {

            new JadeVoiceInfo("o_scene22_4_otter", "", "我的魔法潜水艇就在这个箱子里。the submarine is in this box.", "", "", new String[]{"1", "", "otter阿姨", ""}),
            new JadeVoiceInfo("o_scene22_5_otter", "", "这是一个otter 的轮廓，你们把它描一遍，就能打开锁了。Can you trace the otter picture to unlock the box?", "", "game", new String[]{"", "", "otter阿姨", ""}),
            new JadeVoiceInfo("o_scene22_6_yangyang", "[name]p1", "_____描出锁头上的 otter 轮廓，把锁打开。Trace the otter picture to unlock the box.", "", "hint", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("o_scene22_7_z", "", "yay，箱子打开了", "", "", new String[]{"2", "", "joy", ""}),
            new JadeVoiceInfo("o_scene22_8_otter", "", "现在用这些零件把魔法潜水艇拼好吧, let’s put together the submarine?", "", "game", new String[]{"", "", "otter阿姨", ""}),
            new JadeVoiceInfo("o_scene22_9_yangyang", "[name]p1", "_____用零件拼好魔法潜水艇, put the submarine together!", "", "hint", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("o_scene22_10_z", "", "well done！", "", "", new String[]{"3", "", "joy", ""}),
            new JadeVoiceInfo("o_scene22_11_otter", "", "现在来给它补充能量。", "", "", new String[]{"3", "", "otter阿姨", ""}),
            new JadeVoiceInfo("o_scene22_12_otter", "", "我们要把三个一样的otters连在一起，它们拿着的能量石，就能给潜水艇充能。", "", "game", new String[]{"", "", "otter阿姨", ""}),
            new JadeVoiceInfo("o_scene22_13_yangyang", "[name]p1", "_____试一试把三个一样的otter连起来，给潜水艇充能吧, line three identical otters in a row to charge the submarine.", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("o_scene22_14_yangyang", "[name]p1", "_____把三个一样的otter连起来，给潜水艇充能, let's charge the submarine.", "", "hint", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("o_scene22_15_z", "", "yay，能量充满了！", "", "", new String[]{"4", "", "joy", ""}),
            new JadeVoiceInfo("o_scene22_16_otter", "", "我们出发吧！", "", "", new String[]{"4", "", "otter阿姨", ""}),
            new JadeVoiceInfo("o_scene22_17_all", "", "Let's go!", "", "", new String[]{"4", "", "adam&joy", ""}),

            new JadeVoiceInfo("o_scene22_game2_wrong1_yangyang", "", "不对哦，零件不能放在这里，look again", "", "responses", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("o_scene22_game2_wrong2_yangyang", "", "no no，这里放不进去，try somewhere else", "", "responses", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("o_scene22_game2_wrong3_yangyang", "", "nope，不是这个地方，try again", "", "responses", new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("<otter_en>", "", "otter", "", "responses", new String[]{"", "", "合音", ""}),
        };
	}

}
