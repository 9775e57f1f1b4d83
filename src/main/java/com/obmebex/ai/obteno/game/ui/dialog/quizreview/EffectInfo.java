/*
 * Declares an empty effect list for the quiz-review dialog.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizreview;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		
		data = new JadeEffectInfo[] {
			
		};
		
	}
	
}
