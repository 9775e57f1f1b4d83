/*
 * Lists this scene's sound effects, all of type MUSIC. Only three entries give a file path under
 * /audio/effect/, and the rest pass an empty path. The fourth argument holds a note, which most
 * entries leave empty.
 */
package com.obmebex.ai.obteno.game.i.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The names vfx_tree_fruit and vfx_tree_leaf match two spine assets in AssetInfo.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
				new JadeEffectInfo("1_match", "MUSIC", "", ""),
				new JadeEffectInfo("2_fail", "MUSIC", "", ""),
				new JadeEffectInfo("alarm", "MUSIC", "", ""),
				new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
				new JadeEffectInfo("car_in", "MUSIC", "", ""),
				new JadeEffectInfo("car_out", "MUSIC", "", ""),
				new JadeEffectInfo("vfx_tree_fruit", "MUSIC", "", ""),
				new JadeEffectInfo("vfx_tree_leaf", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_20", "MUSIC", "/audio/effect/zoom_20.mp3", ""),
				new JadeEffectInfo("1plate", "MUSIC", "","i_scene7_1_smalli的“inn的牌子”的“inn”开始时开始，音效放完自动结束"),
				new JadeEffectInfo("2right", "MUSIC", "","i_scene7_game1_inn_all开始时开始，音效放完自动结束"),
				new JadeEffectInfo("3letsgo", "MUSIC", "", ""),
		};
	}
}
