/*
 * Fills the inherited data array with the voice table for scene 17, where each JadeVoiceInfo pairs
 * an id with a tag pattern, a spoken line, a category string and a four-string extra array. The
 * constructor is the only code, so the table is built again each time a VoiceInfo is created. Nine
 * scripted dialogue lines come first, tagged game, hint or empty in their fifth argument. Fourteen
 * letter entries follow, with ids from <a> to <n>, each tagged responses.
 */
package com.obmebex.ai.obteno.game.n.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Ids are unique within the array. The only two entries whose second argument contains
		// [name] are also the only ones whose text holds a run of underscores. Any line added with
		// a [name] pattern should follow the same shape.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("n_scene17_1_scissors", "", "你们好，我是这里的管家，Nathan.", "", "", new String[]{"1", "", "kai", ""}),
				new JadeVoiceInfo("n_scene17_2_yangyang", "", "Nathan 管家，你好，我们想制作一条漂亮的necklace，跟小螃蟹做交换。", "", "", new String[]{"1", "", "owen", ""}),
				new JadeVoiceInfo("n_scene17_2a_scissors", "", "没问题！就让我来帮你们一起做一条字母的 necklace，小螃蟹肯定满意！", "", "", new String[]{"1", "", "kai", ""}),
				new JadeVoiceInfo("n_scene17_2b_z", "", "太好了！谢谢你 Nathan 管家！Thank you!", "", "", new String[]{"1", "", "mia", ""}),
				new JadeVoiceInfo("n_scene17_3_scissors", "", "你们看，我已经在绳子上做好了标记，你们根据我的标记，找到合适的字母珠子，把它们在绳子上串起来吧。", "", "game", new String[]{"", "", "kai", ""}),
				new JadeVoiceInfo("n_scene17_3a_yangyang", "p1[name]p2", "嗯，好！____来按照，Nathan 管家的标记，把字母珠子串起来吧。let's make a necklace with the letter beads!", "", "game", new String[]{"", "", "owen", ""}),
				new JadeVoiceInfo("n_scene17_4_yangyang", "[name]p1", "_____根据标记选择字母珠子，串在，necklace，的绳子上, make a necklace with the letter beads!", "", "hint", new String[]{"", "", "owen", ""}),
				new JadeVoiceInfo("n_scene17_5_scissors", "", "很好！necklace 串好了。", "", "", new String[]{"2", "", "kai", ""}),
				new JadeVoiceInfo("n_scene17_9_yangyang", "", "太好了！我们把 necklace 拿给小螃蟹吧。The little one's going to be thrilled!", "", "", new String[]{"2", "", "owen", ""}),
				new JadeVoiceInfo("<a>", "", "a", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<b>", "", "b", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<c>", "", "c", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<f>", "", "f", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<g>", "", "g", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<h>", "", "h", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<i>", "", "i", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<j>", "", "j", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<k>", "", "k", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<l>", "", "l", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<m>", "", "m", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<n>", "", "n", "", "responses", new String[]{"", "", "合音", ""}),
		};
	}

}
