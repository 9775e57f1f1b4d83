/*
 * Declares the one prompt this quiz plays, whose "[word]" slot is filled by the voice the asset
 * registers under "word".
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("quiz_game4_12_14_q1_yangyang", "p1[word]", "来找到_____。", "", "", new String[]{"", "", "adam", ""}),
			

		};
    }
}
