/*
 * Registers the scene's sound effects by name, and the world plays them through createSoundNamed.
 */
package com.obmebex.ai.obteno.game.y.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The world picks one of the four "fruit_in" names at random for each wave and one of the
		// four "bomb_explode" names for each bomb hit. "cut" and "fruit_success" play together on
		// each correct slice.
		data = new JadeEffectInfo[] { //
				new JadeEffectInfo("select_in_13", "MUSIC", "/audio/effect/select_in_13.mp3", ""), //
				
				new JadeEffectInfo("fruit_in_1", "MUSIC", "", "水果从下面出现瞬间：随机1"), //
				new JadeEffectInfo("fruit_in_2", "MUSIC", "", "水果从下面出现瞬间：随机2"), //
				new JadeEffectInfo("fruit_in_3", "MUSIC", "", "水果从下面出现瞬间：随机3"), //
				new JadeEffectInfo("fruit_in_4", "MUSIC", "", "水果从下面出现瞬间：随机4"), //
				
				new JadeEffectInfo("cut", "MUSIC", "", "切水果"), //
				new JadeEffectInfo("fruit_out", "MUSIC", "", "水果从上面往下掉"), //
				new JadeEffectInfo("fruit_success", "MUSIC", "", "水果切开瞬间：和cut一起放，切不开不放"), //
				
				new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", "失败爆炸瞬间：随机1"), //
				new JadeEffectInfo("bomb_explode_7", "MUSIC", "/audio/effect/bomb_explode_7.mp3", "失败爆炸瞬间：随机2"), //
				new JadeEffectInfo("bomb_explode_6", "MUSIC", "/audio/effect/bomb_explode_6.mp3", "失败爆炸瞬间：随机3"), //
				new JadeEffectInfo("bomb_explode_9", "MUSIC", "/audio/effect/bomb_explode_9.mp3", "失败爆炸瞬间：随机4"), //
				
				new JadeEffectInfo("vegetables_in", "MUSIC", "", ""), //
		};
	}
}
