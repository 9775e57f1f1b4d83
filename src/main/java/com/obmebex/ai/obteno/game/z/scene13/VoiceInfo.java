/*
 * Holds the voice lines of this scene: the constructor fills the inherited data array with
 * JadeVoiceInfo entries, each made of a key, a second field, bilingual text, a fourth field, a tag
 * and an array of five strings.
 */
package com.obmebex.ai.obteno.game.z.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		// Entries tagged game are each followed by a hint entry (4 then 5, 7 then 8), and only
		// these four carry [name]p1 in the second field; the array's first string is 1, 2 or 3 on
		// untagged lines and empty otherwise, and its third string names speaker_a, speaker_b,
		// speaker_c or 合音.
		data = new JadeVoiceInfo[] {	
				
			new JadeVoiceInfo("z_scene13_1_z", "", "Wow! 斑马 /zzz/zebras。", "", "", new String[] { "1", "", "speaker_a", "", "" }),
			new JadeVoiceInfo("z_scene13_2_z", "", "这只 zebra 周围全是垃圾。", "", "", new String[] { "1", "", "speaker_a", "", "" }),
			new JadeVoiceInfo("z_scene13_3_yangyang", "", "我们来打扫一下吧。Let's clean up!", "", "",new String[] { "1", "", "speaker_b", "", "" }),
			new JadeVoiceInfo("z_scene13_4_yangyang", "[name]p1", "_____ 先用扫帚把垃圾都扫走。sweep the trash away.", "", "game", new String[] { "", "", "speaker_b", "", "" }),			
			new JadeVoiceInfo("z_scene13_5_yangyang", "[name]p1", "_____ 来用扫帚把垃圾扫走。Let's sweep the trash with the broom.", "", "hint", new String[] { "", "", "speaker_b", "", "" }),
			new JadeVoiceInfo("z_scene13_6_z", "", "还有好多苍蝇！So many flies!", "", "", new String[] { "2", "", "speaker_a", "", "" }),
			new JadeVoiceInfo("z_scene13_7_yangyang", "[name]p1", "_____ 拖动苍蝇拍，来把苍蝇都打跑。Let's get rid of the flies.", "", "game", new String[] { "", "", "speaker_b", "", "" }),			
			new JadeVoiceInfo("z_scene13_8_yangyang", "[name]p1", "_____ 拖着苍蝇拍，把苍蝇打跑。Let's get rid of the flies.", "", "hint", new String[] { "", "", "speaker_b", "", "" }),
			new JadeVoiceInfo("z_scene13_9_z", "", "All done!", "", "", new String[] { "3", "", "speaker_a", "", "" }),
			new JadeVoiceInfo("z_scene13_10_bigz", "", "做的非常棒！Great job!", "", "", new String[] { "3", "", "speaker_c", "", "" }),			
			new JadeVoiceInfo("z_scene13_game2_right1", "", "苍蝇 fly", "", "response", new String[] { "", "打到苍蝇", "合音", "", "" }),	
		};
	}

}
