/*
 * Maps this game's sound keys to audio files as JadeEffectInfo entries in the inherited data
 * array. Each entry holds a key, the type MUSIC (shared by all thirty), a file path, and a Chinese
 * note on when the sound plays.
 */
package com.obmebex.ai.obteno.game.review.game114;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * Seventeen entries name a file, each built as the key plus .mp3: the game music sits under
	 * /audio/bgm/ and the rest under /audio/effect/. Thirteen keep an empty path: actor1_match to
	 * actor9_match, in_hint, in, water_1 and opining_hint. The notes mark vfx_great, vfx_great_1,
	 * vfx_great_2, vfx_perfect and vfx_perfect_1 as random choices one to five for the moment a
	 * caption appears after a correct answer. They mark the three bg_idle loops as starting with
	 * the demo animation, and bgm_v1_173 as starting with the game and stopping at its end.
	 */
	public EffectInfo () {
		// @formatter:off
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bgm_v1_173",	  "MUSIC",	"/audio/bgm/bgm_v1_173.mp3",		    "游戏bgm：游戏开始时放，结束停"),
				new JadeEffectInfo("camera_4",		 "MUSIC",    "/audio/effect/camera_4.mp3",           "拍照"),
				new JadeEffectInfo("bg_idle_forest_1",		 "MUSIC",	"/audio/effect/bg_idle_forest_1.mp3",	"背景循环：从演示动画就开始放"),
				new JadeEffectInfo("bg_idle_desert",		 "MUSIC",	"/audio/effect/bg_idle_desert.mp3",	"背景循环：从演示动画就开始放"),
				new JadeEffectInfo("bg_idle_wind_7",		 "MUSIC",	"/audio/effect/bg_idle_wind_7.mp3",	"背景循环：从演示动画就开始放"),
				new JadeEffectInfo("actor1_match",	 "MUSIC",    "",                ""),
				new JadeEffectInfo("actor2_match",	 "MUSIC",    "",                ""),
				new JadeEffectInfo("actor3_match",	 "MUSIC",    "",                ""),
				new JadeEffectInfo("actor4_match",	 "MUSIC",    "",                ""),
				new JadeEffectInfo("actor5_match",	 "MUSIC",    "",                ""),
				new JadeEffectInfo("actor6_match",	 "MUSIC",    "",                ""),
				new JadeEffectInfo("actor7_match",	 "MUSIC",    "",                ""),
				new JadeEffectInfo("actor8_match",	 "MUSIC",    "",                ""),
				new JadeEffectInfo("actor9_match",	 "MUSIC",    "",                ""),

				new JadeEffectInfo("paper_in_1",		 "MUSIC",    "/audio/effect/paper_in_1.mp3",                "拍照时：照片出现"),
				new JadeEffectInfo("camera_5",		 "MUSIC",    "/audio/effect/camera_5.mp3",                "拍照时：照片出去"),

				new JadeEffectInfo("right_answer_1",		 "MUSIC",    "/audio/effect/right_answer_1.mp3",                ""),

				new JadeEffectInfo("in_hint",		 "MUSIC",    "",                ""),
				new JadeEffectInfo("vfx_great" ,		 "MUSIC",    "/audio/effect/vfx_great.mp3",                "答对，出现字幕瞬间：随机1"),
				new JadeEffectInfo("vfx_great_1",		 "MUSIC",    "/audio/effect/vfx_great_1.mp3",                "答对，出现字幕瞬间：随机2"),
				new JadeEffectInfo("vfx_great_2",		 "MUSIC",    "/audio/effect/vfx_great_2.mp3",                "答对，出现字幕瞬间：随机3"),
				new JadeEffectInfo("vfx_perfect",		 "MUSIC",    "/audio/effect/vfx_perfect.mp3",                "答对，出现字幕瞬间：随机4"),
				new JadeEffectInfo("vfx_perfect_1",		 "MUSIC",    "/audio/effect/vfx_perfect_1.mp3",                "答对，出现字幕瞬间：随机5"),

				new JadeEffectInfo("touch_down_20"		,		 "MUSIC",    "/audio/effect/touch_down_20.mp3",                "动物出现瞬间"),
				new JadeEffectInfo("in"		,		 "MUSIC",    "",                "草摇动"),
				new JadeEffectInfo("water_1"		,		 "MUSIC",    "",                "鳄鱼和河马出现瞬间"),

                new JadeEffectInfo("progress_in"		 ,		 "MUSIC",    "/audio/effect/progress_in.mp3",                "时间表出现"),
                new JadeEffectInfo("opining_hint"		 ,		 "MUSIC",    "",                ""),
                new JadeEffectInfo("paper_open_6"		 ,		 "MUSIC",    "/audio/effect/paper_open_6.mp3",                ""),
                new JadeEffectInfo("celebrate_12"		 ,		 "MUSIC",    "/audio/effect/celebrate_12.mp3",                ""),



		};
		// @formatter:on
	}
}
