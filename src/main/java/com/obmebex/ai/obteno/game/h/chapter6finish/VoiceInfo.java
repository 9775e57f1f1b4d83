/*
 * Fills the inherited data array with two voice entries, a z line then a yangyang line, mixing
 * Chinese and English text.
 */
package com.obmebex.ai.obteno.game.h.chapter6finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		super();

		// Only the third slot of each string array is set: joy for the z entry, adam for the
		// yangyang entry.
		this.data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("h_chapter6finish_1_z", 
							  "", 
							  "果然是河马，hippo，抓了饲养员，hedgehog，和冠军马。我们一定要把他们救出来。 We have to help them!", 
							  "", 
							  "",
							  new String[]{"","","joy",""}),
			new JadeVoiceInfo("h_chapter6finish_2_yangyang", 
							  "", 
							  "小z别急，我们先休息一下，Let's take a break first 再来对付河马，hippo。", 
							  "", 
							  "",
							  new String[]{"","","adam",""})
		};
	}
}
