package com.obmebex.ai.obteno.game.y.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		// Only entries whose second field is "[name]p1" begin their text with the "_____" blank.
		// Those entries mark their fifth field as "game" for a first prompt or "hint" for a
		// repeat.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("y_scene31_1_z", "", "大小Y精灵，你们来尝尝这个冰激凌。Try this ice cream!", "", "", "1", "", "joy", "", ""),
			new JadeVoiceInfo("y_scene31_2_yangyang", "[name]p1", "_____ 把冰激凌喂给大小Y精灵尝尝。Let's give the ice cream to Y fairies to taste.", "", "game", "", "", "adam", "", ""),
			new JadeVoiceInfo("y_scene31_3_yangyang", "[name]p1", "_____ 来把冰激凌喂给大小Y精灵。Give the ice cream to Y fairies.", "", "hint", "", "", "adam", "", ""),
			new JadeVoiceInfo("y_scene31_4_smally", "", "ew~~~ yucky!", "", "", "sy_match", "", "benny", "", ""),
			new JadeVoiceInfo("y_scene31_5_bigy", "", "真难吃！/yyy/Yucky!", "", "", "by_match", "", "charlie", "", ""),
			new JadeVoiceInfo("y_scene31_6_smally", "", "这根本不是我们冰激凌原来的味道。It tastes funny!", "", "", "2", "", "benny", "", ""),
			new JadeVoiceInfo("y_scene31_7_bigy", "", "我们去找评委吧。Let's go talk to the judges!", "", "", "2", "", "charlie", "", ""),
			new JadeVoiceInfo("y_scene31_8_yangyang", "", "嗯，我刚才看见 Y 厨师在橘黄色招牌的摊位那里。I just saw Chef Y.", "", "", "2", "", "adam", "", ""),
			new JadeVoiceInfo("y_scene31_9_yangyang", "[name]p1", "_____ 来找到橘黄色的摊位，看看 Y 厨师还在不在。Let's find the orange booth.", "", "game", "", "", "adam", "", ""),
			new JadeVoiceInfo("y_scene31_10_yangyang", "[name]p1", "_____ 来找到橘黄色的摊位。Find the orange booth.", "", "hint", "", "", "adam", "", ""),
		};
	}

}
