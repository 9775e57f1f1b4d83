/*
 * Lists the music and sound effects of review game 191 by filling the inherited data array. Each
 * entry gives a key, MUSIC or SOUND, a file path and a Chinese note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game191;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only the background track and five effects carry a path, each under /audio and named
		// after its key. The four button clicks are the only SOUND entries, and three MUSIC
		// effects have an empty path.
		data = new JadeEffectInfo[] {

		new JadeEffectInfo("bgm_v1_112", "MUSIC", "/audio/bgm/bgm_v1_112.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),

		new JadeEffectInfo("click_left", "SOUND", "", "点击向左按钮"),

		new JadeEffectInfo("click_down", "SOUND", "", "点击向下按钮"),
		
		new JadeEffectInfo("click_right", "SOUND", "", "点击向右按钮"),
		
		new JadeEffectInfo("click_up", "SOUND", "", "点击向上按钮"),

		new JadeEffectInfo("flag_appear_6", "MUSIC", "/audio/effect/flag_appear_6.mp3", ""),		

		new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),

		new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

		new JadeEffectInfo("grid_person_appear", "MUSIC", "", "游戏开始格子出现"),

		new JadeEffectInfo("arrive", "MUSIC", "", "终点星星亮瞬间"),
		
		new JadeEffectInfo("yangyang_sound_3", "MUSIC", "/audio/effect/yangyang_sound_3.mp3", "阳阳跳：随机1，跳四次放一次"),
		new JadeEffectInfo("yangyang_sound_5", "MUSIC", "/audio/effect/yangyang_sound_5.mp3", "阳阳跳：随机2，跳四次放一次"),
		new JadeEffectInfo("yangyang_sound_6", "MUSIC", "/audio/effect/yangyang_sound_6.mp3", "阳阳跳：随机3，跳四次放一次"),
	

		};
	}
}
