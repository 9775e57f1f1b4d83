/*
 * Holds this scene's three voice lines, keyed by name. Each has its text and a four-item string
 * array, and the keys are numbered 1 to 3 in order.
 */
package com.obmebex.ai.obteno.game.c.scene40;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	{
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("c_scene40_1_delivery", "", "hello，你们订购的蛋糕，/kkk/cake，到了。", "", "", new String[] { "1", "", "dorian", "" }),
				new JadeVoiceInfo("c_scene40_2_boy", "", "谢谢叔叔！", "", "", new String[] { "1", "", "周明远", "" }),
				new JadeVoiceInfo("c_scene40_3_delivery", "", "no problem！", "", "", new String[] { "1", "", "dorian", "" }), };
	}

}
