/*
 * Lists the two scene 22 voice lines. Unlike scene 20, each array begins with "1", and neither
 * line uses the p1[name] field.
 */
package com.obmebex.ai.obteno.game.e.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo(){
		this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("e_scene22_1_yangyang", "", "这里应该就是太阳能工厂的入口了。", "", "", new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("e_scene22_2_z", "", "有个电梯，/eee/elevator，我们进去吧。", "", "", new String[] { "1", "", "joy", "" }),
        };
	}
}
