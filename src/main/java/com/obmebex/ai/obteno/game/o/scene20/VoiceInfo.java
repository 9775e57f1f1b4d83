/*
 * Builds scene 20's voice table for the omelet cooking game, assigned to the inherited data field
 * in the constructor. Most steps come as a pair: a game prompt followed by a hint that repeats it
 * with the player's name slot, for example o_scene20_2_yangyang then o_scene20_3_yangyang for
 * taking the tomato. Rows with an empty category and a step tag of 1 or 5 are narration outside
 * the prompts. Rows after the extras marker hold one-word English terms and wrong-pick replies,
 * all with category responses.
 */
package com.obmebex.ai.obteno.game.o.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * One speaker tag voices every row except the two _z rows and the bracketed words, which each use
 * a different tag. The step-51 game prompt is one of the _z rows, yet its hint
 * o_scene20_52_yangyang keeps the main tag.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // data is assigned after this call, so any value the base constructor set in it is
        // overwritten.
        super();
        // Every hint row has [name]p1 as its second field and a text that opens with a run of
        // underscores, the spot that pattern marks. The prompt pairs follow the cooking order:
        // tomato (take, remove stem, cut), onion, ham, eggs, whisking, salt and pepper, the stove,
        // pouring, toppings, cheese, folding and plating. o_scene20_game5_ham_yangyang differs
        // from the other rows: its second field holds another row's key in brackets,
        // o_scene20_game1_ham_yangyang, and its text matches that row word for word, so edit the
        // two together.
        data = new JadeVoiceInfo[]{ 
        	new JadeVoiceInfo("o_scene20_1_yangyang","","otter 阿姨已经准备好了做omelet的材料","","",new String[]{"1","","adam",""}),
            new JadeVoiceInfo("o_scene20_2_yangyang","[name]p1","_____先来拿一个番茄 tomato。Let's start with the tomato!","","game",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_3_yangyang","[name]p1","_____拿一个番茄，tomato, find the tomato.","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_5_yangyang","","把番茄的梗去掉, let's remove the stem.","","game",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_6_yangyang","[name]p1","_____来把番茄的梗去掉, can you remove the tomato stem?","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_8_yangyang","","来点一点把番茄切成小块, now cut the tomato.","","game",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_9_yangyang","[name]p1","_____点一点把番茄切成小块, let’s cut the tomato.","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_12_yangyang","","再把洋葱，onion，拿出来, next let’s take an onion.","","game",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_13_yangyang","[name]p1","_____拿一个洋葱，onion, take the onion out.","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_14_yangyang","","把 onion 也切碎, now cut the onion.","","game",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_15_yangyang","[name]p1","_____把 onion 切碎, let's cut the onion.","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_18_yangyang","","再是火腿，ham, can you take the ham out?","","game",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_19_yangyang","[name]p1","_____把火腿，ham，拿出来, let’s take out the ham.","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_20_yangyang","","来把，ham，也切成小块, now we will cut the ham","","game",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_21_yangyang","[name]p1","_____来把，ham，切碎, let’s cut the ham","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_23_yangyang","","现在来打鸡蛋 eggs, let’s crack all the eggs.","","game",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_24_yangyang","[name]p1","_____把eggs，都打进碗里, can you crack all the eggs?","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_26_yangyang","","再用打蛋器，把鸡蛋打散, now let’s whisk the eggs.","","game",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_27_yangyang","[name]p1","_____用打蛋器把鸡蛋打散, can you whisk the eggs?","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_29_yangyang","","再来撒点盐和黑胡椒 let's add some salt and pepper.","","game",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_30_yangyang","[name]p1","_____再撒点盐和黑胡椒, can you add some salt and pepper?","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_33a_yangyang","","来点一点开关，开始加热。Let’s tap the button to turn on the stove.","","game",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_33b_yangyang","[name]p1","______点一点开关，开始加热。 tap the button to turn on the stove.","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_34_yangyang","","用勺子把鸡蛋，倒进锅里, Scoop the egg mixture into the pan","","game",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_35_yangyang","[name]p1","_____ 把鸡蛋倒进锅里, use the spoon to put some eggs into the pan.","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_41_yangyang","","再把刚才切好的东西，放到每个蛋饼上。Can you add tomato，onion，and ham to the omelet?","","game",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_42_yangyang","[name]p1","______把切好的，tomato，onion，和 ham放到每个蛋饼上, let's add tomato，onion，and ham to the omelet!","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_43_yangyang","","再来撒点芝士, cheese，some cheese would be nice","","game",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_44_yangyang","[name]p1","______来撒点芝士, cheese，let's sprinkle some cheese!","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_48_yangyang","","最后把 omelets 的一半翻过来， 做成饺子的样子，就好了。Finally, we can fold the omelets like dumplings.","","game",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_49_yangyang","[name]p1","_____ 把omelets的一半翻过来, can you fold the omelets in half?","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_51_z","","omelets 做好了，把它放到盘子上，拿给小 otters 吃吧。let's move them onto plates for the otter babies!","","game",new String[]{"","","joy",""}),
    		new JadeVoiceInfo("o_scene20_52_yangyang","[name]p1","_____把 omelets 放到盘子上, can you move the omelets to the plates?","","hint",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_53_yangyang","","看，出来了一张 /ooo/omelet， 蛋饼，的能量卡片。","","",new String[]{"5","","adam",""}),
    		new JadeVoiceInfo("o_scene20_57_z","","Great，omelet， 蛋饼！","","",new String[]{"5","","joy",""}),
    		
    		
    		//extras
    		new JadeVoiceInfo("<tomato_en>","","tomato","","responses",new String[]{"","","合音",""}),
    		new JadeVoiceInfo("o_scene20_game1_onion_yangyang","","nope，这是洋葱，onion，再找找","","responses",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_game1_ham_yangyang","","no no，这是火腿，ham，try again","","responses",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("o_scene20_game5_ham_yangyang","[o_scene20_game1_ham_yangyang]","no no，这是火腿，ham，try again","","responses",new String[]{"","","adam",""}),
    		new JadeVoiceInfo("<onion_en>","","onion","","responses",new String[]{"","","合音",""}),
    		new JadeVoiceInfo("<ham_en>","","ham","","responses",new String[]{"","","合音",""}),
			new JadeVoiceInfo("<egg_en>","","egg","","responses",new String[]{"","","合音",""}),
    		new JadeVoiceInfo("<salt_en>","","salt","","responses",new String[]{"","","合音",""}),
			new JadeVoiceInfo("<pepper_en>","","pepper","","responses",new String[]{"","","合音",""}),
    		new JadeVoiceInfo("<cheese_en>","","cheese","","responses",new String[]{"","","合音",""}),
			new JadeVoiceInfo("<omelet_en>","","omelet","","responses",new String[]{"","","合音",""}),
    		
    		
    	};
    }

}
