/*
 * Builds a fixed table of voice line rows as JadeVoiceInfo objects and stores it in the inherited
 * data field at construction time. Each row pairs a clip id with its text, a speaker name and a
 * few tags. The rows run in id order through dialogue, game prompts and their hints, and end with
 * the wrong-answer and progress responses and two bracket-named rows.
 */
package com.obmebex.ai.obteno.game.a.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * A VoiceInfo is itself a JadeVoiceInfo and also holds the list of rows through data. Each row is
 * created as a plain JadeVoiceInfo, not a VoiceInfo, so building the rows never re-enters this
 * constructor and cannot recurse.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Java implicitly calls JadeVoiceInfo's no-argument constructor before data is filled, so that
	 * constructor must exist and be accessible from here. Every construction allocates a new array
	 * and new row objects, so two VoiceInfo instances never share rows.
	 */
	public VoiceInfo() {
		// The boolean is true exactly where the fifth argument names a category (game, hint, story
		// or responses) and false where that argument is empty. The trailing array's first element
		// holds a group label ("1", "1a", "2" or "4") only on rows with no category. The second
		// argument is set only when the text contains an underscore blank, and it places [name] to
		// match that blank: "p1[name]p2" goes with "太好了，____, 把电池…", where the blank is mid-line,
		// and "[name]p1" goes with "_____, 把电池…", where the blank comes first. The comma after the
		// last row is legal in a Java array initializer.
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("a_scene6_0a_z", "", "Look！", "", "", false, new String[] { "1", "", "joy","" }), 
				new JadeVoiceInfo("a_scene6_0b_yangyang", "", "嗯，这些是 /aaa/ Africa 的画，人类的祖先，最早就生活在非洲, Africa。", "", "", false, new String[] { "1", "", "adam", "" }), 
				new JadeVoiceInfo("a_scene6_0e_z", "", "Wow, 真有意思，It’s interesting.", "", "", false, new String[] { "1", "", "joy", "" }),
				
				new JadeVoiceInfo("a_scene6_1_yangyang", "", "我们走吧 Let’s go！", "", "", false, new String[] { "1a", "", "adam", "" }),
				new JadeVoiceInfo("a_scene6_2_z", "", "woah~~~", "", "", false, new String[] { "1a", "", "joy", "" }),
				new JadeVoiceInfo("a_scene6_2a_z", "", "你是谁啊？Who are you？", "", "", false, new String[] { "1a", "", "joy", "" }),
				new JadeVoiceInfo("a_scene6_2b_firefairy", "", "我是火精灵呀", "", "", false, new String[] { "1a", "", "dora", "" }),
				
				new JadeVoiceInfo("a_scene6_3_firefairy", "", "我是火精灵，平时就住在这个火盆里。我想请你们帮个忙。Would you help me with something, please?", "", "", false, new String[] { "1a", "", "dora", "" }), 
				new JadeVoiceInfo("a_scene6_4_z", "", "当然可以 Of course.", "", "", false, new String[] { "1a", "", "joy", "" }),
				new JadeVoiceInfo("a_scene6_5_firefairy", "", "我刚才做好了一首曲子，打算在精灵篝火晚会上演奏的。", "", "", false, new String[] { "1a", "", "dora", "" }),
				new JadeVoiceInfo("a_scene6_6_firefairy", "", "可是这个编节拍的机器，被我摔了一下，打不开了。你们能帮我把它修好吗？Would you fix this pad for me? Please?", "", "", false, new String[] { "1a", "", "dora", "" }),
				new JadeVoiceInfo("a_scene6_7_yangyang", "", "好，我们来看看！Let’s take a look!", "", "", false, new String[] { "1a", "", "adam", "" }),
				new JadeVoiceInfo("a_scene6_8_yangyang", "", "哦，是电池掉了。", "", "", false, new String[] { "1a", "", "adam", "" }),
				
				new JadeVoiceInfo("a_scene6_9_z", "", "我这里有电池和工具。我们把它修好吧。Let’s fix it.", "", "game", true, new String[] { "", "", "joy", "" }),
				
				new JadeVoiceInfo("a_scene6_10_yangyang", "p1[name]p2", "太好了，____, 把电池放进机器里。Let's put the batteries in!", "", "game", true, new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("a_scene6_11_yangyang", "[name]p1", "_____, 把电池放进机器里。Put the batteries in?", "", "hint", true, new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("a_scene6_12_yangyang", "", "现在来把盖子放回去。Now put the cover back!", "", "game", true, new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("a_scene6_13_yangyang", "[name]p1", "_____，点一点盖子，把它放回去。Put the cover back!", "", "hint", true, new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("a_scene6_14_yangyang", "", "最后，来用螺丝刀把螺丝拧紧。Let’s turn the screws.", "", "game", true, new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("a_scene6_15_yangyang", "[name]p1", "____, 用螺丝刀，把螺丝拧紧。Turn the screws!", "", "hint", true, new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("a_scene6_16_z", "", "修好了！It worked!", "", "", false, new String[] { "2", "", "joy", "" }),
				new JadeVoiceInfo("a_scene6_17_firefairy", "", "太好了 太好了，现在只要把 /aaa/Africa，的第一个字母A，都找出来就可以了。Now let's find all the letter A!", "", "game", true, new String[] { "", "", "dora", "" }),
				new JadeVoiceInfo("a_scene6_18_yangyang", "p1[name]p2", "好的，____，你能找到所有的字母大A吗？ Can you find all the big A?", "", "game", true, new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("a_scene6_19_yangyang", "[name]p1", "____，找到所有的字母大A。Find the big A!", "", "hint", true, new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("a_scene6_19a_z", "", "Excellent!", "", "story", true, new String[] { "", "", "joy", "" }),
				new JadeVoiceInfo("a_scene6_19b_yangyang", "", "现在来找到所有的字母小A. Now let’s find all the small A.", "", "game", true, new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("a_scene6_19c_yangyang", "[name]p1", "____，找到所有的字母小A。Find the small A!", "", "hint", true, new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("a_scene6_24_z", "", "你这首，非洲，Africa，的音乐真好听。Your music sounds great!", "", "", false, new String[] { "4", "", "joy", "" }),
				new JadeVoiceInfo("a_scene6_25_firefairy", "", "谢谢你们，帮我修好了机器，thank you！", "", "", false, new String[] { "4", "", "dora", "" }),
				
				new JadeVoiceInfo("a_scene6_25a_firefairy", "", "这张非洲，/aaa/Africa 的能量卡片，送给你们。", "", "", false, new String[] { "4", "", "dora", "" }),
				new JadeVoiceInfo("a_scene6_25aa_all", "", "/aaa/Africa 非洲", "", "", false, new String[] { "4", "", "合音", "" }),
				new JadeVoiceInfo("a_scene6_25b_z", "", "awesome！Africa 非洲", "", "", false, new String[] { "4", "", "joy", "" }),
				
				new JadeVoiceInfo("a_scene6_26_all", "", "那我们出发了！", "", "", false, new String[] { "4", "", "adam&joy", "" }),
				new JadeVoiceInfo("a_scene6_27_firefairy", "", "我来帮你们把火把，烧得更旺一点吧。", "", "", false, new String[] { "4", "", "dora", "" }),
				new JadeVoiceInfo("a_scene6_28_all", "", "嗯！Bye bye!", "", "", false, new String[] { "4", "", "adam&joy", "" }),
				
				new JadeVoiceInfo("a_scene6_game1_wrong1_yangyang", "", "这块电池不能放在这里哦，要注意正负极，try again", "", "responses", true, new String[] { "", "放电池", "adam", "" }),
				new JadeVoiceInfo("a_scene6_game1_wrong2_yangyang", "", "no no，电池的正负极反了，look carefully", "", "responses", true, new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("a_scene6_game3_wrong1_yangyang", "", "要把螺丝刀对准螺丝来拧哦，try harder", "", "responses", true, new String[] { "", "拧螺丝", "adam", "" }),
				new JadeVoiceInfo("a_scene6_game3_wrong2_yangyang", "", "no no，螺丝不在这里，look closer", "", "responses", true, new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("a_scene6_game4_wrong1_yangyang", "", "不对哦，要找到字母A，try again", "", "responses", true, new String[] { "", "找字母", "adam", "" }),
				new JadeVoiceInfo("a_scene6_game4_wrong2_yangyang", "", "no no，这不是字母a，look carefully", "", "responses", true, new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("a_scene6_game4_wrong3_yangyang", "", "nope，字母a不在这里，再看看！", "", "responses", true, new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("a_scene6_game4_last5_yangyang", "", "还有5个字母A，加油加油！", "", "responses", true, new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("a_scene6_game4_last3_yangyang", "", "还剩3个了，你真厉害！", "", "responses", true, new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("a_scene6_game4_last2_yangyang", "", "只剩最后两个，keep going！", "", "responses", true, new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("a_scene6_game4_last1_yangyang", "", "最后一个，last one！", "", "responses", true, new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("<aa_a>", "", "/aa/A", "", "responses", true, new String[] { "", "放对了的时候报语音", "合音", "" }),
				new JadeVoiceInfo("<a>", "", "a", "", "responses", true, new String[] { "", "平板上找字母，找对了之后播", "合音", "" }),

				
		};
	}

}
