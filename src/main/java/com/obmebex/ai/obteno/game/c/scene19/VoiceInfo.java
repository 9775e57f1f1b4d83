/*
 * Lists every spoken line of the scene as an entry with a key, a name layout, the spoken text, an
 * always-empty fourth field, a tag and a four-slot string array. The tags are game, hint, story
 * and responses. Untagged lines instead put a number from 1 to 4 in the array's first slot, and
 * that number rises down the list. The third array slot holds a speaker label, and the second and
 * fourth slots are always empty.
 */
package com.obmebex.ai.obteno.game.c.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Uses the six-argument constructor, without the boolean that the scene23 and scene42 voice
	 * tables pass before the array.
	 */
	public VoiceInfo(){
		// Lines whose text opens with a run of underscores carry "[name]p1" as their layout.
		// c_scene19_2_yangyang, whose blank follows a leading word, carries "p1[name]p2" instead,
		// so the layout follows where the blank sits. Game and hint lines come in pairs for one
		// step, such as 13 and 14 for pouring syrup on the food. The responses at the end answer
		// wrong picks in games 2, 5 and 6. The bracketed <canada_en> key drops the c_scene19_
		// prefix that every other key here uses.
		data = new JadeVoiceInfo[]{
new JadeVoiceInfo("c_scene19_1_book","","现在，我们来把枫树糖浆再过滤一次，就可以装进瓶子里了。We just need to filtrate the maple syrup one more time.","","",new String[]{"1","","Amelia",""}),
new JadeVoiceInfo("c_scene19_2_yangyang","p1[name]p2","好，_____来把熬好的枫树糖浆倒进过滤网里, Let’s pour the maple syrup through the filter cloth again!","","game",new String[]{"","","adam",""}),
new JadeVoiceInfo("c_scene19_3_yangyang","[name]p1","_____来点一点锅子，把枫树糖浆再过滤一下 Can you tap the pot to filtrate the maple syrup again?","","hint",new String[]{"","","adam",""}),
new JadeVoiceInfo("c_scene19_4_book","","好了，我们来把枫树糖浆装进瓶子里。Let’s bottle this maple syrup!","","",new String[]{"2","","Amelia",""}),
new JadeVoiceInfo("c_scene19_5_book","","你们来看看，哪个瓶子上带了枫树糖浆的原产地，加拿大，/kkk/Canada，的名字？Can you tell which of these bottles have Canada written on it?","","game",new String[]{"","","Amelia",""}),
new JadeVoiceInfo("c_scene19_6_yangyang","[name]p1","_____找到带字母C，开头的，/kkk/Canada，的瓶子。Let’s find the bottle with Canada written on it!","","hint",new String[]{"","","adam",""}),
new JadeVoiceInfo("c_scene19_7_book","","做的不错，现在来把枫树糖浆装进瓶子里。Now we can fill this bottle up with maple syrup!","","game",new String[]{"","","Amelia",""}),
new JadeVoiceInfo("c_scene19_8_yangyang","[name]p1","_____来点一点枫树糖浆，把它装进瓶子里。Can you tap the maple syrup to pour them into the bottle?","","hint",new String[]{"","","adam",""}),
new JadeVoiceInfo("c_scene19_9_book","","great work，一瓶货真价实的枫树糖浆做好了。","","",new String[]{"3","","Amelia",""}),
new JadeVoiceInfo("c_scene19_10_book","","枫树糖浆可以跟松饼和法式吐司一起吃，特别美味。你们想不想吃吃看？Would you like to try some?","","",new String[]{"3","","Amelia",""}),
new JadeVoiceInfo("c_scene19_11_cat","","好呀！","","",new String[]{"3","","kelvin",""}),
new JadeVoiceInfo("c_scene19_12_book","","松饼和法式吐司都准备好了。Here are some French toast and pancakes!","","",new String[]{"3","","Amelia",""}),
new JadeVoiceInfo("c_scene19_13_book","","你们来把枫树糖浆淋在上面吧。Can you pour some maple syrup on them?","","game",new String[]{"","","Amelia",""}),
new JadeVoiceInfo("c_scene19_14_yangyang","[name]p1","______来把枫树糖浆，淋在松饼和法式吐司上。Let’s pour some maple syrup onto the French toast and pancakes!","","hint",new String[]{"","","adam",""}),
new JadeVoiceInfo("c_scene19_15_yangyang","[name]p1","____把点心给我吃吃看吧。May I try some dessert please?","","game",new String[]{"","","adam",""}),
new JadeVoiceInfo("c_scene19_16_yangyang","[name]p1","____把点心拿给我吃。Give me some dessert please.","","hint",new String[]{"","","adam",""}),
new JadeVoiceInfo("c_scene19_17_yangyang","","真好吃，yummy！","","story",new String[]{"","","adam",""}),
new JadeVoiceInfo("c_scene19_18_yangyang","[name]p1","____再把另一盘拿给，cat，队长吃。Let’s share the dessert with Mr. cat!","","game",new String[]{"","","adam",""}),
new JadeVoiceInfo("c_scene19_19_yangyang","[name]p1","____把另一盘拿给，cat，队长吃。Can you give Mr. cat some dessert as well?","","hint",new String[]{"","","adam",""}),
new JadeVoiceInfo("c_scene19_20_cat","","不错不错！Very nice!","","story",new String[]{"","","kelvin",""}),
new JadeVoiceInfo("c_scene19_21_book","","你们之前非常认真，我还要给你们一个奖励，就是这张 /kkk/cook，煮菜，的能量卡片。","","",new String[]{"4","","Amelia",""}),
new JadeVoiceInfo("c_scene19_22_z","","thank you！cook，煮菜","","",new String[]{"4","","joy",""}),
new JadeVoiceInfo("c_scene19_23_yangyang","","我们快把枫树糖浆带回去，给冰雪三姐妹吧。Let's take the maple syrup back to the ice sisters!","","",new String[]{"4","","adam",""}),
new JadeVoiceInfo("c_scene19_24_all","","嗯，let’s go！","","",new String[]{"4","","joy&kelvin",""}),
new JadeVoiceInfo("c_scene19_25_book","","bye bye！","","",new String[]{"4","","Amelia",""}),
new JadeVoiceInfo("<canada_en>","","Canada","","responses",new String[]{"","","合音",""}),
new JadeVoiceInfo("c_scene19_game2_africa_yangyang","","不对哦，这是，Africa，的瓶子，try again","","responses",new String[]{"","","adam",""}),
new JadeVoiceInfo("c_scene19_game2_brazil_yangyang","","no no，这是，Brazil，的瓶子，look carefully","","responses",new String[]{"","","adam",""}),
new JadeVoiceInfo("c_scene19_game5_wrong1_yangyang","","要把点心拿给我吃哦","","responses",new String[]{"","","adam",""}),
new JadeVoiceInfo("c_scene19_game5_wrong2_yangyang","","no no，是我想吃点心，try again","","responses",new String[]{"","","adam",""}),
new JadeVoiceInfo("c_scene19_game6_wrong1_yangyang","","nope，要把点心拿给，cat，队长吃","","responses",new String[]{"","","adam",""}),
new JadeVoiceInfo("c_scene19_game6_wrong2_yangyang","","这不是，cat，队长，look closer","","responses",new String[]{"","","adam",""}),

		};
	}
}
