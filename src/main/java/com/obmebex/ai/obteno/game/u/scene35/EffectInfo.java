/*
 * Lists scene 35's named sounds, each as name, type, path and note. UScene35World plays
 * touch_down_paper on every card press and starts bgm_v1_402 as music when the card-match stage
 * begins. On a wrong pick it plays one of the four wrong_answer sounds at random. The four
 * wrong_answer entries share a single note marking them as one random pick.
 */
package com.obmebex.ai.obteno.game.u.scene35;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击卡片"),
				new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "卡片错误摇一摇：随机1"),
				new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "卡片错误摇一摇：随机1"),
				new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", "卡片错误摇一摇：随机1"),
				new JadeEffectInfo("wrong_answer_14", "MUSIC", "/audio/effect/wrong_answer_14.mp3", "卡片错误摇一摇：随机1"),
				new JadeEffectInfo("1_match", "MUSIC", "", ""),
				new JadeEffectInfo("2_match", "MUSIC", "", ""),
				new JadeEffectInfo("3_match", "MUSIC", "", ""),
				new JadeEffectInfo("4_match", "MUSIC", "", ""),
				new JadeEffectInfo("paper_finish", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_desert", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),
				new JadeEffectInfo("paper_in", "MUSIC", "", ""),
				new JadeEffectInfo("paper_out", "MUSIC", "", ""),
				new JadeEffectInfo("flower_effect", "MUSIC", "", ""),
				new JadeEffectInfo("flower_give", "MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				
					new JadeEffectInfo("3haok", "MUSIC", "", ""),
					new JadeEffectInfo("4sham", "MUSIC", "", ""),
					
					new JadeEffectInfo("bgm_v1_402", "MUSIC", "/audio/bgm/bgm_v1_402.mp3", "找仙人掌游戏 从u_scene35_6_yangyang这里开始"),
						new JadeEffectInfo("6zhey", "MUSIC", "", ""),
							new JadeEffectInfo("7kaix", "MUSIC", "", ""),
						
						new JadeEffectInfo("8shid", "MUSIC", "", ""),
							new JadeEffectInfo("8xinkap", "MUSIC", "", ""),
						
							new JadeEffectInfo("9kapianshouxiamp3", "MUSIC", "", ""),
		};
	}
}
