/*
 * Registers the voice lines this scene plays by key, each with its text and extra fields.
 * NScene36World plays n_scene36_2a_yangyang when the puzzle starts and n_scene36_4_yangyang as its
 * hint.
 */
package com.obmebex.ai.obteno.game.n.scene36;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("n_scene36_2_z", "", "传送石在这里。像这样，按外面的小方块，来转动指针，把它指向跟它一样的 nut 图案，四个图案都指对以后，就能传送了。", "",
						"", new String[] {"1", "", "joy", ""}),
				new JadeVoiceInfo("n_scene36_2a_yangyang", "p1[name]p2", "嗯，好！_____我们来试试! Let's do this!", "", "game",
						new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_scene36_4_yangyang", "[name]p1", "_____按外面的小方块，转动指针，指向跟它一样的nut图案。Turn the pointer to the right nut",
						"", "hint", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_scene36_5_z", "", "yay！Let’s go！", "", "", new String[] { "2", "", "joy", "" }), };
	}

}
