/*
 * Holds the two voice lines of the chapter six start scene.
 */
package com.obmebex.ai.obteno.game.k.chapter6start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each entry gives a clip id, a second field set only on the first line, the text, two
        // empty strings and a four-slot array.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("k_chapter6start_1_yangyang","[name]p1","____休息得怎么样？我们现在就一起去找，Kim 阿姨吧。","","",new String[] {"","","adam",""}),
                new JadeVoiceInfo("k_chapter6start_2_z","","嗯，休息好了，we are ready。","","",new String[] {"","","joy",""}),
        };
    }

}
