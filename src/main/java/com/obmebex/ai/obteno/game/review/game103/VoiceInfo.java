/*
 * Fills the inherited voice table with narration for a letter game in which the child uses left
 * and right keys to send animals home through doors marked c and b. The entries use the same
 * layout as the other voice tables, with C in the last slot of each one.
 */
package com.obmebex.ai.obteno.game.review.game103;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		super();

		// Only c_game103_3_yangyang uses the [name]p1 tag with an underscore blank, and the two
		// response entries speak the single words bear and cat.
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("c_game103_0a_all", "", "c, cat, 猫。/ccc/ cat",
						"", "", new String[] { "0", "", "合音", "", "C" }),
				new JadeVoiceInfo("c_game103_0b_yangyang", "",
						"cat 的第一个字母是 c", "", "", new String[] { "0", "",
								"adam", "", "C" }),
				new JadeVoiceInfo("c_game103_1_yangyang", "",
						"我们来送小动物回家！let's take the animals home.", "", "",
						new String[] { "1", "这两句的音质配不上", "adam", "", "C" }),
				new JadeVoiceInfo("c_game103_2_yangyang", "",
						"cat，家的门上是字母c，bear，家的门上是b。来按左右键，把它们送回家。", "", "",
						new String[] { "1", "", "adam", "", "C" }),

				// hint
				new JadeVoiceInfo("c_game103_3_yangyang", "[name]p1",
						"____来按照门上的字母，送小动物回家。Help send the animals home.", "",
						"hint", new String[] { "", "", "adam", "", "C" }),

				new JadeVoiceInfo("c_game103_4_yangyang", "",
						"时间到了，来看看你送了多少小动物回家吧。", "", "story",
						new String[] { "", "", "adam", "", "C" }),

				new JadeVoiceInfo("<bear_en>", "", "bear", "", "response",
						new String[] { "", "", "合音", "", "C" }),

				new JadeVoiceInfo("<cat_en>", "", "cat", "", "response",
						new String[] { "", "", "合音", "", "C" }),

		};
	}

}
