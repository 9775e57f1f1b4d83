/*
 * Registers the scene's audio as JadeEffectInfo entries: a name, the MUSIC kind, an audio path
 * that is empty for several entries, and a note that only some entries fill. VScene12World plays
 * them by name: touch_down_29 on each key press, button_match_10 on a correct key, delect when a
 * wrong digit clears, touch_down_32 and touch_down_37 in the transport choice, and bgm_v1_469 as
 * music from the first question.
 */
package com.obmebex.ai.obteno.game.v.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("phone_in", "MUSIC", "", ""),
				new JadeEffectInfo("paper_in_9", "MUSIC", "/audio/effect/paper_in_9.mp3", ""),
				new JadeEffectInfo("keyboard_in", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_29", "MUSIC", "/audio/effect/touch_down_29.mp3", "点击键盘按钮"),
				new JadeEffectInfo("delect", "MUSIC", "", "点击键盘错误：数字删除瞬间"),
				new JadeEffectInfo("button_match_10", "MUSIC", "/audio/effect/button_match_10.mp3", "点击键盘正确：和 touch_down_29 同时播放"),
				new JadeEffectInfo("paper_out_1", "MUSIC", "/audio/effect/paper_out_1.mp3", ""),
				new JadeEffectInfo("select_in", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_34", "MUSIC", "/audio/effect/touch_down_34.mp3", ""),
				new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击错误的交通方式瞬间"),
				new JadeEffectInfo("touch_down_37", "MUSIC", "/audio/effect/touch_down_37.mp3", "点击正确的交通方式瞬间"),
				new JadeEffectInfo("keyboard_out", "MUSIC", "", ""),
				new JadeEffectInfo("phone_out", "MUSIC", "", ""),
				new JadeEffectInfo("1now", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_469", "MUSIC", "/audio/bgm/bgm_v1_469.mp3", "手机游戏在v_scene12_4_yangyang这里说完名字之后开始播放"),
				new JadeEffectInfo("3can", "MUSIC", "", ""),
		};
	}
}
