/*
 * Declares the voice-line table for scene 9 of this game. A subclass of JadeVoiceInfo whose
 * constructor fills the inherited data field with one JadeVoiceInfo entry per clip. Entries are
 * listed in story order: three puzzle stages, each with a prompt and a hint, then a block of stock
 * replies for wrong answers.
 */
package com.obmebex.ai.obteno.game.j.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Holds no state of its own. Everything it provides is the array assigned in the constructor, so
 * callers must construct it before reading data.
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Builds a fresh array on each construction, so edits to one instance's data do not reach
	 * another instance.
	 */
	public VoiceInfo() {
		// Each entry takes six arguments: a clip id, a pattern string, the spoken text mixing
		// Chinese and English, an empty string, a category, and a four-element String array.
		// Narrative entries have an empty category and carry a stage number "1" to "4" as the
		// array's first element; these numbers never decrease down the list. Entries tagged game,
		// hint, hint1, hint2 or responses leave that element empty. Every entry whose pattern
		// holds [name] also has a run of underscores in its text, so a pattern and its blank
		// should be edited together. The array's third element names one speaker or several joined
		// by "&". Its second element is empty except for a few entries that hold short Chinese
		// text. The responses block at the end splits into two groups: the game2 ids answer a
		// mismatched pair, and the game3 ids answer a wrong tapping order. Unlike every other id,
		// "<jasmine_en>" has no j_scene9_ prefix.
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("j_scene9_1_yangyang", "", "咦? 路上怎么长出了茉莉花，jasmine", "", "", new String[]{"1", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_2_yangyang", "", "Look! 树干上也有，jasmine的图案，这会不会是个机关？Could this be a puzzle?", "", "", new String[]{"1", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_2a_z", "", "嗯，有可能，你们看！这根小树枝还可以移动。", "", "", new String[]{"1", "", "mira", ""}),
			new JadeVoiceInfo("j_scene9_3_yangyang", "p1[name]p2", "好，_____我们来试试拖动小树枝，划过树干上的，jasmine图案。Let's drag the twig across the jasmine.", "", "game", new String[]{"", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_4_yangyang", "[name]p1", "_____拖动小树枝，划过树干上的jasmine图案。Can you drag the twig across the jasmine?", "", "hint", new String[]{"", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_5_z", "", "woah！你是从哪里冒出来的？", "", "", new String[]{"2", "树干上两朵jasmine不要了", "mira", ""}),
			new JadeVoiceInfo("j_scene9_5a_jasminespirit", "", "我是，jasmine，小精灵，你们刚才画了，jasmine，把我叫出来的。", "", "", new String[]{"2", "", "lena", ""}),
			new JadeVoiceInfo("j_scene9_5b_yangyang", "", "哦，Jasmine，小精灵，我们前面的路被这些，jasmine，挡住了，你知道我们要怎么才能通过吗？", "", "", new String[]{"2", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_5c_jasminespirit", "", "你们看！这些，jasmine，的花蕊，是不同的形状！你们像这样找到两朵花蕊形状一样的，jasmine，点一点就可以把它们清除掉了。", "", "", new String[]{"2", "动画演示", "lena", ""}),
			new JadeVoiceInfo("j_scene9_7b_yangyang", "p1[name]p2", "我们明白了，____来找到两朵一样的，jasmine，清除它们。Can you select two jasmines that look the?", "", "game", new String[]{"", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_7c_yangyang", "[name]p1", "____找到两朵一样的，jasmine。Select two jasmines that look the same!", "", "hint", new String[]{"", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_7d_z", "", "yay！真的都消失了！", "", "", new String[]{"3", "", "mira", ""}),
			new JadeVoiceInfo("j_scene9_7da_yangyang", "", "谢谢你 jasmine 小精灵，thank you！", "", "", new String[]{"3", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_7db_jasminespirit", "", "you are welcome！", "", "", new String[]{"3", "", "lena", ""}),
			new JadeVoiceInfo("j_scene9_7f_smallj", "", "我们可以继续前进了。Let's keep going!", "", "", new String[]{"3", "", "Rosalind", ""}),
			new JadeVoiceInfo("j_scene9_7g_jasminespirit", "", "我记得前面，还有个机关，要不我陪你们一起过去吧。", "", "", new String[]{"3", "", "lena", ""}),
			new JadeVoiceInfo("j_scene9_7h_all", "", "太好了！", "", "", new String[]{"3", "", "tobin&mira", ""}),
			new JadeVoiceInfo("j_scene9_7i_jasminespirit", "", "这里就是那个机关了。这几根柱子是记忆光柱，你们像这样，拉一下柱子上的开关，让上面，jasmine，的图案亮起来，然后记住图案亮起来的顺序，把它们再重新点亮一遍，就能破解了。", "", "", new String[]{"3", "过去按一下开关，然后演示", "lena", ""}),
			new JadeVoiceInfo("j_scene9_8_yangyang", "", "好的，我们明白了。", "", "", new String[]{"3", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_8a_yangyang", "[name]p1", "_____来拉一下石柱上的开关，把，jasmine，的图案点亮一遍吧。Let's pull the stick to light up the jasmine.", "", "game", new String[]{"", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_8b_yangyang", "[name]p1", "_____拉一下石柱上的开关。Pull the stick to light up the jasmine.", "", "hint", new String[]{"", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_8c_yangyang", "", "记住了吗？来按照石柱上，jasmine，图案亮起来的顺序，把它们重新点亮一遍。Can you tap the pictures of jasmine according to the order they light up?", "", "game", new String[]{"", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_10_yangyang", "[name]p1", "_____按照，jasmine，图案亮起来的顺序，再点一点，jasmine，的图案。Tap the jasmines on the pillars according to the order they light up.", "", "hint1", new String[]{"", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_10a_yangyang", "[name]p1", "____如果没看清楚，也可以再拉一下开关，重新看一遍，jasmine，图案亮起来的顺序哦。", "", "hint2", new String[]{"", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_11_z", "", "wow，光柱果然都消失了！", "", "", new String[]{"4", "", "mira", ""}),
			new JadeVoiceInfo("j_scene9_12_yangyang", "", "谢谢你，jasmine 精灵！", "", "", new String[]{"4", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_13_jasminespirit", "", "you are welcome！那我走啦，bye bye。", "", "", new String[]{"4", "", "lena", ""}),
			new JadeVoiceInfo("j_scene9_14_all", "", "bye bye！", "", "", new String[]{"4", "", "tobin&mira&Rosalind", ""}),
			new JadeVoiceInfo("<jasmine_en>", "", "jasmine", "", "responses", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("j_scene9_game2_wrong1_yangyang", "", "这两朵，jasmine，是不一样的，look carefully", "", "responses", new String[]{"", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_game2_wrong2_yangyang", "", "no no，要找到两朵一样的，jasmine，try again", "", "responses", new String[]{"", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_game2_wrong3_yangyang", "", "nope，仔细看看，jasmine，的花蕊，这两朵不一样哦", "", "responses", new String[]{"", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_game3_wrong1_yangyang", "", "点击的顺序不对，再试试！Try again!", "", "responses", new String[]{"", "", "tobin", ""}),
			new JadeVoiceInfo("j_scene9_game3_wrong2_yangyang", "", "no no，不是这个顺序，look carefully and try again", "", "responses", new String[]{"", "", "tobin", ""}),
		};
	}
}
