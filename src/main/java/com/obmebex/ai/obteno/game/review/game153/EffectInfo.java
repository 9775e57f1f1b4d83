/*
 * Lists the music and sound resources for review game 153, each with a key, a kind, a path and a
 * descriptive note, in a table set on each construction.
 */
package com.obmebex.ai.obteno.game.review.game153;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效配置
 */
public class EffectInfo extends JadeEffectInfo {
	{
		// All entries but run_idle are MUSIC with paths under /audio; run_idle is a SOUND that
		// names a bare .wav file, and the fourth string only holds a note.
		data = new JadeEffectInfo[] {

		// BGM
		new JadeEffectInfo("bgm_v1_27", "MUSIC", "/audio/bgm/bgm_v1_27.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
		// Button
		new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", ""),
		new JadeEffectInfo("button_match_7", "MUSIC", "/audio/effect/button_match_7.mp3", "点击按钮"),
		new JadeEffectInfo("egg_appear_1", "MUSIC", "", "蛋开始下落瞬间，随机1"),
		new JadeEffectInfo("egg_appear_2", "MUSIC", "", "蛋开始下落瞬间，随机2"),
		new JadeEffectInfo("fail", "MUSIC", "", ""),
		new JadeEffectInfo("fall_to", "MUSIC", "", ""),
		new JadeEffectInfo("hen_crows_1", "MUSIC", "", "母鸡下蛋：扇翅膀开始放，随机1"),
		new JadeEffectInfo("hen_crows_2", "MUSIC", "", "母鸡下蛋：扇翅膀开始放，随机2"),
		new JadeEffectInfo("hen_crows_3", "MUSIC", "", "母鸡下蛋：扇翅膀开始放，随机3"),
		new JadeEffectInfo("incubation", "MUSIC", "", ""),
		new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
		new JadeEffectInfo("run_hint_1", "MUSIC", "", ""),
		new JadeEffectInfo("run_hint_2", "MUSIC", "", ""),
		new JadeEffectInfo("success", "MUSIC", "", "阳阳接住蛋瞬间播放"),
		new JadeEffectInfo("take_pot", "MUSIC", "", ""),
		new JadeEffectInfo("run_idle", "SOUND", "run_idle.wav", "跑步，循环：动作停音效就停"),

		new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "上面的计分板下来"),

        new JadeEffectInfo("intro_effect", "MUSIC", "", ""),

        new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),

		};
	}
}
