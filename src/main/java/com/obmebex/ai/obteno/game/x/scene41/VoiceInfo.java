/*
 * Holds the three voice entries for scene 41. Each has a key, the text spoken and a four-element
 * string array whose third element is a character name. Unlike scene 40, none of them sets the
 * first element.
 */
package com.obmebex.ai.obteno.game.x.scene41;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
	}

	{

		data = new JadeVoiceInfo[] {

                // <editor-fold desc="场景音频">
                new JadeVoiceInfo("x_scene41_1_smallx", "", "Great!  Jinx 小镇不倒霉了，变成了一个快乐小镇。It is now a happy place.", "", "", new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("x_scene41_2_bigx", "", "嗯，我们现在一起回魔法学院吧。", "", "", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("x_scene41_3_all", "", "yay！ Let’s go！", "", "", new String[]{"", "", "sam&ivy", ""}),

				// </editor-fold>

		};
	}

}
