/*
 * Voice table for chapterbreak2; it contains no lines, leaving data empty.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        data = new JadeVoiceInfo[]{

        };
    }
}
