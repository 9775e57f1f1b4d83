/*
 * Holds the voice-line table for scene 16b. The constructor fills the inherited data array with
 * one JadeVoiceInfo record per line. Each record has an id, a pattern field, the bilingual text, a
 * type label (empty, "game", "hint" or "story") and a four-string array.
 */
package com.obmebex.ai.obteno.game.h.scene16b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// The four records whose pattern field contains "[name]" are the only ones whose text has
		// a run of underscores. Only the first and last two records put a value ("1" or "2") in
		// the first array slot.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("h_scene16b_1_beeguard","","这里是蜂巢壁，蜜蜂，bees，要在这里进行第二步的工作，风干。","","",
						new String[]{"1","","王小明",""} ),
				new JadeVoiceInfo("h_scene16b_2_beeguard","","你们可以来帮忙用刷子，把，honey，涂在蜂巢壁上吗？Can you help us spread the honey onto the honeycomb?","","game",
						new String[]{"","","王小明",""} ),
				new JadeVoiceInfo("h_scene16b_3_yangyang","p1[name]p2","嗯，好，_____来用刷子，把，honey，涂在蜂巢壁上。Let's use a brush to cover the honeycomb with honey.","","game",
						new String[]{"","","ben",""} ),
				new JadeVoiceInfo("h_scene16b_4_yangyang","[name]p1","_____用刷子把，honey，涂在蜂巢壁上。Cover the honeycomb with honey using a brush.","","hint",
						new String[]{"","","ben",""} ),
				new JadeVoiceInfo("h_scene16b_5_beeguard","","well done！","","story",
						new String[]{"","","王小明",""} ),
				new JadeVoiceInfo("h_scene16b_8_beeguard","","现在，你们来帮忙点一点，bees，给他们增加能量，扇动翅膀来吹干，honey。Can you tap the bees to boost their stamina and help them dry the honey？","","game",
						new String[]{"","","王小明",""} ),
				new JadeVoiceInfo("h_scene16b_9_yangyang","p1[name]p2","没问题！____来点一点，bees，给他们增加能量吧。Boost the bees' stamina by tapping them.","","game",
						new String[]{"","","ben",""} ),
				new JadeVoiceInfo("h_scene16b_10_yangyang","[name]p1","_____快速点击，bees，给他们增加能量, tap the bees quickly to boost their stamina.","","hint",
						new String[]{"","","ben",""} ),
				new JadeVoiceInfo("h_scene16b_11_beeguard","","很好，现在，honey，已经风干完成了。The honey are now complete! 你们去蜂窝里收集制作好的，honey吧。","","",
						new String[]{"2","","王小明",""} ),
				new JadeVoiceInfo("h_scene16b_12_all","","great！Thank you！","","",
						new String[]{"2","","ben&amy",""} )

		};
	}

}
