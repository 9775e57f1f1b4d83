/*
 * Sets an empty voice data array, so no voice entries are listed.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo
{
    public VoiceInfo()
    {
        data = new JadeVoiceInfo[] {

        };
    }
}
