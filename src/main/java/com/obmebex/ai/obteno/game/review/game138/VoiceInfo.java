/*
 * Builds a fixed table of 57 voice-line records for game138. Each record pairs an id with spoken
 * text that mixes Chinese and English and follows a detective story: spotting a black bag,
 * matching a height of 1.65 m, finding a mustache, then lifting and comparing a fingerprint. All
 * of the data is set in the single no-argument constructor, which assigns the inherited data
 * array. The array first runs through ids b_game138_1 to b_game138_36 in order. Ten <right_...>
 * responses follow, then eleven wrong-answer responses, and nothing else is stored.
 */
package com.obmebex.ai.obteno.game.review.game138;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The class declares no fields and no methods of its own; its only job is to fill data. The outer
 * object is of the same type as each element of that array, so every entry is built with the
 * six-argument JadeVoiceInfo constructor and not with this class. When you add a line, you edit
 * only the array literal below, and the array order is the order in which the entries are stored.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The constructor takes no arguments and reads nothing, so every instance builds a fresh array
	 * with the same contents. Each entry's fifth argument is one of four tags: empty, "game",
	 * "hint" or "response". Every "game" entry is followed directly by a "hint" entry. The hints
	 * b_game138_8 and b_game138_10 put the id of b_game138_6 in their second argument and repeat
	 * its text word for word. Every "response" entry sits after b_game138_36, so the numbered ids
	 * and the responses stay in two separate runs.
	 */
	public VoiceInfo() {
		// Each inner String[] has exactly five slots, so keep that length when you add entries.
		// Slot one holds a digit from 1 to 7 on every untagged entry, and that digit never goes
		// down along the array. Every tagged entry leaves slot one empty. Slot three is "joy" on
		// the _z ids, "adam" on the _yangyang ids and "合音" on the <right_...> ids. Slot four is
		// "重音" only on b_game138_7 and b_game138_12, and slot five is always "B". Each entry with
		// a non-empty second argument has a run of underscores in its text. For "[name]p1" that
		// run opens the text, and for the "p1[name]p2" entry it follows 嗯，.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("b_game138_1_z", "", "阳阳，帮警察叔叔破案真有意思。I like being a detective!", "", "",new String[] {
						"1", "", "joy", "", "B"
				}),
				new JadeVoiceInfo("b_game138_2_yangyang", "", "嗯，这里也发生了一起盗窃案，我们再来一起做小侦探，把小偷找出来吧。Let's help the police catch the thief.", "", "",new String[] {
						"1", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_3_z", "", "好！", "", "",new String[] {
						"1", "", "joy", "", "B"
				}),
				new JadeVoiceInfo("b_game138_4_yangyang", "", "监控拍到了小偷的背面，他背着一个黑色的小包。", "", "",new String[] {
						"1", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_5_yangyang", "[name]p1", "____我们来看看，这些拍到的照片里，有没有背着小黑包的人。do you see anyone who's carrying a little black bag?", "", "game",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_6_yangyang", "[name]p1", "____找到背着小黑包的人", "", "hint",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_7_yangyang", "", "在这些照片里也找一找。", "", "game",new String[] {
						"", "", "adam", "重音", "B"
				}),
				new JadeVoiceInfo("b_game138_8_yangyang", "[b_game138_6_yangyang]", "____找到背着小黑包的人", "", "hint",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_9_yangyang", "", "还有这些", "", "game",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_10_yangyang", "[b_game138_6_yangyang]", "____找到背着小黑包的人", "", "hint",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_11_z", "", "yay！都找到了！", "", "",new String[] {
						"2", "", "joy", "", "B"
				}),
				new JadeVoiceInfo("b_game138_12_z", "", "这5个人都背着小黑包，可是小偷只有一个呀？", "", "",new String[] {
						"2", "", "joy", "重音", "B"
				}),
				new JadeVoiceInfo("b_game138_13_yangyang", "", "根据监控拍到的照片，我们计算出了小偷的身高是1米65。我们现在去给他们量一量身高吧。Let's go and measure their height now.", "", "",new String[] {
						"2", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_14_yangyang", "", "我已经把小偷的身高在墙上标出来了。", "", "",new String[] {
						"2", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_15_yangyang", "[name]p1", "____来把这5个嫌疑人放上去，跟小偷的身高比一比吧。", "", "game",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_16_yangyang", "[name]p1", "____把嫌疑人放上去，跟线的高度比一比。", "", "hint",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_17_yangyang", "", "来找一找，哪些人跟小偷一样高吧。", "", "game",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_18_yangyang", "[name]p1", "_____把跟小偷身高一样的人找出来。", "", "hint",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_19_z", "", "found them，这3个人跟小偷的身高一样。", "", "",new String[] {
						"3", "", "joy", "", "B"
				}),
				new JadeVoiceInfo("b_game138_20_yangyang", "", "我们刚刚又得到了一条线索，有人看到小偷是有胡子的。", "", "",new String[] {
						"3", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_21_yangyang", "[name]p1", "_____来找到有胡子的嫌疑人。do you see anyone with a mustache?", "", "game",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_22_yangyang", "[name]p1", "_____找到有胡子的嫌疑人。find the man with a mustache", "", "hint",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_23_z", "", "great！现在我们只剩下两个嫌疑人。", "", "",new String[] {
						"4", "", "joy", "", "B"
				}),
				new JadeVoiceInfo("b_game138_24_yangyang", "", "嗯，我们现在去保险箱上找一找有没有指纹。let's see if we can find some fingerprints on the safe", "", "",new String[] {
						"4", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_25_yangyang", "", "就是这个！Right here!", "", "",new String[] {
						"4", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_26_yangyang", "[name]p1", "_____来拖住刷子，把粉末刷在保险箱的按钮上。Use the brush to apply some powder.", "", "game",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_27_yangyang", "[name]p1", "_____拖住刷子，把粉末刷在按钮上 drag the brush to apply some powder onto the button", "", "hint",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_28_z", "", "look！找到了一个清楚的指纹。", "", "",new String[] {
						"5", "", "joy", "", "B"
				}),
				new JadeVoiceInfo("b_game138_29_yangyang", "p1[name]p2", "嗯，____现在来把胶带粘在指纹上，把它提取出来吧。let's use the tape to lift the fingerprint", "", "game",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_30_yangyang", "[name]p1", "____把胶带粘在指纹上，提取指纹 use the tape to lift the fingerprint", "", "hint",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_31_z", "", "提取好了！", "", "",new String[] {
						"6", "", "joy", "", "B"
				}),
				new JadeVoiceInfo("b_game138_32_yangyang", "", "嗯，我们现在来跟嫌疑人的指纹比对一下吧。Now let's compare the fingerprints", "", "",new String[] {
						"6", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_33_yangyang", "[name]p1", "_____来找一找，哪个嫌疑人的指纹，跟保险箱上的一样。find out whose fingerprint matches the one on the safe", "", "game",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_34_yangyang", "[name]p1", "_____找到跟保险箱上的指纹一样的那个嫌疑人。find the person whose fingerprint is the same as the one on the safe", "", "hint",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_35_z", "", "找到了，就是他！Found him!", "", "",new String[] {
						"7", "", "joy", "", "B"
				}),
				new JadeVoiceInfo("b_game138_36_yangyang", "", "yay！我们的小侦探好厉害呀！", "", "",new String[] {
						"7", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response",new String[] {
						"", "1. 找到背包的人2. 找到1.65的人3. 找到有胡子的", "合音", "", "B"
				}),
				new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response",new String[] {
						"", "", "合音", "", "B"
				}),
				new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response",new String[] {
						"", "", "合音", "", "B"
				}),
				new JadeVoiceInfo("<right_correct>", "", "correct", "", "response",new String[] {
						"", "", "合音", "", "B"
				}),
				new JadeVoiceInfo("<right_great>", "", "great", "", "response",new String[] {
						"", "", "合音", "", "B"
				}),
				new JadeVoiceInfo("<right_yay>", "", "yay", "", "response",new String[] {
						"", "", "合音", "", "B"
				}),
				new JadeVoiceInfo("<right_super>", "", "super", "", "response",new String[] {
						"", "", "合音", "", "B"
				}),
				new JadeVoiceInfo("<right_right>", "", "right", "", "response",new String[] {
						"", "", "合音", "", "B"
				}),
				new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response",new String[] {
						"", "", "合音", "", "B"
				}),
				new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response",new String[] {
						"", "", "合音", "", "B"
				}),
				new JadeVoiceInfo("b_game138_game1_wrong1_yangyang", "", "no no", "", "response",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_game1_wrong2_yangyang", "", "不是他！", "", "response",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_game1_wrong3_yangyang", "", "nope，他没有背包", "", "response",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_game1_wrong4_yangyang", "", "no no，try another one", "", "response",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_game1_wrong5_yangyang", "", "不对哦", "", "response",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_game3_wrong1_yangyang", "", "他太高了！Look carefully.", "", "response",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_game3_wrong2_yangyang", "", "not this person", "", "response",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_game4_wrong1_yangyang", "", "no no，这个人没有胡子，look closer！", "", "response",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_game6_wrong1_yangyang", "", "nope，指纹不在这里，try again", "", "response",new String[] {
						"", "胶带取指纹", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_game6_wrong2_yangyang", "", "要把胶带贴在指纹上，look carefully", "", "response",new String[] {
						"", "", "adam", "", "B"
				}),
				new JadeVoiceInfo("b_game138_game7_wrong1_yangyang", "", "no no，他的指纹跟保险箱上的不一样", "", "response",new String[] {
						"", "对比指纹", "adam", "", "B"
				})
		};
	}

}
