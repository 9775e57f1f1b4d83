package com.obmebex.ai.obteno.game.c.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Entries 4a to 7a carry [c_scene29_3_yangyang] in their reference field and repeat its
		// hint text. The five right entries, with category responses, match the names that
		// createMatchAction builds from a slot tag, so tags 1 to 5 each have a line; a tag of 5
		// plays c_scene29_game1_right5_all. The first line alone has the flag set to false and an
		// empty category.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("c_scene29_1_femalefox", "", "你们看，那边天上绿绿的，就是极光。That green light in the sky is the aurora!", "", "", false, new String[]{"1", "", "Marisol", ""}),
				new JadeVoiceInfo("c_scene29_2_malefox", "", "快来点一点极光，拍张照片吧。Can you tap the aurora to take a picture of it?", "", "game" , true, new String[]{"", "", "tomas", ""}),
				new JadeVoiceInfo("c_scene29_3_yangyang", "[name]p1", "____点一点极光，拍张照片。Take a picture by tapping the aurora!", "", "hint", true, new String[]{"", "", "bruno", ""}),
				new JadeVoiceInfo("c_scene29_4_malefox", "", "看到极光就快点拍照哦。Remember to take pictures when you find new auroras!", "", "game" , true, new String[]{"", "", "tomas", ""}),
				new JadeVoiceInfo("c_scene29_4a_yangyang", "[c_scene29_3_yangyang]", "____点一点极光，拍张照片。Take a picture by tapping the aurora!", "", "hint", true, new String[]{"", "", "bruno", ""}),
				new JadeVoiceInfo("c_scene29_5_femalefox", "", "这里也有极光！There are more auroras over here! 把它拍下来吧。", "", "game" , true, new String[]{"", "", "Marisol", ""}),
				new JadeVoiceInfo("c_scene29_5a_yangyang", "[c_scene29_3_yangyang]", "____点一点极光，拍张照片。Take a picture by tapping the aurora!", "", "hint", true, new String[]{"", "", "bruno", ""}),
				new JadeVoiceInfo("c_scene29_6_yangyang", "", "又看到极光了，快拍下来。Let’s take another picture!", "", "game" , true, new String[]{"", "", "bruno", ""}),
				new JadeVoiceInfo("c_scene29_6a_yangyang", "[c_scene29_3_yangyang]", "____点一点极光，拍张照片。Take a picture by tapping the aurora!", "", "hint", true, new String[]{"", "", "bruno", ""}),
				new JadeVoiceInfo("c_scene29_7_cat", "", "这里的极光也别错过哦。点一点把它拍下来。Tap the aurora to take another picture!", "", "game" , true, new String[]{"", "", "oskar", ""}),
				new JadeVoiceInfo("c_scene29_7a_yangyang", "[c_scene29_3_yangyang]", "____点一点极光，拍张照片。Take a picture by tapping the aurora!", "", "hint", true, new String[]{"", "", "bruno", ""}),
				new JadeVoiceInfo("c_scene29_game1_right1_all", "", "aurora", "", "responses", true, new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("c_scene29_game1_right2_all", "", "aurora", "", "responses", true, new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("c_scene29_game1_right3_all", "", "aurora", "", "responses", true, new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("c_scene29_game1_right4_all", "", "aurora", "", "responses", true, new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("c_scene29_game1_right5_all", "", "aurora", "", "responses", true, new String[]{"", "", "合音", ""}),
		};
	}
}
