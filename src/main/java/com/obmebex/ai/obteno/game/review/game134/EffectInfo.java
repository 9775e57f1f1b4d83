/*
 * Lists the sound effects and music for review.game134 as a table of JadeEffectInfo entries set in
 * the constructor. Each entry takes a key, a type, a path and a note, and every type is MUSIC.
 * Nine of the twenty-eight entries give a path under /audio/bgm or /audio/effect, and the other
 * nineteen pass an empty path.
 */
package com.obmebex.ai.obteno.game.review.game134;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 阿尔法课程review-game134 音效列表
 * 
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The notes on a few entries say when each plays. The BGM starts with the game and fades
		// out at its end, the bird track loops in the background, magic_paint_2 loops during
		// writing, and effect_2 plays the moment a stroke is finished.
		this.data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_44","MUSIC","/audio/bgm/bgm_v1_44.mp3","游戏BGM：游戏开始放，结束渐隐停"),
				new JadeEffectInfo("bg_idle_bird_1","MUSIC","/audio/effect/bg_idle_bird_1.mp3","背景循环"),
				new JadeEffectInfo("actor_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("actor_1_settle", "MUSIC", "", ""),
				new JadeEffectInfo("actor_2_match", "MUSIC", "", ""),
				new JadeEffectInfo("actor_2_settle", "MUSIC", "", ""),
				new JadeEffectInfo("actor_3_match", "MUSIC", "", ""),
				new JadeEffectInfo("actor_3_settle", "MUSIC", "", ""),
				new JadeEffectInfo("actor_4_match", "MUSIC", "", ""),
				new JadeEffectInfo("actor_4_settle", "MUSIC", "", ""),				
				new JadeEffectInfo("actor_5_match", "MUSIC", "", ""),
				new JadeEffectInfo("actor_6_fail", "MUSIC", "", ""),
				new JadeEffectInfo("actor_10_fail", "MUSIC", "", ""),
				new JadeEffectInfo("actor_11_fail", "MUSIC", "", ""),
				new JadeEffectInfo("door_match", "MUSIC", "", ""),
				
				new JadeEffectInfo("door_open_18","MUSIC","/audio/effect/door_open_18.mp3",""),
				new JadeEffectInfo("photo_in", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("roller_coaster_effect", "MUSIC", "", ""),
				new JadeEffectInfo("roller_coaster_in", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("wrong_answer_9","MUSIC","/audio/effect/wrong_answer_9.mp3",""),
				new JadeEffectInfo("zoom_14","MUSIC","/audio/effect/zoom_14.mp3",""),
				new JadeEffectInfo("touch_down_20","MUSIC","/audio/effect/touch_down_20.mp3","箭头出现；点击小动物"),
				new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字：循环"),
				
				new JadeEffectInfo("effect_2","MUSIC","/audio/effect/effect_2.mp3","写完一笔瞬间播放"),
				new JadeEffectInfo("touch_down_stone_3","MUSIC","/audio/effect/touch_down_stone_3.mp3",""),
				new JadeEffectInfo("opining_hint","MUSIC","", ""),

		};
	}

}
