/*
 * Fills the inherited voice table with the narration for an inside/outside colouring activity, one
 * entry per line of speech, in the order listed. Each entry gives an id, an optional name tag, the
 * spoken text, an empty field, a category and a five-slot string array whose third slot names the
 * speaker (joy, adam or 合音) and whose last slot is always i. The opening lines carry no category,
 * and the first five also have a 1 in the first slot. The later lines are tagged game, hint, story
 * or response.
 */
package com.obmebex.ai.obteno.game.review.game102;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Builds a new table every time an instance is created. Nothing here is static, so each
	 * VoiceInfo holds its own array.
	 */
	public VoiceInfo() {

		super();

		// Replaces whatever the superclass constructor left in data with this table. Only the two
		// entries tagged [name]p1 open their text with a blank of underscores, so the tag and the
		// blank appear together. The response entries include the single words inside, outside,
		// orange and blue, and four wrong-answer lines that steer the child to the other colour.
		// The note on orange says it is spoken when a paint bottle is selected.
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo(
						"i_game102_1_z",
						"",
						"look，这里有座小房子，还有好多小虫子呀。There are a lot of insects.",
						"", "", new String[] { "1", "", "joy", "", "i" }),

				new JadeVoiceInfo("i_game102_2_yangyang", "",
						"嗯，没错，我们一起来玩一个，inside 和 outside，的游戏吧。inside 就是在里面，outside，是在外面。", "",
						"", new String[] { "1", "", "adam", "", "i" }),

				new JadeVoiceInfo("i_game102_3_yangyang", "",
						"看！有的小虫子在房子里，inside the house，有的小虫在房子外面，outside the house。", "", "",
						new String[] { "1", "", "adam", "", "i" }),

				new JadeVoiceInfo("i_game102_4_z", "", "okay! Got it!", "", "",
						new String[] { "1", "", "joy", "", "i" }),

				new JadeVoiceInfo(
						"i_game102_5_yangyang",
						"",
						"我们来看看小虫子都在哪里，在下面给他们的图片涂上颜色。",
						"", "", new String[] { "1", "", "adam", "", "i" }),

				new JadeVoiceInfo(
						"i_game102_6_yangyang",
						"[name]p1",
						"_____来给 inside the house，在房子里的小虫子，涂上橙色，给，outside the house，在房子外面的小虫子，涂上蓝色。Let's color the insects.",
						"", "game", new String[] { "", "", "adam", "", "i" }),

				// hint
				new JadeVoiceInfo("i_game102_7_yangyang", "[name]p1",
						"_____用橙色的颜料给，inside the house，的小虫子涂颜色，用蓝色的颜料给，outside the house，的小虫子涂颜色。Color the insects.", "", "hint",
						new String[] { "", "", "adam", "", "i" }),

				new JadeVoiceInfo("i_game102_8_z",
						"",
						"yay！颜色涂好了，inside 和 outside，的游戏真好玩。",
						"", "story", new String[] { "", "", "joy", "", "i" }),

				new JadeVoiceInfo("<inside_en>", "", "inside", "", "response",
						new String[] { "", "", "合音", "", "i" }),

				new JadeVoiceInfo("i_game102_game1_right1_outside_all", "",
						"outside", "", "response",
						new String[] { "", "", "合音", "", "i" }),
				new JadeVoiceInfo("i_game102_game1_right2_outside_all", "",
						"outside", "", "response",
						new String[] { "", "", "合音", "", "i" }),
				new JadeVoiceInfo("i_game102_game1_right3_outside_all", "",
						"outside", "", "response",
						new String[] { "", "", "合音", "", "i" }),
				new JadeVoiceInfo("i_game102_game1_right4_outside_all", "",
						"outside", "", "response", new String[] { "", "", "合音", "", "i" }),
				new JadeVoiceInfo("i_game102_game1_right5_outside_all", "",
						"outside", "", "response", new String[] { "", "", "合音", "", "i" }),
				new JadeVoiceInfo("<orangecolor_en>", "", "orange", "",
						"response", new String[] { "", "选中颜料瓶的时候说", "合音", "", "i"}),
				new JadeVoiceInfo("<blue_en>", "", "blue", "", "response",
						new String[] { "", "", "合音", "", "i" }),

				new JadeVoiceInfo(
						"i_game102_game1_wrong1_yangyang",
						"",
						"不对哦，这个小虫子不是，inside the house，换个颜色吧。",
						"", "response", new String[] { "", "", "adam", "", "i" }),

				new JadeVoiceInfo("i_game102_game1_wrong2_yangyang",
						"",
						"nope，这只小虫子不能涂成橙色，look carefully",
						"", "response", new String[] { "", "", "adam", "", "i" }),
				new JadeVoiceInfo(
						"i_game102_game1_wrong3_yangyang",
						"",
						"no no，这只小虫子是，inside the house，不能涂成蓝色哦",
						"", "response", new String[] { "", "", "adam", "", "i" }),

				new JadeVoiceInfo("i_game102_game1_wrong4_yangyang", "",
						"not right，这个颜色不对，要把它涂成另一个颜色，try again",
						"", "response", new String[] { "", "", "adam", "", "i"}),

		};
	}

}
