/*
 * Maps the voice key v_faq, which is played when the FAQ screen is prepared, to its spoken text
 * and settings.
 */
package com.obmebex.ai.obteno.game.ui.payment.faq;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音文本配置文件
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("v_faq", "", "爸爸妈妈，你们心里是不是还有这些疑问呢？", "", "",
						new String[] { "", "", "adam", "", "" }),

		};
	}

}
