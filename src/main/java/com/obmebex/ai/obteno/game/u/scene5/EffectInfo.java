/*
 * Registers the scene's sound effects and music as key, kind, file path and note entries.
 * UScene5World plays switch and right_answer_45 from the lever drag handler, and it starts
 * bgm_v1_381 when the lever stage defines its actions.
 */
package com.obmebex.ai.obteno.game.u.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () { super();

		// Several entries give an empty path and carry only a key. The fourth argument is a
		// free-text note.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("switch", "MUSIC", "/audio/effect/switch.mp3", "波动开关"),
				new JadeEffectInfo("right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", "开关波动到正确字母瞬间播放"),
				new JadeEffectInfo("cart_out", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("people_jump", "MUSIC", "", ""),

				new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""
						),
				new JadeEffectInfo("zoom_17", "MUSIC", "/audio/effect/zoom_17.mp3", ""
						),

				new JadeEffectInfo("cart_turn", "MUSIC", "", ""
						),

				new JadeEffectInfo("1chijing", "MUSIC", "", ""
						),
				new JadeEffectInfo("2zhin", "MUSIC", "", ""
						),
				new JadeEffectInfo("3wenxia", "MUSIC", "", ""
						),
				new JadeEffectInfo("bgm_v1_381", "MUSIC", "/audio/bgm/bgm_v1_381.mp3", "扳手游戏，从这里u_scene5_4_yangyang开始播放"),
				new JadeEffectInfo("5niub", "MUSIC", "", ""
						),
		};
	}
}
