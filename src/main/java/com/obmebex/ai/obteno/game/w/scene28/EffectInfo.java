/*
 * Lists scene 28's effects; its single entry, walk_in, is a MUSIC effect with an empty path and an
 * empty note.
 */
package com.obmebex.ai.obteno.game.w.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{
	public EffectInfo () {
		//@formatter:off
		data = new JadeEffectInfo[]{
			new JadeEffectInfo("walk_in","MUSIC", "", "")

		};
		//@formatter:on
		}
}
