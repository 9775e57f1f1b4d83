/*
 * Builds a voice table with no entries for this game.
 */
package com.obmebex.ai.obteno.game.review.game116;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{

		};
	}
}
