/*
 * Holds the five spoken lines of scene 21, built with the constructor that takes no boolean flag.
 */
package com.obmebex.ai.obteno.game.c.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		super();

		// Every trailing array starts with "1", matching the single cutscene_1 stage that
		// CScene21World starts.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("c_scene21_1_cat", "", "这里就是黄刀镇，Yellowknife。", "", "",
				new String[] {"1", "", "mark", ""}),
			new JadeVoiceInfo("c_scene21_2_femalefox", "", "哎呀！我都说了不要走这里，你看！现在怎么办呀？Look at the mess we’re stuck in!", "", "",
				new String[] {"1", "", "Wendy", ""}),
			new JadeVoiceInfo("c_scene21_4_z", "", "咦？那边好像有人遇到了麻烦！", "", "",
				new String[] {"1", "", "lily", ""}),
			new JadeVoiceInfo("c_scene21_5_cat", "", "我们过去看看吧。Maybe we should take a look.", "", "",
				new String[] {"1", "", "mark", ""}),
			new JadeVoiceInfo("c_scene21_6_yangyang", "", "嗯！", "", "",
				new String[] {"1", "", "owen", ""})
		};
	}
}
