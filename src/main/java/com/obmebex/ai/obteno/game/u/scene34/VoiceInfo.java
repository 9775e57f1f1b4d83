/*
 * Declares scene 34's single voice line, keyed by its clip name, with its spoken text and a
 * four-item string array.
 */
package com.obmebex.ai.obteno.game.u.scene34;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{
	public VoiceInfo() {
		super();
		
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("u_scene34_1_uglytree", "", "请进，come in！", "", "", new String[]{"1", "", "chenhao&sam", ""}),
		};
	}
}
