/*
 * Lists the scene's sound effects as MUSIC entries in the inherited data array, each with a key, a
 * path under /audio/effect/ or an empty path, and a note on when it plays. The notes group them
 * into button and walking sounds, eight random box-pushing variants, five random sounds for
 * pressing a button when the box is stuck in a corner, a replay sound, and a success sound for
 * each of the three levels, plus the second level's looping fire that starts with that level and
 * fades out at its end.
 */
package com.obmebex.ai.obteno.game.x.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 *
 */
public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		super();
		// Twelve entries have an empty path: door_open, box_move_1 to box_move_8, correct, walk_in
		// and walk_idle. The key select_in_15 appears twice with the same path, first with no note
		// and later with the note for the replay moment when Yangyang's position is restored.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", ""),
				new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
				new JadeEffectInfo("button_match_16", "MUSIC", "/audio/effect/button_match_16.mp3", "点击按钮"),
				new JadeEffectInfo("run_5", "MUSIC", "/audio/effect/run_5.mp3", "阳阳走路：和点击按钮同时播放，不走的时候不放"),

				new JadeEffectInfo("box_move_1", "MUSIC", "", "推箱子：和点击按钮同时播放，箱子不动的时候不放：随机1"),
				new JadeEffectInfo("box_move_2", "MUSIC", "", "推箱子：和点击按钮同时播放，箱子不动的时候不放：随机2"),
				new JadeEffectInfo("box_move_3", "MUSIC", "", "推箱子：和点击按钮同时播放，箱子不动的时候不放：随机3"),
				new JadeEffectInfo("box_move_4", "MUSIC", "", "推箱子：和点击按钮同时播放，箱子不动的时候不放：随机4"),
				new JadeEffectInfo("box_move_5", "MUSIC", "", "推箱子：和点击按钮同时播放，箱子不动的时候不放：随机5"),
				new JadeEffectInfo("box_move_6", "MUSIC", "", "推箱子：和点击按钮同时播放，箱子不动的时候不放：随机6"),
				new JadeEffectInfo("box_move_7", "MUSIC", "", "推箱子：和点击按钮同时播放，箱子不动的时候不放：随机7"),
				new JadeEffectInfo("box_move_8", "MUSIC", "", "推箱子：和点击按钮同时播放，箱子不动的时候不放：随机8"),

				new JadeEffectInfo("wrong_answer_7", "MUSIC", "/audio/effect/wrong_answer_7.mp3", "死角的时候点击按钮：随机1"),
				new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "死角的时候点击按钮：随机2"),
				new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "死角的时候点击按钮：随机3"),
				new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "死角的时候点击按钮：随机4"),
				new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "死角的时候点击按钮：随机5"),
				new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", "重玩：阳阳位置复原瞬间播放"),

				new JadeEffectInfo("correct", "MUSIC", "", "箱子推进门瞬间：和点击按钮同时播放"),
				new JadeEffectInfo("celebrate_7", "MUSIC", "/audio/effect/celebrate_7.mp3", "第一关成功瞬间播放"),
				new JadeEffectInfo("fire_idle_8", "MUSIC", "/audio/effect/fire_idle_8.mp3", "第二关火的待机循环，第二关开始放，结束渐隐消失"),
				new JadeEffectInfo("celebrate_11", "MUSIC", "/audio/effect/celebrate_11.mp3", "第二关成功瞬间播放"),


				new JadeEffectInfo("celebrate_1", "MUSIC", "/audio/effect/celebrate_1.mp3", "第三关成功瞬间播放"),
				new JadeEffectInfo("door_open_13", "MUSIC", "/audio/effect/door_open_13.mp3", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
				new JadeEffectInfo("walk_idle", "MUSIC", "", "阳阳走路循环：走一格子放一次"),
				new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "箱子推动：走一格子放一次")
		};
	}

}
