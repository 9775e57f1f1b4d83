/*
 * Fills the inherited data field with twenty-three JadeEffectInfo sound records, every one of kind
 * MUSIC. Each record has a key, a path under /audio and a note. Eight entries (bear_match through
 * mouse_match, and actor_out) have an empty path and an empty note.
 */
package com.obmebex.ai.obteno.game.review.game307;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// The notes on the last eleven entries number them as random picks 1 to 8 for the moment a
		// star appears, and 1 to 3 for a wrong choice played together with stamp. Code that picks
		// randomly among these relies on their keys and their order here.
		data = new JadeEffectInfo[] { new JadeEffectInfo("bgm_v1_189", "MUSIC", "/audio/bgm/bgm_v1_189.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"), new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现"), new JadeEffectInfo("bear_match", "MUSIC", "", ""), new JadeEffectInfo("card_in", "MUSIC", "", ""), new JadeEffectInfo("card_out", "MUSIC", "", ""), new JadeEffectInfo("cat_match", "MUSIC", "", ""), new JadeEffectInfo("fox_match", "MUSIC", "", ""), new JadeEffectInfo("actor_in", "MUSIC", "", ""), new JadeEffectInfo("lion_match", "MUSIC", "", ""), new JadeEffectInfo("mouse_match", "MUSIC", "", ""), new JadeEffectInfo("stamp", "MUSIC", "/audio/effect/stamp.mp3", ""), new JadeEffectInfo("actor_out", "MUSIC", "", ""), new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"), new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"), new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机3"), new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机4"), new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机5"), new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机6"), new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机7"), new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机8"), new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "选择错误瞬间：和stamp同时播放：随机1"), new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "选择错误瞬间：和stamp同时播放：随机2"), new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "选择错误瞬间：和stamp同时播放：随机3") };
	}
}
