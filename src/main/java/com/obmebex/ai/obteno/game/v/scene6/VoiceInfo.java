/*
 * Holds the two voice lines of scene 6 by id, each with its text and a four-string field list
 * whose first entry is 1.
 */
package com.obmebex.ai.obteno.game.v.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[] {
            	new JadeVoiceInfo("v_scene6_1_villager", "", "We‘re here! 那边的动物医院，就是大小V精灵工作的地方。The v fairies work in that hospital!", "", "", new String[]{"1", "", "卖菜大婶", ""}),
        	new JadeVoiceInfo("v_scene6_2_all", "", "thank you! Bye bye！", "", "", new String[]{"1", "", "milo&ruby", ""}),
        };
    }

}
