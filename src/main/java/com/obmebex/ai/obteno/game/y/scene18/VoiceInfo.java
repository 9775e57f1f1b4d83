/*
 * Holds the five voice lines of scene 18, each with an id, bilingual Chinese and English subtitle
 * text, and a five-string array.
 */
package com.obmebex.ai.obteno.game.y.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Ids follow y_scene18_<order>_<speaker>; the array's first slot is "1" in every entry,
		// and its third slot is "charlie" for the host lines and "joy" for y_scene18_2_z.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("y_scene18_1_host", "", "第一轮的比赛已经有结果了，请看选手们的得分。Let's see the scores.", "", "", new String[]{"1", "",  "charlie", "", ""}),
			new JadeVoiceInfo("y_scene18_2_z", "", "Yay! 我们得了9分，是最高分！Awesome!", "", "", new String[]{"1", "",  "joy", "", ""}),
			new JadeVoiceInfo("y_scene18_3_host", "", "congratulations，大小Y精灵小组获得了这一轮的第一名。the Y Fairies’ team has won this round.", "", "", new String[]{"1", "",  "charlie", "", ""}),
			new JadeVoiceInfo("y_scene18_4_host", "", "接下来要进行第二轮比试，选手们请用上一轮切好的蔬菜，来做成一道菜。Now, let's start the second round: make a dish with the veggies you cut.", "", "", new String[]{"1", "",  "charlie", "", ""}),
			new JadeVoiceInfo("y_scene18_5_host", "", "比赛现在开始！Let's begin!", "", "", new String[]{"1", "",  "charlie", "", ""}),
		};
	}
}
