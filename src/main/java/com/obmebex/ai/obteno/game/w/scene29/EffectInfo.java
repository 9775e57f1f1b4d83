/*
 * Lists scene 29's sound effects by key, type, path and note. According to their notes, six
 * button_match sounds are random picks for a button press. Six more are random picks for the
 * moment of a correct press and play together with the button sound. celebrate_7 and bowl_idle,
 * whose note marks it as the background loop, come next. bowl_idle is the only SOUND entry and the
 * only one named by a bare wav file instead of an /audio/effect/ path.
 */
package com.obmebex.ai.obteno.game.w.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	/**
	 * walk_in, game_finish and question_finish keep empty paths and notes, as walk_in does in
	 * scene 28.
	 */
	public EffectInfo () {
		//@formatter:off
		data = new JadeEffectInfo[]{
			new JadeEffectInfo("camera_in", "MUSIC", "/audio/effect/camera_in.mp3", ""),
			new JadeEffectInfo("button_match_6", "MUSIC", "/audio/effect/button_match_6.mp3", "点击按钮：随机1"),
			new JadeEffectInfo("button_match_4", "MUSIC", "/audio/effect/button_match_4.mp3", "点击按钮：随机2"),
			new JadeEffectInfo("button_match_8", "MUSIC", "/audio/effect/button_match_8.mp3", "点击按钮：随机3"),
			new JadeEffectInfo("button_match_16", "MUSIC", "/audio/effect/button_match_16.mp3", "点击按钮：随机4"),
			new JadeEffectInfo("button_match_19", "MUSIC", "/audio/effect/button_match_19.mp3", "点击按钮：随机5"),
			new JadeEffectInfo("button_match_20", "MUSIC", "/audio/effect/button_match_20.mp3", "点击按钮：随机6"),
			
			new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "点击正确瞬间：随机1，和点击按钮同时播放"),
			new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3", "点击正确瞬间：随机2，和点击按钮同时播放"),
			new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "点击正确瞬间：随机3，和点击按钮同时播放"),
			new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "点击正确瞬间：随机4，和点击按钮同时播放"),
			new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "点击正确瞬间：随机5，和点击按钮同时播放"),
			new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "点击正确瞬间：随机6，和点击按钮同时播放"),
				
			new JadeEffectInfo("celebrate_7", "MUSIC", "/audio/effect/celebrate_7.mp3", ""),
			new JadeEffectInfo("bowl_idle", "SOUND", "bowl_idle.wav", "背景循环"),
			
			new JadeEffectInfo("walk_in", "MUSIC", "", ""),
			new JadeEffectInfo("game_finish", "MUSIC", "", ""),
			new JadeEffectInfo("question_finish", "MUSIC", "", "")
        };
		//@formatter:on
    }
}
