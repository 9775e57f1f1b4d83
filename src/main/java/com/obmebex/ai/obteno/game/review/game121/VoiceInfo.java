/*
 * Holds the voice table for the game121 axe round. The constructor builds twelve JadeVoiceInfo
 * entries and stores them in the inherited data field. Each entry has the same shape: an id, a
 * second field, the spoken text, an empty field, a category tag (empty, hint, story or response)
 * and a five-string array.
 */
package com.obmebex.ai.obteno.game.review.game121;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo only to fill data, and the entries are themselves JadeVoiceInfo
 * instances built with the six-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Only the two entries whose second field is "[name]p1" open their text with a run of
		// underscores. Four response entries share the a_game121_game1_wrong prefix with suffixes
		// 1 to 4, and <axe_en> is the only id written in angle brackets.
		JadeVoiceInfo data[] = {
				new JadeVoiceInfo("a_game121_0a_all",
						"",
						"a, axe, 斧子。/aaa/ axe",
						"",
						"",
						new String[] {	"0",
										"",
										"合音",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game121_0b_yangyang",
						"",
						"axe 的第一个字母是 a",
						"",
						"",
						new String[] {	"0",
										"",
										"adam",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game121_2_yangyang",
						"",
						"快来试试用，axe，砍点木材吧。Let's chop some wood.",
						"",
						"",
						new String[] {	"1",
										"",
										"adam",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game121_4_yangyang",
						"",
						"我们像这样，按这一边的按钮，就能用，axe，在这边砍树。再按另一边的按钮，就能把我换到对面去砍树。在碰到树枝的时候，可以把我换个方向，别让我被树杈撞到头了。",
						"",
						"",
						new String[] {	"1",
										"",
										"adam",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game121_5_yangyang",
						"[name]p1",
						"____快来一起试试吧。Let's have a try!",
						"",
						"",
						new String[] {	"1",
										"",
										"adam",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game121_6_yangyang",
						"[name]p1",
						"____按一按两边的按钮，用，axe，来砍树。Press the buttons to chop some wood.",
						"",
						"hint",
						new String[] {	"",
										"",
										"adam",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game121_7_yangyang",
						"",
						"时间到了，time's up! 来看看你一共砍了多少树桩。",
						"",
						"story",
						new String[] {	"",
										"",
										"adam",
										"",
										"A" }
				),
				new JadeVoiceInfo("<axe_en>",
						"",
						"axe",
						"",
						"response",
						new String[] {	"",
										"",
										"合音",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game121_game1_wrong1_yangyang",
						"",
						"哎呦！",
						"",
						"response",
						new String[] {	"",
										"",
										"adam",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game121_game1_wrong2_yangyang",
						"",
						"啊！",
						"",
						"response",
						new String[] {	"",
										"",
										"adam",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game121_game1_wrong3_yangyang",
						"",
						"oops！",
						"",
						"response",
						new String[] {	"",
										"",
										"adam",
										"",
										"A" }
				),
				new JadeVoiceInfo("a_game121_game1_wrong4_yangyang",
						"",
						"好痛！",
						"",
						"response",
						new String[] {	"",
										"",
										"adam",
										"",
										"A" }
				),
		};
		
		// The local array shadows the inherited field, so the this. prefix is what makes the
		// assignment reach the superclass.
		this.data = data;
	}
}
