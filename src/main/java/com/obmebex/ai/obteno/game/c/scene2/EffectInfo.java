/*
 * Declares the sound effects the scene plays by name. Entries with a path load an mp3 from
 * /audio/effect; those with an empty path instead carry a reference such as audio.cutscene_1 in
 * the first element of their string array. The fourth argument is true for the two background
 * sounds, magic_paint_2 and the two cutscene entries. CScene2World still calls loop on the
 * background sounds itself.
 */
package com.obmebex.ai.obteno.game.c.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		// magic_paint_2, labelled as the loop for dragging the portal, is the sound PortalCutscene
		// creates on move and stops on drag end.
		JadeEffectInfo[] Effects = {
            new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", true, new String[]{"", "背景循环"}),
            new JadeEffectInfo("bg_idle_people_2", "MUSIC", "/audio/effect/bg_idle_people_2.mp3", true, new String[]{"", "背景循环"}),
             new JadeEffectInfo("avalanche", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("finish", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
            new JadeEffectInfo("game_appear", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("game_hint", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("magic_tp_17", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
            new JadeEffectInfo("shoot", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("magic_tp_11", "MUSIC", "/audio/effect/magic_tp_11.mp3", false, new String[]{"audio.cutscene_2", ""}),
            new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", true, new String[]{"", "拖动传送盘：循环"}),
           new JadeEffectInfo("1avalanche", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("2light", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("3quick", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("4transmit", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("5next", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
              new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
             new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
		};

		// Replaces the inherited data field with this table.
		data = Effects;
	}

}
