/*
 * Registers scene 6's sound effects as MUSIC entries, most with a file path under /audio/effect or
 * /audio/bgm and a Chinese note on when each plays.
 */
package com.obmebex.ai.obteno.game.n.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "N的泡泡match；随机1"),
			new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "N的泡泡match；随机2"),
			new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "N的泡泡match；随机3"),
			new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "N的泡泡match；随机4"),
			new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "N的泡泡match；随机5"),
			new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "N的泡泡match；随机6"),
			new JadeEffectInfo("button_match", "MUSIC", "/audio/effect/button_match.mp3", "按按钮"),
			new JadeEffectInfo("stone_effect_1", "MUSIC", "", "撞到石头瞬间停下"),
			new JadeEffectInfo("stone_effect_2", "MUSIC", "", "有护盾之后撞到石头，石头消失"),
			new JadeEffectInfo("boat_appear", "MUSIC", "", ""),
			new JadeEffectInfo("button_in", "MUSIC", "", ""),
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
			new JadeEffectInfo("protecting_1", "MUSIC", "/audio/effect/protecting_1.mp3", ""),
			new JadeEffectInfo("bg_idle_storm_1", "MUSIC", "/audio/effect/bg_idle_storm_1.mp3", "背景循环"),
			new JadeEffectInfo("bg_idle_storm_2", "MUSIC", "/audio/effect/bg_idle_storm_2.mp3", "背景循环"),
			new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
			new JadeEffectInfo("boat_idle", "MUSIC", "/audio/effect/boat_idle.wav", "船前进：循环"),
			new JadeEffectInfo("bgm_v1_287", "MUSIC", "/audio/bgm/bgm_v1_287.mp3", "语音：n_scene6_2_yangyang一开始就放；游戏结束进入cutscene开始渐隐消失"),
		};
	}
}
