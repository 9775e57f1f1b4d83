/*
 * Lists the voice lines for scene 16 by key, each with its spoken text, a category field ("game",
 * "hint", "response" or empty) and a four-item extras array.
 */
package com.obmebex.ai.obteno.game.x.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		// XScene16World plays the "game" entry when the dice stage opens and uses the "hint" entry
		// as its idle prompt.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("x_scene16_1_z", "", "yay！我们到了！", "", "", new String[] { "1", "", "nora", "" }),
				new JadeVoiceInfo("x_scene16_2_yangyang", "[name]p1", "_____ 来点一点色子，把它收起来！Let's get the dice.", "", "game",
						new String[] { "", "", "tomas", "" }),
				new JadeVoiceInfo("x_scene16_3_yangyang", "[name]p1", "_____ 来点一点色子收起来。Get the dice.", "", "hint",
						new String[] { "", "", "tomas", "" }),
				new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_perfect>", "", "perfect", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[] { "", "", "合音", "" })
		};
	}
}
