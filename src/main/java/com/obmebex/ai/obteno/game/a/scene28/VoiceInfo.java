/*
 * Lists the spoken lines of the scene as voice records in the inherited data array. They cover a
 * story run where characters talk, game prompts and hints asking the player to find the caged
 * fairy, the rock with an alligator and the right lever positions, and responses for wrong picks,
 * including lines naming a pig, cat, bird and cow. Some of these ids appear in the notes in
 * EffectInfo. Each record carries an id, a name template, mixed Chinese and English text, an empty
 * string, a category, a flag and a four-string array.
 */
package com.obmebex.ai.obteno.game.a.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    
    public VoiceInfo() {

    	// Checked entry by entry, the records keep one pattern. An empty category always goes with
    	// a false flag and a group digit of 1, 2 or 3 in the first array slot, while game, hint,
    	// story and responses records have a true flag and leave that slot empty. Only game and
    	// hint records fill the template, and each of their texts has a run of underscores where
    	// the template puts [name]. For example, p1[name]p2 pairs with text that has words,
    	// underscores and then more words, while [name]p1 pairs with text that starts with
    	// underscores. The third slot holds a speaker tag, and the last record uses the bracketed
    	// id <a> with the text a.
    	data = new JadeVoiceInfo[] {
        	new JadeVoiceInfo("a_scene28_1_yangyang", "", "咦~~~~ /aaa/alligator，好像不在家。", "", "", false, new String[]{"1", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_2_z", "", "快看，look。这里有好多牢房, 有一间里面好像关着大A精灵, is that the A fairy?", "", "", false, new String[]{"1", "", "nina", ""}), 
        	new JadeVoiceInfo("a_scene28_3_yangyang", "p1[name]p2", "真的是。_______你能仔细看一看，把被关起来的大A精灵找出来吗？can you find the big A fairy?", "", "game", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_4_yangyang", "[name]p1", "_______来找到被关起来的大A精灵，find the big A fairy.", "", "hint", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_5_z", "", "yay！we found her！", "", "", false, new String[]{"2", "", "nina", ""}), 
        	new JadeVoiceInfo("a_scene28_5a_z", "", "大A精灵！我们来救你了。", "", "", false, new String[]{"2", "", "nina", ""}), 
        	new JadeVoiceInfo("a_scene28_5b_fairybiga", "", "啊！小z！是你！", "", "", false, new String[]{"2", "", "kara", ""}), 
        	new JadeVoiceInfo("a_scene28_6_yangyang", "", "我们要怎么才能打开牢房的门呢？", "", "", false, new String[]{"2", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_6a_fairybiga", "", "我看到过，alligator，开门。门上有一个密码锁，开门的密码就藏在一块画着，alligator，的石头底下。", "", "", false, new String[]{"2", "", "kara", ""}), 
        	new JadeVoiceInfo("a_scene28_7_yangyang", "p1[name]p2", "好，_____我们来找一找，哪一块是画着，alligator，的石头。Let's find the rock with an alligator printed on it.", "", "game", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_8_yangyang", "[name]p1", "____来找到画着，alligator，的石头。Find the rock with an alligator printed on it.", "", "hint", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_8a_z", "", "找到了，look，石头下面有一张纸。", "", "story", true, new String[]{"", "", "nina", ""}), 
        	new JadeVoiceInfo("a_scene28_8b_fairybiga", "", "嗯，要按照纸上的字母密码，把扳手扳到正确的地方，就能打开门了。", "", "story", true, new String[]{"", "", "kara", ""}), 
        	new JadeVoiceInfo("a_scene28_8c_yangyang", "p1[name]p2", "好的，____来看看纸上的字母，把扳手扳到跟字母一样的地方", "", "game", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_8d_yangyang", "[name]p1", "_____根据纸上的字母顺序，把扳手扳到正确的地方。", "", "hint", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_8da_yangyang", "[name]p1", "____ 扳手没有都扳对哦，再看看纸上的密码吧。Look carefully！", "", "hint", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_8e_z", "", "太好了，门打开了！", "", "", false, new String[]{"3", "", "nina", ""}), 
        	new JadeVoiceInfo("a_scene28_9_fairybiga", "", "啊~~~谢谢你们，解救了我, thank you for freeing me!", "", "", false, new String[]{"3", "", "kara", ""}), 
        	new JadeVoiceInfo("a_scene28_10_fairybiga", "", "但是小a精灵还被，alligator，关在神殿里。你们能帮我去把她也救出来吗？Will you help me save the small A fairy as well?", "", "", false, new String[]{"3", "", "kara", ""}), 
        	new JadeVoiceInfo("a_scene28_11_z", "", "Of course! alligator，太坏了，快点带我们去神殿吧。Let’s head to the temple!", "", "", false, new String[]{"3", "", "nina", ""}), 
        	new JadeVoiceInfo("a_scene28_game1_wrong1_yangyang", "", "不对哦，这里不是大A精灵，look closer", "", "responses", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_game1_wrong2_yangyang", "", "no no，要找到关着大A精灵的牢房，try again", "", "responses", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_game1_wrong3_yangyang", "", "nope，大A精灵不在这里，try another place", "", "responses", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_game2_alligator_all", "", "alligator 鳄鱼", "", "responses", true, new String[]{"", "", "合音", ""}), 
        	new JadeVoiceInfo("a_scene28_game2_pig_yangyang", "", "不对哦，这是，小猪，pig", "", "responses", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_game2_cat_yangyang", "", "nope，这是小猫，cat，look carefully", "", "responses", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_game2_bird_yangyang", "", "no no，这是鸟，bird，look closer", "", "responses", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_game2_cow_yangyang", "", "这不是alligator，是牛，cow，再看看", "", "responses", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_game2_wrong1_yangyang", "", "no no，这不是带，alligator，的石块，try again", "", "responses", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("a_scene28_game2_wrong2_yangyang", "", "nope，这个石块不对，think harder", "", "responses", true, new String[]{"", "", "reed", ""}), 
        	new JadeVoiceInfo("<a>", "", "a", "", "responses", true, new String[]{"", "", "合音", ""}), 

    	};
    }
}
