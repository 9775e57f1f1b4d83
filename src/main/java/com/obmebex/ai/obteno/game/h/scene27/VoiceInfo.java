/*
 * Holds the scene's twenty-four voice lines, each as key, name slot, script text, an empty field,
 * a category and a four-string array. Twelve story lines come first, followed by twelve
 * 'responses' clips: three encouragement lines and nine single-word chants whose keys sit in angle
 * brackets.
 */
package com.obmebex.ai.obteno.game.h.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The array's first string is '1' for the five story lines before the game prompt, '2' for the
	 * five after it, and empty for prompts and responses; the second is an optional Chinese
	 * staging note, e.g. game1_wrong1 is marked for after being hit and <right_hooray> for after a
	 * hit.
	 */
	public VoiceInfo() {
		// Only h_scene27_4_yangyang and h_scene27_5_yangyang use the '[name]p1' slot, and they are
		// also the only ones whose text opens with a run of underscores; they carry 'game' and
		// 'hint', the only entries with those categories.
		data = new JadeVoiceInfo[] { 
				new JadeVoiceInfo("h_scene27_0_z", "", "看！这里有两个河马守卫！There are two hippo guards out there!", "", "", new String[] {"1", "", "mia", ""}),
				new JadeVoiceInfo("h_scene27_1_hippowarrior1", "", "你们是谁，怎么进来的。", "", "", new String[] {"1", "", "林文", ""}), 
				new JadeVoiceInfo("h_scene27_2_hippowarrior2", "", "他们是马场的，既然敢来这里，就别怪我们不客气了。", "", "", new String[] {"1", "", "林文", ""}), 
				new JadeVoiceInfo("h_scene27_3_hippowarrior1", "", "嗨，吃我一招！", "", "", new String[] {"1", "河马攻击一次", "林文", ""}), 
				new JadeVoiceInfo("h_scene27_3a_yangyang", "", "别怕，我们用魔法板来反击。只要像这样，把3个一样的字母H连起来，就会发动攻击了。", "", "", new String[] {"1", "动画演示一下，魔法板出来，发一招", "ben", ""}), 
				new JadeVoiceInfo("h_scene27_4_yangyang", "[name]p1", "______来帮我移动字母H，把3个一样的连起来！ can you help me attack by swiping the letters to make three H in a row.", "", "game", new String[] {"", "", "ben", ""}), 
				new JadeVoiceInfo("h_scene27_5_yangyang", "[name]p1", "______把3个h连成 一条线，发动攻击, make three H in a row to perform an attack!", "", "hint", new String[] {"", "", "ben", ""}), 
				new JadeVoiceInfo("h_scene27_8_all", "", "yay！", "", "", new String[] {"2", "", "ben&mia", ""}), 
				new JadeVoiceInfo("h_scene27_9_z", "", "We won!", "", "", new String[] {"2", "", "mia", ""}), 
				new JadeVoiceInfo("h_scene27_10_yangyang", "", "看，hippo 武士身上掉出来一张 /hhh/ hippo 河马，的能量卡片, a hippo energy card!", "", "", new String[] {"2", "", "ben", ""}), 
				new JadeVoiceInfo("h_scene27_11_z", "", "great! hippo 河马", "", "", new String[] {"2", "", "mia", ""}), 
				new JadeVoiceInfo("h_scene27_15_yangyang", "", "hippo 武士守卫的门打开了，let's go inside。", "", "", new String[] {"2", "", "ben", ""}), 
				new JadeVoiceInfo("h_scene27_game1_wrong1_yangyang", "", "要加快速度哦，Hurry up！", "", "responses", new String[] {"", "被打中以后", "ben", ""}), 
				new JadeVoiceInfo("h_scene27_game1_wrong2_yangyang", "", "加速加速！", "", "responses", new String[] {"", "", "ben", ""}), 
				new JadeVoiceInfo("h_scene27_game1_wrong3_yangyang", "", "不要紧，继续加油！", "", "responses", new String[] {"", "", "ben", ""}), 
				new JadeVoiceInfo("<h>", "", "h", "", "responses", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "responses", new String[] {"", "打中以后", "合音", ""}),
				new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "responses", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "responses", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_well_done>", "", "well done", "", "responses", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_super>", "", "super", "", "responses", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_great_job>", "", "great job", "", "responses", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_correct>", "", "correct", "", "responses", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "responses", new String[] {"", "", "合音", ""}),};
	}
}
