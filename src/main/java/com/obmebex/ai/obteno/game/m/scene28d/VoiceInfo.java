/*
 * Voice table for scene28d: an instance initializer fills the inherited data array with one
 * JadeVoiceInfo per spoken line, pairing each clip id with its text.
 */
package com.obmebex.ai.obteno.game.m.scene28d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		// Each entry gives the clip id, a second field that reads "[name]p1" on the two lines
		// whose text opens with underscores, the line text, an empty fourth field, a fifth field
		// that is empty, "game" or "hint", and a four-string array whose first element is "1", "2"
		// or empty. The initializer runs after the JadeVoiceInfo constructor returns, so data is
		// set only from then on.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("m_scene28d_32a_monkeychief", "", "这就是我们，Monkey族的传送门。", "", "", new String[]{"1", "", "charlie", ""}),
			new JadeVoiceInfo("m_scene28d_33_monkeychief", "", "这只，monkey，是传送门的守护兽。我们要在它爬树的时候帮它躲开树枝。它爬到树顶，摘到桃子以后，就会帮我们开启传送门了。", "", "", new String[]{"1", "做个动画演示", "charlie", ""}),
			new JadeVoiceInfo("m_scene28d_33aa_yangyang", "", "好的，我们来试试！", "", "game", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("m_scene28d_34_yangyang", "[name]p1", "____来点一点，帮助，monkey，避开树枝，摘到桃子吧。Let's move the little monkey to help him pick the peaches.", "", "game", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("m_scene28d_35_yangyang", "[name]p1", "_____点一点屏幕，帮助，monkey，避开树枝。Tap the screen to help the little monkey pick peaches.", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("m_scene28d_35a_z", "", "yay！它摘到桃子了！", "", "", new String[]{"2", "", "joy", ""}),
			new JadeVoiceInfo("m_scene28d_36_monkeychief", "", "传送门开启了。The portal is open.", "", "", new String[]{"2", "", "charlie", ""}),
			new JadeVoiceInfo("m_scene28d_37_yangyang", "", "那我们出发吧！", "", "", new String[]{"2", "", "adam", ""}),
			new JadeVoiceInfo("m_scene28d_38_z", "", "bye bye，monkey 族长！", "", "", new String[]{"2", "", "joy", ""}),
			new JadeVoiceInfo("m_scene28d_39_monkeychief", "", "Goodbye!", "", "", new String[]{"2", "", "charlie", ""}),
		};
	}

}
