/*
 * Builds the voice clip table for this game by filling the inherited data array with JadeVoiceInfo
 * entries in the constructor. Each entry pairs a clip key with its spoken text, a category tag and
 * a five-string array. The table is fixed once it is built.
 */
package com.obmebex.ai.obteno.game.review.game203;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Replaces whatever the parent constructor left in data. Two entries carry a [name]p1
		// marker in the second slot, and the rest leave it empty. The fifth argument is empty for
		// the first five entries, then hint, story or response for the ones after them.
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("a_game203_0a_all", "", "a, ant, 蚂蚁。/aaa/ ant", "", "", new String[]{"0", "","合音", "", "A"}),
			new JadeVoiceInfo("a_game203_0b_yangyang", "", "ant 的第一个字母是 a", "", "", new String[]{"0", "","adam", "", "A"}),
			new JadeVoiceInfo("a_game203_4_yangyang", "", "这里有只，ant，正要把食物搬回窝里。我们一起来帮帮它吧。Let's help him！", "", "", new String[]{"1", "","adam", "", "A"}),
			new JadeVoiceInfo("a_game203_5_yangyang", "", "看，有食物掉下来了。我们像这样，按左右键，帮，ant，捡起食物，送回它的窝里。但要小心走过来的人，别让，ant，被踩到了。", "", "", new String[]{"1", "","adam", "", "A"}),
			new JadeVoiceInfo("a_game203_6_yangyang", "[name]p1", "____准备好了吗? 我们一起来试试吧。Let's have a try!", "", "", new String[]{"1", "","adam", "", "A"}),
			new JadeVoiceInfo("a_game203_7_yangyang", "[name]p1", "_____按左右键，来帮助，ant，捡起食物，送回窝里。Press the buttons to help the ant pick his food.", "", "hint", new String[]{"", "","adam", "", "A"}),
			new JadeVoiceInfo("a_game203_8_yangyang", "", "game over!", "", "story", new String[]{"", "","adam", "", "A"}),
			
			new JadeVoiceInfo("<ant_en>", "", "ant", "", "response", new String[]{"", "","合音", "", "A"}),
			new JadeVoiceInfo("a_game203_game1_wrong1_ant", "", "哎呀！", "", "response", new String[]{"", "","kelvin", "", "A"}),
			new JadeVoiceInfo("a_game203_game1_wrong2_ant", "", "啊！", "", "response", new String[]{"", "","dora", "", "A"}),
			new JadeVoiceInfo("a_game203_game1_wrong3_ant", "", "oops！", "", "response", new String[]{"", "","Amelia", "", "A"}),
			new JadeVoiceInfo("a_game203_game1_wrong4_ant", "", "糟糕！", "", "response", new String[]{"", "","王小明", "", "A"}),
		};
	}

}
