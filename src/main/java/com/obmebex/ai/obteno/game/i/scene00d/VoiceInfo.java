/*
 * Lists the spoken lines of scene i.scene00d, numbered 1 to 6. Each key ends in its speaker, and
 * each entry carries the bilingual subtitle text and a string array whose third item is joy for
 * every z line and adam for every yangyang line.
 */
package com.obmebex.ai.obteno.game.i.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("i_scene00d_1_z", "", "Hello? 他们好像不在家。", "", "", new String[] { "1", "",
						"joy", "" }),
				new JadeVoiceInfo("i_scene00d_2_yangyang", "", "小z你看！Look!", "", "", new String[] { "1", "",
						"adam", "" }),
				new JadeVoiceInfo("i_scene00d_3_yangyang", "",
						"这个盘子上有昆虫，/iii/insect，的图案，好特别呀。It's an insect plate!", "", "", new String[] { "1", "",
								"adam", "" }),
				new JadeVoiceInfo("i_scene00d_4_z", "", "嗯，我好像在哪见过。I think I've seen this before.", "",
						"", new String[] { "1", "", "joy", "" }),
				new JadeVoiceInfo("i_scene00d_5_yangyang", "", "这里有台电脑，我们上网查查吧。Let's look it up on the internet!", "",
						"", new String[] { "1", "", "adam", "" }),
				new JadeVoiceInfo("i_scene00d_6_z", "", "好哇！", "", "", new String[] { "1", "", "joy", "" }), };
	}

}
