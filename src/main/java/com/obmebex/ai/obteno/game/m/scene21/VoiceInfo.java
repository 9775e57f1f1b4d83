/*
 * Lists the scene's voice lines by key, each with its spoken text, a category and a voice name;
 * MScene21World plays the game, hint and response entries by these keys.
 */
package com.obmebex.ai.obteno.game.m.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Fields run key, template, text, an empty field, category and an array. The array's third
		// slot names the voice (adam, joy, or 合音 for <m>). Its first slot holds 1 for the lines
		// ahead of the game entries and 2 for those after, and stays empty for game, hint and
		// response lines. Templates such as p1[name]p2 pair with runs of blanks in the text, as in
		// 2e and 2f.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("m_scene21_1_yangyang", "", "look！河对岸的这座山，就像一只猴子，/mmm/monkey！ 应该就是，monkey mountain。", "", "",
						new String[] { "1", "", "adam", "" }),
				new JadeVoiceInfo("m_scene21_2_z", "", "这条河好宽呀！我们要怎么过去呢？", "", "",
						new String[] { "1", "", "joy", "" }),
				new JadeVoiceInfo("m_scene21_2a_yangyang", "", "河上面的这些荷叶，怎么闪着光。", "", "",
						new String[] { "1", "", "adam", "" }),
				new JadeVoiceInfo("m_scene21_2b_z", "", "哦，这些可能就是传说中，可以让东西隐身的荷叶吧。我来施个魔法看看。",
						"", "", new String[] { "1", "", "joy", "" }),
				new JadeVoiceInfo("m_scene21_2c_yangyang", "", "哇！这些荷叶上面出现了字母。", "", "",
						new String[] { "1", "", "adam", "" }),
				new JadeVoiceInfo("m_scene21_2d_z", "", "嗯，这些带字母，M的荷叶，应该就是指向猴山，monkey mountain，的路。",
						"", "game", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("m_scene21_2e_yangyang", "p1[name]p2",
						"好的，____来试一试把带字母，M的荷叶都找出来吧。Let's find all the lotus leaves with letter M.",
						"", "game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("m_scene21_2f_yangyang", "[name]p1",
						"_____找到带字母，M的荷叶。Find the lotus leaves with letter M.", "", "hint",
						new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("m_scene21_2g_z", "", "看！荷叶消失了，原来下面是石块。", "", "",
						new String[] { "2", "", "joy", "" }),
				new JadeVoiceInfo("m_scene21_3_yangyang", "",
						"现在我们可以用东西架在上面，就能做成过河的桥，安全过河了。", "", "", new String[] { "2", "", "adam", "" }),
				new JadeVoiceInfo("m_scene21_4_z", "",
						"好，店主叔叔给的变形尺在这里，here is the magic ruler.", "", "",
						new String[] { "2", "", "joy", "" }),
				new JadeVoiceInfo("<m>", "", "m", "", "responses",
						new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("m_scene21_game1_wrong1_yangyang", "", "不对哦，这不是字母，M的荷叶，look carefully",
						"", "responses", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("m_scene21_game1_wrong2_yangyang", "",
						"no no，要找到字母，M的荷叶，try again", "", "responses", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("m_scene21_game1_wrong3_yangyang", "", "nope，这片荷叶上不是，M，look again", "",
						"responses", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("m_scene21_game1_last_yangyang", "", "还有最后一个！", "", "responses", new String[] { "", "",
						"adam", "" }), };
	}

}
