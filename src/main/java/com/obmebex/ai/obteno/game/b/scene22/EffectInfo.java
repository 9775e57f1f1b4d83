/*
 * A table of named sound effects. Each entry holds a key, the type "MUSIC", a file path (empty for
 * some entries), a boolean, and a pair of strings. In the pair, the first string names a cutscene
 * or an "entity.animation" reference, and the second is a label. BScene22World plays
 * "touch_down_paper" on a press and "wrong_answer_3" on a wrong match through createSoundNamed.
 */
package com.obmebex.ai.obteno.game.b.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 音效配置 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The "1_match" entry packs three scene animations, comma-separated, into one string. The
		// "bubble" entry refers to the animation that onBubbleTapped starts on bubble_1.
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("animation_1", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", true, new String[] { "", "点击选择" }),
                new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", true, new String[] { "", "错误摇一摇" }),
                new JadeEffectInfo("animation_2", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("1_match", "MUSIC", "", true, new String[] { "scene.1_match,scene.2_match,scene.3_match", "" }),
                new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("jump", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("jump_1", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("1screen", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("2help", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("3next", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("bubble", "MUSIC", "", true, new String[] { "bubble_1.b_scene22_4_policebigb", "" }),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "cutscene_1", "" }),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] { "cutscene_2", "" }),
        };
	}
}
