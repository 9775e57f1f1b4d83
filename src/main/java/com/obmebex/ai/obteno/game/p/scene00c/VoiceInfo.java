/*
 * Holds the two voice lines for scene 00c. Each record carries an id, the spoken text and a
 * four-string array.
 */
package com.obmebex.ai.obteno.game.p.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 素材管理 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		data = new JadeVoiceInfo[] {

				// 语音

				new JadeVoiceInfo("p_scene00c_1_polarbear", "", "项链你们拿着。Take the necklace！", "", "", new String[] {"1", "", "leo", ""}),

				new JadeVoiceInfo("p_scene00c_2_all", "", "thank you！", "", "", new String[] {"1", "", "tom&mia", ""}),

		};
	}

}
