/*
 * Lists the family game's sound effects by key, each of MUSIC kind, with a Chinese note on when it
 * plays.
 */
package com.obmebex.ai.obteno.game.s.family;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 音效列表 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		// Entries with an explicit path load from /audio/bgm or /audio/effect; the rest, such as
		// leaf, magic_1 and the tree sounds, leave the path empty. The notes say, for example,
		// that bgm_v1_68 starts with the game and fades out when it ends, that countdown plays as
		// a three-second countdown begins, and that dudu adds two beeps before each word is
		// announced; tree_grow4 and tree_grow6 are random growth sounds not played with
		// tree_start.
		data = new JadeEffectInfo[] {

		/** 通用 */
		new JadeEffectInfo("bgm_v1_68", "MUSIC", "/audio/bgm/bgm_v1_68.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				new JadeEffectInfo("leaf", "MUSIC", "", ""),
				new JadeEffectInfo("magic_1", "MUSIC", "", "对了的效果"), new JadeEffectInfo("paper_in", "MUSIC", "", ""),
				new JadeEffectInfo("paper_shake", "MUSIC", "", ""),
				new JadeEffectInfo("select_in", "MUSIC", "", "下面的答案框出现瞬间"), new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", "两边的选项出现瞬间"),
				new JadeEffectInfo("select_out_6", "MUSIC", "/audio/effect/select_out_6.mp3", ""),
				new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击选项"),

				new JadeEffectInfo("tree_grow4", "MUSIC", "", "树生长：随机1（tree_start的时候不放）"), new JadeEffectInfo("tree_grow6", "MUSIC", "", "树生长：随机2（tree_start的时候不放）"),
				new JadeEffectInfo("tree_grow8", "MUSIC", "", "树最后一次生长"), new JadeEffectInfo("tree_hint_1", "MUSIC", "", ""),
				new JadeEffectInfo("tree_hint_2", "MUSIC", "", ""), new JadeEffectInfo("tree_start", "MUSIC", "", "树从土里长出来"),

				new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "选项放进答案框瞬间播放"),
				new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "选项错误返回"),
				new JadeEffectInfo("countdown", "MUSIC", "/audio/effect/countdown.mp3", "倒计时3秒开始放"),

				new JadeEffectInfo("dudu", "MUSIC", "/audio/effect/dudu.mp3", "每次报单词之前，加嘟嘟两声音效"),

		};
	}
}
