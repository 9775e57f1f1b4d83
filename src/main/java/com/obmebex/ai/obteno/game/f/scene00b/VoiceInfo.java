/*
 * Lists the three voice lines of scene f.scene00b with subtitle text; the third element of each
 * string array changes with the speaker suffix ending the id.
 */
package com.obmebex.ai.obteno.game.f.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo(){
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("f_scene00b_1_z", "", "咦？他们好像不在家。There's no one home!", "", "", new String[]{"1", "", "joy", ""}), 
			new JadeVoiceInfo("f_scene00b_2_yangyang", "", "房间里好整洁啊。", "", "", new String[]{"1", "", "adam", ""}), 
			new JadeVoiceInfo("f_scene00b_3_yangyang", "", "桌上还有一盘新鲜的水果。", "", "", new String[]{"1", "", "adam", ""})
		};
	}
}
