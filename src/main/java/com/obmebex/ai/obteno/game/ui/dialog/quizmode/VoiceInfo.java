/*
 * Lists the four spoken prompts the quiz-mode world plays by key through playEffectNamed, one per
 * choice button, each with a caption that matches that button's action.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizmode;

import com.obmebex.gdx.jade.JadeVoiceInfo;

@SuppressWarnings("unused")
public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		
		data = new JadeVoiceInfo[] {
		
			new JadeVoiceInfo(
					"v_quiz_continue",
					"",
					"继续测试",
					"",
					"",
					new String[] { "", "", "adam&joy", "" }
				),
			new JadeVoiceInfo(
					"v_quiz_restart",
					"",
					"从头开始",
					"",
					"",
					new String[] { "", "", "adam&joy", "" }
				),
			new JadeVoiceInfo(
					"v_quiz_report",
					"",
					"测试报告",
					"",
					"",
					new String[] { "", "", "adam&joy", "" }
				),
			new JadeVoiceInfo(
					"v_quiz_again",
					"",
					"再来一遍",
					"",
					"",
					new String[] { "", "", "adam&joy", "" }
				) 
			
			
		};
		
	}
	
}
