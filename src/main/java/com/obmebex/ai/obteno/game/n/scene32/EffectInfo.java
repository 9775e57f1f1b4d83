/*
 * Lists the named sound effects and music for scene32. The keys are the names code passes to calls
 * such as createAudio or createSoundNamed, as NScene31bWorld does with its own table.
 */
package com.obmebex.ai.obteno.game.n.scene32;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	/**
	 * Twelve entries carry an mp3 path: the two background loops, four wrong_answer clips, five
	 * vfx clips and bgm_v1_298. The rest give an empty path.
	 */
	public EffectInfo() {
		// hammer_effect is the only SOUND entry; every other entry is MUSIC. The notes number the
		// four wrong_answer clips 1 to 4 and the five vfx clips 1 to 5 as random picks, and tie
		// bgm_v1_298 to the n_scene32_5_yangyang voice line.
		final JadeEffectInfo[] INFO = {
			new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
			new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
			new JadeEffectInfo("bag_in", "MUSIC", "", ""),
			new JadeEffectInfo("bag_return", "MUSIC", "", ""),
			new JadeEffectInfo("bridge_appear", "MUSIC", "", ""),
			new JadeEffectInfo("fairy_appear", "MUSIC", "", ""),
			new JadeEffectInfo("fairy_disappear", "MUSIC", "", ""),
			new JadeEffectInfo("hammer_effect", "SOUND", "", ""),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("yy_walk", "MUSIC", "", ""),
			new JadeEffectInfo("fairy_appear_1", "MUSIC", "", ""),
			new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "vfx_miss瞬间播放：随机1"),
			new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "vfx_miss瞬间播放：随机2"),
			new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "vfx_miss瞬间播放：随机3"),
			new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "vfx_miss瞬间播放：随机4"),
			new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "正确的字出现瞬间：随机1"),
			new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "正确的字出现瞬间：随机2"),
			new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "正确的字出现瞬间：随机3"),
			new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "正确的字出现瞬间：随机4"),
			new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "正确的字出现瞬间：随机5"),
			new JadeEffectInfo("cry_1", "MUSIC", "", ""),
			new JadeEffectInfo("cry_2", "MUSIC", "", ""),
			new JadeEffectInfo("cry_3", "MUSIC", "", ""),
			new JadeEffectInfo("bgm_v1_298", "MUSIC", "/audio/bgm/bgm_v1_298.mp3", "语音：n_scene32_5_yangyang开始播放；游戏结束开始渐隐消失"),
			new JadeEffectInfo("1daole", "MUSIC", "", ""),
			new JadeEffectInfo("2yi", "MUSIC", "", ""),
			new JadeEffectInfo("3wa", "MUSIC", "", ""),
			new JadeEffectInfo("4yaode", "MUSIC", "", ""),
			new JadeEffectInfo("5gaoding", "MUSIC", "", ""),
			new JadeEffectInfo("6zala", "MUSIC", "", ""),
			new JadeEffectInfo("7ohou", "MUSIC", "", ""),
			new JadeEffectInfo("8duila", "MUSIC", "", "")
		};
		// vfx_great and vfx_perfect also name skeletons in AssetInfo. The two tables are separate,
		// so renaming a key in one leaves the other unchanged.
		data = INFO;
	}
}
