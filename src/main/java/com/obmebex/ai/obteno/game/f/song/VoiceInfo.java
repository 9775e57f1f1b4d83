/*
 * Declares no voice entries for the song game; the data array stays empty.
 */
package com.obmebex.ai.obteno.game.f.song;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**语音信息
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[]{
        };
    }

}
