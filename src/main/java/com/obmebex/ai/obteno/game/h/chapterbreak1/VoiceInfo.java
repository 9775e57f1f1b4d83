/*
 * Declares an empty voice list, so this chapter break has no voice entries of its own.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[] {
        };
    }

}
