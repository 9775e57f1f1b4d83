/*
 * Lists two voice lines for scene b.scene12, each with an id, a text line, a false flag and a
 * four-string array starting with 1.
 */
package com.obmebex.ai.obteno.game.b.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音资源
 */
public class VoiceInfo extends JadeVoiceInfo {
    
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("b_scene12_6_policebigb", "", "接下来，我们再来采集所有人的脚印，比对一下，now we need everyone's footprints。", "", "", false, new String[] { "1", "", "morgan", "" }), 
                new JadeVoiceInfo("b_scene12_8_z", "", "好，我们一起来帮忙。", "", "", false, new String[] { "1", "", "riley", "" }), 
        };
    }
    
}
