/*
 * Gives this game an empty voice table through the inherited data array.
 */
package com.obmebex.ai.obteno.game.d.song;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[] {
        };
    }
}
