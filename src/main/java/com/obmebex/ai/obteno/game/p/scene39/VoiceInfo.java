/*
 * Holds the four spoken lines of scene 39 as JadeVoiceInfo rows. Each row has an empty pattern and
 * category, and "1" in the first slot of its trailing array.
 */
package com.obmebex.ai.obteno.game.p.scene39;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo(){
		data =  new JadeVoiceInfo[]{
			 new JadeVoiceInfo("p_scene39_0_z", "", "昨天的party 可真好玩！", "", "", new String[]{"1","","nina",""}),
			 new JadeVoiceInfo("p_scene39_1_bigp", "", "嗯，我们一起回魔法学院吧！", "", "", new String[]{"1","","marco",""}),
			 new JadeVoiceInfo("p_scene39_2_yangyang", "", "好！", "", "", new String[]{"1","","felix",""}),
			 new JadeVoiceInfo("p_scene39_3_all", "", "let’s go！", "", "", new String[]{"1","","felix&nina",""}),
		};
	}
}
