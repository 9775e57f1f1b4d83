/*
 * Holds this game's voice-line table: nine numbered narration lines, then short response clips,
 * each a JadeVoiceInfo with a key, the spoken text and a trailing string array, stored in the
 * inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game230;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Entry 8 passes "[name]p1", its text begins with a blank, and it is tagged hint; entry 9 is
	 * tagged story; the remaining entries, tagged response, are the single word left, the word
	 * right under five keys, and five praise words.
	 */
	public VoiceInfo() {
		// Entries _1 to _7 form the intro dialogue explaining the rules: remember the order of the
		// three arrows on top, then press the same order on the buttons below so the cannon fires
		// the right way; their arrays start with "1", which the later entries leave empty.
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("l_game230_1_z", "", "阳阳，我们在左右山谷里完成的挑战，都好有意思呀，我还没玩够呢。I want more games.", "", "", new String[] {"1", "", "joy", "", "L"}),
				new JadeVoiceInfo("l_game230_2_yangyang", "", "这个容易，我还有一个关于，left，和，right，的游戏，我们一起来玩吧。", "", "", new String[] {"1", "", "adam", "", "L"}),
				new JadeVoiceInfo("l_game230_3_z", "", "sounds great!", "", "", new String[] {"1", "", "joy", "", "L"}),
				new JadeVoiceInfo("l_game230_4_yangyang", "", "我们的任务是要保卫高塔，等一会，会有小怪物来攻击我们，上面的这三个箭头，left，left，right。就是它们进攻的方向。", "", "", new String[] {"1", "", "adam", "", "L"}),
				new JadeVoiceInfo("l_game230_5_yangyang", "", "我们要记住箭头的顺序，然后像这样，在下面也按下，left，left，right的按键，就会设置大炮反击了。看，小怪物都被我们消灭了。", "", "", new String[] {"1", "", "adam", "", "L"}),
				new JadeVoiceInfo("l_game230_6_yangyang", "", "如果我们记错了顺序，比如按了，left，right，left，大炮就会打错方向，小怪物就会走进塔里搞破坏了。", "", "", new String[] {"1", "", "adam", "", "L"}),
				new JadeVoiceInfo("l_game230_7_yangyang", "", "你会玩了吗？我们现在就开始吧。Let's start!", "", "", new String[] {"1", "", "adam", "", "L"}),
				new JadeVoiceInfo("l_game230_8_yangyang", "[name]p1", "_____来记住上面箭头的顺序，然后按顺序按下箭头，消灭小怪物吧。Let's destroy these little monsters.", "", "hint", new String[] {"", "", "adam", "", "L"}),
				new JadeVoiceInfo("l_game230_9_yangyang", "", "游戏结束了，game over! 来看看你的成绩吧。", "", "story", new String[] {"", "", "adam", "", "L"}),
				
				new JadeVoiceInfo("<left_en>", "", "left", "", "response", new String[] {"", "", "合音", "", "L"}),
				new JadeVoiceInfo("l_game230_game1_right1_all", "", "right", "", "response", new String[] {"", "", "合音", "", "L"}),
				new JadeVoiceInfo("l_game230_game1_right2_all", "", "right", "", "response", new String[] {"", "", "合音", "", "L"}),
				new JadeVoiceInfo("l_game230_game1_right3_all", "", "right", "", "response", new String[] {"", "", "合音", "", "L"}),
				new JadeVoiceInfo("l_game230_game1_right4_all", "", "right", "", "response", new String[] {"", "", "合音", "", "L"}),
				new JadeVoiceInfo("l_game230_game1_right5_all", "", "right", "", "response", new String[] {"", "", "合音", "", "L"}),
				new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[] {"", "", "合音", "", "L"}),
				new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[] {"", "", "合音", "", "L"}),
				new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[] {"", "", "合音", "", "L"}),
				new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[] {"", "", "合音", "", "L"}),
				new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[] {"", "", "合音", "", "L"}),
		};
	}

}
