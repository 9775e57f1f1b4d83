/*
 * Voice lines for scene 12: four entries with ids numbered 2 to 5 under the t_scene12 prefix. Each
 * pairs its text, some of it mixing Chinese and English, with a four-element string array.
 */
package com.obmebex.ai.obteno.game.t.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("t_scene12_2_smallt", "", "前面全是车子，把路堵住了。There are cars everywhere!", "", "",
						new String[] { "1", "", "小t", "" }),

				new JadeVoiceInfo("t_scene12_3_bigt", "", "嗯，因为红绿灯，traffic lights，都失灵了。", "", "", new String[] { "1", "",
						"大T", "" }),

				new JadeVoiceInfo("t_scene12_4_z", "", "我们来帮忙指挥交通吧。Let's help direct the traffic!", "", "", new String[] {
						"1", "", "joy", "" }),

				new JadeVoiceInfo("t_scene12_5_all", "", "好！", "", "", new String[] { "1", "", "adam&joy", "" }), 
		};
	}
}
