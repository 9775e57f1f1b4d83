/*
 * Registers no voice entries for i.song, because the data array it sets is empty.
 */
package com.obmebex.ai.obteno.game.i.song;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏学习内容。
 *
 */

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[] {

        };
    }
}
