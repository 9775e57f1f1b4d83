/*
 * Fills the inherited data array with this scene's voice lines, each a JadeVoiceInfo built from a
 * key, a second string, the spoken text, two empty strings, a type and a four-slot string array.
 * Dialogue keys follow a u_scene21_N_speaker pattern, and the array's third slot holds a name such
 * as benny, joy or adam. The constructor is the only code, so every instance holds the same table.
 */
package com.obmebex.ai.obteno.game.u.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Most dialogue entries have an empty type and "1" in the array's first slot, while the
		// closing line uses "2". Only the two lines typed game and hint carry a [name] token in
		// their second string, which matches the ____ blank in their text, and both leave the
		// first slot empty. The six entries with angle-bracket keys are all typed response and
		// share one name value, and five of them hold short wrong-answer phrases.
		data = new JadeVoiceInfo[]{
        		new JadeVoiceInfo("u_scene21_1_uncleu", "", 
				"我们到了！We're here!", 
				"", "", new String[] {"1", "", "benny", ""}),
                new JadeVoiceInfo("u_scene21_2_z", "", 
				"look，over there！那边那个机器，the big machine! 就是 /uuu/unstoppable 机器，不会停下来的机器吗？", 
				"", "", new String[] {"1", "", "joy", ""}),
                new JadeVoiceInfo("u_scene21_2a_uncleu", "", 
				"没错！", 
				"", "", new String[] {"1", "", "benny", ""}),
                new JadeVoiceInfo("u_scene21_3_yangyang", "", 
				"好多碎石头呀。So many rocks!", 
				"", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("u_scene21_4_uncleu", "", 
				"应该是地震震下来的。", 
				"", "", new String[] {"1", "", "benny", ""}),
                new JadeVoiceInfo("u_scene21_5_z", "", 
				"咦？这些黑乎乎的是什么呀？What are these?", 
				"", "", new String[] {"1", "", "joy", ""}),
                new JadeVoiceInfo("u_scene21_6_uncleu", "", 
				"它们是这里的清洁工，可以帮忙把这些碎石头搬开。", 
				"", "", new String[] {"1", "", "benny", ""}),
                new JadeVoiceInfo("u_scene21_7_z", "", 
				"可是它们好像有点搬不动！", 
				"", "", new String[] {"1", "", "joy", ""}),
                new JadeVoiceInfo("u_scene21_8_uncleu", "", 
				"没关系，我带了字母能量球，把代表，/uuu/underground 城市，的字母U的能量球，喂给它们吃，它们就会有力气了。Let's give them the letter 'U' energy balls!", 
				"", "", new String[] {"1", "", "benny", ""}),
                new JadeVoiceInfo("u_scene21_9_yangyang", "p1[name]p2", 
				"好，____，来把带字母U的能量球喂给清洁工吃。Find the letter u.", 
				"", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("u_scene21_10_yangyang", "[name]p1", 
				"____ 把带字母U的能量球喂给清洁工吃。Let’s find the letter u", 
				"", "hint", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("u_scene21_11_z", "", 
				"Great！它们都变成了大力士，把石头全都搬走了。", 
				"", "", new String[] {"2", "", "joy", ""}),
		        new JadeVoiceInfo("<uu_u>", "", "/uu/u", "", "response", new String[]{"", "", "合音", ""}),
	            new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
	            new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
	            new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
	            new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
	            new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""})
        };
	}
}
