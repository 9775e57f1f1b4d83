/*
 * Declares the scene's music and sound entries by name. Each has a file path, which is empty for
 * many, a boolean flag, and two strings: the first lists Spine animations in skeleton.animation
 * form, comma separated, and the second holds a note.
 */
package com.obmebex.ai.obteno.game.a.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		// Names here must match those the world code plays: touch_down_3, spin, spin_1 to spin_3,
		// stone, bgm_v1_4 and electric_idle_2. spin_1 to spin_3 are the three names in
		// SpinMatchStage's shuffle bag. hit_1 is tied to vfx effect_1 and effect_2, the two
		// effects spawned on a match, and light_5 to scene match_1 to match_11, the match_<index>
		// animations.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bgm_v1_4", "MUSIC", "/audio/bgm/bgm_v1_4.mp3", true, new String[]{"",
                "a_scene7_8_yangyang中，人物名字开始时开始（1秒），a_scene7_10_z前结束"}),
			new JadeEffectInfo("yy_look", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("seven", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
			new JadeEffectInfo("look_like", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
			new JadeEffectInfo("light_light", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
			new JadeEffectInfo("door_open", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
			new JadeEffectInfo("dark", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("light_effect", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
			new JadeEffectInfo("yy_walk", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
			new JadeEffectInfo("door_open_4", "MUSIC", "/audio/effect/door_open_4.mp3", false, new String[]{"audio.cutscene_3", ""}),
			new JadeEffectInfo("transition_out", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
			new JadeEffectInfo("hit_1", "MUSIC", "/audio/effect/hit_1.mp3", true, new String[]{"vfx.effect_1,vfx.effect_2", ""}),
			new JadeEffectInfo("touch_down_3", "MUSIC", "/audio/effect/touch_down_3.mp3", true, new String[]{"", "点击旋转钢管和字母"}),
			new JadeEffectInfo("spin", "MUSIC", "", true, new String[]{"", "第一关旋转时播放"}),
            new JadeEffectInfo("spin_1", "SOUND", "", true, new String[]{"", "第二关旋转时播放"}),
            new JadeEffectInfo("spin_2", "SOUND", "", true, new String[]{"", "第二关旋转时播放"}),
            new JadeEffectInfo("spin_3", "SOUND", "", true, new String[]{"", "第二关旋转时播放"}),
			new JadeEffectInfo("stone", "MUSIC", "", true, new String[]{"", "旋转字母成功瞬间播放，和vfx一起放"}),
			new JadeEffectInfo("electric_idle_2", "MUSIC", "/audio/effect/electric_idle_2.mp3", true, new String[]{"", "灯亮之后开始背景循环"}),
            new JadeEffectInfo("light_5", "MUSIC", "", true, new String[]{"scene.match_1,scene.match_2,scene.match_3,scene.match_4,scene.match_5,scene.match_6"
                    + ",scene.match_7,scene.match_8,scene.match_9,scene.match_10,scene.match_11", ""}),
			new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"", ""}),
			new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"", ""}),
			new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"", ""}),
		};
	}
}
