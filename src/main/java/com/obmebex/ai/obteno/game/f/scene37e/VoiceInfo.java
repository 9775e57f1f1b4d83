/*
 * Defines the voice lines of scene f.scene37e. They are the fairy's opening f_scene37e_1_z, yy's
 * prompt f_scene37e_3_yangyang and hint f_scene37e_4_yangyang, an f_scene37e_6_z line, and three
 * wrong-answer responses. Each entry gives an id, a name placeholder pattern, the text, a category
 * (game, hint, responses or empty) and a four-slot array whose third slot is joy or adam.
 */
package com.obmebex.ai.obteno.game.f.scene37e;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// The three wrong entries follow the pattern f_scene37e_game1_wrongN_yangyang, and the
		// world passes f_scene37e_game1_wrong$_yangyang to talk.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("f_scene37e_1_z", "", "fox又不见了。", "", "game", new String[] {"", "", "joy", ""} ),
			new JadeVoiceInfo("f_scene37e_3_yangyang", "p1[name]p2", "嗯，_____仔细看看，这些小鸡 chickens，里面，有没有哪只是，fox，变的？Let's find the fox", "", "game", new String[] { "", "", "adam", ""} ),
			new JadeVoiceInfo("f_scene37e_4_yangyang", "[name]p1", "_____仔细看看小鸡的嘴，有一只的嘴跟其他的颜色不一样。Check the chickens' beaks", "", "hint", new String[] { "", "", "adam", ""} ),

			new JadeVoiceInfo("f_scene37e_6_z", "", "got you！Fox 哪里逃！", "", "", new String[] {"", "", "joy", ""} ),
			
			new JadeVoiceInfo("f_scene37e_game1_wrong1_yangyang", "", "不对哦，这不是fox，look again", "", "responses", new String[] { "", "", "adam", ""} ),
			new JadeVoiceInfo("f_scene37e_game1_wrong2_yangyang", "", "no no，这只小鸡不是fox变的，try again", "", "responses", new String[] { "", "", "adam", ""} ),
			new JadeVoiceInfo("f_scene37e_game1_wrong3_yangyang", "", "nope，look carefully", "", "responses", new String[] { "", "", "adam", ""} ),
		};
	}

}
