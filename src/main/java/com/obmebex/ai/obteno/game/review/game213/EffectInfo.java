/*
 * Declares the sound list for the same game. The constructor fills the inherited data array with
 * JadeEffectInfo entries, each holding a key, a kind, a file path and a note on when the sound
 * plays.
 */
package com.obmebex.ai.obteno.game.review.game213;

import com.obmebex.gdx.jade.JadeEffectInfo;

/*
 * 213游戏音频类
 */
public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		// All entries use the kind MUSIC. The numbered keys 1prepare to 11load give an empty path,
		// while the other entries point to mp3 files under /audio.
		data = new JadeEffectInfo[] {	
			new JadeEffectInfo("bgm_v1_3", "MUSIC", "/audio/bgm/bgm_v1_3.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
			new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
			new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景循环"),

			new JadeEffectInfo("1prepare", "MUSIC", "", ""),
			new JadeEffectInfo("2click", "MUSIC", "", "点击弹弓时播放"),
			new JadeEffectInfo("3right_moving", "MUSIC", "", "拖动弹弓右移时播放；可循环"),
			new JadeEffectInfo("4left_moving", "MUSIC", "", "拖动弹弓左移时播放；可循环"),
			new JadeEffectInfo("5shot", "MUSIC", "", "炮弹打出瞬间播放"),
			new JadeEffectInfo("6die", "MUSIC", "", "普通龙虾死掉时播放"),
			new JadeEffectInfo("7damage", "MUSIC", "", "血厚的龙虾掉血时播放"),
			new JadeEffectInfo("8hurt", "MUSIC", "", "失败音效，龙虾触底时播放"),
			new JadeEffectInfo("9big_die", "MUSIC", "", "血厚的龙虾死掉时播放"),
			new JadeEffectInfo("10get_point", "MUSIC", "", "每次得分时播放"),
			new JadeEffectInfo("11load", "MUSIC", "", "上膛"),

			new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", ""),
			new JadeEffectInfo("select_out_7", "MUSIC", "/audio/effect/select_out_7.mp3", ""),
			new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "score出现瞬间播放"),

		};
	}

}
