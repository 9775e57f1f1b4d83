/*
 * Declares scene32's sound effects as JadeEffectInfo entries stored in the inherited data array,
 * each with a key, the type MUSIC, an audio path and a note on when it plays. By their notes they
 * form background loops, four random turtle-hit sounds, entry sounds for the fish and the
 * whaleshark, two match sounds, eight companion sounds, a success cue and the game's music.
 */
package com.obmebex.ai.obteno.game.t.scene32;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 *
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Entries such as water_idle and the turtle_hit group have an empty path, while the rest
		// point under /audio/effect or /audio/bgm. The notes say the eight companions play
		// alongside match_1 or match_2, and bgm_v1_374 starts from the voice line
		// t_scene32_3_yangyang.
		data = new JadeEffectInfo[] { 
				new JadeEffectInfo("bg_idle_water_3", "MUSIC", "/audio/effect/bg_idle_water_3.mp3", "背景循环"),
				new JadeEffectInfo("water_idle", "MUSIC", "", "背景循环"),
				new JadeEffectInfo("turtle_hit_1", "MUSIC", "", "乌龟撞到障碍晕眩瞬间：随机1"),
				new JadeEffectInfo("turtle_hit_2", "MUSIC", "", "乌龟撞到障碍晕眩瞬间：随机2"),
				new JadeEffectInfo("turtle_hit_3", "MUSIC", "", "乌龟撞到障碍晕眩瞬间：随机3"),
				new JadeEffectInfo("turtle_hit_4", "MUSIC", "", "乌龟撞到障碍晕眩瞬间：随机4"),
				new JadeEffectInfo("fish_in", "MUSIC", "", "mantaray、squid、sunfish进入游戏瞬间播放"),
				new JadeEffectInfo("whale_in_1", "MUSIC", "", "whaleshark进入游戏瞬间播放：随机1"),
				new JadeEffectInfo("whale_in_2", "MUSIC", "", "whaleshark进入游戏瞬间播放：随机2"),
				new JadeEffectInfo("match_1", "MUSIC", "", "撞到turtle和t T的小球加速瞬间：随机1"),
				new JadeEffectInfo("match_2", "MUSIC", "", "撞到turtle和t T的小球加速瞬间：随机2"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "和match_1、 match_2 同时播放：随机1"),
				new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "和match_1、 match_2 同时播放：随机2"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "和match_1、 match_2 同时播放：随机3"),
				new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "和match_1、 match_2 同时播放：随机4"),
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "和match_1、 match_2 同时播放：随机5"),
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "和match_1、 match_2 同时播放：随机6"),
				new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "和match_1、 match_2 同时播放：随机7"),
				new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "和match_1、 match_2 同时播放：随机8"),
				new JadeEffectInfo("success", "MUSIC", "", "乌龟成功到终点瞬间"),
				new JadeEffectInfo("bgm_v1_374", "MUSIC", "/audio/bgm/bgm_v1_374.mp3", "乌龟游海游戏  从t_scene32_3_yangyang这里开始放"),
		};
	}
}
