/*
 * Declares every effect of scene 27c in one table. Some entries point at mp3 or wav files, some
 * are bound to animation events named as entity.event, and some carry only a note. The notes group
 * the yangyang_sound entries into two sets of three: 8, 9 and 10 for falls, and 3, 5 and 6 for
 * jumps.
 */
package com.obmebex.ai.obteno.game.a.scene27c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// Each entry gives a key, a type of SOUND or MUSIC, a file path, a boolean and a
		// two-string array. A non-empty first string binds the effect to animation sources,
		// several at once when they are comma-separated. For example, change lists spirit_1
		// through spirit_4, and obstacle_3_fail covers scene's obstacle_3_fail, obstacle_3_match
		// and obstacle_4_fail. The second string is a note. Entries such as spin_12, angry,
		// accelerate and door_open have neither a path nor a source, so within this table only
		// their note says when they play.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("jump", "SOUND", "", true, new String[] { "yy.jump", "" }),
				new JadeEffectInfo("run", "SOUND", "run.wav", true, new String[] { "", "滑轮循环" }),
				new JadeEffectInfo("fall_to", "SOUND", "", true, new String[] { "", "落地" }),
				new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", true, new String[] { "", "a_scene27c_3_yangyang开始时开始，这个scene结束的时候结束" }),
				new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("transition_out", "MUSIC", "", true, new String[] { "audio.game_finish", "" }),
				new JadeEffectInfo("hint", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("schedule_appear", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", true, new String[] { "audio.game_finish", "" }),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", true, new String[] { "", "背景循环" }),
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true, new String[] { "", "背景循环" }),
				new JadeEffectInfo("fire_idle_5", "MUSIC", "/audio/effect/fire_idle_5.wav", true, new String[] { "", "背景循环" }),
				new JadeEffectInfo("change", "MUSIC", "", true, new String[] { "spirit_1.change,spirit_2.change,spirit_3.change,spirit_4.change", "" }),
				new JadeEffectInfo("spin_12", "MUSIC", "", true, new String[] { "", "结尾时在 spirit.run_x 动画触发 trigger_sfx 事件时播放" }),
				new JadeEffectInfo("laugh", "MUSIC", "", true, new String[] { "spirit_1.laugh,spirit_2.laugh,spirit_3.laugh,spirit_4.laugh", "" }),
				new JadeEffectInfo("angry", "MUSIC", "", true, new String[] { "", "超过的时候放" }),
				new JadeEffectInfo("fail_obstacle", "SOUND", "", true, new String[] { "yy.fail_obstacle", "" }),
				new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", true, new String[] { "", "阳阳摔倒随机1" }),
				new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", true, new String[] { "", "阳阳摔倒随机2" }),
				new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", true, new String[] { "", "阳阳摔倒随机3" }),
				new JadeEffectInfo("yangyang_sound_3", "MUSIC", "/audio/effect/yangyang_sound_3.mp3", true, new String[] { "", "阳阳跳的瞬间：跳三次放一个，随机1" }),
				new JadeEffectInfo("yangyang_sound_5", "MUSIC", "/audio/effect/yangyang_sound_5.mp3", true, new String[] { "", "阳阳跳的瞬间：跳三次放一个，随机2" }),
				new JadeEffectInfo("yangyang_sound_6", "MUSIC", "/audio/effect/yangyang_sound_6.mp3", true, new String[] { "", "阳阳跳的瞬间：跳三次放一个，随机3" }),
				new JadeEffectInfo("accelerate", "MUSIC", "", true, new String[] { "", "两个长的下坡：开始下坡瞬间开始放；出石头管道瞬间提前1.5s播放" }),
				new JadeEffectInfo("leaves_float", "MUSIC", "", true, new String[] { "", "上坡树叶漂起来" }),
				new JadeEffectInfo("grass_idle", "MUSIC", "", true, new String[] { "", "草地上滑行：循环：跳起来就停，落地就开始放" }),
				new JadeEffectInfo("monster", "MUSIC", "", true, new String[] { "", "撞到石头怪兽" }),
				new JadeEffectInfo("butterfly_idle", "MUSIC", "", true, new String[] { "", "蝴蝶飞" }),
				new JadeEffectInfo("door_open", "MUSIC", "", true, new String[] { "", "门被撞开瞬间" }),
				new JadeEffectInfo("obstacle_3_fail", "MUSIC", "", true, new String[] { "scene.obstacle_3_fail,scene.obstacle_3_match,scene.obstacle_4_fail", "" }),
				new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "cutscene_1", "" }),
				new JadeEffectInfo("game_finish", "MUSIC", "", true, new String[] { "game_finish", "" })
		};
	}
}
