/*
 * Defines the spoken lines for the chapter-break sequence as a table of JadeVoiceInfo entries,
 * which the constructor stores in the inherited data array. Entries are grouped by the middle part
 * of their names. Group 0 announces a finished lesson and group 1 is praise. Group 2 invites a
 * high five by name and group 3 follows it. Group 4 and 4_hint ask for a box to be tapped for a
 * sticker, 4a reacts to the sticker, and group 5 announces a rest. Notes in each entry's array say
 * which lines are picked at random within their group.
 */
package com.obmebex.ai.obteno.game.base.chapterbreak;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo to reuse its data field as the holder of this table; callers build an
 * instance and read data.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each call creates a new array of new entries, so changing one instance's entries leaves
	 * other instances untouched.
	 */
	public VoiceInfo() {
		// The second slot of each trailing array holds playback notes: first appearance, second
		// appearance and not needed after that, pick at random within the group, after the high
		// five, or add a hand hint if a tap brings no action. The third slot is adam in every
		// entry, and the fifth argument is empty throughout. Only the group 2 entries set a second
		// argument, [name]p1; the ____ blank in their text stands for that [name] part.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("chapterbreak_0_1"
                    , ""
					, "第一课学完了！"
					, ""
					, ""
					, new String[] {
						""
						, "第一次出现"
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_0_2"
					, ""
					, "又学完了一课！"
					, ""
					, ""
					, new String[] {
						""
						, "第二次出现，之后就不用放了"
						, "adam"
						, ""
					}),
			
			new JadeVoiceInfo("chapterbreak_1_1"
					, ""
					, "你超棒的！"
					, ""
					, ""
					, new String[] {
						""
						, "10句里面随机一下"
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_1_2"
					, ""
					, "好厉害呀！"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_1_3"
					, ""
					, "excellent"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_1_4"
					, ""
					, "well done"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_1_5"
					, ""
					, "you did it"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_1_6"
					, ""
					, "great job"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_1_7"
					, ""
					, "fantastic"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_1_8"
					, ""
					, "good work"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_1_9"
					, ""
					, "awesome"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			
			new JadeVoiceInfo("chapterbreak_2_1"
					, "[name]p1"
					, "____ 来跟我击个掌吧"
					, ""
					, ""
					, new String[] {
						""
						, "4句里面随机一下"
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_2_2"
					, "[name]p1"
					, "____ give me five"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_2_3"
					, "[name]p1"
					, "____ let's high five"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_2_4"
					, "[name]p1"
					, "____ 一起来击个掌吧"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			
			new JadeVoiceInfo("chapterbreak_3_1"
					, ""
					, "yay"
					, ""
					, ""
					, new String[] {
						""
						, "击完掌，2句里面随机一下"
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_3_2"
					, ""
					, "yippee"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			
			new JadeVoiceInfo("chapterbreak_4_1"
					, ""
					, "再来选个盒子，抽一张贴纸吧"
					, ""
					, ""
					, new String[] {
						""
						, "3句里面随机一下"
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_4_2"
					, ""
					, "快来点中盒子，获取奖励贴纸"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_4_3"
					, ""
					, "快来点一点，看看盒子里是什么？"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_4_hint"
					, ""
					, "再来点一点吧。"
					, ""
					, ""
					, new String[] {
						""
						, "点了一下如果没有动作，也要加手的提示"
						, "adam"
						, ""
					}),
			
			new JadeVoiceInfo("chapterbreak_4a_1"
					, ""
					, "look！真可爱"
					, ""
					, ""
					, new String[] {
						""
						, "随机播"
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_4a_2"
					, ""
					, "好漂亮的贴纸"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_4a_3"
					, ""
					, "cute one！"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_4a_4"
					, ""
					, "真好看！"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			new JadeVoiceInfo("chapterbreak_4a_5"
					, ""
					, "nicely done！"
					, ""
					, ""
					, new String[] {
						""
						, ""
						, "adam"
						, ""
					}),
			
            new JadeVoiceInfo("chapterbreak_5_1"
                    , ""
                    , "现在休息一下吧"
                    , ""
                    , ""
                    , new String[] {
                        ""
                        , "3句里面随机一下"
                        , "adam"
                        , ""
                    }),
            new JadeVoiceInfo("chapterbreak_5_2"
                    , ""
                    , "let's take a break"
                    , ""
                    , ""
                    , new String[] {
                        ""
                        , ""
                        , "adam"
                        , ""
                    }),
            new JadeVoiceInfo("chapterbreak_5_3"
                    , ""
                    , "我们休息一下"
                    , ""
                    , ""
                    , new String[] {
                        ""
                        , ""
                        , "adam"
                        , ""
                    })
		};
	}

}
