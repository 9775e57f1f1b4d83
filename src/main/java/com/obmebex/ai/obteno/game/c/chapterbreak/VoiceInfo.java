/*
 * Gives the chapter break an empty list of voice lines.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		data = new JadeVoiceInfo[]{
		};
	}
}
