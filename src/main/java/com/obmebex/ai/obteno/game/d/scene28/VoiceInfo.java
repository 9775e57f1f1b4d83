/*
 * Lists the voice lines for scene 28 as a table of JadeVoiceInfo rows. The constructor fills the
 * inherited data array, and each row carries an id, a spoken text and a four-element string array.
 * Rows tagged "hint" or "responses" sit alongside plain story lines.
 */
package com.obmebex.ai.obteno.game.d.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Ids follow d_scene28_<step>_<speaker>. The game1 hit1 to hit4 and miss1 and miss2 rows
		// share the "responses" tag and one combined speaker field, so each is a short reaction
		// line in the same role.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("d_scene28_2_z", "", "你们看，前面游来了一群鸭子，ducks，好像要攻击我们。", "", "", new String[] { "1", "", "lucy", "" }),

				new JadeVoiceInfo("d_scene28_3_dog", "", "大家小心! Watch out!", "", "", new String[] { "1", "", "tom", "" }),

				new JadeVoiceInfo("d_scene28_8_z", "", "我来开一个魔法保护罩。你们快点控制小船，躲开这些，ducks。", "", "", new String[] { "1", "", "lucy", "" }),

				new JadeVoiceInfo("d_scene28_10_yangyang", "", "好，上下移动小船，躲开这些，ducks。 move the boat up and down to dodge the duck’s attack!", "", "", new String[] { "1", "动画演示", "ben", "" }),

				new JadeVoiceInfo("d_scene28_11_yangyang", "[name]p1", "______上下移动小船，躲开这些，ducks, move the small boat up and down to dodge the ducks!", "", "hint", new String[] { "", "", "ben", "" }),

				new JadeVoiceInfo("d_scene28_12_z", "", "yay！我们安全通过了！", "", "", new String[] { "2", "", "lucy", "" }),

				new JadeVoiceInfo("d_scene28_game1_hit1_all", "", "哎呀！", "", "responses", new String[] { "", "被鸭子打到", "ben&lucy&tom&王小红", "" }),

				new JadeVoiceInfo("d_scene28_game1_hit2_all", "", "啊！", "", "responses", new String[] { "", "", "ben&lucy&tom&王小红", "" }),

				new JadeVoiceInfo("d_scene28_game1_hit3_all", "", "哦！", "", "responses", new String[] { "", "", "ben&lucy&tom&王小红", "" }),

				new JadeVoiceInfo("d_scene28_game1_hit4_all", "", "哇！", "", "responses", new String[] { "", "", "ben&lucy&tom&王小红", "" }),

				new JadeVoiceInfo("d_scene28_game1_miss1_all", "", "好险！", "", "responses", new String[] { "", "躲过", "ben&lucy&tom&王小红", "" }),

				new JadeVoiceInfo("d_scene28_game1_miss2_all", "", "躲过了！", "", "responses", new String[] { "", "", "ben&lucy&tom&王小红", "" }),
		};
	}


}
