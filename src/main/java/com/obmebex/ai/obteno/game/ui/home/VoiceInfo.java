/*
 * Defines the home screen's voice lines, each with a key, an audio path, a caption and a four-part
 * string array; only v_moreapps names an audio file here.
 */
package com.obmebex.ai.obteno.game.ui.home;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		// UiHomeWorld plays the button keys and v_opening through playEffectNamed.
		data = new JadeVoiceInfo[] {
			// 用户中心
			new JadeVoiceInfo("v_usercenter", "", "用户中心", "", "", new String[] {"", "", "adam&joy", ""}),
			// 求助老师
			new JadeVoiceInfo("v_contact", "", "求助老师", "", "", new String[] {"", "", "adam&joy", ""}),
			// 一键投诉
			new JadeVoiceInfo("v_complaint","", "—键投诉", "", "", new String[] {"", "", "adam&joy", ""}),
			// 更多应用
			new JadeVoiceInfo("v_moreapps", "/audio/voice/ui/moreapps.mp3", "更多应用", "", "", new String[] {"", "", "adam&joy", ""}),
			// 主界面，跟阳阳学自然拼读
			new JadeVoiceInfo("v_start", "", "跟阳阳一起来学字母，单词，和自然拼读吧。", "", "", new String[] {"", "", "adam", ""}),
			// 片头词，字母精灵教你学会自然拼读
			new JadeVoiceInfo("v_opening", "", "字母精灵教你学会自然拼读", "", "", new String[] {"", "", "", ""}),
		};
	}
}
