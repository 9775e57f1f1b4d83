/*
 * Supplies an empty voice table, so this chapter break defines no voice lines.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
        };
    }

}
