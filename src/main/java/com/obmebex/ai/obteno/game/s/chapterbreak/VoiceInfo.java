/*
 * Sets an empty voice list for this chapter-break variant.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    
    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
            
        };
    }
    
}
