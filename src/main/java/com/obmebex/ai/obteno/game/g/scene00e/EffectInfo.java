/*
 * Lists the music and sound effects for this scene by key, each with a file path and a note; two
 * entries have an empty path.
 */
package com.obmebex.ai.obteno.game.g.scene00e;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		// The keys here are the same strings the world passes to playMusicNamed, createSoundNamed
		// and stopSoundNamed, such as bgm_v1_174, touch_down_1 and magic_paint_4.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_174", "MUSIC",
						"/audio/bgm/bgm_v1_174.mp3", "g_scene00e_1a_yangyan中，人物名字开始时开始，这个scene结束时结束"),
				new JadeEffectInfo("game_finish", "MUSIC", "", ""),
				new JadeEffectInfo("magic_paint_4", "MUSIC",
						"/audio/effect/magic_paint_4.mp3", "写字循环"),
				new JadeEffectInfo("touch_down_metal_1", "MUSIC",
						"/audio/effect/touch_down_metal_1.mp3", "魔法棒出现"),
				new JadeEffectInfo("touch_down_1", "MUSIC",
						"/audio/effect/touch_down_1.mp3", "点击魔法棒"),
				new JadeEffectInfo("right_answer_1", "MUSIC",
						"/audio/effect/right_answer_1.mp3", "写完一笔瞬间播放"),
				new JadeEffectInfo("1oh", "MUSIC", "", ""), };
	}

}
