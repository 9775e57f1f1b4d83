/*
 * Holds an empty voice table, so this chapter break declares no audio clips.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 音频列表
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{};
    }
}
