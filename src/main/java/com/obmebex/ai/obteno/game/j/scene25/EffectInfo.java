/*
 * Declares the sound effects for scene 25, each as a name, the type "MUSIC", a path and a
 * description. Only "stone_rotate_2" (a wav file) and "bgm_v1_275" (an mp3 file) carry a path and
 * a description. The description of "bgm_v1_275" ties its start and end to the voice lines
 * j_scene25_5_yangyang and j_scene25_7_z.
 */
package com.obmebex.ai.obteno.game.j.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// Every other entry has an empty path and an empty description. The order of entries
		// carries no timing; timing lives only in the description text.
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("stone_rotate_2", "MUSIC", "/audio/effect/stone_rotate_2.wav", "石门旋转，循环"),

                new JadeEffectInfo("walk_in_1", "MUSIC", "", ""),
                new JadeEffectInfo("question_appear", "MUSIC", "", ""),
                new JadeEffectInfo("1_match_1", "MUSIC", "", ""),
                new JadeEffectInfo("1_match_2", "MUSIC", "", ""),
                new JadeEffectInfo("1_match_3", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),

                new JadeEffectInfo("bean_blue_shake", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),

                new JadeEffectInfo("1there", "MUSIC", "", ""),
                new JadeEffectInfo("2how", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_275", "MUSIC", "/audio/bgm/bgm_v1_275.mp3", "j_scene25_5_yangyang中，人物名字开始时开始（第1秒），j_scene25_7_z前结束"),
                new JadeEffectInfo("3next", "MUSIC", "", ""),
		};
	}
}
