/*
 * Lists the scene00a voice lines. Each key is made of the scene prefix, a line number and a
 * speaker suffix, and each entry holds bilingual dialogue text and a four-element string array.
 */
package com.obmebex.ai.obteno.game.s.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		// Keys ending in yangyang carry leo in the array's third slot, keys ending in z carry amy
		// and the snail key carries tina; new lines should keep this pairing.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("s_scene00a_1_yangyang", "",
						"好舒服呀，脚下的沙子, sand, 也软软的。It’s like walking on clouds!", "",
						"", new String[] {"1", "", "leo", ""}),
				new JadeVoiceInfo(
						"s_scene00a_2_z",
						"",
						"Yup! S精灵的家应该就快到了。",
						"",
						"",
						new String[] {"1",
						"",
						"amy",
						""}),
				new JadeVoiceInfo(
						"s_scene00a_3_yangyang",
						"",
						"look, 沙子做的城堡, /sss/sand castle, 还有一只小蜗牛, /sss/snail.",
						"", "", new String[] {"1", "", "leo", ""}),
				new JadeVoiceInfo(
						"s_scene00a_4_yangyang",
						"",
						"Hi, little snail! 请问这是S精灵的家吗？is this S Fairy's home?",
						"", "", new String[] {"1", "", "leo", ""}),
				new JadeVoiceInfo(
						"s_scene00a_5_snail",
						"",
						"Of course not! 这是我的家，S精灵住在那艘帆船, /sss/sailing boat, 上面。",
						"", "", new String[] {"1", "", "tina", ""}),
				new JadeVoiceInfo(
						"s_scene00a_6_z",
						"",
						"great! Let’s go!",
						"",
						"",
						new String[] {"1",
						"",
						"amy",
						""})};
	}
}
