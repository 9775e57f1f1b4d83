/*
 * Lists the scene's voice lines in a fixed array that the constructor stores in the inherited data
 * field, pairing each key with its spoken text.
 */
package com.obmebex.ai.obteno.game.w.scene32;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// Only the second line has the [name]p1 field and the hint tag. The last three carry the
		// response tag and say the water word, "too big" and "too small".
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("w_scene32_1_yangyang","","像这样，把，water，装进气球里面，等到它差不多这么大的时候拿下来，一个装好 water 的水球，就做好了，可以用来打水仗。我们开始吧。","","",new String[] {"1","","adam",""}),
			new JadeVoiceInfo("w_scene32_2_yangyang","[name]p1","_____ 来用水龙头给气球灌水，water，做成水球。Let's fill the balloons with water.","","hint",new String[] {"","","adam",""}),
			new JadeVoiceInfo("w_scene32_3_z","","Fantastic, 装满 water, 的水球，做好了。The water balloons are ready!","","",new String[] {"2","","joy",""}),

			new JadeVoiceInfo("<water_en>","","water","","response",new String[] {"","","合音",""}),
			new JadeVoiceInfo("w_scene32_game1_wrong1_z","","太大了","","response",new String[] {"","","joy",""}),
			new JadeVoiceInfo("w_scene32_game1_wrong2_z","","太小了","","response",new String[] {"","","joy",""}),

		};
	}

}
