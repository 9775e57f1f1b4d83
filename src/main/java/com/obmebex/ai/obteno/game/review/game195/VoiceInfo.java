/*
 * Fills the inherited data array with twelve voice entries for the game195 jellyfish-finding
 * round, each giving a clip key, a text line, a category and a five-slot string array.
 */
package com.obmebex.ai.obteno.game.review.game195;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The parent constructor runs first and data is assigned afterwards, so the table built here
	 * replaces any value the parent put in that field.
	 */
	public VoiceInfo () {
		super();
		// The first five entries have an empty category and "1" in the first array slot; the rest
		// leave that slot empty and are tagged hint, story or response. Only the hint entry sets
		// the second field, to "[name]p1", and its text opens with a "_____" blank. The
		// "<jellyfish_en>" key does not follow the j_game195_ naming the other keys use.
		this.data = new JadeVoiceInfo[] { 
			new JadeVoiceInfo("j_game195_1_z", "", "我们在，jellyfish，宫殿外面，看到了好多，jellyfish，都很好看。", "", "", new String[]{ "1", "", "joy", "", "J" }),
			new JadeVoiceInfo("j_game195_2_yangyang", "", "是呀，jellyfish，的样子各不相同，还有各种颜色。我们来玩一个认，jellyfish，的小游戏吧。", "", "", new String[]{ "1", "", "adam", "", "J" }),
			new JadeVoiceInfo("j_game195_3_z", "", "sounds fun！", "", "", new String[]{ "1", "", "joy", "", "J" }),
			new JadeVoiceInfo("j_game195_4_yangyang", "", "一起来看看这个鱼缸，里面有一只，jellyfish，等帘子升起来以后，像这样点一点，把多出来的那只，jellyfish，找出来。", "", "", new String[]{ "1", "", "adam", "", "J" }),
			new JadeVoiceInfo("j_game195_5_yangyang", "", "准备好了吗？要开始啦。Let's start！", "", "", new String[]{ "1", "", "adam", "", "J" }),
			new JadeVoiceInfo("j_game195_6_yangyang", "[name]p1", "_____来把鱼缸里多出来的，jellyfish，找出来。Find the extra jellyfish.", "", "hint", new String[]{ "", "", "adam", "", "J" }),
			new JadeVoiceInfo("j_game195_7_yangyang", "", "这只才是！", "", "story", new String[]{ "", "", "adam", "", "J" }),
			new JadeVoiceInfo("<jellyfish_en>", "", "jellyfish", "", "response", new String[]{ "", "", "合音", "", "J" }),
			new JadeVoiceInfo("j_game195_game1_wrong1_yangyang", "", "no no，这只，jellyfish，不是新出来的。", "", "response", new String[]{ "", "", "adam", "", "J" }),
			new JadeVoiceInfo("j_game195_game1_wrong2_yangyang", "", "nope，不是这只，jellyfish", "", "response", new String[]{ "", "", "adam", "", "J" }),
			new JadeVoiceInfo("j_game195_game1_wrong3_yangyang", "", "oops，找错了！", "", "response", new String[]{ "", "", "adam", "", "J" }),
			new JadeVoiceInfo("j_game195_game1_wrong4_yangyang", "", "wrong jellyfish！", "", "response", new String[]{ "", "", "adam", "", "J" })
		};
	}
}
