/*
 * Sound effect table for the scene, keyed by name, with a type, a file path and a note. Only
 * zoom_13, bg_idle_water, bg_idle_forest_1, touch_down_20 and wrong_answer_8 carry a path. The
 * world plays four of these: the two bg_idle sounds looped in start, touch_down_20 on each press,
 * and wrong_answer_8 on a wrong pick.
 */
package com.obmebex.ai.obteno.game.d.scene34;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 声音类
 *
 * game.d.scene34
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only "wind" uses type SOUND; all others are MUSIC. The note on wrong_answer_8 excludes
        // duck_wrong_1 to duck_wrong_3, which matches the name check in wrongAnswerAction.
        data = new JadeEffectInfo[]{
			new JadeEffectInfo("walk_in", "MUSIC", "", ""), 
			new JadeEffectInfo("zoom_13", "MUSIC", "/audio/effect/zoom_13.mp3", ""), 
			new JadeEffectInfo("in", "MUSIC", "", ""), 
			new JadeEffectInfo("1_match", "MUSIC", "", ""), 
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""), 
			new JadeEffectInfo("dog_jump", "MUSIC", "", ""), 
			new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"), 
			new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"), 
			new JadeEffectInfo("1_match_show", "MUSIC", "", ""), 
			new JadeEffectInfo("wind", "SOUND", "", ""), 
			new JadeEffectInfo("action_4", "MUSIC", "", ""), 
			new JadeEffectInfo("action_5", "MUSIC", "", ""), 
			new JadeEffectInfo("1this", "MUSIC", "", ""), 
			new JadeEffectInfo("2a", "MUSIC", "", ""), 
			new JadeEffectInfo("3right", "MUSIC", "", ""), 
			new JadeEffectInfo("4actually", "MUSIC", "", ""), 
			new JadeEffectInfo("5attack", "MUSIC", "", ""), 
			new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""), 
			new JadeEffectInfo("duck_wrong_1", "MUSIC", "", ""), 
			new JadeEffectInfo("duck_shake_1", "MUSIC", "", ""), 
			new JadeEffectInfo("duck_wrong_2", "MUSIC", "", ""), 
			new JadeEffectInfo("duck_shake_2", "MUSIC", "", ""), 
			new JadeEffectInfo("duck_wrong_3", "MUSIC", "", ""), 
			new JadeEffectInfo("duck_shake_3", "MUSIC", "", ""), 
			new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择鸭子 all"), 
			new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "点击错误的鸭子（除了duck_wrong_1   duck_wrong_2  duck_wrong_3 ）"), 
			new JadeEffectInfo("duck_sound_1", "MUSIC", "", ""), 
			new JadeEffectInfo("duck_sound_2", "MUSIC", "", "")
		};
    }

}
