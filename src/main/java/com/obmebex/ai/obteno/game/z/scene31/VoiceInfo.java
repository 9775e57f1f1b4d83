/*
 * Builds scene31's voice table in the inherited data field. Each JadeVoiceInfo holds a key, a
 * layout string, the bilingual text, an empty slot, a category and a five-slot string array. The
 * category is empty for story lines, or game, hint or response. In the array, the first slot
 * numbers story lines and the third holds a voice label.
 */
package com.obmebex.ai.obteno.game.z.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Where the layout string holds [name], the text has a blank at the same place: 2a uses
		// p1[name]p2 and its text runs 嗯, then _____, then the question; [name]p1 marks a text
		// that opens with the blank. Story entries carry 1, 2 or 3 in the first slot, rising with
		// the key numbers, while game, hint and response entries leave it empty. Entry 7 is the
		// only game entry with an empty layout string. Angle-bracket keys are short response words
		// that share one voice label.
		data = new JadeVoiceInfo[] { new JadeVoiceInfo("z_scene31_1_z", "", "就是这里了！This is the place!", "", "", new String[]{"1", "", "nora", "", ""}),
				new JadeVoiceInfo("z_scene31_2_z", "", "这里的石头上有好多0，zeros，还有一个是红色的。", "", "", new String[]{"1", "", "nora", "", ""}),
				new JadeVoiceInfo("z_scene31_2a_yangyang", "p1[name]p2", "嗯, _____ 你能找到那个红色的数字 0 zero吗？Can you find the red zero?", "", "game", new String[]{"", "", "evan", "", ""}),
				new JadeVoiceInfo("z_scene31_2b_yangyang", "[name]p1", "_____ 来找到红色的 zero. Find the red zero.", "", "hint", new String[]{"", "", "evan", "", ""}),
				new JadeVoiceInfo("z_scene31_3_z", "", "哇！这好像是个机关。有好多齿轮，它们上面还有数字。", "", "", new String[]{"2", "", "nora", "", ""}),
				new JadeVoiceInfo("z_scene31_4_yangyang", "", "嗯，这扇门上都是0，zeros。", "", "", new String[]{"2", "", "evan", "", ""}),
				new JadeVoiceInfo("z_scene31_5_yangyang", "[name]p1", "_____ 我们试试把带 zero，的齿轮都找出来吧。Let's try to find all the gears with 'zero' on them.", "", "game", new String[]{"", "", "evan", "", ""}),
				new JadeVoiceInfo("z_scene31_6_yangyang", "[name]p1", "_____ 来找到带 zero 的齿轮。Find the gears with 'zero'.", "", "hint", new String[]{"", "", "evan", "", ""}),
				new JadeVoiceInfo("z_scene31_7_yangyang", "", "接下来，把这些 zero，的齿轮，放到上面空着的地方。Put these 'zero' gears into the empty spots above.", "", "game", new String[]{"", "", "evan", "", ""}),
				new JadeVoiceInfo("z_scene31_8_yangyang", "[name]p1", "_____ 把 zero 的齿轮，放到上面空着的地方。Put the 'zero' gears into the empty spots above.", "", "hint", new String[]{"", "", "evan", "", ""}),
				new JadeVoiceInfo("z_scene31_9_z", "", "Yay! 放好了！All done!", "", "", new String[]{"3", "", "nora", "", ""}),
				new JadeVoiceInfo("z_scene31_10_yangyang", "", "Look! 是一条地道。A secret tunnel!", "", "", new String[]{"3", "", "evan", "", ""}),
				new JadeVoiceInfo("z_scene31_11_bigz", "", "我们下去看看吧。", "", "", new String[]{"3", "", "tess", "", ""}),
				new JadeVoiceInfo("z_scene31_12_all", "", "Okay!", "", "", new String[]{"3", "", "evan&nora", "", ""}),
				new JadeVoiceInfo("<zero_en>", "", "zero", "", "response", new String[]{"", "", "合音", "", ""}),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", ""}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", ""}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", ""}),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", ""}),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", ""})

		};
	}

}
