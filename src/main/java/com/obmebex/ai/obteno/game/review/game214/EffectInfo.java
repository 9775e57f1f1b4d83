/*
 * Registers the game's sound effects by name for lookup elsewhere. It holds one background music
 * track and the effects for the find-the-difference round, including three correct-pick variants
 * that share a prefix so the world can choose one at random.
 */
package com.obmebex.ai.obteno.game.review.game214;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 音效 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		// Only the background music entry gives a file path and description; most other paths are
		// empty strings.
		this.data = new JadeEffectInfo[]{
				new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3",
						"游戏BGM：游戏开始放，游戏结束渐隐消失"),
				new JadeEffectInfo("1flag_appear", "MUSIC", "",
						""),
				new JadeEffectInfo("2three_ding", "MUSIC", "",
						""),
				new JadeEffectInfo("3mid_ding", "MUSIC", "",
						""),
				new JadeEffectInfo("4shrink_flag", "MUSIC", "",
						""),
				new JadeEffectInfo("5emblem_appear", "MUSIC", "",
						""),

				new JadeEffectInfo("6correct_chose_1", "MUSIC", "",
						"正确音效，点击两图中的不同瞬时播放：随机1"),
				new JadeEffectInfo("6correct_chose_2", "MUSIC", "",
						"正确音效，点击两图中的不同瞬时播放：随机2"),
				new JadeEffectInfo("6correct_chose_3", "MUSIC", "",
						"正确音效，点击两图中的不同瞬时播放：随机3"),
				
		        new JadeEffectInfo("0person_out", "MUSIC", "", ""),

		};
	}
}
