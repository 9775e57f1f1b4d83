/*
 * Lists the sound effects for the pronunciation game as twenty-six named entries, all of kind
 * MUSIC with empty third and fourth fields, stored in the data array inherited from
 * JadeEffectInfo.
 */
package com.obmebex.ai.obteno.game.f.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Each name is the entry's identifier, so renaming one changes what a lookup by that name
		// finds. Numeric prefixes order most names, and some share a prefix, as 14aiya and 14fai6
		// do. The last three names carry no prefix, and the trailing comma after paint_1 adds no
		// element.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("1nizhidaoma", "MUSIC", "",""),
				new JadeEffectInfo("1turn_around", "MUSIC", "",""),
				new JadeEffectInfo("2look", "MUSIC", "",""),
				new JadeEffectInfo("3lighten", "MUSIC", "",""),
				new JadeEffectInfo("5fzaidancili", "MUSIC", "",""),
				new JadeEffectInfo("6afri", "MUSIC", "",""),
				new JadeEffectInfo("6genwoyiqilaishishiba", "MUSIC", "",""),
				new JadeEffectInfo("7ffffff", "MUSIC", "",""),
				new JadeEffectInfo("8womenxianzai", "MUSIC", "",""),
				new JadeEffectInfo("10dont_worry", "MUSIC", "",""),
				new JadeEffectInfo("11boy_appear", "MUSIC", "",""),
				new JadeEffectInfo("12boy_disappear", "MUSIC", "",""),
				new JadeEffectInfo("13zhangda", "MUSIC", "",""),	
				new JadeEffectInfo("14aiya", "MUSIC", "",""),
				new JadeEffectInfo("14fai6", "MUSIC", "",""),
				new JadeEffectInfo("16amplify", "MUSIC", "",""),
				new JadeEffectInfo("16boy_appear1", "MUSIC", "",""),
				new JadeEffectInfo("18buyaojuangde", "MUSIC", "",""),
				new JadeEffectInfo("18this", "MUSIC", "",""),					
				new JadeEffectInfo("20fifi_rere2", "MUSIC", "",""),
				new JadeEffectInfo("21fifi_rere2", "MUSIC", "",""),
				new JadeEffectInfo("36sure", "MUSIC", "",""),
				new JadeEffectInfo("40emm", "MUSIC", "",""),
				new JadeEffectInfo("fire_appear", "MUSIC", "",""),
				new JadeEffectInfo("huqi", "MUSIC", "",""),
				new JadeEffectInfo("paint_1", "MUSIC", "",""),
		};
	}

}
