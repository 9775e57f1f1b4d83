/*
 * Registers the sound table for this game: the constructor fills the inherited data array with
 * entries of key, kind, file path and a note on when the sound plays. Every entry, background
 * track or short effect, uses the kind "MUSIC". The notes mark several keys as random alternatives
 * for one moment.
 */
package com.obmebex.ai.obteno.game.review.game44;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * Random groups per the notes: painting_done_1 to 3 for a finished stroke, click_box_1 to 3
	 * for a tap, the five vfx_great and vfx_perfect keys for a correct word, and wrong_answer_18
	 * and 22 for the wrong-answer shake.
	 */
	public EffectInfo () {
		// The first two entries are the background tracks of the two game parts, each started with
		// its part and faded out at its end; the rest are effects for painting, tapping boxes,
		// gifts and letters, placing them, answers and the timer bar.
		this.data = new JadeEffectInfo[] {
		    //BGM
                new JadeEffectInfo("bgm_v1_27", "MUSIC", "/audio/bgm/bgm_v1_27.mp3", "第一个游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "第二个游戏BGM：游戏开始放，游戏结束渐隐消失"),


                // 音效
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("brush_appear", "MUSIC", "", ""),
                new JadeEffectInfo("bucket_appear", "MUSIC", "", ""),
                new JadeEffectInfo("sign_k", "MUSIC", "", ""),
                new JadeEffectInfo("brush_7", "MUSIC", "", "涂色：循环，手停就停"),
                new JadeEffectInfo("painting_done_1", "MUSIC", "", "涂完一笔瞬间播放，随机1"),
                new JadeEffectInfo("painting_done_2", "MUSIC", "", "涂完一笔瞬间播放，随机2"),
                new JadeEffectInfo("painting_done_3", "MUSIC", "", "涂完一笔瞬间播放，随机3"),
                new JadeEffectInfo("touch_down_wood_7", "MUSIC", "/audio/effect/touch_down_wood_7.mp3", "点击刷子"),
                new JadeEffectInfo("bucket_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("click_box_1", "MUSIC", "", "点击箱子、礼盒、信封，随机1"),
                new JadeEffectInfo("click_box_2", "MUSIC", "", "点击箱子、礼盒、信封，随机2"),
                new JadeEffectInfo("click_box_3", "MUSIC", "", "点击箱子、礼盒、信封，随机3"),
                new JadeEffectInfo("select_out_6", "MUSIC", "/audio/effect/select_out_6.mp3", ""),

                new JadeEffectInfo("paper_box", "MUSIC", "", "箱子出现"),
                new JadeEffectInfo("box_layout","MUSIC", "", "箱子放置落地正确瞬间"),
                new JadeEffectInfo("vfx_great","MUSIC", "/audio/effect/vfx_great.mp3", "正确的字出现瞬间：随机1"),
                new JadeEffectInfo("vfx_great_1","MUSIC", "/audio/effect/vfx_great_1.mp3", "正确的字出现瞬间：随机2"),
                new JadeEffectInfo("vfx_great_2","MUSIC", "/audio/effect/vfx_great_2.mp3", "正确的字出现瞬间：随机3"),
                new JadeEffectInfo("vfx_perfect","MUSIC", "/audio/effect/vfx_perfect.mp3", "正确的字出现瞬间：随机4"),
                new JadeEffectInfo("vfx_perfect_1","MUSIC", "/audio/effect/vfx_perfect_1.mp3", "正确的字出现瞬间：随机5"),

                new JadeEffectInfo("gift_box","MUSIC", "", "礼盒出现"),
                new JadeEffectInfo("gift_layout","MUSIC", "", "礼盒放置落地正确瞬间"),
                new JadeEffectInfo("letter_appear","MUSIC", "", "信封出现"),
                new JadeEffectInfo("letter_layout","MUSIC", "", "信封放置落地正确瞬间"),

                new JadeEffectInfo("wrong_answer_18","MUSIC", "/audio/effect/wrong_answer_18.mp3", "箱子，信封，礼盒错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_22","MUSIC", "/audio/effect/wrong_answer_22.mp3", "箱子，信封，礼盒错误摇一摇：随机2"),

                new JadeEffectInfo("progress_in","MUSIC", "/audio/effect/progress_in.mp3", "时间表下来"),
                new JadeEffectInfo("opining_hint","MUSIC", "", ""),

        };
	}

}
