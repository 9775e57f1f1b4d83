/*
 * Lists scene 12's voice lines in order. Each entry holds a key and a second field that is empty,
 * "[name]p1" or another line's key in brackets. Next come the spoken text, an empty field, a
 * category of "", "game", "hint" or "responses", and an array of four strings. The hint lines
 * k_scene12_6_yangyang and k_scene12_7_yangyang point back to k_scene12_4_yangyang in their second
 * field and repeat its text. The last entry, "<kite_en>", holds the single word kite in the
 * "responses" category and is not a numbered scene line.
 */
package com.obmebex.ai.obteno.game.k.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The first string of each array is "1", "2", "3" or empty, and the third holds a speaker
		// label; the only entry whose second string is filled is the response word, with the note
		// that it is said after the kite is picked up.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("k_scene12_2_yangyang", "", "看，有一只，kite，变成了彩色的。", "", "", new String[] { "1", "", "mark", "", }),
			new JadeVoiceInfo("k_scene12_2a_yangyang", "", "来试试看，像这样滑动，帮我走到彩色的，kite，那里吧。", "", "", new String[] { "1", "加个泡泡", "mark", "", }),
			new JadeVoiceInfo("k_scene12_3_yangyang", "[name]p1", "_____来帮我走过去，把彩色的，kite，收起来。Let's walk towards the kite and collect it.", "", "game",
					new String[] { "", "", "mark", "", }),
			new JadeVoiceInfo("k_scene12_4_yangyang", "[name]p1", "_____把这个彩色的，kite，收起来, collect the colored kite", "", "hint", new String[] { "", "", "mark", "", }),
			new JadeVoiceInfo("k_scene12_5_z", "", "干的不错！看！又有一个，kite，变颜色了。", "", "game", new String[] { "", "", "lucy", "", }),
			new JadeVoiceInfo("k_scene12_6_yangyang", "[k_scene12_4_yangyang]", "_____把这个彩色的，kite，收起来, collect the colored kite", "", "hint",
					new String[] { "", "", "mark", "", }),
			new JadeVoiceInfo("k_scene12_6a_z", "", "把最后一个，kite，也收起来吧。", "", "game", new String[] { "", "", "lucy", "", }),
			new JadeVoiceInfo("k_scene12_7_yangyang", "[k_scene12_4_yangyang]", "_____把这个彩色的，kite，收起来, collect the colored kite", "", "hint",
					new String[] { "", "", "mark", "", }),
			new JadeVoiceInfo("k_scene12_8_z", "", "yay！3个 kites，都收好了，出口打开了！", "", "", new String[] { "2", "", "lucy", "", }),
			new JadeVoiceInfo("k_scene12_8a_yangyang", "[name]p1", "____现在来帮我走到出口吧。Can you guide me to the exit?", "", "game", new String[] { "", "", "mark", "", }),
			new JadeVoiceInfo("k_scene12_8b_yangyang", "[name]p1", "____来帮我走到出口吧。Help me walk to the exit.", "", "hint", new String[] { "", "", "mark", "", }),
			new JadeVoiceInfo("k_scene12_9_all", "", "yay!", "", "", new String[] { "3", "", "mark&lucy", "", }),
			
			new JadeVoiceInfo("<kite_en>", "", "kite", "", "responses", new String[] { "", "拿到风筝以后报", "合音", "", }),
			};
	}

}
