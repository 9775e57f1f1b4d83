/*
 * Declares the voice-line table for scene 17 as a JadeVoiceInfo subclass. Its only work is to fill
 * the inherited data array with one JadeVoiceInfo record per spoken line. Each record pairs a key
 * with a name template, the bilingual line text, an empty fourth field, a category (game, hint,
 * story, responses or empty), a flag and a four-element array. Lines whose flag is false have an
 * empty category and a group label in the array's first slot (1, 2, 3, 4a, 5). Every flag-true
 * line leaves that slot empty.
 */
package com.obmebex.ai.obteno.game.b.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * There is no explicit constructor, so the implicit one calls the no-argument JadeVoiceInfo
 * constructor first and then runs the instance initializer below. Whatever that base constructor
 * puts into data is therefore replaced.
 */
public class VoiceInfo extends JadeVoiceInfo {
	{
		// The initializer belongs to VoiceInfo alone, so building the nested JadeVoiceInfo records
		// with the seven-argument constructor does not run it again. Each hint entry directly
		// follows a game entry that asks for the same action in other words; for example,
		// b_scene17_8 rewords b_scene17_7. Where the second field is [name]p1, the text opens with
		// a run of underscores. b_scene17_6_b_yangyang instead puts the key b_scene17_6_a_yangyang
		// in brackets and repeats that entry's text. The third array slot matches the key's last
		// segment (policebigb, bear, z, yangyang) one-to-one.
		data = new JadeVoiceInfo[]{

			new JadeVoiceInfo("b_scene17_1_policebigb", "", "Mr. Bear, 现在蓝宝石被偷了，保险箱的钥匙，又一直是你保管的，你现在好好想想，保险箱的钥匙到底是怎么丢失的？How did you lose the key?", "", "", false, new String[]{"1", "", "rowan", ""}),
			new JadeVoiceInfo("b_scene17_2_bear", "", "我现在头晕晕的，什么都想不起来了。我只记得去狂欢节之前，我喝了很多黄油啤酒，butter beer。如果再让我闻到一点，butter beer，的味道，说不定我就能想起来了。", "", "", false, new String[]{"1", "", "quinn", ""}),
			new JadeVoiceInfo("b_scene17_3_z", "", "啊！我有办法，我们来做一些黄油啤酒吧,  /bbb/butter beer, let's make some butter beer.", "", "", false, new String[]{"1", "", "wren", ""}),
			new JadeVoiceInfo("b_scene17_4_yangyang", "", "好的，材料我们都有。", "", "", false, new String[]{"1", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_5_yangyang", "[name]p1", "_____先点一点黄油, 把 /bbb/butter, 切片, cut the butter first", "", "game", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_6_yangyang", "[name]p1", "_____点一点黄油, 把  /bbb/butter, 切片, cut the butter first.", "", "hint", true, new String[]{"", "", "ellis", ""}),

			new JadeVoiceInfo("b_scene17_6_a_yangyang", "", "把切好的黄油放进锅子里 put  /bbb/butter into the pot", "", "game", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_6_b_yangyang", "[b_scene17_6_a_yangyang]", "把切好的黄油放进锅子里 put  /bbb/butter into the pot", "", "hint", true, new String[]{"", "", "ellis", ""}),

			new JadeVoiceInfo("b_scene17_7_yangyang", "", "接下来往锅子里倒点水, add some water", "", "game", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_8_yangyang", "", "往锅子里加点水, add some water", "", "hint", true, new String[]{"", "", "ellis", ""}),

			new JadeVoiceInfo("b_scene17_9_yangyang", "", "再加进去一些红糖，add a little brown sugar", "", "game", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_10_yangyang", "", "加一些红糖, add a little brown sugar", "", "hint", true, new String[]{"", "", "ellis", ""}),

			new JadeVoiceInfo("b_scene17_11_yangyang", "", "最后放一点点盐, lastly, add a little salt", "", "game", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_12_yangyang", "", "最后撒一点盐, lastly, add a little salt", "", "hint", true, new String[]{"", "", "ellis", ""}),

			new JadeVoiceInfo("b_scene17_13_yangyang", "", "点一点炉子的开关，开火加热。heat up the pot", "", "game", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_14_yangyang", "", "点一点炉子的开关，加热一下, heat up the pot", "", "hint", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_14_a_yangyang", "", "用勺子来搅拌一下，use the spoon to stir it.", "", "game", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_14_b_yangyang", "", "用勺子搅拌一下，use the spoon to stir it.", "", "hint", true, new String[]{"", "", "ellis", ""}),

			new JadeVoiceInfo("b_scene17_15_z", "", "不错哦，very nice! 黄油和糖都融化了，糖浆,  syrup, 做好了。", "", "", false, new String[]{"2", "", "wren", ""}),

			new JadeVoiceInfo("b_scene17_16_yangyang", "", "材料都准备好了，我们来把它们装进杯子里吧。Let's pour them into a cup", "", "game", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_17_yangyang", "", "一起来找一找，哪一个杯子上面写的是, Butter beer, which cup has butter beer written on it?", "", "game", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_18_yangyang", "", "找到写着butter beer的杯子, which cup has butter beer written on it?", "", "hint", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_18a_yangyang", "", "现在可以把butter beer装进杯子里了。", "", "story", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_19_yangyang", "", "先在杯子里放一些熬好的糖浆, syrup", "", "game", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_20_yangyang", "", "放一些熬好的糖浆, pour in a little syrup", "", "hint", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_21_yangyang", "", "接下来倒入啤酒, beer.", "", "game", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_22_yangyang", "", "倒入啤酒, pour some beer next.", "", "hint", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_23_yangyang", "", "最后在啤酒上放入打发的奶油, whipped cream。", "", "game", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_24_yangyang", "", "放入打发的奶油。lastly, add some whipped cream on top.", "", "hint", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_25_z", "", "好棒哦，一杯好喝的, butter beer, 做好了", "", "", false, new String[]{"3", "", "wren", ""}),

			new JadeVoiceInfo("b_scene17_25a_bear", "", "我都闻到它的香味了", "", "", false, new String[]{"3", "", "quinn", ""}),

			new JadeVoiceInfo("b_scene17_26_b_yangyang", "", "look！杯子里出现了一张，/bbb/ butter beer，黄油啤酒，的能量卡片, an energy card!", "", "", false, new String[]{"3", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_26_e_z", "", "yay！ butter beer，黄油啤酒", "", "", false, new String[]{"3", "", "wren", ""}),

			new JadeVoiceInfo("b_scene17_26_f_yangyang", "[name]p1", "_____来把我们做好的 /bbb/butter beer 给 mr. bear 闻一闻，看看它能不能想起什么吧。", "", "game", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_26_g_yangyang", "[name]p1", "_____来把butter beer 拿给 mr. bear 闻一闻吧", "", "hint", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_26_bear", "", "嗯~~~好香呀，跟我之前喝的味道很像。", "", "", false, new String[]{"4a", "", "quinn", ""}),
			new JadeVoiceInfo("b_scene17_26_f_policebigb", "", "Mr. Bear, 你现在想起什么了吗？", "", "", false, new String[]{"5", "", "rowan", ""}),
			new JadeVoiceInfo("b_scene17_26_g_bear", "", "嗯，我好像有点想起来了。我那天应该是在家里。", "", "", false, new String[]{"5", "", "quinn", ""}),


			new JadeVoiceInfo("b_scene17_game2_wrong1_yangyang", "", "no no, 这个杯子上写的是coffee，咖啡，look closer", "", "responses", true, new String[]{"", "", "ellis", ""}),
			new JadeVoiceInfo("b_scene17_game2_right1_z", "", "杯子找对了，一级棒", "", "responses", true, new String[]{"", "", "wren", ""}),
		};
	}
}
