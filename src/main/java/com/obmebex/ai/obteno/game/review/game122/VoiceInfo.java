/*
 * Declares the game122 voice table: eight JadeVoiceInfo entries built in the constructor and
 * stored in the inherited data field, in the same six-field shape as the game121 table.
 */
package com.obmebex.ai.obteno.game.review.game122;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// In ReviewGame122World, a_game122_6_yangyang is the machine stage's enter hint and
		// a_game122_7_yangyang is the times-up line. Only the 6 entry carries "[name]p1" and opens
		// its text with underscores.
		JadeVoiceInfo data[] = {
				new JadeVoiceInfo("a_game122_0a_all",
						"",
						"a, angry, 生气。/aaa/ angry",
						"",
						"",
						new String[] {	"0",
										"",
										"合音",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game122_0b_yangyang",
						"",
						"angry 的第一个字母是 a",
						"",
						"",
						new String[] {	"0",
										"",
										"adam",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game122_3a_yangyang",
						"",
						"这是一个表情机器，里面有很多不同的表情，这6个是，angry，的表情。",
						"",
						"",
						new String[] {	"1",
										"",
										"adam",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game122_4_yangyang",
						"",
						"游戏开始以后，在这条红色的线划过，angry，表情的时候，我们像这样，按下按钮，就能得分。注意不要按到其他的表情哦。",
						"",
						"",
						new String[] {	"1",
										"",
										"adam",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game122_5_yangyang",
						"",
						"准备好了吗？",
						"",
						"",
						new String[] {	"1",
										"",
										"adam",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game122_6_yangyang",
						"[name]p1",
						"_____在红色的线划过，angry，表情的时候，快速按下按钮。Press the button when you see an angry face.",
						"",
						"hint",
						new String[] {	"",
										"",
										"adam",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game122_7_yangyang",
						"",
						"时间到了，来看看你的得分吧！Let's check your scores!",
						"",
						"story",
						new String[] {	"",
										"",
										"adam",
										"",
										"A" }
				),
				new JadeVoiceInfo("<angry_en>",
						"",
						"angry",
						"",
						"response",
						new String[] {	"",
										"",
										"合音",
										"",
										"A" }
				),
		};
		
		// The this. prefix targets the inherited field that the local array shadows.
		this.data = data;
	}
}
