/*
 * Registers the scene's voice lines by key, with their spoken text. The world plays
 * "y_scene15_2_yangyang" before the slicing stage and "y_scene15_3_all" when that stage completes.
 */
package com.obmebex.ai.obteno.game.y.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] { //
				new JadeVoiceInfo("y_scene15_1_host", "", "等一下会有不同的食物落下来，要把里面的蔬菜都切开。注意不要切到不是蔬菜的东西，这样会减分哦。", "", "", new String[] { "1", "", "riley", "", "" }), //
				new JadeVoiceInfo("y_scene15_2_yangyang", "[name]p1", "_____ 划过落下来的蔬菜，把它们切开。Swipe to cut the falling veggies.", "", "hint", new String[] { "", "", "morgan", "", "" }), //
				new JadeVoiceInfo("y_scene15_3_all", "", "well done！", "", "story", new String[] { "", "", "合音", "", "" }), //
				new JadeVoiceInfo("<yummy_en>", "", "yummy", "", "response", new String[] { "", "", "合音", "", "" }), //
		};
	}
}
