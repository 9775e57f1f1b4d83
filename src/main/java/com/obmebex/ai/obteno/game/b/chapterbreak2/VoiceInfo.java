/*
 * Declares this chapter's voice table, which starts out with no entries.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		this.data = new JadeVoiceInfo[] {};
	}

}
