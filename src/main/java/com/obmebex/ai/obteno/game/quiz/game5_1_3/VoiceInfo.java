/*
 * Registers the spoken instruction telling the player to repeat the heard word order by tapping.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("quiz_game5_1_3_q1_yangyang", "", "等一下我会说一遍单词，要记住我说的顺序，然后按相同的顺序再点一遍单词。", "", "", new String[]{"","","adam",""}),
		};
	}	
}
