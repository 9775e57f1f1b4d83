/*
 * Voice table for this chapter break; it holds no entries.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo(){
        data = new JadeVoiceInfo[]{
        };
    }
}
