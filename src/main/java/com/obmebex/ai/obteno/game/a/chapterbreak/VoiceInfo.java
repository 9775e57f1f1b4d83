/*
 * Gives the chapter break scene an empty voice list with no lines.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo(){
		super();
		data = new JadeVoiceInfo[]{

		};
    }

}
