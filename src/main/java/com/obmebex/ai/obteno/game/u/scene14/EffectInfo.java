/*
 * Lists the sounds for the u.scene14 scenes. Every entry is typed MUSIC, audio paths sit under
 * /audio/effect or /audio/bgm, and Chinese notes name the game and the moment each sound plays.
 * The notes cover a stone game to find the umbrella, an umbrella ordering game and a falling
 * umbrella game. bg_idle_night, card_move_1 and codex_wordcard_in reuse keys that also appear in
 * the t.scene34 table, and each class holds its own entry for them.
 */
package com.obmebex.ai.obteno.game.u.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {


	/**
	 * Builds a new array on each call and reads nothing else.
	 */
	public EffectInfo() {
		// The notes number the pools. touch_down_stone_3, 5 and 7 are wrong-pick random 1 to 3 in
		// the stone game, and touch_down_stone_8, touch_down_stone_2, right_answer_47 and
		// right_answer_27 are right-pick 1 to 4. Per its note, touch_down_stone_3 also serves as
		// the click sound of the ordering game, so changing its file affects both games. click_1
		// to 4 are the click picks for the falling game, and celebrate_2 and 12 are its clear
		// picks. bgm_v1_384 is noted to start at u_scene14_5_uncleu and again at
		// u_scene14_8_uncleu.
		data = new JadeEffectInfo[] {

                new JadeEffectInfo("stone_appear", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "石头找雨伞游戏：点击错误的选项，随机1；雨伞排大小的游戏：点击"),
                new JadeEffectInfo("touch_down_stone_5", "MUSIC", "/audio/effect/touch_down_stone_5.mp3", "石头找雨伞游戏：点击错误的选项，随机2"),
                new JadeEffectInfo("touch_down_stone_7", "MUSIC", "/audio/effect/touch_down_stone_7.mp3", "石头找雨伞游戏：点击错误的选项，随机3"),

                new JadeEffectInfo("touch_down_stone_8", "MUSIC", "/audio/effect/touch_down_stone_8.mp3", "石头找雨伞游戏：点击正确的选项，随机1"),
                new JadeEffectInfo("touch_down_stone_2", "MUSIC", "/audio/effect/touch_down_stone_2.mp3", "石头找雨伞游戏：点击正确的选项，随机2"),
                new JadeEffectInfo("right_answer_47", "MUSIC", "/audio/effect/right_answer_47.mp3", "石头找雨伞游戏：点击正确的选项，随机3"),
                new JadeEffectInfo("right_answer_27", "MUSIC", "/audio/effect/right_answer_27.mp3", "石头找雨伞游戏：点击正确的选项，随机4"),

                new JadeEffectInfo("game_turn", "MUSIC", "", ""),
                new JadeEffectInfo("order_finish", "MUSIC", "", ""),
                new JadeEffectInfo("jump_hint", "MUSIC", "", ""),

                new JadeEffectInfo("appear_hint", "MUSIC", "", ""),
                new JadeEffectInfo("click_1", "MUSIC", "", "雨伞下落游戏：点击随机1"),
                new JadeEffectInfo("click_2", "MUSIC", "", "雨伞下落游戏：点击随机2"),
                new JadeEffectInfo("click_3", "MUSIC", "", "雨伞下落游戏：点击随机3"),
                new JadeEffectInfo("click_4", "MUSIC", "", "雨伞下落游戏：点击随机4"),

                new JadeEffectInfo("magic_explosion_1", "MUSIC", "/audio/effect/magic_explosion_1.mp3", "雨伞下落游戏：失败爆炸瞬间"),

                new JadeEffectInfo("restart", "MUSIC", "", "雨伞下落游戏：复活瞬间播放：出现星星开始放"),

                new JadeEffectInfo("celebrate_2", "MUSIC", "/audio/effect/celebrate_2.mp3", "雨伞下落游戏：正确通关瞬间：随机1"),
                new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", "雨伞下落游戏：正确通关瞬间：随机2"),

                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),


                new JadeEffectInfo("transition_in", "MUSIC", "", "") ,
                new JadeEffectInfo("bubble", "MUSIC", "", "") ,

                new JadeEffectInfo("old_action", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_jump", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_success", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_fall_to", "MUSIC", "", ""),

                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("fairy_run", "MUSIC", "", ""),
                new JadeEffectInfo("earthquake_effect", "MUSIC", "", ""),
                new JadeEffectInfo("protect_disappear_1", "MUSIC", "/audio/effect/protect_disappear_1.mp3", ""),

                new JadeEffectInfo("10keyid", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_384", "MUSIC", "/audio/bgm/bgm_v1_384.mp3", "找雨伞游戏 u_scene14_5_uncleu从这里开始播放 排列游戏也是这个从u_scene14_8_uncleu开始播放"),
                new JadeEffectInfo("bgm_v1_385", "MUSIC", "/audio/bgm/bgm_v1_385.mp3", "跳伞游戏，游戏开始就播放"),

                new JadeEffectInfo("13ohou", "MUSIC", "", ""),

                new JadeEffectInfo("14yingg", "MUSIC", "", ""),

                new JadeEffectInfo("15aya", "MUSIC", "", ""),

                new JadeEffectInfo("16liul", "MUSIC", "", ""),

                new JadeEffectInfo("8xinkap", "MUSIC", "", ""),

                new JadeEffectInfo("9kapianshouxiamp3", "MUSIC", "", ""),

		};
	}

}
