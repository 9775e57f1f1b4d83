package com.obmebex.ai.obteno.game.z.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The bracketed keys cover the letter z, fourteen words from zambia to tent, seven right_
	 * praise words and six wrong_ words. The z_family2 response keys repeat the same fourteen
	 * words and add 大Z and 小z, so each word appears under both the 合音 and the joy entries.
	 */
	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("z_family2_1_yangyang", "", "和爸爸妈妈一起来玩个紧张又刺激的对战游戏吧。Let's play a game！", "",
						"", new String[] { "1", "", "adam", "" }),
				new JadeVoiceInfo("z_family2_2_yangyang", "", "我们来给火箭加油。你马上会听到一个密码，Listen carefully!", "",
						"", new String[] { "1", "", "adam", "" }),
				new JadeVoiceInfo("z_family2_3_z", "", "apple", "", "", new String[] { "1", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_4_yangyang", "",
						"听清楚了吗？我们像这样快速按，apple 的按钮，就能给火箭加油了。", "", "",
						new String[] { "1", "", "adam", "" }),
				new JadeVoiceInfo("z_family2_5_yangyang", "",
						"上面带刻度的进度条是倒计时，等它走完一格，就会播放下一个密码，要注意听哦。每一次的密码都不一样，按对的次数越多，火箭就飞得越高。",
						"", "", new String[] { "1", "", "adam", "" }),
				new JadeVoiceInfo("z_family2_6_yangyang", "", "我们来比一比，看看谁的火箭飞得更高吧。 Let's begin!", "", "",
						new String[] { "1", "", "adam", "" }),
				new JadeVoiceInfo("z_family2_7_z", "", "_____", "", "game", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("<z>", "", "z", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<zambia_en>", "", "zambia", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<zebra_en>", "", "zebra", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<zipper_en>", "", "zipper", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<zoo_en>", "", "zoo", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<yak_en>", "", "yak", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<yogurt_en>", "", "yogurt", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<fox_en>", "", "fox", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<box_en>", "", "box", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<whale_en>", "", "whale", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<virus_en>", "", "virus", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<vegetable_en>", "", "vegetable", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<umbrella_en>", "", "umbrella", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<turtle_en>", "", "turtle", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<tent_en>", "", "tent", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response",
						new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response",
						new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_correct>", "", "correct", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response",
						new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response",
						new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("z_family2_bz_z", "", "大Z", "", "response", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_sz_z", "", "小z", "", "response", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_zambia_z", "", "zambia", "", "response", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_zebra_z", "", "zebra", "", "response", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_zipper_z", "", "zipper", "", "response", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_zoo_z", "", "zoo", "", "response", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_yak_z", "", "yak", "", "response", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_yogurt_z", "", "yogurt", "", "response", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_fox_z", "", "fox", "", "response", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_box_z", "", "box", "", "response", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_whale_z", "", "whale", "", "response", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_virus_z", "", "virus", "", "response", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_vegetable_z", "", "vegetable", "", "response", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_umbrella_z", "", "umbrella", "", "response", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_turtle_z", "", "turtle", "", "response", new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("z_family2_tent_z", "", "tent", "", "response", new String[] { "", "", "joy", "" }),
		};
	}
}
