/*
 * Lists the music and sound effects for scene h.scene13a as keyed entries, each of kind MUSIC,
 * built in the same instance-initializer style as AssetInfo.
 */
package com.obmebex.ai.obteno.game.h.scene13a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		super();
	}

    {

		// This array is assigned after the base constructor returns, so it replaces the base data.
		// Only some entries name a file under /audio/bgm or /audio/effect. The rest pass an empty
		// path and an empty note, so they register a key without a file here. The fourth field
		// holds a free-text note, filled in for bgm_v1_162, the two background loops and the
		// button_match and progress_in effects.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("1look", "MUSIC", "",""),
				new JadeEffectInfo("2fly", "MUSIC", "",""),
				new JadeEffectInfo("3flyback", "MUSIC", "",""),
				new JadeEffectInfo("4scary", "MUSIC", "",""),
				new JadeEffectInfo("bgm_v1_162", "MUSIC", "/audio/bgm/bgm_v1_162.mp3", "h_scene13a_16_yangyang开始时开始，h_scene13a_17_bigh前结束"),
				new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3","背景循环"),
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3","背景循环"),
				new JadeEffectInfo("handle_in", "MUSIC", "",""),
				new JadeEffectInfo("handle_out", "MUSIC", "",""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "",""),
				new JadeEffectInfo("transition_in", "MUSIC", "",""),
				new JadeEffectInfo("transition_out", "MUSIC", "",""),
				new JadeEffectInfo("yy_magic", "MUSIC", "",""),
				new JadeEffectInfo("aligator_idle_1", "MUSIC", "",""),
				new JadeEffectInfo("aligator_idle_2", "MUSIC", "",""),
				new JadeEffectInfo("shake_in", "MUSIC", "",""),
				new JadeEffectInfo("shake_out", "MUSIC", "",""),
				new JadeEffectInfo("fish_idle", "MUSIC", "",""),
				new JadeEffectInfo("yy_jump", "MUSIC", "",""),
				new JadeEffectInfo("vfx_fall", "MUSIC", "",""),
				new JadeEffectInfo("vfx_light_1", "MUSIC", "/audio/effect/vfx_light_1.mp3",""),
				new JadeEffectInfo("button_match", "MUSIC", "/audio/effect/button_match.mp3","点击按钮"),
				new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3","时间表出现"),
		};
		
    }
}
