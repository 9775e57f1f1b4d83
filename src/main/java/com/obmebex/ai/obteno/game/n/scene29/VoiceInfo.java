/*
 * Holds scene 29's single voice entry, keyed "n_scene29_1_pirateswabbie", with its script text and
 * a four-string detail array.
 */
package com.obmebex.ai.obteno.game.n.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("n_scene29_1_pirateswabbie", "", "他们向我们发动攻击，把我们变成了跟他们一样的半人半蛇的样子。", "", "", new String[] { "1", "", "李明（男童）", "" }),
		};
	}

}
