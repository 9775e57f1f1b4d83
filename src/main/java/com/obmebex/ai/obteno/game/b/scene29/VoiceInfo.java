/*
 * Holds the spoken lines for scene 29, one JadeVoiceInfo record per line, which the constructor
 * writes into the inherited data array. Each record carries a key, a name template, the bilingual
 * text, an empty fourth field, a category (game, hint, responses or empty), a flag and a
 * four-element array. Flag-false lines have an empty category and a group label in the array's
 * first slot; here the labels run 1, 2, 3, 4, 7, 8. Every flag-true line leaves that slot empty.
 * Response lines are listed last, grouped by the game number in their keys.
 */
package com.obmebex.ai.obteno.game.b.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Data is assigned in an explicit constructor rather than an instance initializer. Either way it
 * runs only after the base constructor has finished, and the nested records, being plain
 * JadeVoiceInfo objects, never run it.
 */
public class VoiceInfo extends JadeVoiceInfo {

	// 场景29的语音列表
	public VoiceInfo() {
		// The implicit super() runs first, so this assignment replaces whatever the no-argument
		// JadeVoiceInfo constructor leaves in data. The second field follows where the underscore
		// blank sits. [name]p1 goes with text that opens with underscores. p1[name]p2, used on
		// b_scene29_15 and b_scene29_20, goes with text where a short word (好，, 嗯，) precedes the
		// underscores. Each hint entry directly follows a game entry asking for the same action,
		// as b_scene29_10 follows b_scene29_9. The third array slot matches the key's last segment
		// one-to-one. <butterfly_en>, the only key outside the b_scene29_ form, carries its own
		// label there.
		data = new JadeVoiceInfo[]{

				new JadeVoiceInfo("b_scene29_1_z", "", "这里就是蓝沙滩了吗？/bbb/blue beach，怎么到处都破破烂烂的。", "", "", false, new String[]{"1", "", "joy", ""}),
				new JadeVoiceInfo("b_scene29_2_yangyang", "", "我猜这里可能遇到了风暴，把东西都弄坏了。", "", "", false, new String[]{"1", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_3_policebigb", "", "Mr.bees，说先要敲一下码头的木板，会有一艘，/bbb/boat，来接应。但是现在码头已经坏掉了，需要先把这里修好才行。", "", "", false, new String[]{"1", "", "kelvin", ""}),
				new JadeVoiceInfo("b_scene29_4_yangyang", "", "没问题，我们来帮忙一起修复，/bbb/blue beach.", "", "game", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_4a_yangyang", "[name]p1", "_____先来点一点这些坏掉的东西，把它们都清理干净吧 let's clean up first", "", "game", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_4b_yangyang", "[name]p1", "_____点一点坏掉的东西，清理一下  can you clean this up?", "", "hint", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_4c_z", "", "都清理干净了，接下来我们要怎么做呢？What do we do next？", "", "", false, new String[]{"2", "", "joy", ""}),
				new JadeVoiceInfo("b_scene29_5_yangyang", "[name]p1", "______你能试一试把右边的东西放回，blue beach，合适的地方，把已经损坏的东西替换掉吗？Can you replace the broken objects?", "", "game", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_6_yangyang", "[name]p1", "_____试一试用右边的东西，把已经损坏的替换掉吧, replace the broken objects.", "", "hint", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_7_z", "", "嗯，现在，blue beach, 已经修好了，果然这里的东西都是，blue，蓝色的。", "", "", false, new String[]{"3", "", "joy", ""}),
				new JadeVoiceInfo("b_scene29_7_a_yangyang", "", "快看，刚刚修好的，blue beach，的路牌里出来了两张能量卡片。是，/bbb/blue 蓝色，和/bbb/beach，沙滩，的能量卡片", "", "", false, new String[]{"3", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_7_b_z", "", "awesome，blue 蓝色，beach，沙滩", "", "", false, new String[]{"3", "", "joy", ""}),
				new JadeVoiceInfo("b_scene29_8_policebigb", "", "现在码头修好了，我们来敲3下木板。", "", "", false, new String[]{"3", "", "kelvin", ""}),
				new JadeVoiceInfo("b_scene29_8a_policebigb", "", "看看有没有来接应的，/bbb/ boat", "", "game", true, new String[]{"", "", "kelvin", ""}),
				new JadeVoiceInfo("b_scene29_8a_yangyang", "", "好呀", "", "game", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_9_yangyang", "[name]p1", "_____我们来试一试，敲3下码头的木板，看看有没有来接应的, boat. Let's tap the dock three times", "", "game", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_10_yangyang", "[name]p1", "______来敲3下码头的木板，召唤,  /bbb/boat, tap the dock to summon the boat.", "", "hint", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_11_z", "", "咦，海的中心升起了一块大石头，上面还有图案。", "", "", false, new String[]{"4", "", "joy", ""}),
				new JadeVoiceInfo("b_scene29_11a_yangyang", "", "石头上面画了三种交通工具，我猜可能需要先找到 ，boat，的图案，才能开始召唤。", "", "game", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_12_yangyang", "[name]p1", "_______看一看这3种交通工具，找出哪个是, boat.  Let's find the boat", "", "game", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_13_yangyang", "[name]p1", "_______来找出哪个是，boat, find the boat.", "", "hint", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_14_policebigb", "", "Mr. bees说，来接应的，boat，是蓝色的。我们来给它涂色吧。", "", "game", true, new String[]{"", "", "kelvin", ""}),
				new JadeVoiceInfo("b_scene29_15_yangyang", "p1[name]p2", "好，____先来选出沾满，blue，蓝色颜料的刷子吧, choose the brush with blue paint.", "", "game", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_16_yangyang", "[name]p1", "_____选出沾满，blue，蓝色颜料的刷子, choose the brush with blue paint.", "", "hint", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_17_yangyang", "", "接下来，用刷子给, /bbb/boat 的帆，涂上蓝色 blue, colour the sail blue.", "", "game", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_18_yangyang", "[name]p1", "_____再来用刷子给, /bbb/boat 的帆，涂上蓝色 blue, colour the sail blue.", "", "hint", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_19_policebigb", "", "很好，mr. bees，还说，接应的，boat，上面，会有一个, butterfly, 的标志", "", "game", true, new String[]{"", "", "kelvin", ""}),
				new JadeVoiceInfo("b_scene29_20_yangyang", "p1[name]p2", "嗯，_____看一看这3张贴纸，找出, butterfly, 的贴纸，给, boat, 贴上吧, stick the butterfly sticker onto the boat.", "", "game", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_21_yangyang", "[name]p1", "_____来找出，butterfly，的贴纸，贴在, boat上, stick the butterfly sticker onto the boat.", "", "hint", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_21aa_z", "", "贴好了，wonderful！", "", "", false, new String[]{"7", "", "joy", ""}),
				new JadeVoiceInfo("b_scene29_21a_policebigb", "", "看，铃铛，bell 出现了，现在来点一点铃铛 bell。let's tap the bell", "", "game", true, new String[]{"", "", "kelvin", ""}),
				new JadeVoiceInfo("b_scene29_21b_yangyang", "[name]p1", "____来点一点石头上的铃铛  bell，召唤接应的 boat。Tap the bell to summon the boat", "", "hint", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_22_z", "", "wow，接应的，boat，来了。", "", "", false, new String[]{"8", "", "joy", ""}),

				new JadeVoiceInfo("b_scene29_game1_invalid1_yangyang", "", "这里没有损坏哦，再看一看", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game1_invalid2_yangyang", "", "no no，这里还是完好的，look closer", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game1_invalid3_yangyang", "", "不对哦，要清理损坏的东西，try again", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game1_flower_yangyang", "", "a blue flower 一朵小蓝花", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game1_dock_yangyang", "", "a blue dock 蓝色的码头", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game1_mountain_yangyang", "", "a blue mountain 一座大山", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game1_castle_yangyang", "", "a blue castle 蓝色的城堡", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game1_blue_yangyang", "", "blue 蓝色", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game1_wrong1_yangyang", "", "no no 要把右边新的东西，放进对应的阴影里 try again", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game1_wrong2_yangyang", "", "nope 东西不能放在这里，look closer", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game1_wrong3_yangyang", "", "这个地方放不进去，try somewhere else", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game2_invalid1_yangyang", "", "no no 这里不是码头，再看看", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game2_invalid2_yangyang", "", "要点一点码头哦，try again", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game2_invalid3_yangyang", "", "nope，再看看码头在哪里呢？", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game3_wrong1_yangyang", "", "不对哦，这是飞机，look closer", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game3_wrong2_yangyang", "", "nope 这是小汽车，try again", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game3_right1_z", "", "found it！boat 船", "", "responses", true, new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("b_scene29_game4_wrong1_yangyang", "", "no no，这是沾了红色颜料的刷子，look closer", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game4_wrong2_yangyang", "", "no no，这个刷子上面沾了黄色的颜料，try again", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game4_right1_z", "", "super！Blue 蓝色", "", "responses", true, new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("<butterfly_en>", "", "butterfly", "", "responses", true, new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("b_scene29_game6_wrong1_yangyang", "", "no no 这是一张蚂蚁，ant，的贴纸，look again", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game6_wrong2_yangyang", "", "nope 这张贴纸上是小熊，bear，try again", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game6_fail1_yangyang", "", "要把贴纸贴在小船的船帆上面哦，try again", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game6_fail2_yangyang", "", "no no 贴纸不能贴在这里，再看看", "", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("b_scene29_game6_fail3_yangyang", "", "贴纸贴不上去，try somewhere else", "", "responses", true, new String[]{"", "", "adam", ""}),

		};
	}
}
