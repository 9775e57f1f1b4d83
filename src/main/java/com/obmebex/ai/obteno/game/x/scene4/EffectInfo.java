/*
 * Lists the scene's sound effects as named MUSIC entries. XScene4World plays "right_answer_1" or
 * "right_answer_18" by name when die 1 or die 2 lands on six.
 */
package com.obmebex.ai.obteno.game.x.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Four entries have an empty path and four point at mp3 files under /audio/effect/. The
		// fourth field holds a note only on the two right_answer entries.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("1_effect", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "左边的筛子旋转正确瞬间播放"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "右边的筛子旋转正确瞬间播放"),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("door_6", "MUSIC", "", ""),
		};
	}
}
