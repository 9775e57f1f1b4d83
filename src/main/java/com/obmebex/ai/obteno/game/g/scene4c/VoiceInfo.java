/*
 * Declares the two voice lines of the g.scene4c scene, each with its key, spoken text and a
 * four-element string array.
 */
package com.obmebex.ai.obteno.game.g.scene4c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	// @off
	public VoiceInfo() {
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("g_scene4c_14_z", "", "wow 好威武的一座宫殿！What a majestic palace!", "", "", new String[]{"1","","joy",""}),
				new JadeVoiceInfo("g_scene4c_14a_yangyang", "", "我们过去看看吧。", "", "", new String[]{"1","","adam",""})



		};
	}
	// @on

}
