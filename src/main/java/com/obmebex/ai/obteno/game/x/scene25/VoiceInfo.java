/*
 * Scene 25's five voice lines, each with a key, text and a four-string array whose third element
 * is "adam" for the yangyang lines and "joy" for the z lines.
 */
package com.obmebex.ai.obteno.game.x.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Only x_scene25_3_yangyang fills the second field, with "[name]p1", and the fifth, with
		// "hint". Its text begins with a ____ blank.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("x_scene25_1_yangyang", "", "我们要跑赢，/xx/t-rex，才能脱离危险。 绿色的小三角代表前面有帮我加速或者提供保护的东西，要尽量拿到哦。", "", "",
						new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("x_scene25_2_yangyang", "", "如果看到红色的箭头，就要小心避开，这代表前面可能会有障碍物挡住我。", "", "",
						new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("x_scene25_3_yangyang", "[name]p1", "____ 来帮我跑赢霸王龙，/xx/t-rex。Help me outrun the T-rex.", "", "hint",
						new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("x_scene25_4_z", "", "oh-no 要被追上了。", "", "", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("x_scene25_5_z", "", "来用 clock 倒转时间，重新开始吧！", "", "", new String[]{"", "", "joy", ""})
		};
	}

}
