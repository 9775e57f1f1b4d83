/*
 * Lists the music and sound effects of game 163, each as a key, a kind of MUSIC or SOUND, a path
 * and a note on when it plays. Several entries carry an empty path and note.
 */
package com.obmebex.ai.obteno.game.review.game163;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Like the voice table, it extends its own entry type and keeps its entries in the inherited data
 * array.
 */
public class EffectInfo extends JadeEffectInfo {
    
	public EffectInfo() {
		// The notes tie some entries together. The BGM starts with the game and fades when it
		// ends. effect_2, right_answer_1 and right_answer_31 form a random pick played with
		// fire_smaller. yangyang_sound_3, 5 and 6 form a random pick played once every three
		// jumps. fox_run, fire_idle_7 and water_idle are SOUND entries whose notes call them
		// loops, and fox_run stops when its effect is stopped.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_151", "MUSIC", "/audio/bgm/bgm_v1_151.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"), 
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"), 
				
				new JadeEffectInfo("transition_in", "MUSIC", "", ""), 
				new JadeEffectInfo("fox_set_fire", "MUSIC", "", ""), 
				new JadeEffectInfo("button_in", "MUSIC", "", ""), 
				
				new JadeEffectInfo("button_match_7", "MUSIC", "/audio/effect/button_match_7.mp3", "点击按钮"),
				new JadeEffectInfo("fire_smaller", "SOUND", "/audio/effect/fire_smaller.mp3", "火灭的瞬间"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "和fire_smaller同时放：随机1"), 
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "和fire_smaller同时放：随机2"), 
				new JadeEffectInfo("right_answer_31", "MUSIC", "/audio/effect/right_answer_31.mp3", "和fire_smaller同时放：随机3"),  
				
				new JadeEffectInfo("fox_run", "SOUND", "fox_run.wav", "狐狸跑：循环，停音效就停"), 
				new JadeEffectInfo("fox_run_1", "MUSIC", "", ""), 
				new JadeEffectInfo("fox_run_2", "MUSIC", "", ""), 
				new JadeEffectInfo("fox_run_3", "MUSIC", "", ""), 
				new JadeEffectInfo("fire_idle_4", "MUSIC", "/audio/effect/fire_idle_4.mp3", ""), 
				new JadeEffectInfo("fox_set_fire", "MUSIC", "", ""), 
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""), 
				new JadeEffectInfo("throw_stone", "MUSIC", "", ""), 
				new JadeEffectInfo("water_hint", "MUSIC", "", ""), 
                new JadeEffectInfo("yy_action_1", "MUSIC", "/audio/effect/yy_action_1.mp3", ""), 
				new JadeEffectInfo("yy_run", "MUSIC", "", ""), 
				new JadeEffectInfo("fire_idle_7", "SOUND", "/audio/effect/fire_idle_7.wav", "火：循环"), 
				new JadeEffectInfo("water_idle", "SOUND", "water_idle.wav", "喷水：循环"), 
                new JadeEffectInfo("jump", "MUSIC", "", "阳阳跳"), 
                new JadeEffectInfo("fall_to", "MUSIC", "", "阳阳落地瞬间"), 
                new JadeEffectInfo("yy_hit", "MUSIC", "", "阳阳被砸到瞬间"), 
                new JadeEffectInfo("yangyang_sound_3", "MUSIC", "/audio/effect/yangyang_sound_3.mp3", "阳阳跳：随机1：跳三次放一次"), 
				new JadeEffectInfo("yangyang_sound_5", "MUSIC", "/audio/effect/yangyang_sound_5.mp3", "阳阳跳：随机2：跳三次放一次"), 
				new JadeEffectInfo("yangyang_sound_6", "MUSIC", "/audio/effect/yangyang_sound_6.mp3", "阳阳跳：随机3：跳三次放一次"), 
                new JadeEffectInfo("progress_in_2", "MUSIC", "/audio/effect/progress_in_2.mp3", "时间表出现"), 
                new JadeEffectInfo("intro_effect", "MUSIC", "", ""), 
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
                
		};
	}
}
