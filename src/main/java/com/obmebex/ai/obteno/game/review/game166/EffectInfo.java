/*
 * Registers game166's twenty-one sound effects, each typed MUSIC and given a key, a path that is
 * mostly under /audio/bgm or /audio/effect, and a description. The bgm entry is described as
 * background music that starts with the game and fades out when it ends. Other descriptions tie
 * sounds to moments such as a question appearing, a card being clicked, or a shake after a wrong
 * pick.
 */
package com.obmebex.ai.obteno.game.review.game166;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效说明文件
 * 格式: 名字|类型 | 路径/文件名 | 说明
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * Every new instance replaces data with a freshly built array.
	 */
	public EffectInfo () {
		// The descriptions mark vfx_great through vfx_perfect_1 as five random alternatives for
		// when the number 5 appears. They mark effect_1 through right_answer_44 as six random
		// alternatives for when stars appear.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_155", "MUSIC", "/audio/bgm/bgm_v1_155.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				new JadeEffectInfo("select_in_13", "MUSIC", "/audio/effect/select_in_13.mp3", "题目出现"),
				new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3", "时间表出现瞬间"),
				new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),
				new JadeEffectInfo("bomb_explode", "MUSIC", "", ""),
				new JadeEffectInfo("rotate_13", "MUSIC", "/audio/effect/rotate_13.mp3", "点击选择卡片"),
				new JadeEffectInfo("select_out_6", "MUSIC", "/audio/effect/select_out_6.mp3", ""),
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "数字5出现瞬间：随机1"),
				new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "数字5出现瞬间：随机2"),
				new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "数字5出现瞬间：随机3"),
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "数字5出现瞬间：随机4"),
				new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "数字5出现瞬间：随机5"),
				
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
				new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "星星出现瞬间：随机3"),
				new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "星星出现瞬间：随机4"),
				new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "星星出现瞬间：随机5"),
				new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "星星出现瞬间：随机6"),
				new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "选错摇一摇"),

				
				new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
				new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "")
		};
	}

}
