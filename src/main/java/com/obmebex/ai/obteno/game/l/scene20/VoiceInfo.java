/*
 * Builds the voice line table for one scene: the constructor fills the inherited data array with
 * JadeVoiceInfo entries. Each entry gives an id, a second field, the spoken text, an empty field,
 * a category and a four-slot string array. The story lines come first, in the order they are
 * listed. After them come short response clips for right, left and wrong answers.
 */
package com.obmebex.ai.obteno.game.l.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Holds no fields or methods of its own; everything lives in the inherited data array that the
 * constructor sets.
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Each call builds a fresh array and replaces data, so the table holds exactly the entries
	 * listed below.
	 */
	public VoiceInfo() {

		// The story lines open and close with entries that have an empty category and carry "1"
		// and "2" in the first array slot. Between those two entries, each round is a fairy "game"
		// prompt, a yangyang "hint" and a fairy "story" line. The third slot names the voice:
		// amelia for fairy lines, adam for yangyang lines and 合音 for responses. The first three
		// hints use "[name]p1" as the second field, while hints 9c, 9f and 9i hold
		// "[l_scene20_9_yangyang]", the id of the earlier hint whose text they repeat word for
		// word. Of the four right and four left responses, only the first of each has a note in
		// the second slot. The five wrong-answer ids are wrapped in angle brackets, unlike every
		// other id.
		data = new JadeVoiceInfo[] { 

		    	 new JadeVoiceInfo("l_scene20_1_fairy", "", "第二关要考察的是观察力！要仔细看哦！Look closely！", "", "", new String[] { "1", "", "amelia", "" }),
                 new JadeVoiceInfo("l_scene20_2_fairy", "", "挑战开始了！来找出头朝着不一样方向的，lion, can you spot the lion that's facing the opposite direction?", "", "game", new String[] { "", "", "amelia", "" }),
                 new JadeVoiceInfo("l_scene20_3_yangyang", "[name]p1", "_____找出头朝着不一样方向的，lion, find the lion that's facing the opposite direction.", "", "hint", new String[] { "", "", "adam", "" }),
                 new JadeVoiceInfo("l_scene20_4_fairy", "", "找对了，that is correct!", "", "story", new String[] { "", "", "amelia", "" }),
                 new JadeVoiceInfo("l_scene20_5_fairy", "", "现在是，ladybugs，来找出哪只，ladybug的头，朝着不一样的方向, can you find the ladybug that's facing the opposite direction?", "", "game", new String[] { "", "", "amelia", "" }),
                 new JadeVoiceInfo("l_scene20_6_yangyang", "[name]p1", "_____找出头朝着不一样方向的，ladybug, find the ladybug that is not facing the same direction as the others.", "", "hint", new String[] { "", "", "adam", "" }),
                 new JadeVoiceInfo("l_scene20_7_fairy", "", "不错不错，继续加油！keep it up!", "", "story", new String[] { "", "", "amelia", "" }),
                 new JadeVoiceInfo("l_scene20_8_fairy", "", "在不同的动物里还能找到吗？ can you spot the animal that's facing the opposite direction?", "", "game", new String[] { "", "", "amelia", "" }),
                 new JadeVoiceInfo("l_scene20_9_yangyang", "[name]p1", "_____找出头朝着不一样方向的动物, find the animal that's facing the opposite direction.", "", "hint", new String[] { "", "", "adam", "" }),
//9a
                 new JadeVoiceInfo("l_scene20_9a_fairy", "", "又找对了！Awesome！", "", "story", new String[] { "", "", "amelia", "" }),
                 new JadeVoiceInfo("l_scene20_9b_fairy", "", "那这些动物呢？ What about these animals？", "", "game", new String[] { "", "", "amelia", "" }),
                 new JadeVoiceInfo("l_scene20_9c_yangyang", "[l_scene20_9_yangyang]", "_____找出头朝着不一样方向的动物, find the animal that's facing the opposite direction.", "", "hint", new String[] { "", "", "adam", "" }),
//9d
                 new JadeVoiceInfo("l_scene20_9d_fairy", "", "厉害厉害！", "", "story", new String[] { "", "", "amelia", "" }),
                 new JadeVoiceInfo("l_scene20_9e_fairy", "", "越来越难喽，it's getting harder！", "", "game", new String[] { "", "", "amelia", "" }),
                 new JadeVoiceInfo("l_scene20_9f_yangyang", "[l_scene20_9_yangyang]", "_____找出头朝着不一样方向的动物, find the animal that's facing the opposite direction.", "", "hint", new String[] { "", "", "adam", "" }),
//9g
                 new JadeVoiceInfo("l_scene20_9g_fairy", "", "excellent！你的眼力很棒哦！", "", "story", new String[] { "", "", "amelia", "" }),
                 new JadeVoiceInfo("l_scene20_9h_fairy", "", "最后一次！The last round", "", "game", new String[] { "", "", "amelia", "" }),
                 new JadeVoiceInfo("l_scene20_9i_yangyang", "[l_scene20_9_yangyang]", "_____找出头朝着不一样方向的动物, find the animal that's facing the opposite direction.", "", "hint", new String[] { "", "", "adam", "" }),
                 new JadeVoiceInfo("l_scene20_10_fairy", "", "great job！恭喜你们，Congratulations! 这一关也顺利通过了！我们快去进行第三关的挑战吧!", "", "", new String[] { "2", "", "amelia", "" }),

				// right
				new JadeVoiceInfo("l_scene20_game1_right1_all", "", "right 右边", "",
						"responses", new String[]{"", "出现right的泡泡", "合音", ""}),
				 new JadeVoiceInfo("l_scene20_game1_right2_all", "", "right 右边", "",
						"responses", new String[]{"", "", "合音", ""}),
				 new JadeVoiceInfo("l_scene20_game1_right3_all", "", "right 右边", "",
						"responses", new String[]{"", "", "合音", ""}),
				 new JadeVoiceInfo("l_scene20_game1_right4_all", "", "right 右边", "",
						"responses", new String[]{"", "", "合音", ""}),

				// left
				 new JadeVoiceInfo("l_scene20_game1_left1_all", "", "left 左边", "",
						"responses", new String[]{"", "出现left的泡泡", "合音", ""}),
				 new JadeVoiceInfo("l_scene20_game1_left2_all", "", "left 左边", "",
						"responses", new String[]{"", "", "合音", ""}),
				 new JadeVoiceInfo("l_scene20_game1_left3_all", "", "left 左边", "",
						"responses", new String[]{"", "", "合音", ""}),
				 new JadeVoiceInfo("l_scene20_game1_left4_all", "", "left 左边", "",
						"responses", new String[]{"", "", "合音", ""}),

				 new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "responses", new String[]{"", "", "合音", ""}),
				 new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "responses", new String[]{"", "", "合音", ""}),
				 new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "responses", new String[]{"", "", "合音", ""}),
				 new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "responses", new String[]{"", "", "合音", ""}),
				 new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "responses", new String[]{"", "", "合音", ""}),
				};
	}
}
