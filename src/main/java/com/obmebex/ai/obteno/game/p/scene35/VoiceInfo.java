/*
 * Holds the four voice lines for scene 35, all in group 1 of their trailing string array and none
 * with a tag in the fifth argument.
 */
package com.obmebex.ai.obteno.game.p.scene35;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Unlike the scene 34 table, these entries carry no inline index comments.
		data = new JadeVoiceInfo[] {

		        new JadeVoiceInfo("p_scene35_1_bigp", "", "我们回来了。火山那边的问题已经解决了。", "", "", new String[]{"1", "", "kelvin", ""}),
		        new JadeVoiceInfo("p_scene35_2_peter", "", "太好了！", "", "", new String[]{"1", "", "charlie", ""}),
		        new JadeVoiceInfo("p_scene35_2b_peter", "", "我们正在修复基地，你们也一起来帮忙吧。", "", "", new String[]{"1", "", "charlie", ""}),
		        new JadeVoiceInfo("p_scene35_3_all", "", "好！", "", "", new String[]{"1", "", "adam&joy", ""}),


        };
	}

}
