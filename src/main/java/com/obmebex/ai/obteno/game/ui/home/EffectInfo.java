/*
 * Lists the home screen's music and sounds by name: bgm is the background music, touch_down_2 is
 * the start-button click and touch_down_15 is the click for the corner buttons.
 */
package com.obmebex.ai.obteno.game.ui.home;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bgm", "MUSIC", "bgm.mp3", ""),
			new JadeEffectInfo("btn_start_in", "MUSIC", "", ""),
			new JadeEffectInfo("touch_down_2", "SOUND", "/audio/effect/touch_down_2.mp3", "点击主界面的播放键"),
			new JadeEffectInfo("touch_down_15", "SOUND", "/audio/effect/touch_down_15.mp3", "点击主界面的投诉，求助老师，个人中心；点击用户中心和一键投诉里面的数字；点击账号登录、注销；点击常见问题以及下一页；一键投诉里的确定"),
		};
	}
}
