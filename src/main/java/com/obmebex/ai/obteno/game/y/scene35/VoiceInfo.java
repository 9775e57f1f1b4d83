package com.obmebex.ai.obteno.game.y.scene35;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Every trailing String array has the same five-field layout, and only its third field
		// differs between entries.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("y_scene35_1_host", "", "下面要重新宣布比赛结果。We have a new announcement.\u00a0 yak厨师，在第三轮比赛中作弊，成绩被取消。新的厨神大赛冠军就是大小Y精灵团队。祝贺他们！" + "Congratulations!", "", "",new String[]{
						"1", "", "morgan", "", ""
				}),
				new JadeVoiceInfo("y_scene35_1a_host", "", "这张 /yyy/yummy, 好吃，的能量卡片，也送给他们。", "", "",new String[]{
						"1", "", "morgan", "", ""
				}),
				new JadeVoiceInfo("y_scene35_1b_z", "", "Yippee！Yummy 好吃", "", "",new String[]{
						"1", "", "riley", "", ""
				}),
				new JadeVoiceInfo("y_scene35_2_host", "", "这次冠军的奖励是一艘游艇，/yyy/yacht", "", "",new String[]{
						"1", "", "morgan", "", ""
				}),
				new JadeVoiceInfo("y_scene35_3_all", "", "好棒呀！Yay！", "", "",new String[]{
						"1", "", "jordan&riley", "", ""
				}),
				new JadeVoiceInfo("y_scene35_4_yakchef", "", "（哭一哭）非常对不起大家，I'm so sorry." + "\u00a0 我不应该在比赛中作弊。可是我实在太想赢了。因为今年草原上下雨太少，部落里的食物不够吃，我想用比赛的奖金给大家买食物带回去。（再哭一段）", "", "",new String[]{
						"1", "", "casey", "", ""
				}),
				new JadeVoiceInfo("y_scene35_5_bigy", "", "yak 厨师，我们可以把这艘 /yyy/ yacht 拍卖，用拍卖的奖金给 yak 部落买食物。We will buy food for your tribe.", "", "",new String[]{
						"1", "", "morgan", "", ""
				}),
				new JadeVoiceInfo("y_scene35_6_yakchef", "", "Really? Thank you! 谢谢你们！", "", "",new String[]{
						"1", "", "casey", "", ""
				}),
		};
	}

}
