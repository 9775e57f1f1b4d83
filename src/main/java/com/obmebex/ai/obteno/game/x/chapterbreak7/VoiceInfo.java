/*
 * Sets the inherited voice table to an empty array, so this game lists no voice lines.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // @on
		data = new JadeVoiceInfo[] {
		};
        // @off
    }

}
