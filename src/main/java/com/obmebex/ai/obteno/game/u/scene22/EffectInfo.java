/*
 * Lists this scene's sound effects and music as JadeEffectInfo entries, each with a key, a kind, a
 * file path and a note, and places them in the inherited data array when an instance is built.
 * Every entry is of kind MUSIC. Paths lie under /audio/effect/, or under /audio/bgm/ for the one
 * background track.
 */
package com.obmebex.ai.obteno.game.u.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// Many entries, such as clock_appear, walk_in and the number-prefixed keys, leave both
		// path and note empty, so they name a sound with no file here. The notes on the others say
		// when each one plays: the three bubble_explode variants are random picks for a wrong
		// bubble, bubble_match sounds as a correct bubble reaches the centre, bg_idle_machine
		// loops until the machine stops, and bgm_v1_393 starts at the line u_scene22_12_yangyang.
		// card_move_1 has a path but no note.
		data = new JadeEffectInfo[]{
		        new JadeEffectInfo("clock_appear", "MUSIC", "", ""),
        		
        		new JadeEffectInfo("bubble_appear_1", "MUSIC", "/audio/effect/bubble_appear_1.mp3", "泡泡出现"),
        		
        		new JadeEffectInfo("touch_down_25", "MUSIC", "/audio/effect/touch_down_25.mp3", "点击泡泡"),
        		
        		new JadeEffectInfo("bubble_explode_1", "MUSIC", "/audio/effect/bubble_explode_1.mp3", "错误泡泡爆炸：随机1"),
        		
        		new JadeEffectInfo("bubble_explode_2", "MUSIC", "/audio/effect/bubble_explode_2.mp3", "错误泡泡爆炸：随机2"),
        		
        		new JadeEffectInfo("bubble_explode_3", "MUSIC", "/audio/effect/bubble_explode_3.mp3", "错误泡泡爆炸：随机3"),
        		
        		new JadeEffectInfo("bubble_match", "MUSIC", "/audio/effect/bubble_match.mp3", "正确泡泡进到中心瞬间"),
        		
        		new JadeEffectInfo("bubble_disappear", "MUSIC", "/audio/effect/bubble_disappear.mp3", "泡泡从上面出去"),
        		
        		new JadeEffectInfo("bg_idle_machine", "MUSIC", "/audio/effect/bg_idle_machine.mp3", "机器运行循环；机器停止运行就停"),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
				new JadeEffectInfo("clock_match", "MUSIC", "", ""),
				new JadeEffectInfo("clock_finish", "MUSIC", "", ""),
				new JadeEffectInfo("luosi_appear", "MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("9zhend", "MUSIC", "", ""),
				new JadeEffectInfo("10shid", "MUSIC", "", ""),
				new JadeEffectInfo("11laigans", "MUSIC", "", ""),
				new JadeEffectInfo("12zhengh", "MUSIC", "", ""),
				new JadeEffectInfo("13woxx", "MUSIC", "", ""),
				new JadeEffectInfo("14duid", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_393", "MUSIC", "/audio/bgm/bgm_v1_393.mp3", "放泡泡游戏从u_scene22_12_yangyang这里开始播放"),
				new JadeEffectInfo("16zj_1", "MUSIC", "", ""),
				new JadeEffectInfo("16zj_2", "MUSIC", "", ""),
				new JadeEffectInfo("16zj_3", "MUSIC", "", ""),
				new JadeEffectInfo("17mofhuif", "MUSIC", "", ""),
				new JadeEffectInfo("18kex", "MUSIC", "", ""),
				new JadeEffectInfo("19qis", "MUSIC", "", ""),
				new JadeEffectInfo("20zhuanc", "MUSIC", "", ""),
				new JadeEffectInfo("8xinkap", "MUSIC", "", ""),
				new JadeEffectInfo("9kapianshouxiamp3", "MUSIC", "", ""),
        };
	}
}
