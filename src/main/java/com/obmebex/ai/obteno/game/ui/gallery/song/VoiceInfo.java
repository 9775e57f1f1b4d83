/*
 * Empty voice table for the song gallery; it lists no voice lines.
 */
package com.obmebex.ai.obteno.game.ui.gallery.song;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// @formatter:off
		this.data = new JadeVoiceInfo[] {
		};
		// @formatter:on
	}

}
