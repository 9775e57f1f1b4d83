/*
 * Empty voice list, since the chapter break defines no voice lines.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
        };
    }

}
