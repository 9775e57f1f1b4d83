/*
 * Holds the two voice lines for scene 10, each with an id, bilingual subtitle text and a
 * four-element string array.
 */
package com.obmebex.ai.obteno.game.o.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("o_scene10_1_bigo", "", "这里就是海盗船探险游戏了！This is the pirate ship!", "", "", new String[] {"1", "", "小女孩1", ""}),
				new JadeVoiceInfo("o_scene10_2_z", "", "great! 我最喜欢探险了。I love adventures!", "", "", new String[] {"1", "", "joy", ""}),
        };
    }

}
