/*
 * Lists the music and sound effects of the game151 review game as JadeEffectInfo entries. Each
 * entry holds a key, a kind, an audio path under /audio/ and a note that says when the effect
 * plays.
 */
package com.obmebex.ai.obteno.game.review.game151;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The notes number their entries as random choices within a group: two explosions, four
		// correct-end flashes and three no-path-left wrong sounds. All entries are "MUSIC" except
		// "stamp", which is "SOUND". Eight entries, including star_2, have an empty path.
		data = new JadeEffectInfo[] { new JadeEffectInfo("bgm_v1_93", "MUSIC", "/audio/bgm/bgm_v1_93.mp3","游戏BGM：游戏开始放，游戏结束渐隐消失"),
									new JadeEffectInfo("card_in", "MUSIC", "", ""), new JadeEffectInfo("card_out", "MUSIC", "", ""),
									new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3","爆炸随机1"),
									new JadeEffectInfo("bomb_explode_7", "MUSIC", "/audio/effect/bomb_explode_7.mp3","爆炸随机2"),
									new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3","终点正确闪光，随机1"),
									new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3","终点正确闪光，随机2"),
									new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3","终点正确闪光，随机3"),
									new JadeEffectInfo("star_2", "MUSIC", "","终点正确闪光，随机4"),
									new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
									new JadeEffectInfo("rotate_2", "MUSIC", "/audio/effect/rotate_2.mp3", ""),
									new JadeEffectInfo("run_out", "MUSIC", "", ""), new JadeEffectInfo("stamp", "SOUND", "", ""),
									new JadeEffectInfo("yy_in", "MUSIC", "", ""),
									new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
									new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3","没有路了，错误音效：随机1"),
									new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3","没有路了，错误音效：随机2"),
									new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3","没有路了，错误音效：随机3"),
									new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
									new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "")
								};
	}
}
