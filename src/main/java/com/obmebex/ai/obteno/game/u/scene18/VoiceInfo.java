/*
 * Fills the inherited data array with this scene's voice lines, one JadeVoiceInfo per line, with
 * story rows first and shared response rows last. Story rows carry 1 to 3 as the first element of
 * their String array, and each of the three game rows is followed directly by a hint row. The
 * response rows have angle-bracket keys and the 合音 label, and only <brick_en> and <uu_u> carry an
 * activity tag, game1 and game2.
 */
package com.obmebex.ai.obteno.game.u.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each call assigns a fresh array of fresh rows; nothing else runs.
	 */
	public VoiceInfo() {
		// Where the second argument is set, it matches the position of the underscore run in the
		// text: [name]p1 when the text opens with it, and p1[name]p2 when words come first, as in
		// u_scene18_10_yangyang. Game, hint and response rows leave the first array element empty.
		// The letter rows <uu_u>, <ee_e> and <hh_h> come after the five wrong-answer rows that
		// follow <brick_en>.
		data = new JadeVoiceInfo[]{

				new JadeVoiceInfo("u_scene18_1_uncleu", "", "我们到矿洞入口了。", "", "", new String[]{"1", "", "liam", ""}),

				new JadeVoiceInfo("u_scene18_2_uncleu", "", "Oh no,  it's broken! 这里也被地震震坏了。", "", "", new String[]{"1", "", "liam", ""}),

				new JadeVoiceInfo("u_scene18_3_yangyang", "", "It's okay! 我们来把它修好吧。Let's fix it together.", "", "", new String[]{"1", "", "ethan", ""}),

				new JadeVoiceInfo("u_scene18_4_yangyang", "[name]p1", "____ 仔细看看，先把掉下来地砖块都找到。find all the bricks.", "", "game", new String[]{"", "", "ethan", ""}),

				new JadeVoiceInfo("u_scene18_5_yangyang", "[name]p1", "____来把掉下来的砖块找出来。Can you find the fallen bricks?", "", "hint", new String[]{"", "", "ethan", ""}),

				new JadeVoiceInfo("u_scene18_6_yangyang", "", "然后把砖块放回门上去。Now, let's put the bricks back on the door.", "", "game", new String[]{"", "", "ethan", ""}),

				new JadeVoiceInfo("u_scene18_7_yangyang", "[name]p1", "____来把掉下来的砖块放到门上。put the bricks back on the door.", "", "hint", new String[]{"", "", "ethan", ""}),

				new JadeVoiceInfo("u_scene18_8_z", "", "都修好了！It’s all fixed 你真棒！", "", "", new String[]{"2", "", "mia", ""}),

				new JadeVoiceInfo("u_scene18_9_uncleu", "", "/uuu/unstoppable 机器，就在写着u的矿洞里。", "", "", new String[]{"2", "", "liam", ""}),

				new JadeVoiceInfo("u_scene18_10_yangyang", "p1[name]p2", "嗯，___ 来找一找，哪个洞口写着字母U。Let's find the tunnel with a big 'U.'", "", "game", new String[]{"", "", "ethan", ""}),

				new JadeVoiceInfo("u_scene18_11_yangyang", "[name]p1", "____来找到写着字母u的洞口。Find the letter u.", "", "hint", new String[]{"", "", "ethan", ""}),

				new JadeVoiceInfo("u_scene18_12_z", "", "yes！就是这个！", "", "", new String[]{"3", "", "mia", ""}),

				new JadeVoiceInfo("u_scene18_13_all", "", "let’s go!", "", "", new String[]{"3", "", "ethan&mia", ""}),


				new JadeVoiceInfo("<brick_en>", "", "brick", "",
					"response", new String[]{"", "game1", "合音", ""}),

				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),


				new JadeVoiceInfo("<uu_u>", "",
					"/uu/u", "", "response", new String[]{"", "game2", "合音", ""}),
				new JadeVoiceInfo("<ee_e>", "",
					"/ee/e", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<hh_h>", "",
					"/hh/h", "", "response", new String[]{"", "", "合音", ""})

		};
	}
}
