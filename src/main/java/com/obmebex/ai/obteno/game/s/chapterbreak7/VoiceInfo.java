/*
 * Empty voice list, so this chapter break defines no voice entries.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {


    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
        };
    }
}
