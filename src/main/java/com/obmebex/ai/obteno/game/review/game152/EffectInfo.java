/*
 * Declares the sound table for this game. Each entry has a key, a kind (every entry here is
 * MUSIC), a file path and a note in Chinese saying when it plays. ReviewGame152World plays these
 * by key, choosing the touch, match and wrong sounds from each item's tag, and starts bgm_v1_229
 * in the first drag round.
 */
package com.obmebex.ai.obteno.game.review.game152;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		// The notes translate as follows: the BGM plays at game start and fades out at game end;
		// match_1 to match_7 mark the moment the skirt, bagpipes, candies, biscuit, hat, flag and
		// bottle are placed correctly; wrong_answer_13 shakes a wrong bottle and wrong_answer_5
		// shakes any other wrong item. Several entries have an empty path.
		data = new JadeEffectInfo[] {
                 new JadeEffectInfo("bgm_v1_229", "MUSIC", "/audio/bgm/bgm_v1_229.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                 new JadeEffectInfo("book_in", "MUSIC", "", ""),
                 new JadeEffectInfo("paper_open", "MUSIC", "", ""),
                 new JadeEffectInfo("select_in", "MUSIC", "", ""),
                 new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                 new JadeEffectInfo("yy_in", "MUSIC", "", ""),
                 new JadeEffectInfo("touch_down_cloth", "MUSIC", "/audio/effect/touch_down_cloth.mp3", "点击裙子；点击帽子"),
                 new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "除了瓶子，其他的错误摇一摇"),
                 new JadeEffectInfo("match_1", "MUSIC", "", "裙子正确瞬间"),
                 new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击风笛"),
                 new JadeEffectInfo("match_2", "MUSIC", "", "风笛正确瞬间"),
                 new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击糖果"),
                 new JadeEffectInfo("match_3", "MUSIC", "", "糖果正确瞬间"),
                 new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击饼干；点击旗子"),
                 new JadeEffectInfo("match_4", "MUSIC", "", "饼干正确瞬间"),
                 new JadeEffectInfo("match_5", "MUSIC", "", "帽子正确瞬间"),
                 new JadeEffectInfo("match_6", "MUSIC", "", "旗子正确瞬间"),
                 new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击瓶子"),
                 new JadeEffectInfo("match_7", "MUSIC", "", "瓶子正确瞬间"),
                 new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "瓶子错误摇一摇"),
                 new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
                 new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
         };
	}
}
