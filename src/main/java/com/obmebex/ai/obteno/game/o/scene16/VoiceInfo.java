/*
 * Builds a fixed table of spoken lines for one scene by filling the inherited data array with
 * JadeVoiceInfo records each time a VoiceInfo is constructed. Each record pairs an identifier with
 * a line of mixed Chinese and English text, an optional name-placeholder pattern, a category word
 * and a four-slot string array. The list runs through numbered narrative lines, prompts, hints and
 * story lines first, then ends with a block of responses after the Chinese marker comment. No
 * logic runs here: the whole table is one literal assignment, so all maintenance means editing
 * entries in place.
 */
package com.obmebex.ai.obteno.game.o.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * JadeVoiceInfo plays two roles here: it is the superclass whose data field receives the table,
 * and it is also the element type of that table. Because the constructor below never calls super
 * explicitly, Java runs JadeVoiceInfo's no-argument constructor first, so that constructor must
 * stay accessible. Every entry is built with the same six-argument JadeVoiceInfo constructor, and
 * the class adds no fields or methods of its own. Anything that reads the table gets it through
 * data, which is set only once, here. Subclasses of other scenes would follow the same shape, but
 * only this table is defined in this class.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each call allocates a fresh array and fresh JadeVoiceInfo objects, replacing whatever data
	 * held after the superclass constructor ran. Nothing is read from outside, so the result is
	 * the same table on every construction and cannot fail on input. The array length equals the
	 * number of literal entries, so adding or removing a line needs no other change in this class.
	 * Entries carrying a digit in the first array slot appear in non-decreasing order from 1 to 6.
	 * Entries marked game, hint, story or responses leave that slot empty, so keep this pairing
	 * when inserting a new line.
	 */
	public VoiceInfo() {
		// Each record follows the same layout, so new entries should match it. The first argument
		// is an identifier whose suffix tracks the third array slot: yangyang goes with leo, z
		// with mia, ox with rex, bigo with 小女孩1 and smallo with 小女孩2. The second argument is empty
		// unless the text holds a run of underscores. It is [name]p1 when that run opens the text
		// and p1[name]p2 when it sits mid-sentence. The fourth argument and the fourth array slot
		// are empty throughout. Only o_scene16_29a_bigo fills the second slot. The keys <o> and
		// <1_en2> break the identifier pattern and use the 合音 tag.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("o_scene16_2_bigo", "", "看，这里有一只鸵鸟，/ooo/ostrich，和一头公牛，/ooo/ox", "", "",
						new String[] { "1", "", "小女孩1", "" }),
				new JadeVoiceInfo("o_scene16_3_yangyang", "", "这些脚印应该就是他们其中一个的。", "", "", new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_4_yangyang", "[name]p1", "_____想一想这些脚印是属于谁的呢？Can you tell who these footprints belong to?", "", "game", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_5_yangyang", "[name]p1", "_____找出是谁的脚印, whose footprints are these?", "", "hint", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_6_z", "", "找对了，这些是 ox 公牛的脚印！", "", "", new String[] { "2", "", "mia", "" }),
				new JadeVoiceInfo("o_scene16_7_yangyang", "", "ox 大哥，可以请你帮个忙吗？", "", "", new String[] { "2", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_8_ox", "", "等一下哦，just a minute！我正在发愁怎么解开一些谜题。", "", "", new String[] { "2", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_9_z", "", "我们很会解迷题，要不要我们一起来看看, maybe we can help you with those!", "", "", new String[] { "2", "", "mia", "" }),
				new JadeVoiceInfo("o_scene16_10_ox", "", "好啊！那你们帮我看看。", "", "", new String[] { "2", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_10a_ox", "", "这块石板上就是谜题，它们都是关于我们公牛的，/ooo/ox 。", "", "", new String[] { "2", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_11_z", "", "看起来好像是一幅涂了一半颜色的画。", "", "", new String[] { "2", "", "mia", "" }),
				new JadeVoiceInfo("o_scene16_11a_ox", "", "嗯，这另外一半按上去会变颜色，可是我不知道应该用什么颜色。", "", "", new String[] { "2", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_12_yangyang", "p1[name]p2", "好，让我们来试试吧。_____给画的另一边涂上颜色，要让画的两边颜色一样哦。Let's try to fill the other side with the correct colour!", "", "game", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_13_yangyang", "[name]p1", "_____来给另外一半的画，涂上一样的颜色, can you colour the other side?", "", "hint", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_14_z", "", "石板上的 ox 动了！", "", "", new String[] { "3", "", "mia", "" }),
				new JadeVoiceInfo("o_scene16_15_ox", "", "太好了！第一道谜题解开了", "", "", new String[] { "3", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_15a_ox", "", "你们再来帮我看看第二道迷题吧。", "", "", new String[] { "3", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_17_ox", "", "这个上面都是线条，你们用我这个小石头，可以把右边的线条涂亮。", "", "", new String[] { "3", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_17a_yangyang", "", "啊！I know，可能要在右边画出跟左边一样的图案。", "", "game", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_18_yangyang", "[name]p1", "_____试一试在右边，描出跟左边一样的图案吧, let’s trace the lines on the right.", "", "game", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_19_yangyang", "[name]p1", "_____在右边描出跟左边一样的图案, trace the lines on the right!", "", "hint", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_20_z", "", "我们做对了！Look！多余的线条消失了，是一个ox的头像。It is the head of an ox!", "", "", new String[] { "4", "", "mia", "" }),
				new JadeVoiceInfo("o_scene16_21_ox", "", "好厉害呀！Impressive！", "", "", new String[] { "4", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_21a_ox", "", "这最后一道谜题也指望你们了。", "", "", new String[] { "4", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_22_z", "", "这个迷题好像是一个拼图。It seems like a puzzle！", "", "", new String[] { "4", "", "mia", "" }),
				new JadeVoiceInfo("o_scene16_23_yangyang", "p1[name]p2", "嗯，_____试一试用这些碎片，拼进中间空着的地方。Put the piece together.", "", "game", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_24_yangyang", "[name]p1", "_____用碎片把中间空着的地方拼起来, complete the picture with puzzle pieces.", "", "hint", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_25_z", "", "拼好了！又是一头公牛 /ooo/ox", "", "", new String[] { "5", "", "mia", "" }),
				new JadeVoiceInfo("o_scene16_25a_z", "", "wow~~它变成了一头水晶的，ox。The picture turned into a crystal ox!", "", "", new String[] { "5", "", "mia", "" }),
				new JadeVoiceInfo("o_scene16_25b_ox", "", "太好了！这头水晶的，ox，就是解开迷题的奖励，真神气呀。谢谢你们！Thank you!", "", "", new String[] { "5", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_26_ox", "", "对了，你们刚才找我是什么事呀？", "", "", new String[] { "5", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_27_smallo", "", "我们想问问你，有没有看到一辆过山车? Have you seen a roller coaster?", "", "", new String[] { "5", "", "小女孩2", "" }),
				new JadeVoiceInfo("o_scene16_28_ox", "", "你说的过山车长什么样子呀？", "", "", new String[] { "5", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_29a_bigo", "", "就这样！", "", "", new String[] { "5", "画完以后说", "小女孩1", "" }),
				new JadeVoiceInfo("o_scene16_30_ox", "", "这看起来也不像车子呀。", "", "", new String[] { "5", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_32_yangyang", "", "大O精灵，要不你来说一下过山车长什么样子，我们带了贴纸，可以把它拼出来。", "", "", new String[] { "5", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_33_bigo", "", "好的！", "", "", new String[] { "5", "", "小女孩1", "" }),
				new JadeVoiceInfo("o_scene16_34_bigo", "", "过山车的车头像是一个火车头。", "", "story", new String[] { "", "", "小女孩1", "" }),
				new JadeVoiceInfo("o_scene16_35_yangyang", "[name]p1", "______来找一找，哪一个是火车头, which picture below looks like a locomotive?", "", "game", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_36_yangyang", "[name]p1", "______找出哪个是火车头, can you find the locomotive picture?", "", "hint", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_37_smallo", "", "嗯，that’s right。我记得车头的颜色是紫色和黄色的。", "", "story", new String[] { "", "", "小女孩2", "" }),
				new JadeVoiceInfo("o_scene16_38_yangyang", "[name]p1", "______来找出紫色和黄色的火车头, can you find the purple and yellow locomotive?", "", "game", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_39_yangyang", "[name]p1", "______找出紫色和黄色的火车头, find the purple and yellow locomotive.", "", "hint", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_40_bigo", "", "yes，就像是这样！it looked just like this one!", "", "story", new String[] { "", "", "小女孩1", "" }),
				new JadeVoiceInfo("o_scene16_41_bigo", "", "车头的前面有一个用来装饰的字母 O. There is a letter O on it.", "", "story", new String[] { "", "", "小女孩1", "" }),
				new JadeVoiceInfo("o_scene16_42_yangyang", "[name]p1", "_____看一看哪个是字母O？Can you find the letter O?", "", "game", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_43_yangyang", "[name]p1", "_____看一看哪个是字母O？Find the letter O!", "", "hint", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_44_smallo", "", "嗯，是这样的，不过好像还缺点什么？I think it's still missing something.", "", "story", new String[] { "", "", "小女孩2", "" }),
				new JadeVoiceInfo("o_scene16_45_smallo", "", "哦，我想起来了，车头的侧面还有一个数字1的图案。", "", "story", new String[] { "", "", "小女孩2", "" }),
				new JadeVoiceInfo("o_scene16_46_yangyang", "[name]p1", "_____来找到数字1吧, can you find number 1?", "", "game", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_47_yangyang", "[name]p1", "_____找到数字1, find number 1!", "", "hint", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_48_bigo", "", "Great job，过山车的车头就是这个样子的。This is exactly how the roller coaster looks!", "", "", new String[] { "6", "", "小女孩1", "" }),
				new JadeVoiceInfo("o_scene16_50_ox", "", "哦，你们说的是这个呀，我刚刚看见它开到大海那边去了。I saw it heading for the ocean!", "", "", new String[] { "6", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_51_z", "", "那我们赶快追过去吧！", "", "", new String[] { "6", "", "mia", "" }),
				new JadeVoiceInfo("o_scene16_52_ox", "", "我有一个礼物想送你们，就是这张有我的名字 /ooo/ox 公牛，的能量卡片。", "", "", new String[] { "6", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_53_z", "", "ox 公牛，thank you！", "", "", new String[] { "6", "", "mia", "" }),
				new JadeVoiceInfo("o_scene16_54_ox", "", "you are welcome，祝你们好运！Take care!", "", "", new String[] { "6", "", "rex", "" }),
				new JadeVoiceInfo("o_scene16_55_all", "", "bye bye！", "", "", new String[] { "6", "", "leo&mia", "" }),
				
	// 回复语
				new JadeVoiceInfo("o_scene16_game1_ostrich_yangyang", "", "no no，这不是鸵鸟，ostrich，的脚印，look carefully", "", "responses",
						new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_game3_wrong1_yangyang", "", "画错了，原路返回再试试", "", "responses", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_game3_wrong2_yangyang", "", "不能画在这里哦，try somewhere else", "", "responses",
						new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_game4_wrong1_yangyang", "", "碎片不能放在这里，try again", "", "responses", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_game4_wrong2_yangyang", "", "no no，这里放不进去，换个地方试试吧。", "", "responses", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_game5_car_yangyang", "", "不对哦，这不是火车头，是一辆小汽车。Look carefully", "", "responses", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_game5_plane_yangyang", "", "no no，这是一架飞机，try again", "", "responses", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_game6_red_yangyang", "", "nope，这个火车头的颜色不对，再看看！", "", "responses", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_game6_blue_yangyang", "", "这不是紫色和黄色的火车头，try another one", "", "responses",
						new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_game7_m_yangyang", "", "no no，这不是字母O，try again！", "", "responses", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_game7_a_yangyang", "", "nope，要找到字母O，try another one", "", "responses", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("<o>", "", "o", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("o_scene16_game8_5_yangyang", "", "不对哦，这不是数字1，try again！", "", "responses", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("o_scene16_game8_6_yangyang", "", "nope，要找到数字1，try another one", "", "responses", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("<1_en2>", "", "one", "", "responses", new String[] { "", "", "合音", "" }),

		};
	} // end public VoiceInfo
}
