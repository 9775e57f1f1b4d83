/*
 * Fills the inherited data array with the eleven voice lines of scene 18. NScene18World plays
 * several of them by id: n_scene18_3a_bign through playTalkAudio, and the 4, 5 and 7 yangyang
 * lines through talk.
 */
package com.obmebex.ai.obteno.game.n.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The three entries whose second argument contains [name] are exactly those whose text
		// holds a run of underscores. Only the 3a entry has a non-empty second string in its extra
		// array.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("n_scene18_1_smalln", "", "小螃蟹，这条字母做的 necklace 你喜欢吗？Look at this pretty necklace!", "", "", new String[]{"1", "", "felix", ""}),
				new JadeVoiceInfo("n_scene18_2_crab", "", "wow~ 这条，necklace，可真好看，挂在我的床头正合适。那块碎片你们拿去吧。", "", "", new String[]{"1", "", "lena", ""}),
				new JadeVoiceInfo("n_scene18_2a_crab", "", "bye bye！", "", "", new String[]{"1", "", "lena", ""}),
				new JadeVoiceInfo("n_scene18_3_bign", "", "great，现在，necklace，的碎片都集齐了。", "", "", new String[]{"1", "", "iris", ""}),
				new JadeVoiceInfo("n_scene18_3a_bign", "", "我们按照，Nolly 管家给的照片，把，necklace，拼好吧！Let’s put the necklace together.", "", "game", new String[]{"", "instruction 提前", "iris", ""}),
				new JadeVoiceInfo("n_scene18_4_yangyang", "p1[name]p2", "嗯，好的 _____我们来把，necklace，的碎片拼起来。put the broken necklace back together", "", "game", new String[]{"", "", "owen", ""}),
				new JadeVoiceInfo("n_scene18_5_yangyang", "[name]p1", "_____把，necklace，的碎片拼起来, can you put the necklace back together?", "", "hint", new String[]{"", "", "owen", ""}),
				new JadeVoiceInfo("n_scene18_6_bign", "", "拼好了，再说出，necklace，的魔法咒语就可以把它复原了。", "", "", new String[]{"2", "", "iris", ""}),
				new JadeVoiceInfo("n_scene18_7_yangyang", "p1[name]p2", "好！_____跟我说：/nnn/necklace", "", "game", new String[]{"", "", "owen", ""}),
				new JadeVoiceInfo("n_scene18_8_z", "", "看！修好的 necklace 闪闪发亮, 好漂亮啊！", "", "", new String[]{"3", "", "mia", ""}),
				new JadeVoiceInfo("n_scene18_9_yangyang", "", "我们快点回去找，Nolly管家吧！", "", "", new String[]{"3", "", "owen", ""}),
		};
	}

}
