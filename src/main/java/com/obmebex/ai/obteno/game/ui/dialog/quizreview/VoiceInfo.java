/*
 * Declares an empty list of spoken prompts for the quiz-review dialog.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizreview;

import com.obmebex.gdx.jade.JadeVoiceInfo;

@SuppressWarnings("unused")
public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		
		data = new JadeVoiceInfo[] {
		 
		};
		
	}
	
}
