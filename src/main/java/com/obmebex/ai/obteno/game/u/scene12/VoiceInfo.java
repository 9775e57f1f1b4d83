/*
 * Declares this scene's two voice lines. Each has an id, a caption text and a four-element array
 * of further fields.
 */
package com.obmebex.ai.obteno.game.u.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		JadeVoiceInfo[] voices = {

				new JadeVoiceInfo("u_scene12_1_uncleu", "", "this way！", "", "", new String[]{"1","","tom",""}),
				new JadeVoiceInfo("u_scene12_2_all", "", "okay!", "", "", new String[]{"1","","mark&lily",""}),

		};
		this.data = voices;
	}
}
