/*
 * Voice table for scene 14 with four narrative lines. Each line has "1" in the first slot and an
 * empty category; unlike scene 13, it has no "game", "hint" or "responses" entries.
 */
package com.obmebex.ai.obteno.game.p.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
	    data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("p_scene14_1_bigp", "", "hello！", "", "", new String[] { "1" , "" , "mark", "" }),
			new JadeVoiceInfo("p_scene14_2_smallp", "", "这只 penguin 一定是饿坏了, it must be starving!", "", "", new String[] { "1" , "" , "张小红", "" }),
			new JadeVoiceInfo("p_scene14_3_yangyang", "", "那我们来钓点鱼吃吧。Let's catch some fish!", "", "", new String[] { "1" , "" , "leo", "" }),
			new JadeVoiceInfo("p_scene14_4_z", "", "好呀！", "", "", new String[] { "1" , "" , "amy", "" }),
	    };
	}

}
