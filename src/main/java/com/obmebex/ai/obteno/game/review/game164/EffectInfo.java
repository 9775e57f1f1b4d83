/*
 * Lists the game's sound effects and music by key, with a file path and a short note on when each
 * plays, filled into the inherited data array when constructed. Most entries are typed MUSIC and
 * point under /audio; several keys have an empty path and so name a sound with no file given here.
 */
package com.obmebex.ai.obteno.game.review.game164;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Every effect key the game refers to should appear in this table once.
 */
public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		// Only boat_idle is typed SOUND and uses a bare file name instead of an /audio path; its
		// note marks it as looping while the boat is dragged. The ten entries whose notes are
		// numbered from one to ten form the pool of star sounds the notes describe as picked at
		// random.
		data = new JadeEffectInfo[] { 
				new JadeEffectInfo("bgm_v1_34", "MUSIC", "/audio/bgm/bgm_v1_34.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
				new JadeEffectInfo("boat_in", "MUSIC", "", ""),
				new JadeEffectInfo("boat_move", "MUSIC", "", ""),
				new JadeEffectInfo("get_on_board", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击船"),
				new JadeEffectInfo("walk_out", "MUSIC", "", ""),
				new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表下来"),
				new JadeEffectInfo("boat_idle", "SOUND", "boat_idle.wav", "拖动船，循环"),
				new JadeEffectInfo("boat_arrive", "MUSIC", "", "手松开船靠岸"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星随机1:"),
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星随机2:"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星随机3:"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星随机4:"),
				new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星随机5:"),
				new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "星星随机6:"),
				new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "星星随机7:"),
				new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "星星随机8:"),
				new JadeEffectInfo("star_2", "MUSIC", "", "星星随机9:"),
				new JadeEffectInfo("right_answer_28", "MUSIC", "/audio/effect/right_answer_28.mp3", "星星随机10:"),
				new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
				new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "")
		};
	}
}
