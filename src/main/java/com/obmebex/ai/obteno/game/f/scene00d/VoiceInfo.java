/*
 * Lists the eight voice lines of scene f.scene00d with subtitle text, numbered 0 to 7 in their
 * ids. Each id ends with a speaker suffix, and the third element of its string array holds the
 * matching tag. The line with suffix all joins the tags of the z and yangyang lines with an
 * ampersand.
 */
package com.obmebex.ai.obteno.game.f.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo(){
		// Numbering here starts at 0, while scenes 00a and 00b start their voice ids at 1.
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("f_scene00d_0_z", "", "他们可能刚好出去了。我们在门口等等吧。Let's wait at the door.", "", "", new String[]{"1", "", "joy", ""}), 
			new JadeVoiceInfo("f_scene00d_1_yangyang", "", "好！", "", "", new String[]{"1", "", "adam", ""}), 
			new JadeVoiceInfo("f_scene00d_2_yangyang", "", "哎呀！我们怎么睡着了? 天都黑了。", "", "", new String[]{"1", "", "adam", ""}), 
			new JadeVoiceInfo("f_scene00d_3_z", "", "阳阳你看！Look!", "", "", new String[]{"1", "", "joy", ""}), 
			new JadeVoiceInfo("f_scene00d_4_all", "", "wow~~~~", "", "", new String[]{"1", "", "adam&joy", ""}), 
			new JadeVoiceInfo("f_scene00d_5_maid", "", "你们好，我是F精灵的女仆，你们是来找主人的吗？", "", "", new String[]{"1", "", "shelly", ""}), 
			new JadeVoiceInfo("f_scene00d_6_z", "", "是的，他们去了哪里？", "", "", new String[]{"1", "", "joy", ""}), 
			new JadeVoiceInfo("f_scene00d_7_maid", "", "他们去法国，France，参加活动了。你们跟我来吧！Follow me!", "", "", new String[]{"1", "", "shelly", ""})
		};
	}
}
