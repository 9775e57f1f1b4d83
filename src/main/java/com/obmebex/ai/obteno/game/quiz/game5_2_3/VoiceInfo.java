package com.obmebex.ai.obteno.game.quiz.game5_2_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo () {
		// This prompt comes before the word voice in both the intro and the replay.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("quiz_game5_2_3_q1_yangyang", "", "等一下我会说一遍字母，要记住我说的顺序，然后按相同的顺序再点一遍字母。", "", "", new String[] { "", "", "adam", "" }),
		};
	}
}
