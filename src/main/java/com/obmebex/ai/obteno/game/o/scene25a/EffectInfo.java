/*
 * Registers the sound list for the o.scene25a scene as JadeEffectInfo rows. Each row gives a name,
 * the type MUSIC, a file path and a Chinese note on when the sound plays. The constructor fills
 * the inherited data array in one step, and no two rows share a name. The four bgm_v1 rows are
 * tied by their notes to voice keys that appear in this package's VoiceInfo; for example,
 * bgm_v1_427 follows o_scene25a_16_yangyang in the bottle and balloon sorting game.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏音效资源列表。
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * All 66 rows use the MUSIC type, the background loop included. Rows with a path point at .mp3
	 * files under /audio/effect/ or /audio/bgm/. Many others, such as shoot, perfect and
	 * machine_start, carry an empty path, and several carry an empty note as well.
	 */
	public EffectInfo() {
		// The notes group rows into alternatives. correct_1 to correct_4, followed by effect_4 and
		// effect_6, are marked random choices 1 to 6 for reaching a correct letter in the machine
		// letter-connecting game. right_answer_2, 16, 32 and 53 are random choices 1 to 4 for
		// dropping origami on the octopus. Names with number prefixes run from 1look to
		// 21nenglkapshoux, but the numbers 3, 5, 14 and 16 are skipped in that run. At each of
		// those places, in order, sits a bgm_v1 row: 427, 428, 429 and then 430.
		data = new JadeEffectInfo[] {
						new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
						new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
						new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
						new JadeEffectInfo("codex_wordcard_in_1", "MUSIC", "", ""),
						new JadeEffectInfo("fish_appear", "MUSIC", "", ""),
						new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", "发射游戏：错误的纸鱼摇一摇"),
						new JadeEffectInfo("right_answer_31", "MUSIC", "/audio/effect/right_answer_31.mp3", "发射游戏：点击正确的纸鱼"),
						new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "发射游戏：点击小鱼"),
						new JadeEffectInfo("shoot", "MUSIC", "", "发射游戏：发射瞬间"),
						new JadeEffectInfo("paper_rotate", "MUSIC", "", "发射游戏：旋转小鱼过程放：循环"),
						new JadeEffectInfo("perfect", "MUSIC", "", "发射游戏：射中目标"),
						new JadeEffectInfo("1look", "MUSIC", "", ""),
						new JadeEffectInfo("2omo", "MUSIC", "", "在“嗯，我这里有2个魔法袋，”开始播放"),
						new JadeEffectInfo("bgm_v1_427", "MUSIC", "/audio/bgm/bgm_v1_427.mp3", "收集垃圾游戏在o_scene25a_16_yangyang说完名字后播放"),
						new JadeEffectInfo("4buyong", "MUSIC", "", ""),
						new JadeEffectInfo("bgm_v1_428", "MUSIC", "/audio/bgm/bgm_v1_428.mp3", "分解垃圾游戏在这个o_scene25a_17b_bigo说完后播放"),
						new JadeEffectInfo("6meiwent", "MUSIC", "", ""),
						new JadeEffectInfo("7gantan", "MUSIC", "", ""),
						new JadeEffectInfo("8haiy", "MUSIC", "", ""),
						new JadeEffectInfo("9all", "MUSIC", "", ""),
						new JadeEffectInfo("10nenglkapchux", "MUSIC", "", ""),
						new JadeEffectInfo("11nenglkapshoux", "MUSIC", "", ""),
						new JadeEffectInfo("12dans", "MUSIC", "", ""),
						new JadeEffectInfo("13ooo", "MUSIC", "", ""),
						new JadeEffectInfo("bgm_v1_429", "MUSIC", "/audio/bgm/bgm_v1_429.mp3", "找东西游戏在o_scene25a_37_smallo这里开始播放"),
						new JadeEffectInfo("15keyi", "MUSIC", "", "在“你们能找准方向，”开始播放"),
						new JadeEffectInfo("bgm_v1_430", "MUSIC", "/audio/bgm/bgm_v1_430.mp3", "射环游戏在这个o_scene25a_62_octopus说完播放"),
						new JadeEffectInfo("17kaixin", "MUSIC", "", ""),
						new JadeEffectInfo("18jide", "MUSIC", "", ""),
						new JadeEffectInfo("19yaod", "MUSIC", "", ""),
						new JadeEffectInfo("20nenglkapchux", "MUSIC", "", ""),
						new JadeEffectInfo("21nenglkapshoux", "MUSIC", "", ""),
						new JadeEffectInfo("walk_in", "MUSIC", "", ""),
						new JadeEffectInfo("bag_in", "MUSIC", "", ""),
						new JadeEffectInfo("bag_match", "MUSIC", "", "瓶子和气球放到袋子瞬间"),
						new JadeEffectInfo("machine_in", "MUSIC", "", ""),
						new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "机器连线游戏：点击字母；点击选择气球和瓶子的袋子"),
						new JadeEffectInfo("magic_paint_3", "MUSIC", "/audio/effect/magic_paint_3.mp3", "机器连线游戏：拖动线条循环，手停就停"),
						new JadeEffectInfo("correct_1", "MUSIC", "", "机器连线游戏：连到正确字母瞬间：随机1"),
						new JadeEffectInfo("correct_2", "MUSIC", "", "机器连线游戏：连到正确字母瞬间：随机2"),
						new JadeEffectInfo("correct_3", "MUSIC", "", "机器连线游戏：连到正确字母瞬间：随机3"),
						new JadeEffectInfo("correct_4", "MUSIC", "", "机器连线游戏：连到正确字母瞬间：随机4"),
						new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3", "机器连线游戏：连到正确字母瞬间：随机5"),
						new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "机器连线游戏：连到正确字母瞬间：随机6"),
						new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "机器连线游戏：连到错误字母闪烁"),
						new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "机器连线游戏：连线游戏完成瞬间"),
						new JadeEffectInfo("machine_start", "MUSIC", "", "o_scene25a_17d_yangyang：说第一个字就开始放"),
						new JadeEffectInfo("touch_down_25", "MUSIC", "/audio/effect/touch_down_25.mp3", "点击选择气球和瓶子"),
						new JadeEffectInfo("door_1_match", "MUSIC", "", ""),
						new JadeEffectInfo("machine_effect", "MUSIC", "", ""),
						new JadeEffectInfo("machine_back", "MUSIC", "", ""),
						new JadeEffectInfo("paper_in_10", "MUSIC", "/audio/effect/paper_in_10.mp3", ""),
						new JadeEffectInfo("laji_animation", "MUSIC", "", ""),
						new JadeEffectInfo("zhangyu_in", "MUSIC", "", "射击小鱼游戏：每只小鱼进来瞬间"),
						new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "背包选择：点击选项：除了金葡萄和瓶子"),
						new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "背包选择：点击选项：金葡萄和瓶子"),
						new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "背包选择：选项错误摇一摇"),
						new JadeEffectInfo("right_answer_2", "MUSIC", "/audio/effect/right_answer_2.mp3", "折纸正确拖到章鱼瞬间：随机1"),
						new JadeEffectInfo("right_answer_16", "MUSIC", "/audio/effect/right_answer_16.mp3", "折纸正确拖到章鱼瞬间：随机2"),
						new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "折纸正确拖到章鱼瞬间：随机3"),
						new JadeEffectInfo("right_answer_53", "MUSIC", "/audio/effect/right_answer_53.mp3", "折纸正确拖到章鱼瞬间：随机4"),
						new JadeEffectInfo("bag_back", "MUSIC", "", ""),
						new JadeEffectInfo("select_out_8", "MUSIC", "/audio/effect/select_out_8.mp3", ""),
						new JadeEffectInfo("aim_fail", "MUSIC", "", ""),
						new JadeEffectInfo("game_4_1_start", "MUSIC", "", ""),
						new JadeEffectInfo("game_4_start", "MUSIC", "", ""),
				};
	}
}
