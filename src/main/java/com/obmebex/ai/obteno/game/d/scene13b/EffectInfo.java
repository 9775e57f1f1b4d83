/*
 * Registers scene 13b's sound effects as MUSIC entries by name, and DScene13bWorld plays fail,
 * touch_down_stone_3 and 5maybe through these names. The third field is a file path, filled only
 * for touch_down_stone_3. The fourth field holds Chinese notes, such as the one tying 5maybe to a
 * spoken word in d_scene13b_7_dog.
 */
package com.obmebex.ai.obteno.game.d.scene13b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {

		// number_1_match here shares its name with the scene animation the world builds for tag 1.
		// The world sets that name with setTrackAnimation, not createSoundNamed.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("action_4","MUSIC","",""),
				new JadeEffectInfo("action_5","MUSIC","",""),
				new JadeEffectInfo("dog_action_2","MUSIC","",""),
				new JadeEffectInfo("dog_action_3","MUSIC","",""),
				new JadeEffectInfo("dog_action_4","MUSIC","",""),
				new JadeEffectInfo("dog_action_5","MUSIC","",""),
				new JadeEffectInfo("door_open","MUSIC","",""),
				new JadeEffectInfo("number_1_match","MUSIC","",""),
				new JadeEffectInfo("put_down_photos","MUSIC","",""),
				new JadeEffectInfo("stone_dog","MUSIC","",""),
				new JadeEffectInfo("stone_z","MUSIC","",""),
				new JadeEffectInfo("tp","MUSIC","",""),
				new JadeEffectInfo("transition_in","MUSIC","",""),
				new JadeEffectInfo("transition_out","MUSIC","",""),
				new JadeEffectInfo("fail","MUSIC","","石块错误摇一摇"),
				new JadeEffectInfo("touch_down_stone_3","MUSIC","/audio/effect/touch_down_stone_3.mp3","点击石块"),
				new JadeEffectInfo("1again","MUSIC","",""),
				new JadeEffectInfo("2yi","MUSIC","",""),
				new JadeEffectInfo("3know","MUSIC","",""),
				new JadeEffectInfo("4wrong","MUSIC","",""),
				new JadeEffectInfo("5maybe","MUSIC","","d_scene13b_7_dog中，”可能需要“的”可”字，开始时开始，音效放完自动结束"),
				new JadeEffectInfo("6a","MUSIC","",""),
				new JadeEffectInfo("bubble","MUSIC","","")

		};
	}
}
