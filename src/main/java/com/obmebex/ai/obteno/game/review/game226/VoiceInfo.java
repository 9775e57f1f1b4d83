/*
 * Builds the game's whole table of voice entries as one array inside a constructor. Each new
 * instance allocates a fresh array of sixty-three JadeVoiceInfo objects and stores it in the data
 * field inherited from JadeVoiceInfo. The first forty-two entries have ids carrying a running
 * number from 1 to 42, and the remaining twenty-one are feedback entries typed response. Every
 * entry is a plain constructor call on literal strings. Nothing here reads, filters or changes the
 * entries afterwards, so the array order is the only ordering this class fixes.
 */
package com.obmebex.ai.obteno.game.review.game226;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and also uses it as the element type of its table: this subclass adds no
 * fields of its own, and each row is a base-class instance made with the constructor that takes
 * five strings and a string array. To add or change a line, edit the array literal below and keep
 * its pairings. In the numbered ids, the suffix _z, _jellyfish or _yangyang matches joy, dora or
 * adam in the third array slot, and the one _all id matches adam&joy.
 */
public class VoiceInfo extends JadeVoiceInfo{
	/**
	 * Java first runs the no-argument constructor of JadeVoiceInfo implicitly, so that constructor
	 * must exist and be accessible for this class to compile, and data is assigned only after it
	 * returns. Because the array literal is evaluated on every call, each VoiceInfo object starts
	 * with its own distinct array and its own entry objects. Two instances therefore never begin
	 * by sharing the same array.
	 */
	public VoiceInfo(){

		// In every row the fourth argument is empty, and the array has five slots with the fourth
		// empty and the fifth J. The fifth argument is empty, game, hint or response, and each
		// game row is followed directly by a hint row. Only game and hint rows have a non-empty
		// second argument, a pattern such as [name]p1 or p1[name]p2, and each of them has a run of
		// underscores in its text. Untyped rows carry a group tag such as 1, 2, question1_finish
		// or 5 in the first array slot, shared by consecutive rows, while typed rows leave that
		// slot empty.
		this.data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("j_game226_1_z", "", "Jellyfish 公主，你怎么愁眉苦脸的。", "", "", new String[]{"1", "", "joy", "", "J"}),
			new JadeVoiceInfo("j_game226_2_jellyfish", "", "因为我做错了事，让大J精灵被，jaguar，抓走了。我感到很抱歉，就想给大J精灵写一封道歉信。可是我不知道要怎么写？", "", "", new String[]{"1", "", "dora", "", "J"}),
			new JadeVoiceInfo("j_game226_3_yangyang", "", "没问题，我们会写，让我们来帮你吧。Let us help you!", "", "", new String[]{"1", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_4_jellyfish", "", "太好了！Thank you！", "", "", new String[]{"1", "", "dora", "", "J"}),
			new JadeVoiceInfo("j_game226_5_yangyang", "", "道歉信一般分为4个部分，我已经给要写的话编好了数字。", "", "", new String[]{"1", "", "adam", "", "J"}),
			
			new JadeVoiceInfo("j_game226_6_yangyang", "[name]p1", "______你能按照数字顺序，把道歉信要写的话放到纸上正确的地方吗？", "", "game", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_7_yangyang", "[name]p1", "______按照数字顺序，把要写的话，放在纸上排好。", "", "hint", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_8_z", "", "yay！顺序都排对了。", "", "", new String[]{"2", "", "joy", "", "J"}),
			new JadeVoiceInfo("j_game226_9_yangyang", "", "嗯，道歉信的第一部分，要先写一写自己做错了什么事，需要道歉。", "", "", new String[]{"2", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_10_yangyang", "", "第二部分，要写一写做的错事，造成了什么不好的结果。", "", "", new String[]{"2", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_11_yangyang", "", "然后第三部分，要写一写，因为这件错事，给对方带来了什么感受。", "", "", new String[]{"2", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_12_yangyang", "", "最后一部分，要写出自己的保证，要怎么样才不会再发生这样的事情。", "", "", new String[]{"2", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_13_yangyang", "", "这样就是一封合格的道歉信了。", "", "", new String[]{"2", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_14_jellyfish", "", "啊，我明白了！I see.", "", "", new String[]{"2", "", "dora", "", "J"}),
			new JadeVoiceInfo("j_game226_15_z", "", "好，那我们现在就来把每一段填完整吧。Let's fill in the blanks.", "", "", new String[]{"2", "", "joy", "", "J"}),
			new JadeVoiceInfo("j_game226_16_yangyang", "p1[name]p2", "嗯，_____你能在下面3张图片里，找到，jellyfish 公主，做错的事情吗？", "", "game", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_17_yangyang", "[name]p1", "_____来找到，jellyfish 公主，做错的事情。", "", "hint", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_18_z", "", "found it，就是这张！", "", "", new String[]{"question1_finish", "", "joy", "", "J"}),
			new JadeVoiceInfo("j_game226_19_jellyfish", "", "大J精灵，对不起，因为我相信了美洲豹的话，没经过你的同意，就把你带去了海底。", "", "", new String[]{"question1_finish", "", "dora", "", "J"}),
			new JadeVoiceInfo("j_game226_20_yangyang", "[name]p1", "_____接下来选出，jellyfish 公主，做错的事导致的后果。", "", "game", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_21_yangyang", "[name]p1", "_____选出，jellyfish 公主，做错的事导致的后果。", "", "hint", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_22_z", "", "找对了！That's right.  大J精灵受到了伤害。", "", "", new String[]{"question2_finish", "", "joy", "", "J"}),
			new JadeVoiceInfo("j_game226_23_jellyfish", "", "由于我的错，让你被 jaguar 抓住了，还差点让他偷走爷爷留下的宝藏。我很抱歉。", "", "", new String[]{"question2_finish", "", "dora", "", "J"}),
			new JadeVoiceInfo("j_game226_24_yangyang", "[name]p1", "____现在来找一找，大J精灵在这件事里是什么样的感觉。", "", "game", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_25_yangyang", "[name]p1", "_____找到大J精灵受到伤害以后的感觉。", "", "hint", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_26_z", "", "yes，大J精灵可不太开心。He is not happy!", "", "", new String[]{"question3_finish", "", "joy", "", "J"}),
			new JadeVoiceInfo("j_game226_27_jellyfish", "", "你当时一定感觉又生气又害怕。", "", "", new String[]{"question3_finish", "", "dora", "", "J"}),
			new JadeVoiceInfo("j_game226_28_yangyang", "[name]p1", "_____最后来找到哪张图片代表了，jellyfish 公主，对未来的保证。", "", "game", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_29_yangyang", "[name]p1", "_____找到代表，jellyfish 公主，对未来的保证的图片。", "", "hint", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_30_z", "", "great！found it！", "", "", new String[]{"question4_finish", "", "joy", "", "J"}),
			new JadeVoiceInfo("j_game226_31_jellyfish", "", "我保证以后不会再犯这样的错误了，我不会再轻信别人的话，做事情之前也会多多思考。希望你可以原谅我。", "", "", new String[]{"question4_finish", "", "dora", "", "J"}),
			new JadeVoiceInfo("j_game226_32_yangyang", "", "不错！道歉信写好了。The sorry letter is complete.", "", "", new String[]{"3", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_33_jellyfish", "", "great，我要把它装进信封里，寄给大J精灵。", "", "", new String[]{"3", "", "dora", "", "J"}),
			new JadeVoiceInfo("j_game226_34_jellyfish", "", "你们能帮我找到带我的名字，字母J的信封吗？", "", "", new String[]{"3", "", "dora", "", "J"}),
			new JadeVoiceInfo("j_game226_35_yangyang", "p1[name]p2", "好，____把道歉信放进写着字母J的信封。Let's put the letter into the J envelope.", "", "game", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_36_yangyang", "[name]p1", "____把道歉信放进字母J的信封。Put the letter into the J envelope.", "", "hint", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_37_jellyfish", "", "good job，接下来用带我名字，J的贴纸，给信封封口吧。", "", "", new String[]{"4", "", "dora", "", "J"}),
			new JadeVoiceInfo("j_game226_38_yangyang", "[name]p1", "____来把字母J的贴纸贴在信封上。Let's put the letter j sticker on the envelope.", "", "game", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_39_yangyang", "[name]p1", "_____把字母J的贴纸贴在信封上。Put the letter j sticker on the envelope.", "", "hint", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_40_z", "", "fantastic，可以把道歉信寄出去了。", "", "", new String[]{"5", "", "joy", "", "J"}),
			new JadeVoiceInfo("j_game226_41_jellyfish", "", "谢谢你们帮我一起写了道歉信，thank you！希望大J精灵看了信，可以原谅我。", "", "", new String[]{"5", "", "dora", "", "J"}),
			new JadeVoiceInfo("j_game226_42_all", "", "嗯！", "", "", new String[]{"5", "", "adam&joy", "", "J"}),
			new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "排数字", "合音", "", "J"}),//排数字
			new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "", "合音", "", "J"}),
			new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"", "", "合音", "", "J"}),
			new JadeVoiceInfo("<right_right>", "", "right", "", "response", new String[]{"", "", "合音", "", "J"}),
			new JadeVoiceInfo("j_game226_game2_wrong1_yangyang", "", "no no，这不是 jellyfish 公主做错的事情，look carefully", "", "response", new String[]{"", "第1步", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_game2_wrong2_yangyang", "", "nope，这张图片不对，try again", "", "response", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_game3_wrong1_yangyang", "", "不对哦，这不是 jellyfish 公主做的错事造成的后果，look closer", "", "response", new String[]{"", "第2步", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_game3_wrong2_yangyang", "", "no no，不是这张图片，再看看", "", "response", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_game4_wrong1_yangyang", "", "not right，这不是大J精灵的感受，think harder", "", "response", new String[]{"", "第3步", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_game4_wrong2_yangyang", "", "nope，这两个表情不对，try again", "", "response", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_game5_wrong1_yangyang", "", "no no，这不是 jellyfish 公主的保证。", "", "response", new String[]{"", "第4步", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_game5_wrong2_yangyang", "", "不对哦，再仔细看看。", "", "response", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("<j>", "", "j", "", "response", new String[]{"", "选信封，贴贴纸", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_game6_wrong1_yangyang", "", "no no，这不是字母J的信封，look carefully", "", "response", new String[]{"", "选信封", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_game6_wrong2_yangyang", "", "nope，要找到字母J的信封，try again", "", "response", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_game6_fail1_yangyang", "", "不行哦，要把信放进信封里，try harder", "", "response", new String[]{"", "没放进信封", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_game6_fail2_yangyang", "", "这里放不进去，要放进信封里。Try again", "", "response", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_game7_wrong1_yangyang", "", "不对哦，这不字母J的贴纸，look closer", "", "response", new String[]{"", "选贴纸", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_game7_wrong2_yangyang", "", "not right，要找的是字母J的贴纸，try harder", "", "response", new String[]{"", "", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_game7_fail1_yangyang", "", "no no，要把贴纸贴在信封上，look closer", "", "response", new String[]{"", "没贴到信封上", "adam", "", "J"}),
			new JadeVoiceInfo("j_game226_game7_fail2_yangyang", "", "nope，贴纸不能贴在这里，要贴在信封上。Try again", "", "response", new String[]{"", "", "adam", "", "J"}),
		};
	}
}
