/*
 * Lists the game359 audio clips: one background music track and many effects, each keyed by name,
 * with a path under /audio and a note for whoever picks when to play it.
 */
package com.obmebex.ai.obteno.game.review.game359;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * Fills the inherited data array. Entries are looked up by their first field, so keys must
	 * stay unique here.
	 */
	public EffectInfo () {
		// All 24 entries use kind MUSIC, and each path ends in the key plus .mp3. Only bgm_v1_283
		// sits under /audio/bgm; the rest sit under /audio/effect. The notes read "game BGM",
		// "explosion: random 1/2", "plane enters", "fire", "star appears: random 1" through 7,
		// "background loop" and "timer appears". Where a note is blank, the clip has no stated
		// cue.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo( "bgm_v1_283", "MUSIC", "/audio/bgm/bgm_v1_283.mp3", "游戏BGM" ),
			new JadeEffectInfo( "celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", "" ),
			new JadeEffectInfo( "bomb_explode_9", "MUSIC", "/audio/effect/bomb_explode_9.mp3", "爆炸：随机1" ),
			new JadeEffectInfo( "bomb_explode_10", "MUSIC", "/audio/effect/bomb_explode_10.mp3", "爆炸：随机2" ),
			new JadeEffectInfo( "select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", "飞机进来" ),
			new JadeEffectInfo( "select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", "" ),
			new JadeEffectInfo( "select_out_4", "MUSIC", "/audio/effect/select_out_4.mp3", "" ),
			new JadeEffectInfo( "shoot_5", "MUSIC", "/audio/effect/shoot_5.mp3", "发射" ),
			new JadeEffectInfo( "zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", "" ),
			new JadeEffectInfo( "right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1" ),
			new JadeEffectInfo( "right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2" ),
			new JadeEffectInfo( "right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3" ),
			new JadeEffectInfo( "effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机4" ),
			new JadeEffectInfo( "effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机5" ),
			new JadeEffectInfo( "right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "星星出现瞬间：随机6" ),
			new JadeEffectInfo( "right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", "星星出现瞬间：随机7" ),
			new JadeEffectInfo( "bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环" ),
			new JadeEffectInfo( "select_in_21", "MUSIC", "/audio/effect/select_in_21.mp3", "" ),
			new JadeEffectInfo( "select_in_17", "MUSIC", "/audio/effect/select_in_17.mp3", "" ),
			new JadeEffectInfo( "button_match_17", "MUSIC", "/audio/effect/button_match_17.mp3", "" ),
			new JadeEffectInfo( "bomb_explode_5", "MUSIC", "/audio/effect/bomb_explode_5.mp3", "" ),
			new JadeEffectInfo( "bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", "" ),
			new JadeEffectInfo( "bomb_explode_7", "MUSIC", "/audio/effect/bomb_explode_7.mp3", "" ),
			new JadeEffectInfo( "progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间" ),
		};
	}

}
