/*
 * Lists scene 18's four voice lines in dialogue order. Each id ends with witch or bird, which are
 * the Spine keys in AssetInfo, and the third extra item gives the matching speaker label.
 */
package com.obmebex.ai.obteno.game.w.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		// @formatter:off
		data = new JadeVoiceInfo[] {


				new JadeVoiceInfo("w_scene18_1_witch", "", "气死我了！我们 watermelon，的计划失败了！","","",new String[] {"1","","大小姐",""}),

				new JadeVoiceInfo("w_scene18_2_bird", "", "他们真是太狡猾了。They are too cunning.","","",new String[] {"1","","跟班",""}),

				new JadeVoiceInfo("w_scene18_3_bird", "", "要不。。。我们用，witch 小姐您的，wind，大风魔法，给他们点颜色瞧瞧！Let's go teach them a lesson!","","",new String[] {"1","","跟班",""}),

				new JadeVoiceInfo("w_scene18_4_witch", "", "Wind! Emmm~~好主意！Good idea!","","",new String[] {"1","","大小姐",""}),



		};
		// @formatter:on

	}
}
