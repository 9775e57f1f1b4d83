/*
 * Declares the two tutor prompts, q1 and q2, each split into p1 and p2 around a [word] placeholder
 * that the asset's word voice fills.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏1_1_2 音频声明
 */
public class VoiceInfo extends JadeVoiceInfo {

	{

		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("quiz_game1_1_2_q1_yangyang", "p1[word]p2", "点一点小怪物，听听它说的是不是_____？是，就选择对号，不是，就选择错号。", "", "", new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("quiz_game1_1_2_q2_yangyang", "p1[word]p2", "点一点小怪物，听听它说的是不是字母_____的发音？是，就选择对号，不是，就选择错号。", "", "", new String[] { "", "", "adam", "" }),

		};
	}
}
