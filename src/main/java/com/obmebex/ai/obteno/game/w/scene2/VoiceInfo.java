/*
 * Defines this scene's voice lines by filling the inherited data array with JadeVoiceInfo entries.
 * Each entry holds a key, a pattern, the spoken text, an empty string, a kind and a four-string
 * array.
 */
package com.obmebex.ai.obteno.game.w.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Keys ending in _z and _yangyang belong to the two speakers named by the third string of
		// each trailing array. Entries of kind game or hint leave that array's first string empty,
		// and where their pattern contains [name] the text has a _____ blank. Plain dialogue uses
		// 1, 2 or 3 there instead. The two response entries, <funny_www> and <w>, use keys in
		// angle brackets.
		data = new JadeVoiceInfo[] {
				// 精灵
				new JadeVoiceInfo("w_scene2_1_z", "", "Yay! 华沙，Warsaw，我们来了！here we come!", "", "", new String[] { "1", "", "mira", "" }),

				// 洋洋
				new JadeVoiceInfo("w_scene2_2_yangyang", "", "看看W精灵留下的魔法袋里是什么。Let's see.", "", "", new String[] { "1", "", "theo", "" }),

			    // 精灵
				new JadeVoiceInfo("w_scene2_3_z","", "咦？是个带密码锁的轮子 /www/wheel.", "", "", new String[] { "1", "", "mira", "" }),
				
				// 洋洋
				new JadeVoiceInfo("w_scene2_3a_yangyang", "p1[name]p2", "我们先来解锁吧。_____ 来把锁头上的三个字母都拨到 W。Let's turn the three letters to W.", "", "game", new String[] { "", "", "theo", "" }),
				new JadeVoiceInfo("w_scene2_3b_yangyang", "[name]p1", "_____ 把锁头上的三个字母都拨到w. Turn all the letters to w.", "", "hint", new String[] { "", "", "theo", "" }),
				
				// 精灵
				new JadeVoiceInfo("w_scene2_3c_z", "", "Yay! It's open.", "", "", new String[] { "2", "", "mira", "" }),
				
				// 洋洋
				new JadeVoiceInfo("w_scene2_4_yangyang", "", "我们再用魔法棒，把中间的W描一遍。Let's use the wand to trace the letter W.", "", "game", new String[] { "", "", "theo", "" }),
				
				new JadeVoiceInfo("w_scene2_5_yangyang", "[name]p1", "_____ 用魔法棒，描一遍中间的字母W。Trace the letter W.", "", "hint", new String[] { "", "", "theo", "" }),
				
				// 精灵
				new JadeVoiceInfo("w_scene2_6_z", "", "哎呀！Wheel 跑了！", "", "", new String[] { "3", "", "mira", "" }),

				// 洋洋
				new JadeVoiceInfo("w_scene2_7_yangyang", "", "快追！", "", "", new String[] { "3", "重读一下，语气要急一点", "theo", "" }),
				
				// 文字
				new JadeVoiceInfo("<funny_www>", "", "/www/", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<w>", "", "w", "", "response", new String[] { "", "拨对密码说", "合音", "" }),
				
				};
	}

}
