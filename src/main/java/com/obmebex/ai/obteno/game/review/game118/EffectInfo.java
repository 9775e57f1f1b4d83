/*
 * Lists the sound cues for this game in the inherited data array, each entry giving an id, a
 * playback kind, a file path and a description. Most entries are MUSIC with paths under /audio/,
 * while the one SOUND entry, butterfly_idle, names a bare .wav file.
 */
package com.obmebex.ai.obteno.game.review.game118;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * Entries with an empty path, such as transition_in or the four butterfly_hint cues, are still
	 * present in the table under their ids.
	 */
	public EffectInfo() {
		// According to the descriptions, the seven cues from right_answer_18 to star_2 are
		// alternatives numbered 1 to 7, played when a butterfly is released in the right place.
		// Likewise, wrong_answer_8 and wrong_answer_5 are alternatives 1 and 2 for a wrong drop.
		data = new JadeEffectInfo[]{new JadeEffectInfo("bgm_v1_220", "MUSIC", "/audio/bgm/bgm_v1_220.mp3", "游戏BGM：游戏开始播放，游戏结束渐隐消失"), new JadeEffectInfo("bg_idle_forest_1", "MUSIC",
				"/audio/effect/bg_idle_forest_1.mp3", "背景循环"), new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),

				new JadeEffectInfo("transition_in", "MUSIC", "", ""), new JadeEffectInfo("yy_out", "MUSIC", "", ""), new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击蝴蝶"), new JadeEffectInfo(
						"butterfly_away", "MUSIC", "", "答对的蝴蝶开始出去"),

				new JadeEffectInfo("butterfly_hint_1", "MUSIC", "", ""), new JadeEffectInfo("butterfly_hint_2", "MUSIC", "", ""), new JadeEffectInfo("butterfly_hint_3", "MUSIC", "", ""), new JadeEffectInfo("butterfly_hint_4",
						"MUSIC", "", ""),

				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "蝴蝶放正确：松手瞬间播放，随机1"), new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3",
						"蝴蝶放正确：松手瞬间播放，随机2"), new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "蝴蝶放正确：松手瞬间播放，随机3"), new JadeEffectInfo("vfx_perfect_1", "MUSIC",
								"/audio/effect/vfx_perfect_1.mp3", "蝴蝶放正确：松手瞬间播放，随机4"), new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "蝴蝶放正确：松手瞬间播放，随机5"), new JadeEffectInfo(
										"vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "蝴蝶放正确：松手瞬间播放，随机6"), new JadeEffectInfo("star_2", "MUSIC", "", "蝴蝶放正确：松手瞬间播放，随机7"),

				new JadeEffectInfo("tree_out", "MUSIC", "", ""), new JadeEffectInfo("tree_in", "MUSIC", "", ""),

				new JadeEffectInfo("butterfly_in", "MUSIC", "", "每一轮蝴蝶开始进来"), new JadeEffectInfo("butterfly_idle", "SOUND", "butterfly_idle.wav", "拖动蝴蝶的时候idle"),

				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "错误蝴蝶回到原处：随机1；松手瞬间播放"), new JadeEffectInfo("wrong_answer_5", "MUSIC",
						"/audio/effect/wrong_answer_5.mp3", "错误蝴蝶回到原处：随机2；松手瞬间播放"),

				new JadeEffectInfo("progress_in_3", "MUSIC", "/audio/effect/progress_in_3.mp3", "时间表出现"),

				new JadeEffectInfo("opining_hint", "MUSIC", "", ""),

				new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),};
	}

}
