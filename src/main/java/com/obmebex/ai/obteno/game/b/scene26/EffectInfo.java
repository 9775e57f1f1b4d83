/*
 * Lists the sound effects and music of scene 26, keyed by the names BScene26World plays, such as
 * "bg_idle_bird", the "touch_down_" sounds and "bgm_v1_126". Entries with a path load an mp3 file.
 * Entries with an empty path instead reference an animation of a named asset in their first
 * metadata slot. The constructor is the only logic and only fills the inherited data array.
 */
package com.obmebex.ai.obteno.game.b.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		// Every entry with a path has a note in the second metadata slot, and every other entry's
		// note is empty. References take the form asset.animation, with the asset names from
		// AssetInfo. For example, "scene.5_fail_click" is the name the world builds when a slot
		// tagged 5 fails after a click, and "scene.2_match_drag" is the one for tag 2 matching.
		// "11_fail" lists two animations separated by a comma. The boolean is false exactly on
		// entries whose reference starts with "audio.", and true on all others.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_bird","MUSIC","/audio/effect/bg_idle_bird.mp3",true,new String[]{"", "背景循环"}),
			new JadeEffectInfo("animation_1","MUSIC","",false,new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("4_fail","MUSIC","",true,new String[]{"scene.4_fail_click", ""}),
			new JadeEffectInfo("5_fail","MUSIC","",true,new String[]{"scene.5_fail_click", ""}),
			new JadeEffectInfo("6_fail","MUSIC","",true,new String[]{"scene.6_fail_click", ""}),
			new JadeEffectInfo("7_fail","MUSIC","",true,new String[]{"scene.7_fail_click", ""}),
			new JadeEffectInfo("8_fail","MUSIC","",true,new String[]{"scene.8_fail_click", ""}),
			new JadeEffectInfo("9_fail","MUSIC","",true,new String[]{"scene.9_fail_click", ""}),
			new JadeEffectInfo("10_fail","MUSIC","",true,new String[]{"scene.10_fail_click", ""}),
			new JadeEffectInfo("11_fail","MUSIC","",true,new String[]{"scene.11_fail_click,scene.11_fail_drag", ""}),
			new JadeEffectInfo("12_fail","MUSIC","",true,new String[]{"scene.12_fail_click", ""}),
			new JadeEffectInfo("touch_down_3","MUSIC","/audio/effect/touch_down_3.mp3",true,new String[]{"", "点击选择：其他"}),
			new JadeEffectInfo("touch_down_paper","MUSIC","/audio/effect/touch_down_paper.mp3",true,new String[]{"", "点击选择：纸"}),
			new JadeEffectInfo("touch_down_wood_5","MUSIC","/audio/effect/touch_down_wood_5.mp3",true,new String[]{"", "点击选择：相框；随机1"}),
			new JadeEffectInfo("touch_down_wood_1","MUSIC","/audio/effect/touch_down_wood_5.mp3",true,new String[]{"", "点击选择：相框；随机2"}),
			new JadeEffectInfo("touch_down_metal_5","MUSIC","/audio/effect/touch_down_metal_5.mp3",true,new String[]{"", "点击选择：罐子和碗"}),
			new JadeEffectInfo("transition_in","MUSIC","",false,new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("put_down_photos","MUSIC","",false,new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("1_match_drag","MUSIC","",true,new String[]{"scene.1_match_drag", ""}),
			new JadeEffectInfo("2_match_drag","MUSIC","",true,new String[]{"scene.2_match_drag", ""}),
			new JadeEffectInfo("3_match_drag","MUSIC","",true,new String[]{"scene.3_match_drag", ""}),
			new JadeEffectInfo("4_fail_drag","MUSIC","",true,new String[]{"scene.4_fail_drag", ""}),
			new JadeEffectInfo("5_fail_drag","MUSIC","",true,new String[]{"scene.5_fail_drag", ""}),
			new JadeEffectInfo("6_fail_drag","MUSIC","",true,new String[]{"scene.6_fail_drag", ""}),
			new JadeEffectInfo("7_fail_drag","MUSIC","",true,new String[]{"scene.7_fail_drag", ""}),
			new JadeEffectInfo("8_fail_drag","MUSIC","",true,new String[]{"scene.8_fail_drag", ""}),
			new JadeEffectInfo("9_fail_drag","MUSIC","",true,new String[]{"scene.9_fail_drag", ""}),
			new JadeEffectInfo("10_fail_drag","MUSIC","",true,new String[]{"scene.10_fail_drag", ""}),
			new JadeEffectInfo("12_fail_drag","MUSIC","",true,new String[]{"scene.12_fail_drag", ""}),
			new JadeEffectInfo("animation_2","MUSIC","",false,new String[]{"audio.cutscene_2", ""}),
			new JadeEffectInfo("spin_6","MUSIC","",true,new String[]{"scene.12_fail_click", ""}),
			new JadeEffectInfo("jump","MUSIC","",false,new String[]{"audio.cutscene_2", ""}),
			new JadeEffectInfo("bgm_v1_126","MUSIC","/audio/bgm/bgm_v1_126.mp3",true,new String[]{"", "b_scene26_1_policebigb开始时开始，b_scene26_7_z前结束"}),
			new JadeEffectInfo("cutscene_1","MUSIC","",true,new String[]{"cutscene_1", ""}),
			new JadeEffectInfo("cutscene_2","MUSIC","",true,new String[]{"cutscene_2", ""}),
		};
	}
}
