/*
 * Registers two effect entries, keyed "in" and "effect", both typed MUSIC, with their remaining
 * two fields left empty.
 */
package com.obmebex.ai.obteno.game.w.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// 自定义资源
		data = new JadeEffectInfo[] {
				 // 开场音乐
				new  JadeEffectInfo("in", "MUSIC","",""),
				new  JadeEffectInfo("effect", "MUSIC","",""),
		};
	}
}
