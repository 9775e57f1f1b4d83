/*
 * Lists the scene's sound effects, each with a key, a MUSIC or SOUND type, a file path and a note.
 * The constructor replaces the inherited data array. FScene17World plays entries only by key
 * through createSoundNamed, stopSoundNamed and findSoundByName, so a key changed here must be
 * changed there too.
 */
package com.obmebex.ai.obteno.game.f.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 
 * 音效信息类
 */
public class EffectInfo extends JadeEffectInfo {
	
	/** 构造函数 */
	public EffectInfo() {
        // Keys the world uses: bg_idle_water loops from start, touch_down_wood_5 on pressing a
        // block, wrong_answer_5 and match in the matching game, and select_in_4, right_answer_1
        // and magic_paint_1 while tracing; touch_down_wood_5 is the only SOUND entry.
        data = new JadeEffectInfo[] {
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),
			new JadeEffectInfo("frog_action_2", "MUSIC", "", ""),
			new JadeEffectInfo("match", "MUSIC", "", "正确的木板放到框里的瞬间"),
			new JadeEffectInfo("touch_down_wood_5", "SOUND", "/audio/effect/touch_down_wood_5.mp3", "点击选择木板"),
			new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "木板选择错误摇一摇"),
			new JadeEffectInfo("select_in_4", "MUSIC", "/audio/effect/select_in_4.mp3", "箭头出现"),
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一笔播放"),
			new JadeEffectInfo("magic_paint_1", "MUSIC", "/audio/effect/magic_paint_1.mp3", "写字循环"),
			new JadeEffectInfo("frog_action_1", "MUSIC", "", ""),
			new JadeEffectInfo("frog_action_3", "MUSIC", "", ""),
			new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
			new JadeEffectInfo("door_open_turn", "MUSIC", "", ""),
			new JadeEffectInfo("door_open", "MUSIC", "", ""),
			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			new JadeEffectInfo("walk_in", "MUSIC", "", ""),
			new JadeEffectInfo("1move", "MUSIC", "", "")
        };
	}
}
