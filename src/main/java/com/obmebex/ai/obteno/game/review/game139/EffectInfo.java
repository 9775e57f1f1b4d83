/*
 * Lists the music and sound effects for this game. Each entry gives a key, a playback kind (MUSIC
 * or SOUND), a file path and a short Chinese note on when the effect plays and how it stops. The
 * notes describe background music that fades out at game end, rain that loops and fades when it
 * stops, and match and candle sounds that stop when the drag or movement stops.
 */
package com.obmebex.ai.obteno.game.review.game139;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only fire_idle_6 and candle_walking use SOUND; every other entry is MUSIC. Many keys,
		// such as thunder and jump_1, have an empty path. The entries with a path point under
		// /audio/bgm or /audio/effect.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bgm_v1_101", "MUSIC", "/audio/bgm/bgm_v1_101.mp3", "第二个游戏BGM：游戏开始放，游戏结束渐隐消失"),

				new JadeEffectInfo("thunder", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_rain", "MUSIC", "/audio/effect/bg_idle_rain.wav", "下雨就循环，雨停就渐隐停"),

				new JadeEffectInfo("jump_1", "MUSIC", "", ""),
				new JadeEffectInfo("open_box_line", "MUSIC", "", ""),
				new JadeEffectInfo("person_box", "MUSIC", "", ""),
				new JadeEffectInfo("put_down", "MUSIC", "", ""),
				new JadeEffectInfo("take_out", "MUSIC", "", ""),
				new JadeEffectInfo("process_match","MUSIC", "", "划火柴：不循环，手停就停；每次重新拖动从头放"),
				new JadeEffectInfo("finish_match","MUSIC", "", ""),
				new JadeEffectInfo("candle_fire_1","MUSIC", "", ""),
				new JadeEffectInfo("fire_idle_6","SOUND", "/audio/effect/fire_idle_6.wav", "火循环：包括小火人"),
				new JadeEffectInfo("jump", "MUSIC", "", ""),
				new JadeEffectInfo("candle_appear", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
				new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", "点击按钮"),
				new JadeEffectInfo("fire_smaller", "MUSIC", "/audio/effect/fire_smaller.mp3", ""),
				new JadeEffectInfo("candle_walking", "SOUND", "", "蜡烛移动：循环，动作停就停"),

				new JadeEffectInfo("operation", "MUSIC", "", ""),
				new JadeEffectInfo("become_spirit", "MUSIC", "", ""),

				new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现"),
				new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
				new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),

		};
	}
}
