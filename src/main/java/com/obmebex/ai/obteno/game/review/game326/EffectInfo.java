/*
 * Declares the sound effects game 326 can play. The constructor fills the inherited data field
 * with twenty JadeEffectInfo entries, each holding a name, the MUSIC type, an audio path and a
 * note on when it plays. Background music comes first, then six game cues, two transition sounds
 * and eleven star sounds.
 */
package com.obmebex.ai.obteno.game.review.game326;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The six game cues from wood_in to tempyo_shake have empty paths, unlike every other
		// entry. The eleven star entries are numbered 1 to 11 in their notes, each marked as a
		// random choice for the moment a star appears.
		this.data = new JadeEffectInfo[] {
                // 游戏bgm
                new JadeEffectInfo( "bgm_v1_27", "MUSIC", "/audio/bgm/bgm_v1_27.mp3", "游戏BGM"),
                new JadeEffectInfo( "wood_in", "MUSIC", "", ""),
                new JadeEffectInfo( "watermelon_in", "MUSIC", "", "西瓜进来瞬间"),
                new JadeEffectInfo( "knife_in", "MUSIC", "", "刀进来瞬间"),
                new JadeEffectInfo( "cut", "MUSIC", "", "点击切瓜"),
                new JadeEffectInfo( "watermelon_move", "MUSIC", "", "切完的瓜往天平上飞的瞬间，开始飞的时候就放"),
                new JadeEffectInfo( "tempyo_shake", "MUSIC", "", "天平倾斜瞬间播放，开始动的时候就放"),
                // 西瓜开始往下出去瞬间
				new JadeEffectInfo( "select_out_4", "MUSIC", "/audio/effect/select_out_4.mp3", "西瓜开始往下出去瞬间"),
				// 时间表出现瞬间
                new JadeEffectInfo( "progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),

				new JadeEffectInfo( "effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
				new JadeEffectInfo( "effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
				new JadeEffectInfo( "effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
				new JadeEffectInfo( "star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机4"),
				new JadeEffectInfo( "right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机5"),
				new JadeEffectInfo( "right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机6"),
				new JadeEffectInfo( "right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机7"),
				new JadeEffectInfo( "right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "星星出现瞬间：随机8"),
				new JadeEffectInfo( "vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机9"),
				new JadeEffectInfo( "vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机10"),
				new JadeEffectInfo( "right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机11"),
                };
	}

}
