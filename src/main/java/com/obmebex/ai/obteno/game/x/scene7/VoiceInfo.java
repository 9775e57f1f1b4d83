/*
 * Fills the inherited data array with this scene's voice lines. Each line is a key, a name
 * template, the text, an empty field, a category and a four-element array. Lines with an empty
 * category carry a section number 1, 2 or 3 first in the array, and game, hint and response lines
 * leave it empty. The third element tags the speaker, and every response entry uses 合音.
 */
package com.obmebex.ai.obteno.game.x.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("x_scene7_1_smallx", "", "在 Jinx town，6，/xx/six，是个幸运数字。", "", "", new String[] { "1", "", "mia", "" }),
				new JadeVoiceInfo("x_scene7_2_smallx", "", "我们要每人找到一个跟，/xx/six，有关的东西，喂给这只乌鸦，elevator 才能启动。", "", "", new String[] { "1", "", "mia", "" }),
				new JadeVoiceInfo("x_scene7_3_bigx", "", "这是我的东西。", "", "", new String[] { "1", "", "oscar", "" }),
				new JadeVoiceInfo("x_scene7_4_smallx", "", "还有我的！", "", "", new String[] { "1", "", "mia", "" }),
				new JadeVoiceInfo("x_scene7_5_yangyang", "p1[name]p2", "好，_____ 来帮大小X精灵找到跟，/xx/six，有关的东西，喂给乌鸦！Let's find the number six!", "", "game",
						new String[] { "", "", "felix", "" }),
				new JadeVoiceInfo("x_scene7_6_yangyang", "[name]p1", "_____ 把跟，/xx/six，有关的东西，喂给乌鸦！find the number six!", "", "hint",
						new String[] { "", "", "felix", "" }),
				new JadeVoiceInfo("x_scene7_7_yangyang", "", "再来帮我和小z也找一找吧。Let's do it again!", "", "game",
						new String[] { "", "", "felix", "" }),
				new JadeVoiceInfo("x_scene7_8_yangyang", "[name]p1", "_____ 把跟，/xx/six，有关的东西，喂给乌鸦！Look carefully！", "", "hint",
						new String[] { "", "", "felix", "" }),
				new JadeVoiceInfo("x_scene7_9_z", "", "yay！We did it!", "", "", new String[] { "2", "", "lena", "" }),
				new JadeVoiceInfo("x_scene7_10_bigx", "", "我们住在6楼，/xx/six floor.", "", "", new String[] { "2", "", "oscar", "" }),
				new JadeVoiceInfo("x_scene7_11_yangyang", "p1[name]p2", "好，_____ 来按一按6楼，/xx/six floor，的按钮。Let's press six.", "", "game",
						new String[] { "", "", "felix", "" }),
				new JadeVoiceInfo("x_scene7_12_yangyang", "[name]p1", "_____ 来按一下，/xx/six，6楼的按钮。Find the number six", "", "hint",
						new String[] { "", "", "felix", "" }),
				new JadeVoiceInfo("x_scene7_13_z", "", "great！going up！", "", "", new String[] { "3", "", "lena", "" }),
				new JadeVoiceInfo("<xx_six>", "", "/xx/six", "", "response", new String[] { "", "找东西", "合音", "" }),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "game1&2&3", "合音", "" }),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<six_en>", "", "six", "", "response", new String[] { "", "按电梯", "合音", "" }),
		};
	}
}
