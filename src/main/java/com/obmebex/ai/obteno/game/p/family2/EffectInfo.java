/*
 * Lists the background music and sound effects for this game as JadeEffectInfo entries, set into
 * the inherited data field by the constructor.
 */
package com.obmebex.ai.obteno.game.p.family2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// Each entry gives a key, MUSIC or SOUND, a path under /audio and a description. The three
		// right-answer clips are labelled as random choices for a correct stone click. Several
		// jump and spine entries have an empty path.
		data = new JadeEffectInfo[] {

				// 游戏BGM
				new JadeEffectInfo("bgm_v1_42","MUSIC","/audio/bgm/bgm_v1_42.mp3","游戏BGM"),

				// click
				new JadeEffectInfo("right_answer_25","SOUND","/audio/effect/right_answer_25.mp3","点击正确石头选项：随机1"),
				new JadeEffectInfo("right_answer_47","SOUND","/audio/effect/right_answer_47.mp3","点击正确石头选项：随机2"),
				new JadeEffectInfo("touch_down_stone_8","SOUND","/audio/effect/touch_down_stone_8.mp3","点击正确石头选项：随机3"),
				new JadeEffectInfo("touch_down_stone_7","SOUND","/audio/effect/touch_down_stone_7.mp3","点击错误选项"),

				// jump
				new JadeEffectInfo("climb_left_jump","MUSIC","",""),
				new JadeEffectInfo("jump_end","MUSIC","",""),
				new JadeEffectInfo("jump_first","MUSIC","",""),
				new JadeEffectInfo("stone_appear","SOUND","","石头选项出现"),

				// spine
				new JadeEffectInfo("select_in_13","MUSIC","/audio/effect/select_in_13.mp3",""),
				new JadeEffectInfo("put_down_photos","MUSIC","/audio/effect/put_down_photos.mp3",""),
				new JadeEffectInfo("fall_to","MUSIC","",""),
				new JadeEffectInfo("jump","MUSIC","",""),
		};
	}
}
