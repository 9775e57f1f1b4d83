/*
 * Sets the inherited voice table to an empty array for this game.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 配音相关
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
        };
    }
}
