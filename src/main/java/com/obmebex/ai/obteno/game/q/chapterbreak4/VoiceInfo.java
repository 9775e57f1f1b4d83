/*
 * Declares no voice entries; the constructor sets data to an empty array.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音声明文件
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
        };
    }

}
