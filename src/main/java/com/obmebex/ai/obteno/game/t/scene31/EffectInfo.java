/*
 * Lists this scene's sound entries, all of type MUSIC. Each entry holds a key, a path under /audio
 * (empty on several entries) and a free-text note. TScene31World starts "bg_idle_water_7" in
 * start() and "bgm_v1_373" when the tap game is set up.
 */
package com.obmebex.ai.obteno.game.t.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// MatchStage picks one of the four vfx_click_right keys at random on each right tap, and
		// one of the four vfx_click_wrong keys on each wrong tap. Renaming any of these keys here
		// means changing the string arrays in MatchStage as well.
		this.data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环" ),
			new JadeEffectInfo("transition_in", "MUSIC", "", "" ),
			new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", "" ),
			new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", "" ),
			new JadeEffectInfo("turtle_throw", "MUSIC", "", "" ),
			new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", "" ),
			new JadeEffectInfo("light_1", "MUSIC", "", "" ),
			new JadeEffectInfo("light_2", "MUSIC", "", "" ),
			new JadeEffectInfo("turtle_appear", "MUSIC", "", "" ),
			new JadeEffectInfo("yy_jump", "MUSIC", "", "" ),
			new JadeEffectInfo("protecting_1", "MUSIC", "/audio/effect/protecting_1.mp3", "" ),
			new JadeEffectInfo("turtle_walk", "MUSIC", "", "" ),
			new JadeEffectInfo("vfx_click_right", "MUSIC", "/audio/effect/vfx_click_right.mp3", "点击正确的T的瞬间：随机1" ),
			new JadeEffectInfo("vfx_click_right_1", "MUSIC", "/audio/effect/vfx_click_right_1.mp3", "点击正确的T的瞬间：随机2" ),
			new JadeEffectInfo("vfx_click_right_2", "MUSIC", "/audio/effect/vfx_click_right_2.mp3", "点击正确的T的瞬间：随机3" ),
			new JadeEffectInfo("vfx_click_right_3", "MUSIC", "/audio/effect/vfx_click_right_3.mp3", "点击正确的T的瞬间：随机4" ),
			new JadeEffectInfo("vfx_click_wrong", "MUSIC", "/audio/effect/vfx_click_wrong.mp3", "点击错误的字母瞬间：随机1" ),
			new JadeEffectInfo("vfx_click_wrong_1", "MUSIC", "/audio/effect/vfx_click_wrong_1.mp3", "点击错误的字母瞬间：随机2" ),
			new JadeEffectInfo("vfx_click_wrong_2", "MUSIC", "/audio/effect/vfx_click_wrong_2.mp3", "点击错误的字母瞬间：随机3" ),
			new JadeEffectInfo("vfx_click_wrong_3", "MUSIC", "/audio/effect/vfx_click_wrong_3.mp3", "点击错误的字母瞬间：随机4" ),
			new JadeEffectInfo("1zhel", "MUSIC", "", "" ),
			new JadeEffectInfo("2yingwl", "MUSIC", "", "" ),
			new JadeEffectInfo("3zhongwnl", "MUSIC", "", "" ),
			new JadeEffectInfo("bgm_v1_373", "MUSIC", "/audio/bgm/bgm_v1_373.mp3", "找t游戏 在t_scene31_6_bigt播放完之后再放" ),
			new JadeEffectInfo("5nihao", "MUSIC", "", "" ),
			new JadeEffectInfo("6zhuanchang", "MUSIC", "", "" ),
		};
	}

}
