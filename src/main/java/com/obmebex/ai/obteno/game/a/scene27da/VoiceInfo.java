/*
 * Lists scene 27da's two voice lines, each with an id, the spoken text, a false flag and a
 * four-string array whose third item names the voice.
 */
package com.obmebex.ai.obteno.game.a.scene27da;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("a_scene27da_1_z", "", "嘿！", "", "", false, new String[]{
						"1","","lily",""
				})
				,

				new JadeVoiceInfo("a_scene27da_2_yangyang", "", "看！呼吸圈吹出来的泡泡，把生气，/aaa/ angry 的小精灵们都吸引过来了! There they come!", "", "", false, new String[]{
						"1","","ethan",""
				})
				,
		};
	}
}
