/*
 * Declares no voice lines, because the data array set in the initializer is empty.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[]{
        };
    }

}
