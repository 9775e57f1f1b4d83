/*
 * Sound table for h.scene00c: twelve entries, of which five name a file under /audio and the rest
 * leave the path empty.
 */
package com.obmebex.ai.obteno.game.h.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息。
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		// The notes say when each sound plays; the bgm_v1_156 note ties its start and end to the
		// voice clips h_scene00c_3_yangyang and h_scene00c_7_z.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("1coming", "MUSIC", "", ""),
			new JadeEffectInfo("2look", "MUSIC", "", ""),
			new JadeEffectInfo("3great", "MUSIC", "", ""),
			new JadeEffectInfo("bgm_v1_156", "MUSIC", "/audio/bgm/bgm_v1_156.mp3", "h_scene00c_3_yangyang开始时开始（2.5秒），h_scene00c_7_z前结束"),
			new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
			new JadeEffectInfo("door_open", "MUSIC", "", ""),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("walk_yy", "MUSIC", "", ""),
			new JadeEffectInfo("touch_down_metal_1", "MUSIC", "", "魔法棒出现"),
			new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字：循环"),
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一笔瞬间播放"),
			new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击魔法棒")
		};
	}
}
