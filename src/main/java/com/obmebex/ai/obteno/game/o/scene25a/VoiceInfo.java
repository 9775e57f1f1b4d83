/*
 * Holds the spoken lines for the o.scene25a scene: story lines, game prompts, hints and short
 * response clips. Each is a JadeVoiceInfo row made of a key, a bracketed tag or empty string, the
 * text, a fourth string that is empty in every row, a category and a four-string array. An
 * instance initializer, not a constructor, fills the inherited data array, so it runs on each
 * construction right after the JadeVoiceInfo constructor returns. The key suffix matches the
 * speaker in the array's third string: _octopus is 小章鱼, _bigo 小女孩1, _smallo 小女孩2, _yangyang adam,
 * _z joy and _all adam&joy. Every angle-bracket key uses 合音.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The category string takes one of four values: empty, game, hint or responses. Every game, hint
 * and responses row has an empty first array string. Every row whose second string is [name]p1
 * starts its text with a run of underscores. In o_scene25a_40_yangyang and o_scene25a_42_yangyang,
 * that second string is [o_scene25a_38_yangyang] instead, and their text repeats that row's text
 * word for word. An edit to the o_scene25a_38_yangyang text therefore needs the same edit in both
 * rows.
 */
public class VoiceInfo extends JadeVoiceInfo {

	{
		// In the four-string array, the first string is a number on some story lines: 1 on
		// o_scene25a_14, 2 from 17f to 23, 3 from 24 to 27, 4 from 28 to 36 and 6 from 64 to 68.
		// The value 5 never appears, and the first string is empty elsewhere, including 17a, 69
		// and 70. The second string holds a Chinese note on a few response rows. The note on
		// <bottle_en> sets English before Chinese in sorting, and the note on <wrong_try_again>
		// lists the three games that use it. The 15 letter rows, <a> to <o>, match the A-to-O
		// tracing asked for by o_scene25a_17b_bigo.
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo(
						"o_scene25a_14_octopus",
						"",
						"你们看，这里还有好多塑料瓶和气球，你们能帮忙也清理掉吗。There is still some rubbish here!",
						"",
						"",
						new String[] {
								"1",
								"",
								"小章鱼",
								""
						}),

				new JadeVoiceInfo(
						"o_scene25a_15_bigo",
						"",
						"嗯，我这里有2个魔法袋，我们先把这些塑料瓶和气球分类收集起来吧。Let's sort these plastic bottles and balloons.",
						"",
						"game",
						new String[] {
								"",
								"",
								"小女孩1",
								""
						}),

				new JadeVoiceInfo(
						"o_scene25a_16_yangyang",
						"[name]p1",
						"_____来试一试把塑料瓶和气球 ，分别放进对应的袋子里。sort the plastic bottles and balloons into two bags.",
						"",
						"game",
						new String[] {
								"",
								"",
								"adam",
								""
						}),

				new JadeVoiceInfo(
						"o_scene25a_17_yangyang",
						"[name]p1",
						"_____把塑料瓶和气球拖到对应的袋子里。Can you sort the plastic bottles and balloons?",
						"",
						"hint",
						new String[] {
								"",
								"",
								"adam",
								""
						}),

				new JadeVoiceInfo(
						"o_scene25a_17a_bigo",
						"",
						"接下来，可以用这个垃圾处理器，把刚才收集的垃圾分解掉，就不会污染海洋环境了。",
						"",
						"",
						new String[] {
								"",
								"",
								"小女孩1",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_17b_bigo",
						"",
						"来按照机器上面显示的字母顺序，从字母A到O，描一遍，就能启动机器了。Let's trace the letters from A to O.",
						"",
						"game",
						new String[] {
								"",
								"",
								"小女孩1",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_17c_yangyang",
						"[name]p1",
						"____ 按照机器上的字母顺序，从A到O 描一遍，启动机器。Trace the letters from A to O, to start the machine.",
						"",
						"hint",
						new String[] {
								"",
								"",
								"adam",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_17d_yangyang",
						"",
						"great！机器启动了！我们把塑料瓶和气球，放进机器里吧。Let's put the plastic bottles and balloons into the machine now.",
						"",
						"game",
						new String[] {
								"",
								"",
								"adam",
								""
						}),

				new JadeVoiceInfo(
						"o_scene25a_17e_yangyang",
						"[name]p1",
						"____ 把塑料瓶和气球，分别放进这两个格子里。Put the plastic bottles and the balloons into the machine.",
						"",
						"hint",
						new String[] {
								"",
								"",
								"adam",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_17f_bigo",
						"",
						"well done！小章鱼，octopus，我把这个机器留给你，之后也可以这样处理海洋垃圾。",
						"",
						"",
						new String[] {
								"2",
								"",
								"小女孩1",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_17g_octopus",
						"",
						"okay！thank you！",
						"",
						"",
						new String[] {
								"2",
								"",
								"小章鱼",
								""
						}),

				new JadeVoiceInfo(
						"o_scene25a_18_octopus",
						"",
						"wow，这片珊瑚礁里的垃圾都被清理干净了，真是太棒了！",
						"",
						"",
						new String[] {
								"2",
								"",
								"小章鱼",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_19_bigo",
						"",
						"我们刚才清理掉的废弃的渔网， fishing nets，塑料袋， plastic bags，塑料瓶，plastic bottles，还有破碎的气球， balloons，都是很常见的海洋垃圾，你们如果之后再遇到，要尽量避开哦！",
						"",
						"",
						new String[] {
								"2",
								"",
								"小女孩1",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_20_octopus",
						"",
						"好的，我记住了！Thank you！",
						"",
						"",
						new String[] {
								"2",
								"",
								"小章鱼",
								""
						}),

				new JadeVoiceInfo(
						"o_scene25a_22_bigo",
						"",
						"现在海洋垃圾的问题很严重，听说再过30年，海里面的垃圾就要比鱼还多了!",
						"",
						"",
						new String[] {
								"2",
								"",
								"小女孩1",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_23_z",
						"",
						"啊？那怎么办呀！What should we do?",
						"",
						"",
						new String[] {
								"2",
								"",
								"joy",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_24_bigo",
						"",
						"我们大家都可以为保护海洋尽一份力，我们在外面的时候，一定要把垃圾丢进垃圾桶里，不能随意丢在地上，河里和沙滩上。",
						"",
						"",
						new String[] {
								"3",
								"",
								"小女孩1",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_25_smallo",
						"",
						"另外我们尽量不要用一次性的东西，比如纸杯，塑料饭盒和塑料袋。",
						"",
						"",
						new String[] {
								"3",
								"",
								"小女孩2",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_27_yangyang",
						"",
						"我们明白了，We will keep it in mind!",
						"",
						"",
						new String[] {
								"3",
								"",
								"adam",
								""
						}),

				new JadeVoiceInfo(
						"o_scene25a_28_octopus",
						"",
						"你们看，珊瑚礁清理干净以后，我的朋友们都回来了。All my friends are coming back! 谢谢你们！",
						"",
						"",
						new String[] {
								"4",
								"",
								"小章鱼",
								""
						}),

				new JadeVoiceInfo(
						"o_scene25a_30_octopus",
						"",
						"这张写着我的名字 /ooo/octopus，章鱼，的能量卡片，送给你们。",
						"",
						"",
						new String[] {
								"4",
								"",
								"小章鱼",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_31_z",
						"",
						"thank you! 章鱼 octopus！",
						"",
						"",
						new String[] {
								"4",
								"",
								"joy",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_34_bigo",
						"",
						"little octopus，这辆过山车是游乐场的，我们要带回去。",
						"",
						"",
						new String[] {
								"4",
								"",
								"小女孩1",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_35_smallo",
						"",
						"但是我们O精灵很会用纸，折成很多好玩的东西，就是折纸，/ooo/origami。我们送给你一些折好的 origamis，你就可以和朋友们一起玩了。",
						"",
						"",
						new String[] {
								"4",
								"",
								"小女孩2",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_36_octopus",
						"",
						"太好了！",
						"",
						"",
						new String[] {
								"4",
								"",
								"小章鱼",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_37_smallo",
						"",
						"你们在我的背包里把折好的，/ooo/origamis，找出来吧。Come and find the origamis in my backpack.",
						"",
						"game",
						new String[] {
								"",
								"",
								"小女孩2",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_38_yangyang",
						"[name]p1",
						"____ 在O精灵的背包里找到折好的，origamis。Let’s find the origamis in the backpack.",
						"",
						"hint",
						new String[] {
								"",
								"",
								"adam",
								""
						}),

				new JadeVoiceInfo(
						"o_scene25a_39_yangyang",
						"",
						"再来找一找吧",
						"",
						"game",
						new String[] {
								"",
								"",
								"adam",
								""
						}),

				new JadeVoiceInfo(
						"o_scene25a_40_yangyang",
						"[o_scene25a_38_yangyang]",
						"____ 在O精灵的背包里找到折好的，origamis。Let’s find the origamis in the backpack.",
						"",
						"hint",
						new String[] {
								"",
								"",
								"adam",
								""
						}),

				new JadeVoiceInfo(
						"o_scene25a_41_yangyang",
						"",
						"看看还有没有 /ooo/origamis",
						"",
						"game",
						new String[] {
								"",
								"",
								"adam",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_42_yangyang",
						"[o_scene25a_38_yangyang]",
						"____ 在O精灵的背包里找到折好的，origamis。Let’s find the origamis in the backpack.",
						"",
						"hint",
						new String[] {
								"",
								"",
								"adam",
								""
						}),

				new JadeVoiceInfo(
						"o_scene25a_61_octopus",
						"",
						"太好了！我的朋友们都来了，他们拿来了几个小圆环，想一起来玩射圆环的游戏。",
						"",
						"game",
						new String[] {
								"",
								"",
								"小章鱼",
								""
						}),

				new JadeVoiceInfo(
						"o_scene25a_62_octopus",
						"",
						"你们能找准方向，把 origami 发射到跟它颜色一样的圆环里吗？Can you launch the origami toward the ring?",
						"",
						"game",
						new String[] {
								"",
								"",
								"小章鱼",
								""
						}),

				new JadeVoiceInfo(
						"o_scene25a_63_yangyang",
						"[name]p1",
						"_____按住 origami，对准相同颜色的圆环发射, Aim the origami at the ring and launch it!",
						"",
						"hint",
						new String[] {
								"",
								"",
								"adam",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_64_octopus",
						"",
						"很准哦，origamis 都射进去了！Excellent shot!",
						"",
						"",
						new String[] {
								"6",
								"",
								"小章鱼",
								""

						}),
				new JadeVoiceInfo(
						"o_scene25a_65_octopus",
						"",
						"折纸，Origami太好玩了，谢谢你们！",
						"",
						"",
						new String[] {
								"6",
								"",
								"小章鱼",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_66_bigo",
						"",
						"我们要回去了，以后如果再遇到困难，记得要找别人帮忙哦。It's okay to ask for help. 可别再做傻事了。",
						"",
						"",
						new String[] {
								"6",
								"",
								"小女孩1",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_67_octopus",
						"",
						"好！我们知道了 Bye bye！",
						"",
						"",
						new String[] {
								"6",
								"",
								"小章鱼",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_68_all",
						"",
						"bye bye",
						"",
						"",
						new String[] {
								"6",
								"",
								"adam&joy",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_69_bigo",
						"",
						"我还有一张 /ooo/origami， 折纸，的能量卡片送给你们。An energy card.",
						"",
						"",
						new String[] {
								"",
								"",
								"小女孩1",
								""
						}),
				new JadeVoiceInfo(
						"o_scene25a_70_z",
						"",
						"超棒！origami， 折纸",
						"",
						"",
						new String[] {
								"",
								"",
								"joy",
								""
						}),

				new JadeVoiceInfo(
						"<bottle_en>",
						"",
						"bottle",
						"",
						"responses",
						new String[] {
								"",
								"分类，先说英文，再说中文",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<bottle_zh>",
						"",
						"瓶子",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<balloon_en>",
						"",
						"balloon",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<balloon_zh>",
						"",
						"气球",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<a>",
						"",
						"a",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<b>",
						"",
						"b",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<c>",
						"",
						"c",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<d>",
						"",
						"d",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<e>",
						"",
						"e",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<f>",
						"",
						"f",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<g>",
						"",
						"g",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<h>",
						"",
						"h",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),
				new JadeVoiceInfo(
						"<i>",
						"",
						"i",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),
				new JadeVoiceInfo(
						"<j>",
						"",
						"j",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),
				new JadeVoiceInfo(
						"<k>",
						"",
						"k",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),
				new JadeVoiceInfo(
						"<l>",
						"",
						"l",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),
				new JadeVoiceInfo(
						"<m>",
						"",
						"m",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),
				new JadeVoiceInfo(
						"<n>",
						"",
						"n",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),
				new JadeVoiceInfo(
						"<o>",
						"",
						"o",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<origami_en>",
						"",
						"origami",
						"",
						"responses",
						new String[] {
								"",
								"1. 找到折纸2. 射进圆环里",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<wrong_try_again>",
						"",
						"try again",
						"",
						"responses",
						new String[] {
								"",
								"1. 分类2. 找折纸 3.  射圆环没射中",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<wrong_no_no>",
						"",
						"no no",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<wrong_nope>",
						"",
						"nope",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<wrong_not_right>",
						"",
						"not right",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),

				new JadeVoiceInfo(
						"<wrong_wrong_choice>",
						"",
						"wrong choice",
						"",
						"responses",
						new String[] {
								"",
								"",
								"合音",
								""
						}),

		};
	}

}
