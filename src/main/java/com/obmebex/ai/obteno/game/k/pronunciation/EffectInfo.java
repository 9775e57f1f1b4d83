/*
 * Declares the sound effects of the K pronunciation lesson, one JadeEffectInfo per clip, each
 * typed MUSIC with both trailing strings empty. The numeric prefixes are not unique, since 10, 16
 * and 18 each start two names, and two entries have no prefix at all, so only the full string
 * tells clips apart.
 */
package com.obmebex.ai.obteno.game.k.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Assigns a new 27-entry array to the inherited data field on every construction; adding a
		// clip means adding one more line here with the same MUSIC type and empty strings.
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("1turn_around", "MUSIC", "",""),
                new JadeEffectInfo("2look", "MUSIC", "",""),
                new JadeEffectInfo("4person_down", "MUSIC", "",""),
                new JadeEffectInfo("5lighten", "MUSIC", "",""),
                new JadeEffectInfo("6afri", "MUSIC", "",""),
                new JadeEffectInfo("7zhegefayin", "MUSIC", "",""),
                new JadeEffectInfo("8kkkkkkall", "MUSIC", "",""),
                new JadeEffectInfo("10dont_worry", "MUSIC", "",""),
                new JadeEffectInfo("10haodeyangyang", "MUSIC", "",""),
                new JadeEffectInfo("11boy_appear", "MUSIC", "",""),
                new JadeEffectInfo("12boy_disappear", "MUSIC", "",""),
                new JadeEffectInfo("13zuibayiding", "MUSIC", "",""),
                new JadeEffectInfo("14danshiyaozhuyi", "MUSIC", "",""),
                new JadeEffectInfo("16amplify", "MUSIC", "",""),
                new JadeEffectInfo("16boy_appear", "MUSIC", "",""),
                new JadeEffectInfo("17a", "MUSIC", "",""),
                new JadeEffectInfo("18this", "MUSIC", "",""),
                new JadeEffectInfo("18womenzuihouyici", "MUSIC", "",""),
                new JadeEffectInfo("19k_i_te", "MUSIC", "",""),
                new JadeEffectInfo("20xiaopengyou", "MUSIC", "",""),
                new JadeEffectInfo("21zappear_kite", "MUSIC", "",""),
                new JadeEffectInfo("22a", "MUSIC", "",""),
                new JadeEffectInfo("34excellent", "MUSIC", "",""),
                new JadeEffectInfo("36sure", "MUSIC", "",""),
                new JadeEffectInfo("40emm", "MUSIC", "",""),
                new JadeEffectInfo("kite_idle", "MUSIC", "",""),
                new JadeEffectInfo("paint_1", "MUSIC", "",""),
        };
	}
}
