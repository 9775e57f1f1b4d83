/*
 * Holds the two voice lines of the chapter seven start scene, laid out like chapter six.
 */
package com.obmebex.ai.obteno.game.k.chapter7start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry sets the second field; the third slot of each array holds a
        // different name.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("k_chapter7start_1_yangyang","[name]p1","____休息好了吗？Are you ready? 快跟我们一起去抓那个，koala，小偷吧。","","",new String[] {"","","adam",""}),
                new JadeVoiceInfo("k_chapter7start_2_z","","我们准备好了！let’s go！","","",new String[] {"","","joy",""}),
        };
    }

}
