/*
 * Registers fifteen sound entries for game 328 in the inherited data array, each with an id, the
 * MUSIC kind, a file path and a note.
 */
package com.obmebex.ai.obteno.game.review.game328;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Non-empty paths are /audio/bgm/ or /audio/effect/ plus the id and .mp3. wood_in,
		// wood_out, game_in and game_restart have empty paths, and the two wood entries also have
		// empty notes. The eight entries from effect_1 through vfx_great carry notes numbered 1 to
		// 8.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bgm_v1_76", "MUSIC", "/audio/bgm/bgm_v1_76.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
			new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表下来"),
			new JadeEffectInfo("wood_in", "MUSIC", "", ""),
			new JadeEffectInfo("wood_out", "MUSIC", "", ""),
			new JadeEffectInfo("wood_rotation_3", "MUSIC", "/audio/effect/wood_rotation_3.mp3", "点击旋转"),
			new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现：随机1"),
			new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现：随机2"),
			new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3", "星星出现：随机3"),
			new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现：随机4"),
			new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现：随机5"),
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现：随机6"),
			new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现：随机7"),
			new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现：随机8"),
			new JadeEffectInfo("game_in", "MUSIC", "", "三个题板出现"),
			new JadeEffectInfo("game_restart", "MUSIC", "", "单个题板题目刷新：三个题板刚出现第一次刷新不放"),

		};
	}

}
