/*
 * Holds every voice line of the s.scene24 space-suit scene in story order. Each entry gives a key,
 * a name template, the spoken text, an empty value, a category and a four-slot String array. The
 * story walks through ten dressing steps, from the cooling garment to the safety rope, with
 * narrated facts between them. It ends with ten chorus lines that say the English name of each
 * part, one per step, in the same order as the steps.
 */
package com.obmebex.ai.obteno.game.s.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The categories follow one pattern through the ten steps. A "game" line introduces the part, a
 * second "game" prompt usually asks the player, and a "hint" line repeats the request. The gloves
 * and cap steps skip that second prompt and go straight to the hint. "story" marks two short
 * reactions, and "response" marks the ten part names.
 */
public class VoiceInfo extends JadeVoiceInfo {
	
	/**
	 * In the four-slot array the third slot holds the speaker label, including one joined label
	 * for two speakers and 合音 for the chorus. The first slot holds a number from 1 to 8, on
	 * exactly the entries with an empty category, and never decreases in array order. It is empty
	 * on all other entries. The second and fourth slots are empty throughout.
	 */
	public VoiceInfo() {
		// A template such as "[name]p1" or "p1[name]p2" appears on exactly the lines whose text
		// holds a run of three to five underscores, and [name] sits where that run sits. In
		// s_scene24_5_yangyang the blank follows the opening 好的，, so its template is p1[name]p2,
		// while lines that open with the blank use [name]p1. Lines with no blank, such as
		// s_scene24_13_yangyang and s_scene24_28_yangyang, leave the template empty, so an edit to
		// one side needs the other kept in step.
		this.data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("s_scene24_1_bigs", "", "我们先来穿上宇航服，space suit，才能在太空里行走。它可以帮我们保持体温，提供氧气，阻挡辐射，还有通话功能。", "", "", new String[]{"1","","charlie",""}),
			new JadeVoiceInfo("s_scene24_2_z", "", "哇，space suit 好厉害呀！", "", "", new String[]{"1","","joy",""}),
			new JadeVoiceInfo("s_scene24_4_bigs", "", "先来穿上打底衣, let's start with the cooling garment。", "", "game", new String[]{"","","charlie",""}),
			new JadeVoiceInfo("s_scene24_5_yangyang", "p1[name]p2", "好的，____先给我穿上打底衣吧。Can you help me put on the cooling garment?", "", "game", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_6_yangyang", "[name]p1", "____给我穿上打底衣。Help me put on the cooling garment!", "", "hint", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_7_smalls", "", "很好，这件打底衣上面有很多水管，通过水的流动，可以带走宇航员身体产生的热量。", "", "", new String[]{"2","","yolanda",""}),
			new JadeVoiceInfo("s_scene24_11_smalls", "", "接下来是宇航服的外层，它一般会由几个部件组装起来，这样单个部件可以单独维修和更换，更加方便。宇航服外层一般都采用非常坚固的材料，但是为了宇航员行动方便，在关节处会用一些软的材料。", "", "", new String[]{"3","","yolanda",""}),
			new JadeVoiceInfo("s_scene24_8_bigs", "", "我们来穿宇航服的裤子和鞋子", "", "game", new String[]{"","","charlie",""}),
			new JadeVoiceInfo("s_scene24_9_yangyang", "[name]p1", "____来给我穿上宇航服的裤子和鞋子。Can you help me put on the pants and boots?", "", "game", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_10_yangyang", "[name]p1", "____给我穿上宇航服的裤子和鞋子。Help me put on the pants and boots.", "", "hint", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_12_bigs", "", "然后是宇航服的马甲", "", "game", new String[]{"","","charlie",""}),
			new JadeVoiceInfo("s_scene24_13_yangyang", "", "接下来，帮我穿上宇航服马甲。Help me put on the vest.", "", "game", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_14_yangyang", "[name]p1", "_____给我穿上宇航服马甲。Can you help me put on the vest?", "", "hint", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_15_smalls", "", "有了这件坚固的马甲，就可以给宇航员，提供最坚实的保护。", "", "", new String[]{"4","","yolanda",""}),
			new JadeVoiceInfo("s_scene24_16_bigs", "", "下面是手臂的部分。", "", "game", new String[]{"","","charlie",""}),
			new JadeVoiceInfo("s_scene24_17_yangyang", "[name]p1", "_____再帮我穿手臂部分吧。Can you help me put on the arm parts?", "", "game", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_18_yangyang", "[name]p1", "____给我穿上手臂部分。Help me put on the arm parts.", "", "hint", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_19_bigs", "", "做的不错！", "", "story", new String[]{"","","charlie",""}),
			new JadeVoiceInfo("s_scene24_20_bigs", "", "再来带上手套。", "", "game", new String[]{"","","charlie",""}),
			new JadeVoiceInfo("s_scene24_21_yangyang", "[name]p1", "____给我戴上手套, can you help me put on the gloves?", "", "hint", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_22_z", "", "手套戴好了！", "", "story", new String[]{"","","joy",""}),
			new JadeVoiceInfo("s_scene24_23_bigs", "", "还要加上一对装在手腕上的镜子。", "", "game", new String[]{"","","charlie",""}),
			new JadeVoiceInfo("s_scene24_24_yangyang", "[name]p1", "___再帮我装上一对手腕上的镜子。Can you help me put on the wrist mirrors?", "", "game", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_25_yangyang", "[name]p1", "____给我装上一对手腕上的镜子。Put on the wrist mirrors.", "", "hint", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_26_smalls", "", "这对镜子可以帮助宇航员，在太空工作的时候，更容易看清楚周围环境，就像汽车的后视镜一样。", "", "", new String[]{"5","","yolanda",""}),
			new JadeVoiceInfo("s_scene24_27_bigs", "", "再背上一个像书包一样的包。", "", "game", new String[]{"","","charlie",""}),
			new JadeVoiceInfo("s_scene24_28_yangyang", "", "来帮我背上一个包。Can you put the backpack on me?", "", "game", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_29_yangyang", "[name]p1", "____来给我背上一个包。Help me put on the backpack.", "", "hint", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_30_smalls", "", "这个书包的里面，装着宇航员的氧气瓶和空调，非常重要哦。", "", "", new String[]{"6","","yolanda",""}),
			new JadeVoiceInfo("s_scene24_31_bigs", "", "现在来带上一个头套", "", "game", new String[]{"","","charlie",""}),
			new JadeVoiceInfo("s_scene24_32_yangyang", "[name]p1", "____来给我戴上头套。Can you help me put on the cap?", "", "hint", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_33_smalls", "", "这个头套里面有对讲机，宇航员可以在出舱以后跟空间站保持联系。", "", "", new String[]{"7","","yolanda",""}),
			new JadeVoiceInfo("s_scene24_34_bigs", "", "在头套外面还要带上坚硬的头盔，保护头部。", "", "game", new String[]{"","","charlie",""}),
			new JadeVoiceInfo("s_scene24_35_yangyang", "[name]p1", "___来帮我带上外层的头盔。Can you help me put on the helmet?", "", "game", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_36_yangyang", "[name]p1", "___来给我带上头盔。help me put on the helmet.", "", "hint", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_37_bigs", "", "最后，给宇航服系上一条绳子。", "", "game", new String[]{"","","charlie",""}),
			new JadeVoiceInfo("s_scene24_38_yangyang", "[name]p1", "____来给我系上一条绳子。Can you attach the safety rope on me?", "", "game", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_39_yangyang", "[name]p1", "____来给我系上一条绳子。Help me attach the safety rope to my spacesuit!", "", "hint", new String[]{"","","adam",""}),
			new JadeVoiceInfo("s_scene24_40_smalls", "", "宇航员出舱以后，会通过这条绳子和空间站连在一起，用来保证宇航员的安全。", "", "", new String[]{"8","","yolanda",""}),
			new JadeVoiceInfo("s_scene24_41_bigs", "", "好了，现在宇航服穿好了! You are all ready!", "", "", new String[]{"8","","charlie",""}),
			new JadeVoiceInfo("s_scene24_43_smalls", "", "我把这张和宇航服，/sss/space suit，配套的能量卡片，送给你们。", "", "", new String[]{"8","","yolanda",""}),
			new JadeVoiceInfo("s_scene24_44_z", "", "space suit 宇航服，thank you！", "", "", new String[]{"8","","joy",""}),
			new JadeVoiceInfo("s_scene24_45_bigs", "", "我们也去穿好宇航服，就可以出舱检修太阳能板了。", "", "", new String[]{"8","","charlie",""}),
			new JadeVoiceInfo("s_scene24_46_all", "", "好！", "", "", new String[]{"8","","adam&joy",""}),
			
			new JadeVoiceInfo("s_scene24_game_cooling_all", "", "cooling garment", "", "response", new String[]{"","","合音",""}),
			new JadeVoiceInfo("s_scene24_game_pants_all", "", "pants and boots", "", "response", new String[]{"","","合音",""}),
			new JadeVoiceInfo("s_scene24_game_vest_all", "", "vest", "", "response", new String[]{"","","合音",""}),
			new JadeVoiceInfo("s_scene24_game_arms_all", "", "arm parts", "", "response", new String[]{"","","合音",""}),
			new JadeVoiceInfo("s_scene24_game_gloves_all", "", "gloves", "", "response", new String[]{"","","合音",""}),
			new JadeVoiceInfo("s_scene24_game_mirrors_all", "", "wrist mirrors", "", "response", new String[]{"","","合音",""}),
			new JadeVoiceInfo("s_scene24_game_backpack_all", "", "backpack", "", "response", new String[]{"","","合音",""}),
			new JadeVoiceInfo("s_scene24_game_cap_all", "", "cap", "", "response", new String[]{"","","合音",""}),
			new JadeVoiceInfo("s_scene24_game_helmet_all", "", "helmet", "", "response", new String[]{"","","合音",""}),
			new JadeVoiceInfo("s_scene24_game_rope_all", "", "rope", "", "response", new String[]{"","","合音",""}),
		};
	}

}
