/*
 * Declares an empty voice list, so this game registers no voice clips.
 */
package com.obmebex.ai.obteno.game.review.game123;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		this.data = new JadeVoiceInfo[] { };
	}

}
