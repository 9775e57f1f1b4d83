/*
 * Voice-line table for scene 34. The constructor fills the inherited data array with JadeVoiceInfo
 * rows. Each row holds an id, an optional template, the spoken Chinese and English text, a
 * category, and a four-string array whose third slot names the speaker.
 */
package com.obmebex.ai.obteno.game.c.scene34;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Dialogue ids 1 to 5 carry "1" in the first slot of their array, and ids 12 to 15 carry
		// "2". The "game", "hint" and "responses" rows leave that slot empty. Only the game and
		// hint rows fill the template field, and their [name] marker lines up with the ____ blank
		// in their text. A speaker such as "owen&lena&bruno" joins several names with &. The five
		// wrong rows all share the responses category and the speaker owen.
		data = new JadeVoiceInfo[] { 
				new JadeVoiceInfo("c_scene34_1_crystalfairy" ,"" ,"你们是谁呀？为什么闯进我的水晶城堡。Who just broke into my crystal castle!" ,"" ,"" ,new String[] { "1" ,"" ,"mira" ,"" }), 
				new JadeVoiceInfo("c_scene34_2_yangyang" ,"" ,"小精灵你好，我们到这里来是为了寻找一块有北极光能量的，crystal，用它来救我们的朋友。We are looking for a crystal under the aurora." ,"" ,"" ,new String[] { "1" ,"" ,"owen" ,"" }), 
				new JadeVoiceInfo("c_scene34_3_crystalfairy" ,"" ,"有北极光能量的，crystal，我有很多，I do have some of those crystals with me. 我们来玩个游戏，只要你们能赢了我，我就送你们一块。I’ll give you one if you beat me in a game!" ,"" ,"" ,new String[] { "1" ,"" ,"mira" ,"" }), 
				new JadeVoiceInfo("c_scene34_4_all" ,"" ,"好！" ,"" ,"" ,new String[] { "1" ,"" ,"owen&lena&bruno" ,"" }), 
				new JadeVoiceInfo("c_scene34_5_crystalfairy" ,"" ,"我们来轮流翻牌，只要翻到两张一样的，就可以把牌拿走。最后谁的牌多，谁就赢了。We’ll flip the cards and see who can find more pairs!" ,"" ,"" ,new String[] { "1" ,"" ,"mira" ,"" }), 
				new JadeVoiceInfo("c_scene34_6_yangyang" ,"p1[name]p2" ,"好，____我们来翻开两张牌。Let’s choose two cards on the board to flip!" ,"" ,"game" ,new String[] { "" ,"" ,"owen" ,"" }), 
				new JadeVoiceInfo("c_scene34_7_yangyang" ,"[name]p1" ,"____来翻开两张牌。Can you flip two cards on the board?" ,"" ,"hint" ,new String[] { "" ,"" ,"owen" ,"" }), 
				new JadeVoiceInfo("c_scene34_12_z" ,"" ,"yay！我们赢了，We won！" ,"" ,"" ,new String[] { "2" ,"" ,"lena" ,"" }), 
				new JadeVoiceInfo("c_scene34_13_crystalfairy" ,"" ,"Alright, 我说话算话，这块crystal送给你们了。Here is the crystal I promised. 还有这张配套的，/kkk/crystal，水晶，的能量卡片。" ,"" ,"" ,new String[] { "2" ,"" ,"mira" ,"" }), 
				new JadeVoiceInfo("c_scene34_14_z" ,"" ,"thank you！crystal，水晶" ,"" ,"" ,new String[] { "2" ,"" ,"lena" ,"" }), 
				new JadeVoiceInfo("c_scene34_15_all" ,"" ,"bye~~" ,"" ,"" ,new String[] { "2" ,"" ,"owen&lena&bruno" ,"" }), 
				new JadeVoiceInfo("<crystal_en>" ,"" ,"crystal" ,"" ,"responses" ,new String[] { "" ,"" ,"合音" ,"" }), 
				new JadeVoiceInfo("c_scene34_game1_wrong1_yangyang" ,"" ,"oops！" ,"" ,"responses" ,new String[] { "" ,"" ,"owen" ,"" }), 
				new JadeVoiceInfo("c_scene34_game1_wrong2_yangyang" ,"" ,"try again next time" ,"" ,"responses" ,new String[] { "" ,"" ,"owen" ,"" }), 
				new JadeVoiceInfo("c_scene34_game1_wrong3_yangyang" ,"" ,"没关系" ,"" ,"responses" ,new String[] { "" ,"" ,"owen" ,"" }), 
				new JadeVoiceInfo("c_scene34_game1_wrong4_yangyang" ,"" ,"下次再试试" ,"" ,"responses" ,new String[] { "" ,"" ,"owen" ,"" }), 
				new JadeVoiceInfo("c_scene34_game1_wrong5_yangyang" ,"" ,"别灰心，再接再厉" ,"" ,"responses" ,new String[] { "" ,"" ,"owen" ,"" }), };
	}
}
