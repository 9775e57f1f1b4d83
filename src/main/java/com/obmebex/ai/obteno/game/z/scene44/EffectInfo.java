/*
 * Registers the scene's sound effects by name, type MUSIC, file path and a Chinese note on when
 * each plays. The ten tap notes read "at the moment a bubble is tapped: random 1" through "random
 * 10". The six right_answer notes read "at the zombie match moment: random N, played together with
 * the tap". The world's press and match actions pick uniformly from exactly these two name sets.
 */
package com.obmebex.ai.obteno.game.z.scene44;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// bubble_appear and codex_wordcard_in have an empty path and note, and card_move_1 has a
		// path but no note; none of these three is picked by the world's press or match actions.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bubble_appear", "MUSIC", "",
						"")
				,new JadeEffectInfo("balloon_explosion_2", "MUSIC", "/audio/effect/balloon_explosion_2.mp3",
						"点击泡泡瞬间：随机1")
				,new JadeEffectInfo("touch_down_35", "MUSIC", "/audio/effect/touch_down_35.mp3",
						"点击泡泡瞬间：随机2")
				,new JadeEffectInfo("touch_down_34", "MUSIC", "/audio/effect/touch_down_34.mp3",
						"点击泡泡瞬间：随机3")
				,new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3",
						"点击泡泡瞬间：随机4")
				,new JadeEffectInfo("touch_down_31", "MUSIC", "/audio/effect/touch_down_31.mp3",
						"点击泡泡瞬间：随机5")
				,new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3",
						"点击泡泡瞬间：随机6")
				,new JadeEffectInfo("touch_down_28", "MUSIC", "/audio/effect/touch_down_28.mp3",
						"点击泡泡瞬间：随机7")
				,new JadeEffectInfo("bubble_explode_1", "MUSIC", "/audio/effect/bubble_explode_1.mp3",
						"点击泡泡瞬间：随机8")
				,new JadeEffectInfo("bubble_explode_2", "MUSIC", "/audio/effect/bubble_explode_2.mp3",
						"点击泡泡瞬间：随机9")
				,new JadeEffectInfo("bubble_explode_3", "MUSIC", "/audio/effect/bubble_explode_3.mp3",
						"点击泡泡瞬间：随机10")
				,new JadeEffectInfo("right_answer_53", "MUSIC", "/audio/effect/right_answer_53.mp3",
						"僵尸match瞬间：随机1，和点击同时播放")
				,new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3",
						"僵尸match瞬间：随机2，和点击同时播放")
				,new JadeEffectInfo("right_answer_52", "MUSIC", "/audio/effect/right_answer_52.mp3",
						"僵尸match瞬间：随机3，和点击同时播放")
				,new JadeEffectInfo("right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3",
						"僵尸match瞬间：随机4，和点击同时播放")
				,new JadeEffectInfo("right_answer_46", "MUSIC", "/audio/effect/right_answer_46.mp3",
						"僵尸match瞬间：随机5，和点击同时播放")
				,new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3",
						"僵尸match瞬间：随机6，和点击同时播放")
				,new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3",
						"")
				,new JadeEffectInfo("codex_wordcard_in", "MUSIC", "",
						"")
		};
	}

}
