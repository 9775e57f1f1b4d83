/*
 * Lists the scene's eighteen sound effects as MUSIC entries keyed by name. Only card_move_1 and
 * bg_idle_forest_1 give an mp3 path under /audio/effect, and all the others leave the path empty.
 * EScene13World loops bg_idle_forest_1 from start by this key, and the constructor fills the
 * inherited data array.
 */
package com.obmebex.ai.obteno.game.e.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// bg_idle_forest_1 also carries a Chinese label in its last field that marks it as the
		// background loop.
		data = new JadeEffectInfo[]{new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""), new JadeEffectInfo("transition_in", "MUSIC", "", ""), new JadeEffectInfo("put_down_photos", "MUSIC", "", ""), new JadeEffectInfo("fairy_in", "MUSIC", "", ""), new JadeEffectInfo("bubble", "MUSIC", "", ""), new JadeEffectInfo("1_touch", "MUSIC", "", ""),
                new JadeEffectInfo("1_appear", "MUSIC", "", ""),new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""), new JadeEffectInfo("action_5", "MUSIC", "", ""), new JadeEffectInfo("fairy_action", "MUSIC", "", ""), new JadeEffectInfo("1magiccard_out", "MUSIC", "", ""), new JadeEffectInfo("2magiccard_back", "MUSIC", "", ""), new JadeEffectInfo("3hello", "MUSIC", "", ""), new JadeEffectInfo("4ok", "MUSIC", "", ""), new JadeEffectInfo("5next", "MUSIC", "", ""), new JadeEffectInfo("magic_tp_6", "MUSIC", "", "")};
	}
}
