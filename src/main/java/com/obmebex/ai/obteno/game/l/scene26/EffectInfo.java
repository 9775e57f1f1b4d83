/*
 * Lists the sound effects of this scene, all of kind MUSIC, each with a name, a file path (empty
 * for many entries) and a note in Chinese. LScene26World plays them by name. For example,
 * bg_idle_bird is looped in start, magic_paint_2 runs while a path is dragged, and right_answer_1
 * sounds when a path is completed. This matches the notes here, which say that tracing loops, that
 * one finished stroke gets the right-answer sound and that the background clip loops.
 */
package com.obmebex.ai.obteno.game.l.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The other notes say that touch_down_metal_1 is for tapping the bottle and
		// wrong_answer_13 for the bottle shaking at a wrong spot. They also say that 2great starts
		// with l_scene26_2_bigl and ends on its own, and BottleMatchStage.startLevel starts it in
		// the same call as that talk line.
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("bottle_effect", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_in", "MUSIC", "", ""),
                new JadeEffectInfo("door_match", "MUSIC", "", ""),
                new JadeEffectInfo("insect_in", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp_13", "MUSIC", "/audio/effect/magic_tp_13.mp3", ""),
                new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("turtle_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("turtle_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "描写完一笔播放"),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "描写，循环"),
                new JadeEffectInfo("story_animation", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击瓶子"),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "瓶子到错误位置摇一摇"),
                new JadeEffectInfo("1back", "MUSIC", "", ""),
                new JadeEffectInfo("2great", "MUSIC", "", "l_scene26_2_bigl开始时开始，音效放完自动结束"),
                new JadeEffectInfo("3where", "MUSIC", "", ""),
                new JadeEffectInfo("4save", "MUSIC", "", ""),
                new JadeEffectInfo("5remember", "MUSIC", "", ""),
                new JadeEffectInfo("6campaign", "MUSIC", "", ""),
                new JadeEffectInfo("7disagree", "MUSIC", "", ""),
                new JadeEffectInfo("8nowonder", "MUSIC", "", ""),
                new JadeEffectInfo("9result", "MUSIC", "", ""),
                new JadeEffectInfo("10fast", "MUSIC", "", ""),
                new JadeEffectInfo("11go", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_get", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
        };
	}

}
