/*
 * Declares the sound effect and background music keys of the g.scene4d scene, all of type MUSIC.
 */
package com.obmebex.ai.obteno.game.g.scene4d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	// @off

	public EffectInfo() {
		this.data = new JadeEffectInfo[] {
				//效果
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("unlock", "MUSIC", "", ""),
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("finish", "MUSIC", "", ""),
				new JadeEffectInfo("rotate_6", "MUSIC", "/audio/effect/rotate_6.mp3", "旋转门上机关"),
				new JadeEffectInfo("walk_out", "MUSIC", "", ""),
				new JadeEffectInfo("1_match", "MUSIC", "", ""),
				new JadeEffectInfo("door_match", "MUSIC", "", ""),
				new JadeEffectInfo("1but", "MUSIC", "", ""),
				new JadeEffectInfo("2here", "MUSIC", "", ""),

				//bgm
				new JadeEffectInfo("bgm_v1_177", "MUSIC", "/audio/bgm/bgm_v1_177.mp3", "g_scene4d_18_yangyang中，人物名字开始时开始（6.5秒），g_scene4d_21_z前结束"),
				new JadeEffectInfo("3look", "MUSIC", "", ""),
				new JadeEffectInfo("4in", "MUSIC", "", ""),
				new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),


		};
	}
	// @on

}
