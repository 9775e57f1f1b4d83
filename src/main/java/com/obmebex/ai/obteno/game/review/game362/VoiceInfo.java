/*
 * Builds the voice list for this game by filling the inherited data array with JadeVoiceInfo
 * entries, each keyed by a string and carrying the text to be spoken. The entries fall into
 * groups: the monster's sound and narrator lines for the intro, one hint line, one closing story
 * line, right and wrong response words, single sounds, rime sounds and whole words. Some entries
 * give an mp3 path under aiphonics/audio/voice/obteno as the second argument, while most leave it
 * empty. The class keeps no other state and declares no other methods.
 */
package com.obmebex.ai.obteno.game.review.game362;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 资源清单
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Each new instance builds the whole table afresh. To add a sound or word, append one more
	 * JadeVoiceInfo to the array below. In each entry the fifth argument is empty, "hint", "story"
	 * or "response". The third slot of the trailing string array holds a label: "adam" for the
	 * narrator lines, "others" for the closing story line, and "合音" for every other entry. Only
	 * the first four entries put "1" in the first slot of that array.
	 */
	public VoiceInfo() {
		// Most keys use the a_game362_ prefix, but the response words and some whole words (nut,
		// van, sun, six, cat, dog) use angle-bracket keys such as "<nut_en>". A lookup by a
		// prefixed name such as a_game362_word_nut will not match them. a_game362_2_monster has
		// the same text as a_game362_0_monster and puts that key in brackets as its second
		// argument. Many words pair a listed onset with a listed rime: "/h/" plus "/am/" gives
		// "ham", and "/b/" plus "/ug/" gives "bug". The intro line likewise builds "/j/ /am/" into
		// jam.
		data = new com.obmebex.gdx.jade.JadeVoiceInfo[] {
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_0_monster","","/j/ /am/","","",new String[]{"1","","合音","",""}),	
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_1_yangyang","","听，小怪物在发出奇怪的声音，他想吃东西了。","","",new String[]{"1","","adam","",""}),	
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_2_monster","[a_game362_0_monster]","/j/ /am/","","",new String[]{"1","","合音","",""}),	
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_3_yangyang","","我们先点一点，听听哪个东西跟小怪物发出来的声音很像。就是这个 /j/ /am/ jam，原来他想吃 jam，我们像这样，把果酱，jam 拿给他吃，就能得分了。加油加油！","","",new String[]{"1","","adam","",""}),	
									
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_4_yangyang","[name]p1","___ 根据小怪物发的声音，找到他想吃的东西，喂给他吃。Let’s feed the little monster.","","hint",new String[]{"","","adam","",""}),	
									
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_5_monster","","我吃饱了，谢谢你！","","story",new String[]{"","","others","",""}),	
									
									
					new com.obmebex.gdx.jade.JadeVoiceInfo("<right_bingo>","","bingo","","response",new String[]{"","","合音","",""}),
					new com.obmebex.gdx.jade.JadeVoiceInfo("<right_excellent>","","excellent","","response",new String[]{"","","合音","",""}),
					new com.obmebex.gdx.jade.JadeVoiceInfo("<right_well_done>","","well done","","response",new String[]{"","","合音","",""}),
					new com.obmebex.gdx.jade.JadeVoiceInfo("<right_correct>","","correct","","response",new String[]{"","","合音","",""}),
					new com.obmebex.gdx.jade.JadeVoiceInfo("<right_great>","","great","","response",new String[]{"","","合音","",""}),
					new com.obmebex.gdx.jade.JadeVoiceInfo("<right_hooray>","","hooray","","response",new String[]{"","","合音","",""}),
		
				
					new com.obmebex.gdx.jade.JadeVoiceInfo("<wrong_buduio>","","不对哦","","response",new String[]{"","","合音","",""}),
					new com.obmebex.gdx.jade.JadeVoiceInfo("<wrong_try_again>","","try again","","response",new String[]{"","","合音","",""}),
					new com.obmebex.gdx.jade.JadeVoiceInfo("<wrong_no_no>","","no no","","response",new String[]{"","","合音","",""}),
					new com.obmebex.gdx.jade.JadeVoiceInfo("<wrong_nope>","","nope","","response",new String[]{"","","合音","",""}),
					new com.obmebex.gdx.jade.JadeVoiceInfo("<wrong_not_right>","","not right","","response",new String[]{"","","合音","",""}),
		
										
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_h","aiphonics/audio/voice/obteno/h_1.mp3","/h/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_p","aiphonics/audio/voice/obteno/p_1.mp3","/p/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_b","aiphonics/audio/voice/obteno/b_1.mp3","/b/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_g","aiphonics/audio/voice/obteno/g_1.mp3","/g/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_r","aiphonics/audio/voice/obteno/r_1.mp3","/r/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_f","aiphonics/audio/voice/obteno/f_1.mp3","/f/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_n","aiphonics/audio/voice/obteno/n_1.mp3","/n/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_y","aiphonics/audio/voice/obteno/y_1.mp3","/y/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_m","aiphonics/audio/voice/obteno/m_1.mp3","/m/","","response",new String[]{"","","合音","",""}),		

				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_am","","/am/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_en","","/en/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_ug","","/ug/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_as","","/as/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_at","","/at/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_ig","","/ig/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_ut","","/ut/","","response",new String[]{"","","合音","",""}),		
				
				
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_a","aiphonics/audio/voice/obteno/a_1.mp3","/a/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_e","aiphonics/audio/voice/obteno/e_1.mp3","/e/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_u","aiphonics/audio/voice/obteno/u_1.mp3","/u/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_i","aiphonics/audio/voice/obteno/i_1.mp3","/i/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_s","aiphonics/audio/voice/obteno/s_1.mp3","/s/","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_obteno_t","aiphonics/audio/voice/obteno/t_1.mp3","/t/","","response",new String[]{"","","合音","",""}),		
				
				
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_ham","","ham","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_pen","","pen","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_hen","","hen","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_bug","","bug","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_gas","","gas","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_rat","","rat","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_fig","","fig","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("<nut_en>","","nut","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_bat","","bat","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_pig","","pig","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_yam","","yam","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_mug","","mug","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("<van_en>","","van","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_wig","","wig","","response",new String[]{"","","合音","",""}),		
				
				new com.obmebex.gdx.jade.JadeVoiceInfo("<sun_en>","","sun","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_ten","","ten","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_pin","","pin","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("<six_en>","","six","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_bin","","bin","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_cap","","cap","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_tub","","tub","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_gun","","gun","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_bus","","bus","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("<cat_en>","","cat","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_red","","red","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_cup","","cup","","response",new String[]{"","","合音","",""}),		
				
				
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_log","","log","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_jet","","jet","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_bib","","bib","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_pan","","pan","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_kit","","kit","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_tag","","tag","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_net","","net","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_cab","","cab","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("<dog_en>","","dog","","response",new String[]{"","","合音","",""}),		
				new com.obmebex.gdx.jade.JadeVoiceInfo("a_game362_word_zip","","zip","","response",new String[]{"","","合音","",""}),		
				
										
				};
		}
}
