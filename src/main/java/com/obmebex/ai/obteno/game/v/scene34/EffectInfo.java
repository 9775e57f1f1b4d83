/*
 * Declares the scene's sound ids as JadeEffectInfo entries of id, type, file path and note, all
 * typed MUSIC. VScene34World plays them by id: bg_idle_dog when the scene starts, bgm_v1_483 when
 * the matching stage starts, and the touch, wrong and match groups from the drag-and-drop actions.
 */
package com.obmebex.ai.obteno.game.v.scene34;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo () {
		this.data = new JadeEffectInfo[] {
		    new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击小狗：随即1"),
		    new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击小狗：随即2"),
		    new JadeEffectInfo("touch_down_39", "MUSIC", "/audio/effect/touch_down_39.mp3", "点击小狗：随即3"),
		    new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", "点击小狗：随即4"),
		    new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "狗错误摇一摇：随机1"),
		    new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "狗错误摇一摇：随机2"),
		    new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "狗错误摇一摇：随机3"),
		    new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "狗错误摇一摇：随机4"),
		    new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "狗错误摇一摇：随机5"),
		    new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "狗错误摇一摇：随机6"),
		    new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "狗错误摇一摇：随机7"),
		    new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/wrong_answer_28.mp3", "狗错误摇一摇：随机8"),
		    new JadeEffectInfo("1_match", "MUSIC", "", "狗正确放到柜台上瞬间：随机1；不连续播放同一个音效"),
		    new JadeEffectInfo("2_match", "MUSIC", "", "狗正确放到柜台上瞬间：随机2；不连续播放同一个音效"),
		    new JadeEffectInfo("3_match", "MUSIC", "", "狗正确放到柜台上瞬间：随机3；不连续播放同一个音效"),
		    new JadeEffectInfo("4_match", "MUSIC", "", "狗正确放到柜台上瞬间：随机4；不连续播放同一个音效"),
		    new JadeEffectInfo("5_match", "MUSIC", "", "狗正确放到柜台上瞬间：随机5；不连续播放同一个音效"),
		    new JadeEffectInfo("bg_idle_dog", "MUSIC", "", "背景循环"),
		    new JadeEffectInfo("run_out", "MUSIC", "", ""),
		    new JadeEffectInfo("walk_in", "MUSIC", "", ""),
		    new JadeEffectInfo("yy_in", "MUSIC", "", ""),
		    new JadeEffectInfo("bgm_v1_483", "MUSIC", "/audio/bgm/bgm_v1_483.mp3", "照顾小狗游戏 v_scene34_2_yangyang说完名字后开始播放"),
		    new JadeEffectInfo("5can", "MUSIC", "", ""),
		    new JadeEffectInfo("6ok", "MUSIC", "", ""),
		    new JadeEffectInfo("7you", "MUSIC", "", ""),
		    new JadeEffectInfo("8enen", "MUSIC", "", "")
		};
	}
}
