/*
 * Builds the table of sound entries for this game in the constructor, replacing the inherited data
 * array after super() returns. Every entry is registered with type "MUSIC": background music,
 * ambient loop and short click or match effects alike. Where an entry has a path, ids starting
 * "bgm_" sit under /audio/bgm/ and the rest under /audio/effect/, with the file named as the id
 * plus ".mp3".
 */
package com.obmebex.ai.obteno.game.review.game299;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		super();
		// Several effects come as numbered sets whose descriptions mark them as random picks:
		// touch_down_wood_5/7/1/3, 1_match and 2_match, and puzzle_match_1 to 6. This table only
		// lists them, and nothing here chooses among them. An id and its path are separate
		// strings, so renaming one does not change the other.
		data = new JadeEffectInfo[]{
				//bgm
				new JadeEffectInfo("bgm_v1_315", "MUSIC", "/audio/bgm/bgm_v1_315.mp3", "搭帐篷游戏BGM：游戏开始放，游戏结束渐隐消失"),
				//ambient
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "搭帐篷游戏：背景循环，游戏结束渐隐消失"),
				
				new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "睡袋游戏BGM：游戏开始放，游戏结束渐隐消失"),
				// 点击木块
				new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击木块：随机1"),
				new JadeEffectInfo("touch_down_wood_7", "MUSIC", "/audio/effect/touch_down_wood_7.mp3", "点击木块：随机2"),
				new JadeEffectInfo("touch_down_wood_1", "MUSIC", "/audio/effect/touch_down_wood_1.mp3", "点击木块：随机3"),
				new JadeEffectInfo("touch_down_wood_3", "MUSIC", "/audio/effect/touch_down_wood_3.mp3", "点击木块：随机4"),
				// 木块错误摇一摇
				new JadeEffectInfo("wrong_answer_19", "MUSIC", "/audio/effect/wrong_answer_19.mp3", "木快错误摇一摇"),
				// 正确木块放到槽里的瞬间播放
				new JadeEffectInfo("1_match", "MUSIC", "", "正确木块放到槽里的瞬间播放：随机1"),
				new JadeEffectInfo("2_match", "MUSIC", "", "正确木块放到槽里的瞬间播放：随机2"),

				
				// 点击睡袋
				new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击睡袋"),
				// 睡袋错误返回
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "睡袋错误返回"),
				// 睡袋放正确瞬间
				new JadeEffectInfo("puzzle_match_1", "MUSIC", "", "睡袋放正确瞬间：随机1"),
				new JadeEffectInfo("puzzle_match_2", "MUSIC", "", "睡袋放正确瞬间：随机2"),
				new JadeEffectInfo("puzzle_match_3", "MUSIC", "", "睡袋放正确瞬间：随机3"),
				new JadeEffectInfo("puzzle_match_4", "MUSIC", "", "睡袋放正确瞬间：随机4"),
				new JadeEffectInfo("puzzle_match_5", "MUSIC", "", "睡袋放正确瞬间：随机5"),
				new JadeEffectInfo("puzzle_match_6", "MUSIC", "", "睡袋放正确瞬间：随机6"),
				// 猫咪从下面上来瞬间
				new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", "猫咪从下面上来瞬间"),
				// 进入睡袋睡觉瞬间播放 
				new JadeEffectInfo("cat_match", "MUSIC", "", "小猫进入睡袋睡觉瞬间播放"),
				// 关卡牌子出现瞬间
				new JadeEffectInfo("wood_9", "MUSIC", "", "睡袋游戏：关卡牌子出现瞬间"),
				
				new JadeEffectInfo("tent_appear", "MUSIC", "", ""),
				new JadeEffectInfo("wood_in", "MUSIC", "", ""),
				new JadeEffectInfo("hint_1", "MUSIC", "", ""),
				new JadeEffectInfo("hint_2", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
		};
	}

}
