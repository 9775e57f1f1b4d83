/*
 * Lists the scene's nine voice lines, each with a key, a spoken text mixing Chinese and English,
 * and a four-item string array. EScene13World plays e_scene13_8_elf and e_scene13_9_yangyang
 * through CutsceneAudioStage, and e_scene13_13_elf and e_scene13_14_yangyang in ElfFindStage.
 */
package com.obmebex.ai.obteno.game.e.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Only e_scene13_13_elf and e_scene13_14_yangyang set the fifth field (game and hint) and
		// leave the array's first item empty. Only e_scene13_14_yangyang fills the second field,
		// with [name]p1.
		data = new JadeVoiceInfo[]{new JadeVoiceInfo("e_scene13_1_yangyang", "", "这里就是，/eee/eggplant field。", "", "", new String[]{"1", "", "ben", ""}), new JadeVoiceInfo("e_scene13_1a_yangyang", "", "look，茄子地里面出现了一张 /eee/ eggplant 茄子，的能量卡片。", "", "", new String[]{"1", "", "ben", ""}), new JadeVoiceInfo("e_scene13_7_z", "", "great! eggplant 茄子", "", "", new String[]{"1", "", "lily", ""}), new JadeVoiceInfo("e_scene13_8_elf", "", "你们好呀，我是这片eggplant field的主人，小精灵 /eee/elf。", "", "", new String[]{"2", "", "晓雨", ""}), new JadeVoiceInfo("e_scene13_9_yangyang", "", "hello mr. elf。我们来这里是想给，dragon egg，补充绿色能量的。", "", "", new String[]{"2", "", "ben", ""}), new JadeVoiceInfo("e_scene13_11_elf", "", "好！你们来完成我设置的挑战，我就帮你们。", "", "", new String[]{"2", "", "晓雨", ""}), new JadeVoiceInfo("e_scene13_12_z", "", "没问题！", "", "", new String[]{"2", "", "lily", ""}), new JadeVoiceInfo("e_scene13_13_elf", "", "点一点拳头的图标，进入我的游乐场吧。tap the glowing fist to enter my challenge.", "", "game", new String[]{"", "", "晓雨", ""}), new JadeVoiceInfo("e_scene13_14_yangyang", "[name]p1", "______点一点拳头的标志，进入小精灵Mr. elf设置的挑战吧。tap the glowing fist to start Mr. elf's challenge.", "", "hint", new String[]{"", "", "ben", ""})};
	}
}
