/*
 * Registers an empty voice table for the scene-mode dialog.
 */
package com.obmebex.ai.obteno.game.ui.dialog.scenemode;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
        data = new JadeVoiceInfo[] {
        		
        };
	}
}
