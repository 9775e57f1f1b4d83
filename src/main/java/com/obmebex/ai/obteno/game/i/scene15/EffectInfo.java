/*
 * Declares the 27 sound entries for this scene, all of kind MUSIC, in the inherited data array.
 * The constructor fills the array once, with each entry keyed by a name.
 */
package com.obmebex.ai.obteno.game.i.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only eight entries give an audio path, under /audio/effect or, for bgm_v1_66,
		// /audio/bgm; the rest leave the path empty. The fourth string is filled only on match,
		// wrong_answer_6, touch_down_metal_5 and bgm_v1_66. The vfx_click_right and
		// vfx_click_wrong names match the Spine assets of the same names in AssetInfo.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("book_animation", "MUSIC", "", ""),
				new JadeEffectInfo("book_animation_1", "MUSIC", "", ""),
				new JadeEffectInfo("book_in", "MUSIC", "", ""),
				new JadeEffectInfo("book_page", "MUSIC", "/audio/effect/book_page.mp3", ""),
				new JadeEffectInfo("bottle_1_deselect", "MUSIC", "", ""),
				new JadeEffectInfo("bottle_1_select", "MUSIC", "", ""),
				new JadeEffectInfo("bottle_in_5", "MUSIC", "/audio/effect/bottle_in_5.mp3", ""),
				new JadeEffectInfo("bottle_out", "MUSIC", "", ""),
				new JadeEffectInfo("magic_door_appear", "MUSIC", "", ""),
				new JadeEffectInfo("magic_door_open", "MUSIC", "", ""),
				new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("star", "MUSIC", "", ""),
				new JadeEffectInfo("vfx_click_right", "MUSIC", "/audio/effect/vfx_click_right.mp3", ""),
				new JadeEffectInfo("vfx_click_wrong", "MUSIC", "/audio/effect/vfx_click_wrong.mp3", ""),
				new JadeEffectInfo("match", "MUSIC", "", "颜色涂上去瞬间"),
				new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "颜色错误闪一闪"),
				new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "点击瓶子"),
				new JadeEffectInfo("book_open","MUSIC","",""),
				new JadeEffectInfo("book_out","MUSIC","",""),
				new JadeEffectInfo("action_4","MUSIC","",""),
				new JadeEffectInfo("action_5","MUSIC","",""),
				new JadeEffectInfo("1thief","MUSIC","",""),
				new JadeEffectInfo("2found","MUSIC","",""),
				new JadeEffectInfo("3quick","MUSIC","",""),
				new JadeEffectInfo("bgm_v1_66","MUSIC","/audio/bgm/bgm_v1_66.mp3","i_scene15_34_bigi中“要给上面的iguana图案”开始时开始，i_scene15_37_bigi前结束"),
				new JadeEffectInfo("4letsgo","MUSIC","","")
		};
	}

}
