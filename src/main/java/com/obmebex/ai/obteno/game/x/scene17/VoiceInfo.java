/*
 * Lists two voice lines for scene 17, keyed "x_scene17_1_z" and "x_scene17_2_fox", each with its
 * spoken text and extras array.
 */
package com.obmebex.ai.obteno.game.x.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("x_scene17_1_z", "", "fox 镇长，我们拿到色子了。We got the dice.", "", "", new String[] { "1", "", "nora", "" }),
				new JadeVoiceInfo("x_scene17_2_fox", "", "Good job！", "", "", new String[] { "1", "", "felix", "" }),
		};
	}
}
