/*
 * Lists scene 8's sound effects and background tracks, all typed MUSIC. Some entries give a path
 * under /audio/effect or /audio/bgm plus a Chinese note on when the sound plays. Others leave both
 * empty, as scene 7's table does. The notes tie each of the four bgm tracks to the voice line
 * after which its mini-game's music begins, e.g. bgm_v1_436 after q_scene8_1a_curator.
 */
package com.obmebex.ai.obteno.game.q.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		super();

		// Per the notes, touch_down_30 plays on the printer button or a book letter button.
		// wrong_answer_2 plays together with it when the book letter is wrong. wrong_answer_9 and
		// wrong_answer_26 are two random choices for a wrong folder's shake. put_down_photos has a
		// path but no note, while 20fangda has a note but no path.
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("touch_down_29", "MUSIC", "/audio/effect/touch_down_29.mp3", "点击文件夹"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "文件夹错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "文件夹错误摇一摇：随机2"),
                new JadeEffectInfo("right_answer_8", "MUSIC", "/audio/effect/right_answer_8.mp3", "文件夹正确瞬间"),

                new JadeEffectInfo("screen_effect", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击打印机的按钮+点击四本书上的字母按钮"),
                new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
                new JadeEffectInfo("right_1", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_1", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_hint", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_2", "MUSIC", "/audio/effect/wrong_answer_2.mp3", "四本书上的字母按钮点击错误：和点击音效同时播放"),
                new JadeEffectInfo("object_slide_in_long", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击连线的字母"),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("bird_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3",""),

                new JadeEffectInfo("11zheli", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_436", "MUSIC", "/audio/bgm/bgm_v1_436.mp3", "整理文件游戏在q_scene8_1a_curator说完后播放"),
                new JadeEffectInfo("13wenhao", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_437", "MUSIC", "/audio/bgm/bgm_v1_437.mp3", "整理书游戏在q_scene8_2b_yangyang这里开始播放"),
                new JadeEffectInfo("15zaol", "MUSIC", "", ""),
                new JadeEffectInfo("16soga", "MUSIC", "", ""),
                new JadeEffectInfo("17mofashi", "MUSIC", "", ""),
                new JadeEffectInfo("18zheli", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_438", "MUSIC", "/audio/bgm/bgm_v1_438.mp3", "打开保险箱游戏在q_scene8_11_yangyang说完名字后开始播放"),
                new JadeEffectInfo("20fangda", "MUSIC", "", "连线游戏前画面放大时播放"),
                new JadeEffectInfo("bgm_v1_439", "MUSIC", "/audio/bgm/bgm_v1_439.mp3", "连线游戏在q_scene8_15_yangyang说完名字后开始播放"),
                new JadeEffectInfo("22ohou", "MUSIC", "", ""),
                new JadeEffectInfo("23nikan", "MUSIC", "", ""),




        };
	}
}
