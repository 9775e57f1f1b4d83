/*
 * Declares this scene's two voice lines. Each has an id, a caption text and a four-element array
 * of further fields.
 */
package com.obmebex.ai.obteno.game.u.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		JadeVoiceInfo[] voices = {

				new JadeVoiceInfo("u_scene11_0_all", "", "wow~~", "", "", new String[]{"1","","mark&lily",""}),

				new JadeVoiceInfo("u_scene11_1_uncleu", "", "here！", "", "", new String[]{"2","","tom",""}),

		};
		this.data = voices;
	}
}
