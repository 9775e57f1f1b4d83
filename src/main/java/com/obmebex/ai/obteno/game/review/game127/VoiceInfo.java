/*
 * Holds the voice lines for review game 127, a balloon-shooting round about the word ball. The
 * constructor fills the inherited data field with fourteen JadeVoiceInfo rows: four intro lines,
 * one hint, five correct-answer responses and four wrong-answer responses. Each row passes an id,
 * a second field, the spoken text, then two more strings, the second of which is hint, response or
 * empty, and finally a four-item string array.
 */
package com.obmebex.ai.obteno.game.review.game127;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends the type it stores, so the table and every row are JadeVoiceInfo objects.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Id suffixes match the third array item: _z rows use joy, _yangyang rows use adam and
		// _all rows use 合音. Only the first four rows set the first item to 1.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("b_game127_0a_z", "", "阳阳，我们之前足球花车上玩的，ball，的游戏真好玩！", "", "", new String[] {
				"1",
				"",
				"joy",
				""
			}),
			new JadeVoiceInfo("b_game127_0b_yangyang", "", "嗯，我们再来玩一个，ball，的游戏吧。", "", "", new String[] {
				"1",
				"",
				"adam",
				""
			}),
			new JadeVoiceInfo("b_game127_1_z", "", "好呀好呀！", "", "", new String[] {
				"1",
				"",
				"joy",
				""
			}),
			new JadeVoiceInfo("b_game127_2_yangyang", "", "我们来玩射气球，像这样，在亮起来的飞镖对准画着，ball，的气球的时候，点一点，发射飞镖，射中它，就能得分了。", "", "", new String[] {
				"1",
				"动画演示",
				"adam",
				""
			}),
			new JadeVoiceInfo("b_game127_3_yangyang", "[name]p1", "____点一点发射飞镖，打中画着，ball，的气球。tap to shoot the balloons.", "", "hint", new String[] {
				"",
				"",
				"adam",
				""
			}),
			new JadeVoiceInfo("b_game127_game1_right1_all", "", "ball", "", "response", new String[] {
				"",
				"",
				"合音",
				""
			}),
			new JadeVoiceInfo("b_game127_game1_right2_all", "", "ball", "", "response", new String[] {
				"",
				"",
				"合音",
				""
			}),
			new JadeVoiceInfo("b_game127_game1_right3_all", "", "ball", "", "response", new String[] {
				"",
				"",
				"合音",
				""
			}),
			new JadeVoiceInfo("b_game127_game1_right4_all", "", "ball", "", "response", new String[] {
				"",
				"",
				"合音",
				""
			}),
			new JadeVoiceInfo("b_game127_game1_right5_all", "", "ball", "", "response", new String[] {
				"",
				"",
				"合音",
				""
			}),
			new JadeVoiceInfo("b_game127_game1_wrong1_yangyang", "", "no no", "", "response", new String[] {
				"",
				"",
				"adam",
				""
			}),
			new JadeVoiceInfo("b_game127_game1_wrong2_yangyang", "", "nope", "", "response", new String[] {
				"",
				"",
				"adam",
				""
			}),
			new JadeVoiceInfo("b_game127_game1_wrong3_yangyang", "", "oops", "", "response", new String[] {
				"",
				"",
				"adam",
				""
			}),
			new JadeVoiceInfo("b_game127_game1_wrong4_yangyang", "", "手滑了", "", "response", new String[] {
				"",
				"",
				"adam",
				""
			})
		};
	}

}
