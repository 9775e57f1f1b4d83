/*
 * Fills the inherited data array with the scene-31 voice lines as JadeVoiceInfo records. Each
 * record holds a key, a second string that is either empty or a [name]/p1/p2 pattern, the text, an
 * empty fourth string, a category, and a four-slot string array. The categories used are empty,
 * game, hint, story and responses. Every entry with an empty category has a number ("1", "2", "3"
 * or "5") in the first array slot, and every entry with any other category leaves that slot empty.
 */
package com.obmebex.ai.obteno.game.h.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and also uses it as the element type, so the same class acts both as the
 * container that holds data and as each record inside it.
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * All the work happens in the constructor. Each new instance builds a fresh array, so no two
	 * instances share the same array object.
	 */
	public VoiceInfo() {
		// The entries whose second argument contains [name] are exactly the ones whose text holds
		// a run of underscores; for example, h_scene31_5_yangyang pairs p1[name]p2 with a text
		// containing _____, so keep that pairing when editing either one. Every key except <h>,
		// whose text is the single letter h, starts with h_scene31_. In the array the keys 19aa
		// and 19ab come before 19a, so array order is not alphabetical key order. In the four-slot
		// array, the third slot is never empty and the fourth slot always is, and the second slot
		// is filled only once, on h_scene31_8_yangyang.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("h_scene31_1_hedgehog", "",
						"这堵墙是一个机关, there's a puzzle on the wall!", "", "",
                        new String[] {"1", "", "林小月", ""}),
				new JadeVoiceInfo("h_scene31_1b_hedgehog", "",
						"只要找到墙上所有的字母H，就能打开了。 冠军马就在后面！", "", "game",
						new String[] {"", "", "林小月", ""}),
				new JadeVoiceInfo("h_scene31_5_yangyang", "p1[name]p2",
						"好的，_____一起来找出墙上所有的字母h, can you find all the letter H on the wall?",
						"", "game", new String[] {"", "", "oliver", ""}),
				new JadeVoiceInfo(
						"h_scene31_6_yangyang",
						"[name]p1",
						"_____来找出墙上所有的字母h. let‘s find all the letter H on the wall.",
						"", "hint", new String[] {"", "", "oliver", ""}),
				new JadeVoiceInfo("h_scene31_6a_wall", "",
						"The huge hippo on Castle Hill, Got a horse with excellent skill, Laughed and danced and raised a cheer, For his victory, oh so dear.",
						"", "", new String[] {"2", "", "felix", ""}),
				new JadeVoiceInfo("h_scene31_7_z", "", "Yay！墙打开了！",
						"", "", new String[] {"2", "", "grace", ""}),
				new JadeVoiceInfo("h_scene31_8_yangyang", "",
						"这里怎么只有玩偶马，真的，horses，在哪里呀？", "", "",
						new String[] {"2", "鼻子塞住了", "oliver", ""}),
				new JadeVoiceInfo("h_scene31_9_hedgehog", "",
						"这是，hippo，的一个法术，它把，horses，缩小，放在架子上欣赏，只有需要喂食的时候，才会把它们放大。",
						"", "", new String[] {"2", "", "林小月", ""}),
				new JadeVoiceInfo("h_scene31_10_bigh", "",
						"啊，我看到戴着金牌的冠军马了。", "", "",
						new String[] {"2", "", "钱志远", ""}),
				new JadeVoiceInfo("h_scene31_10a_yangyang", "", "嗯，我们把它拿下来吧。",
						"", "game", new String[] {"", "", "oliver", ""}),
				new JadeVoiceInfo(
						"h_scene31_11_yangyang",
						"[name]p1",
						"_____ 你能在架子上，找到冠军马吗？ Can you find the champion horse on the shelf?",
						"", "game", new String[] {"", "", "oliver", ""}),
				new JadeVoiceInfo(
						"h_scene31_12_yangyang",
						"[name]p1",
						"_____找到戴着金牌的，horse。find the champion horse on the shelf.",
						"", "hint", new String[] {"", "", "oliver", ""}),
				new JadeVoiceInfo("h_scene31_13_smallh", "",
						"找到了，我们要怎么才能把它变大呢？", "", "",
						new String[] {"3", "", "孙晓雪", ""}),
				new JadeVoiceInfo("h_scene31_14_yangyang", "",
						"这本书是从，hippo，身上掉出来的，我们来看看，也许有办法。", "",
						"", new String[] {"3", "", "oliver", ""}),
				new JadeVoiceInfo("h_scene31_15_z", "", "嗯！", "", "",
						new String[] {"3", "", "grace", ""}),
				new JadeVoiceInfo("h_scene31_15a_yangyang", "",
						"你们看！这里讲到了，hippo，用的那个魔法，还提到了可以倒转魔法的方法。",
						"", "", new String[] {"3", "", "oliver", ""}),
				new JadeVoiceInfo("h_scene31_16_z", "",
						"阳阳你看，这个像不像是我们在加拿大，Canada，用过的魔法钟表，magic clock？", "",
						"", new String[] {"3", "", "grace", ""}),
				new JadeVoiceInfo("h_scene31_16a_yangyang", "",
						"没错！上面说，用它可以反转时间，就能倒转魔法效果，把冠军马放大了。", "",
						"", new String[] {"3", "", "oliver", ""}),
				new JadeVoiceInfo("h_scene31_16b_z", "",
						"太好了！我们来召唤，magic clock！", "", "",
						new String[] {"3", "", "grace", ""}),
				new JadeVoiceInfo("h_scene31_17_yangyang", "", "好！", "", "",
						new String[] {"3", "", "oliver", ""}),
				new JadeVoiceInfo("h_scene31_18_yangyang", "[name]p1",
						"______跟我说出魔法咒语， /kkk/clock", "", "game",
						new String[] {"", "", "oliver", ""}),
				new JadeVoiceInfo("h_scene31_18a_yangyang", "",
						"well done！", "", "story", new String[] {"", "",
								"oliver", ""}),
				new JadeVoiceInfo(
						"h_scene31_19aa_yangyang",
						"[name]p1",
						"_____我们把，magic clock，的指针，往回拨一圈试试，let's turn the needle on the magic clock back an hour and see what will happen.",
						"", "game", new String[] {"", "", "oliver", ""}),
				new JadeVoiceInfo(
						"h_scene31_19ab_yangyang",
						"[name]p1",
						"_____把，magic clock，的指针倒着拨一圈。Can you turn the magic clock back an hour?",
						"", "hint", new String[] {"", "", "oliver", ""}),
				new JadeVoiceInfo("h_scene31_19a_yangyang", "",
						"look！it's working!", "", "", new String[] {"5", "",
								"oliver", ""}),
				new JadeVoiceInfo("h_scene31_20_bigh", "",
						"太好了，我的马复原了。", "", "",
						new String[] {"5", "", "钱志远", ""}),
				new JadeVoiceInfo("h_scene31_21_yangyang", "",
						"看，架子上出来了一张 /hhh/ horse 马，的能量卡片！", "", "",
						new String[] {"5", "", "oliver", ""}),
				new JadeVoiceInfo("h_scene31_22_z", "",
						"fantastic！horse 马。", "", "",
						new String[] {"5", "", "grace", ""}),

				new JadeVoiceInfo("h_scene31_game1_last_yangyang", "",
						"还剩最后一个，last one", "", "responses",
						new String[] {"", "", "oliver", ""}),
				new JadeVoiceInfo("<h>", "", "h", "", "responses",
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo(
						"h_scene31_game2_wrong1_yangyang",
						"",
						"不对哦，这不是冠军马，look carefully",
						"", "responses", new String[] { "", "", "oliver", "" }),
				new JadeVoiceInfo(
						"h_scene31_game2_wrong2_yangyang",
						"",
						"no no，要找的冠军马是带着金牌的，try again",
						"", "responses", new String[] { "", "", "oliver", "" }),
				new JadeVoiceInfo(
						"h_scene31_game2_wrong3_yangyang",
						"",
						"nope，这不是冠军马，看看哪匹马带着金牌。",
						"", "responses", new String[] { "", "", "oliver", "" })
		};
	}
}
