/*
 * Builds this scene's voice-line table. The constructor fills the inherited data array with
 * JadeVoiceInfo entries. Each entry holds a key, a name marker, spoken text that mixes Chinese and
 * English, two further strings, a flag and a four-string array. The class adds no methods, so the
 * entries are reached only through data.
 */
package com.obmebex.ai.obteno.game.b.scene7a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo only to supply the entries. Each element of data is a base
 * JadeVoiceInfo, not a VoiceInfo.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * A fresh array is built for each instance and assigned after the implicit superclass
	 * constructor, replacing any earlier value of data. The trailing comma after the last entry is
	 * legal in a Java array initializer and adds no element.
	 */
	public VoiceInfo() {
		// The entries split by the fifth argument. Entries with an empty category have flag false
		// and a first array string from 6 to 10, the same range as the cutscene_6 to cutscene_10
		// keys in EffectInfo. Entries with game, hint or responses have flag true and an empty
		// first string. Only game and hint entries carry the [name]p1 marker, and their text opens
		// with a run of underscores. The third array string names the voice, and the fourth is
		// always empty.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("b_scene7a_29_yangyang", "", "小朋友，一起来看看阳阳小黑板，在报警的时候，首先要说清楚发生了什么事，然后说出事情是在哪里发生的。", "", "",
						false, new String[] { "6", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_30_yangyang", "[name]p1",
						"_____看一看这两张图片，找出哪一张代表了我们刚刚发生的事情, Can you find the picture that shows what happened just now.", "",
						"game", true, new String[] { "", "可以点可以拖", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_31_yangyang", "[name]p1",
						"_____来找出代表我们刚刚发生事情的图片, find the picture that shows what happened just now.", "", "hint",
						true, new String[] { "", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_32_yangyang", "",
						"That is correct. 这里刚才发生了盗窃案，大B精灵皇冠上的蓝宝石不见了。", "", "", false,
						new String[] { "7", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_35_yangyang", "[name]p1",
						"_____ 我们接下来试一试在这两张照片里，找出盗窃案发生的地点吧。let's choose the picture where the crime happened.", "", "game", true,
						new String[] { "", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_36_yangyang", "[name]p1",
						"_____ 来找出盗窃案发生的地点吧, choose the picture where the crime happened.", "", "hint", true,
						new String[] { "", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_36_a_yangyang", "",
						"找对了，excellent work，盗窃案发生的地点，就在进行花车巡游的桑巴大道体育馆。", "", "", false,
						new String[] { "8", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_25_z", "", "我们现在来拨打报警电话吧。Let's call the police now!", "", "", false,
						new String[] { "8", "", "lily", "" }),
				new JadeVoiceInfo("b_scene7a_26_yangyang", "[name]p1",
						"_____你能帮忙找一找，哪一张图片代表了报警电话吗？Can you find the picture that represents police force?",
						"", "game", true, new String[] { "", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_27_yangyang", "[name]p1", "_____找到警车的图片, find the picture of the police car.", "", "hint", true,
						new String[] { "", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_27_a_phone", "", "电话正在接通中，请稍等哦。", "", "", false,
						new String[] { "9", "", "晓雨", "" }),
				new JadeVoiceInfo("b_scene7a_32_a_policebigb", "", "你好，这里是警察局，我是大B警官，请讲。",
						"", "", false, new String[] { "9", "", "oscar", "" }),
				new JadeVoiceInfo("b_scene7a_33_yangyang", "",
						"警察叔叔你好，我们这里发生了一起盗窃案，一颗价值连城的蓝宝石, sapphire，被偷走了。", "", "", false,
						new String[] { "9", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_34_policebigb", "",
						"好的，请不要着急，你能告诉我盗窃案发生在哪里吗？Can you tell me the location of the crime?", "", "",
						false, new String[] { "9", "", "oscar", "" }),
				new JadeVoiceInfo("b_scene7a_37_yangyang", "",
						"我们正在参加花车巡游，发生盗窃案的地点就在桑巴大道体育馆。", "", "", false,
						new String[] { "9", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_38_policebigb", "", "好的，我知道了。我们会尽快赶到现场。",
						"", "", false, new String[] { "10", "", "oscar", "" }),
				new JadeVoiceInfo("b_scene7a_39_yangyang", "", "嗯。", "", "", false,
						new String[] { "10", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_40_yangyang", "",
						"小朋友，记住哦，中国的报警电话是110，在打电话报警的时候，不要着急，一定要说清楚发生了什么事情，还有事情发生的地点。Remember to stay calm, explain what happened, and the location of the crime.", "", "",
						false, new String[] { "10", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_game3_wrong1_yangyang", "",
						"不对哦，刚刚没有发生火灾，think harder", "", "responses", true,
						new String[] { "", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_game4_wrong1_yangyang", "",
						"no no 盗窃案不是发生在餐厅门口，再想想", "", "responses", true,
						new String[] { "", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_game5_wrong1_yangyang", "",
						"no no 这不是警车的图案，再看看", "", "responses", true,
						new String[] { "", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_game5_wrong2_yangyang", "",
						"不对哦，这张图片不能代表报警电话 try again", "", "responses", true,
						new String[] { "", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_game5_wrong3_yangyang", "",
						"nope，这不是报警电话的图片，look closer", "", "responses", true,
						new String[] { "", "", "ethan", "" }),
				new JadeVoiceInfo("b_scene7a_game5_right1_z", "", "找到了！", "", "responses", true,
						new String[] { "", "", "lily", "" }),
				

		};
	}

}
