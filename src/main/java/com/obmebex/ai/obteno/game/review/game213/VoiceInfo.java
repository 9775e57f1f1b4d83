/*
 * Fills the voice-line table with twelve entries, each built from a key, spoken text and further
 * string fields. Keys such as l_game213_5_yangyang and l_game213_6_yangyang match the names the
 * world plays for the hint and game-out.
 */
package com.obmebex.ai.obteno.game.review.game213;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	{
		// The instance initializer assigns the table when each object is created. The six keys in
		// angle brackets share their stems with the "_$" names the world passes to
		// playEffectNamed, which are lobster_en and the five wrong_ names picked at random on a
		// miss. They also share the same fifth field, "response".
		this.data = new JadeVoiceInfo[]{
				new JadeVoiceInfo(
						"l_game213_1_yangyang",
						"",
						"小z，我们今天来做海底小卫士，保护海底的洞穴不被入侵。Let's guard the cave.",
						"",
						"",
						"1",
						"",
						"adam",
						"",
						"L"
				),
				new JadeVoiceInfo(
						"l_game213_2_z",
						"",
						"好呀！听起来很刺激！",
						"",
						"",
						"1",
						"",
						"joy",
						"",
						"L"
				),
				new JadeVoiceInfo(
						"l_game213_3_yangyang",
						"",
						"look，游过来了一只，lobster，我们像这样，左右移动弹弓，对准，lobster，发射子弹，就能消灭它。有的，lobster，很强壮，我们需要多打几下才行。",
						"",
						"",
						"1",
						"",
						"adam",
						"",
						"L"
				),
				new JadeVoiceInfo(
						"l_game213_4_yangyang",
						"",
						"准备好了吗？我们一起加油。",
						"",
						"",
						"1",
						"",
						"adam",
						"",
						"L"
				),
				new JadeVoiceInfo(
						"l_game213_5_yangyang",
						"[name]p1",
						"______左右移动弹弓，把，lobster，都消灭掉。Use the slingshot to shoot the lobsters.",
						"",
						"hint",
						"",
						"",
						"adam",
						"",
						"L"
				),
				new JadeVoiceInfo(
						"l_game213_6_yangyang",
						"",
						"game over! 来看看你消灭，lobster，的记录吧。",
						"",
						"story",
						"",
						"",
						"adam",
						"",
						"L"
				),
				new JadeVoiceInfo(
						"<lobster_en>",
						"",
						"lobster",
						"",
						"response",
						"",
						"",
						"合音",
						"",
						"L"
				),
				new JadeVoiceInfo(
						"<wrong_aiya>",
						"",
						"哎呀",
						"",
						"response",
						"",
						"",
						"合音",
						"",
						"L"
				),
				new JadeVoiceInfo(
						"<wrong_zaogao>",
						"",
						"糟糕",
						"",
						"response",
						"",
						"",
						"合音",
						"",
						"L"
				),
				new JadeVoiceInfo(
						"<wrong_oops>",
						"",
						"oops",
						"",
						"response",
						"",
						"",
						"合音",
						"",
						"L"
				),
				new JadeVoiceInfo(
						"<wrong_ah>",
						"",
						"啊",
						"",
						"response",
						"",
						"",
						"合音",
						"",
						"L"
				),
				new JadeVoiceInfo(
						"<wrong_sorry>",
						"",
						"sorry",
						"",
						"response",
						"",
						"",
						"合音",
						"",
						"L"
				)
		};
	}
}
