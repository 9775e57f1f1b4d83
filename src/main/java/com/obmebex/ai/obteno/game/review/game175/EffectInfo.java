/*
 * Lists this game's sound entries, each with a name, the MUSIC type, a file path and a note,
 * several with an empty path. Names such as bgm_v1_5, progress_in, 4click_number and 3rope_moving
 * match the names ReviewGame175World plays.
 */
package com.obmebex.ai.obteno.game.review.game175;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The array is assigned on each construction, so the entry list is fixed per instance and
		// replaces anything the base class set.
		this.data = new JadeEffectInfo[]{
				new JadeEffectInfo("bgm_v1_5", "MUSIC", "/audio/bgm/bgm_v1_5.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				/** 旗子出现 */
				new JadeEffectInfo("1flag_appear", "MUSIC", "", ""),
				/** 开始 */
				new JadeEffectInfo("2begin", "MUSIC", "", ""),
				/** 绳子移动音 */
				new JadeEffectInfo("3rope_moving", "MUSIC", "", "上方绳子移动时播放；可循环"),
				/** 点计数按钮 */
				new JadeEffectInfo("4click_number", "MUSIC", "", "点击黄色计数按钮时播放"),
				/** 时间表出现 */
				new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现"),
				new JadeEffectInfo("select_out_5", "MUSIC", "/audio/effect/select_out_5.mp3", ""),
				/** 冒泡效果 */
				new JadeEffectInfo("bubble", "MUSIC", "", ""),
				new JadeEffectInfo("select_out_6", "MUSIC", "/audio/effect/select_out_6.mp3", ""),
				new JadeEffectInfo("finish_1", "MUSIC", "", ""),
				new JadeEffectInfo("correct_location_4", "MUSIC", "", ""),
				/** 入场音效 */
				new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
				new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
		};
	}

}
