/*
 * Holds this scene's three voice lines, keyed by name, each with its text and a four-item string
 * array. CScene41World's cutscene stage hooks the second and third keys under audio/ prefixed
 * names.
 */
package com.obmebex.ai.obteno.game.c.scene41;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	{
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("c_scene41_1_boy", "", "我们来切蛋糕吧。Let’s cut the cake!", "", "", new String[] { "1", "", "周明远", "" }),
				new JadeVoiceInfo("c_scene41_2_cat", "", "Wait! 切蛋糕之前要点蜡烛，/kkk/candle，来许愿哦。", "", "", new String[] { "1", "", "marlow", "" }),
				new JadeVoiceInfo("c_scene41_3_z", "", "好，可以到我的随身空间里做一支蜡烛，candle。", "", "", new String[] { "1", "", "rhea", "" }), };
	}

}
