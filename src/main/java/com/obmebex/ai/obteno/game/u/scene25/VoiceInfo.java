/*
 * Holds the spoken lines for the u.scene25 package as JadeVoiceInfo entries: story dialogue,
 * prompt and hint lines for each mini-game, and short reaction clips. Each entry pairs a key with
 * a name template, the line's text, an empty string, a category and a four-string array. Only the
 * constructor runs, and it fills the inherited data array. The numbered keys 1 to 35 appear in
 * ascending order, and every reaction clip follows key 35.
 */
package com.obmebex.ai.obteno.game.u.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The category, the fifth constructor argument, takes four values: empty on story dialogue, then
 * game, hint and response. Each game entry is followed at once by a hint entry from the same
 * speaker suffix. There are seven such pairs, at keys 8/9, 11/12, 15/16, 19/20, 21/22, 23/24 and
 * 29/30. Keys 19, 21 and 23 form a run of three back-to-back pairs with no dialogue between them.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * In the four-string array, the first slot holds "1" to "6" on story dialogue and is empty on
	 * game, hint and response entries. The number rises by one after each block of game pairs:
	 * keys 1 to 7 carry "1", key 10 after the 8/9 pair carries "2", and keys 31 to 35 after the
	 * last pair carry "6". The third slot is identical for every key ending in the same suffix
	 * (yangyang, cat or z), and one shared value appears on all response entries. The fourth slot
	 * is always empty.
	 */
	public VoiceInfo() {
		// Every text with a ____ blank also has a non-empty template, with [name] where the blank
		// sits. It is "[name]p1" when the blank starts the text, and "p1[name]p2" for key 11,
		// whose text has "嗯，" before the blank. Response entries form groups: eleven <right_…>
		// clips, four game2 part names, three letter clips, five <wrong_…> clips, and five game7
		// entries that all read "upset cat". Only the first entry of each group has a second-slot
		// note, mostly an &-joined list of games. The game7 note records that a shared right
		// response is spoken first.
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo(  "u_scene25_1_yangyang", "", "hello，/uuu/upset cat！我们想请你帮个忙。Can you help us, please?", "", "", new String[]{  "1",  "" ,  "adam",  "" }  ), 	// hello，/uuu/upset cat！我们想请你帮个忙。Can you help us, please?
			new JadeVoiceInfo(  "u_scene25_2_cat", "", "哼~我才没心情帮你们呢。", "", "", new String[]{  "1",  "" ,  "dora",  "" }  ), 	// 哼~我才没心情帮你们呢。
			new JadeVoiceInfo(  "u_scene25_3_yangyang", "", "你怎么了？What’s wrong?", "", "", new String[]{  "1",  "" ,  "adam",  "" }  ), 	// 你怎么了？What’s wrong?
			new JadeVoiceInfo(  "u_scene25_4_cat", "", "这里虽然是，/uuu/underground 城市，但是打扫得特别干净，一只老鼠，mouse，也没有，我每天都没有事做，很不开心，I am upset！", "", "", new String[]{  "1",  "" ,  "dora",  "" }  ), 	// 这里虽然是，/uuu/underground 城市，但是打扫得特别干净，一只老鼠，mouse，也没有，我每天都没有事做，很不开心，I am upset！
			new JadeVoiceInfo(  "u_scene25_5_z", "", "啊！我们会做机器的，mouse，做一个给你玩吧。We can make a robot mouse for you!", "", "", new String[]{  "1",  "" ,  "joy",  "" }  ), 	// 啊！我们会做机器的，mouse，做一个给你玩吧。We can make a robot mouse for you!
			new JadeVoiceInfo(  "u_scene25_6_cat", "", "really？Okay！", "", "", new String[]{  "1",  "" ,  "dora",  "" }  ), 	// really？Okay！
			new JadeVoiceInfo(  "u_scene25_7_yangyang", "", "这些是做，mouse，的零件！", "", "", new String[]{  "1",  "" ,  "adam",  "" }  ), 	// 这些是做，mouse，的零件！
			new JadeVoiceInfo(  "u_scene25_8_yangyang", "[name]p1", "____ 把它们拆下来吧。Let’s get the parts.", "", "game", new String[]{  "",  "" ,  "adam",  "" }  ), 	// ____ 把它们拆下来吧。Let’s get the parts.
			new JadeVoiceInfo(  "u_scene25_9_yangyang", "[name]p1", "____ 来把做，mouse，的零件拆下来。Take apart the mouse parts.", "", "hint", new String[]{  "",  "" ,  "adam",  "" }  ), 	// ____ 来把做，mouse，的零件拆下来。Take apart the mouse parts.
			new JadeVoiceInfo(  "u_scene25_10_z", "", "great！我们把它们装起来吧！Let’s put them together!", "", "", new String[]{  "2",  "" ,  "joy",  "" }  ), 	// great！我们把它们装起来吧！Let’s put them together!
			new JadeVoiceInfo(  "u_scene25_11_yangyang", "p1[name]p2", "嗯，____ 来把，mouse，的耳朵，鼻子，眼睛，和尾巴，装在它的身体上。Put the ears, nose, eyes, and tail onto the mouse.", "", "game", new String[]{  "",  "" ,  "adam",  "" }  ), 	// 嗯，____ 来把，mouse，的耳朵，鼻子，眼睛，和尾巴，装在它的身体上。Put the ears, nose, eyes, and tail onto the mouse.
			new JadeVoiceInfo(  "u_scene25_12_yangyang", "[name]p1", "____ 把，mouse，的耳朵，鼻子，眼睛，和尾巴，装上去。Let’s make a mouse.", "", "hint", new String[]{  "",  "" ,  "adam",  "" }  ), 	// ____ 把，mouse，的耳朵，鼻子，眼睛，和尾巴，装上去。Let’s make a mouse.
			new JadeVoiceInfo(  "u_scene25_13_z", "", "你超棒的！You’re amazing!", "", "", new String[]{  "3",  "" ,  "joy",  "" }  ), 	// 你超棒的！You’re amazing!
			new JadeVoiceInfo(  "u_scene25_14_yangyang", "", "我们再把里面的电线接起来。Now let’s connect the wires.", "", "", new String[]{  "3",  "" ,  "adam",  "" }  ), 	// 我们再把里面的电线接起来。Now let’s connect the wires.
			new JadeVoiceInfo(  "u_scene25_15_yangyang", "[name]p1", "____ 把电线按照字母接起来。Connect the wires by the letters.", "", "game", new String[]{  "",  "" ,  "adam",  "" }  ), 	// ____ 把电线按照字母接起来。Connect the wires by the letters.
			new JadeVoiceInfo(  "u_scene25_16_yangyang", "[name]p1", "____ Connect the wires.", "", "hint", new String[]{  "",  "" ,  "adam",  "" }  ), 	// ____ Connect the wires.
			new JadeVoiceInfo(  "u_scene25_17_z", "", "awesome！接好了！", "", "", new String[]{  "4",  "" ,  "joy",  "" }  ), 	// awesome！接好了！
			new JadeVoiceInfo(  "u_scene25_18_yangyang", "", "最后，我们来装上电池。Now the battery.", "", "", new String[]{  "4",  "" ,  "adam",  "" }  ), 	// 最后，我们来装上电池。Now the battery.
			new JadeVoiceInfo(  "u_scene25_19_yangyang", "", "用螺丝刀把电池盖上的螺丝拧下来。Let’s remove the cover.", "", "game", new String[]{  "",  "" ,  "adam",  "" }  ), 	// 用螺丝刀把电池盖上的螺丝拧下来。Let’s remove the cover.
			new JadeVoiceInfo(  "u_scene25_20_yangyang", "[name]p1", "____ 用螺丝刀松开电池盖的螺丝。Use the screwdriver to remove the cover.", "", "hint", new String[]{  "",  "" ,  "adam",  "" }  ), 	// ____ 用螺丝刀松开电池盖的螺丝。Use the screwdriver to remove the cover.
			new JadeVoiceInfo(  "u_scene25_21_yangyang", "", "然后把圆圆的纽扣电池放进去。Put the battery in.", "", "game", new String[]{  "",  "" ,  "adam",  "" }  ), 	// 然后把圆圆的纽扣电池放进去。Put the battery in.
			new JadeVoiceInfo(  "u_scene25_22_yangyang", "[name]p1", "____ let’s put the battery in now.", "", "hint", new String[]{  "",  "" ,  "adam",  "" }  ), 	// ____ let’s put the battery in now.
			new JadeVoiceInfo(  "u_scene25_23_yangyang", "", "最后用螺丝刀把电池盖装回去。Let’s put the cover back.", "", "game", new String[]{  "",  "" ,  "adam",  "" }  ), 	// 最后用螺丝刀把电池盖装回去。Let’s put the cover back.
			new JadeVoiceInfo(  "u_scene25_24_yangyang", "[name]p1", "____ screw the cover back on.", "", "hint", new String[]{  "",  "" ,  "adam",  "" }  ), 	// ____ screw the cover back on.
			new JadeVoiceInfo(  "u_scene25_25_z", "", "look！机器 mouse 跑起来了！It is running!", "", "", new String[]{  "5",  "" ,  "joy",  "" }  ), 	// look！机器 mouse 跑起来了！It is running!
			new JadeVoiceInfo(  "u_scene25_26_yangyang", "", "/uuu/upset cat，机器 mouse 做好了。The robot mouse is ready.", "", "", new String[]{  "5",  "" ,  "adam",  "" }  ), 	// /uuu/upset cat，机器 mouse 做好了。The robot mouse is ready.
			new JadeVoiceInfo(  "u_scene25_27_cat", "", "hooray！", "", "", new String[]{  "5",  "" ,  "dora",  "" }  ), 	// hooray！
			new JadeVoiceInfo(  "u_scene25_28_yangyang", "", "我们跟 /uuu/upset cat 一起来玩吧。Let’s play！", "", "", new String[]{  "5",  "" ,  "adam",  "" }  ), 	// 我们跟 /uuu/upset cat 一起来玩吧。Let’s play！
			new JadeVoiceInfo(  "u_scene25_29_yangyang", "[name]p1", "____ 点一点来打中跑过来的，mouse！Tap to hit the running mouse!", "", "game", new String[]{  "",  "" ,  "adam",  "" }  ), 	// ____ 点一点来打中跑过来的，mouse！Tap to hit the running mouse!
			new JadeVoiceInfo(  "u_scene25_30_yangyang", "[name]p1", "____ Tap the running mouse!", "", "hint", new String[]{  "",  "" ,  "adam",  "" }  ), 	// ____ Tap the running mouse!
			new JadeVoiceInfo(  "u_scene25_31_cat", "", "yay！机器，mouse，真好玩！It’s so much fun！", "", "", new String[]{  "6",  "" ,  "dora",  "" }  ), 	// yay！机器，mouse，真好玩！It’s so much fun！
			new JadeVoiceInfo(  "u_scene25_32_cat", "", "但我还是不开心，/uuu/upset！我不想整天都在玩，我想要一份有意义的工作，可以帮到别人。", "", "", new String[]{  "6",  "" ,  "dora",  "" }  ), 	// 但我还是不开心，/uuu/upset！我不想整天都在玩，我想要一份有意义的工作，可以帮到别人。
			new JadeVoiceInfo(  "u_scene25_33_yangyang", "", "啊！I have an idea!", "", "", new String[]{  "6",  "" ,  "adam",  "" }  ), 	// 啊！I have an idea!
			new JadeVoiceInfo(  "u_scene25_34_yangyang", "", "你们 cats 的身体特别灵活，你要不要试试做个杂技演员。a circus actress?", "", "", new String[]{  "6",  "" ,  "adam",  "" }  ), 	// 你们 cats 的身体特别灵活，你要不要试试做个杂技演员。a circus actress?
			new JadeVoiceInfo(  "u_scene25_35_cat", "", "good idea，我可以表演顶碗，扔球，还有走钢丝。Yay!", "", "", new String[]{  "6",  "" ,  "dora",  "" }  ), 	// good idea，我可以表演顶碗，扔球，还有走钢丝。Yay!
			new JadeVoiceInfo(  "<right_bingo>", "", "bingo", "", "response", new String[]{  "",  "拆零件&拧螺丝&装电池&打老鼠",  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<right_excellent>", "", "excellent", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<right_well_done>", "", "well done", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<right_great>", "", "great", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<right_yay>", "", "yay", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<right_super>", "", "super", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<right_thats_right>", "", "that's right", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<right_fantastic>", "", "fantastic", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<right_good_job>", "", "good job", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<right_perfect>", "", "perfect", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<right_you_did_it>", "", "you did it", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "u_scene25_game2_ear_all", "", "ear", "", "response", new String[]{  "",  "拼老鼠" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "u_scene25_game2_eye_all", "", "eye", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "u_scene25_game2_nose_all", "", "nose", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "u_scene25_game2_tail_all", "", "tail", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<uuu_u>", "", "/uuu/u", "", "response", new String[]{  "",  "插电线" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<rrr_r>", "", "/rrr/r", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<ttt_t>", "", "/ttt/t", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<wrong_no_no>", "", "no no", "", "response", new String[]{  "",  "拼老鼠&插电线" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<wrong_nope>", "", "nope", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<wrong_not_right>", "", "not right", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<wrong_try_again>", "", "try again", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "u_scene25_game7_right1_all", "", "upset cat", "", "response", new String[]{  "",  "打到老鼠先说shared right response 在说upset cat" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "u_scene25_game7_right2_all", "", "upset cat", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "u_scene25_game7_right3_all", "", "upset cat", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "u_scene25_game7_right4_all", "", "upset cat", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
			new JadeVoiceInfo(  "u_scene25_game7_right5_all", "", "upset cat", "", "response", new String[]{  "",  "" ,  "合音" ,  "" } ), 	
		};
	}
}
