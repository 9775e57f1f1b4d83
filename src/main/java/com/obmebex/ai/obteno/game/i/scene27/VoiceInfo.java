/*
 * Lists the dialogue lines for scene 27, each keyed by scene, line number, and speaker. Every line
 * uses "1" in the first field of its array and empty text-key fields, and none of the keys is
 * referenced in IScene27World.
 */
package com.obmebex.ai.obteno.game.i.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("i_scene27_1_villain1", "", "你们是谁？为什么闯进我的山洞？", "", "", new String[]{"1", "", "赵晴", ""}),
				new JadeVoiceInfo("i_scene27_2_inventor", "", "你这个小偷，快点把我的昆虫生成器还给我。", "", "", new String[]{"1", "", "赵晴", ""}),
				new JadeVoiceInfo("i_scene27_3_bigi", "", "我们已经知道你们的邪恶计划了，绝不能让你们得逞。", "", "", new String[]{"1", "", "charlie", ""}),
				new JadeVoiceInfo("i_scene27_4_villain1", "", "哼！就凭你们？", "", "", new String[]{"1", "", "赵晴", ""}),
				new JadeVoiceInfo("i_scene27_5a_villain1", "", "让你们尝尝我昆虫军团的厉害！", "", "", new String[]{"1", "", "赵晴", ""}),
				new JadeVoiceInfo("i_scene27_5b_yangyang", "", "来吧，我们可没在怕的。", "", "", new String[]{"1", "", "adam", ""}),	
				};
	}
}
