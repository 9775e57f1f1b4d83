/*
 * Builds the voice table for scene 22d. The constructor stores 24 JadeVoiceInfo entries, in a
 * fixed order, in the inherited data field. The first fifteen have ids k_scene22d_1 to
 * k_scene22d_15. Six game4 entries follow, three more variants with the text 太多了 and three less
 * variants with 太少了. The last three ids are in angle brackets and hold short English praise lines.
 * Each entry passes six values: an id, a name pattern that may be empty, a display text, an empty
 * field, a category, and a four-string array.
 */
package com.obmebex.ai.obteno.game.k.scene22d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo through its no-argument constructor, while each row is built with the
 * six-argument constructor, so the same type serves both as the table holder and as every row.
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Fifth argument, the category: every game entry is directly followed by a hint entry (2 then
	 * 3, 4 then 5, 7 then 8, 10 then 11, 12 then 13, 14 then 15). Entries 1, 6 and 9 have an empty
	 * category and are the only ones with a non-empty first array value, 1, 2 and 3 in that order.
	 * All nine trailing entries are response.
	 */
	public VoiceInfo() {
		// In every entry the second field is non-empty exactly when the text holds a run of
		// underscores, and its form matches where that run sits. It is [name]p1 when the text
		// starts with underscores (3, 5, 8, 10, 11, 13, 15) and p1[name]p2 when words come before
		// them (2, 7). Editing one of the pair without the other breaks this match. The third
		// array value follows the id suffix: joy for _z, adam for _yangyang, and 合音 for the game4
		// and angle-bracket ids. Only more1, less1 and right_you_did_it carry a second array
		// value, a note.
		data = new JadeVoiceInfo[] {
				// 位置1
				new JadeVoiceInfo("k_scene22d_1_z",
								  "",
								  "这里就是口袋厨房。",
								  "",
								  "",
								  new String[] {"1", "", "joy", ""}),
				
				// 位置2
				new JadeVoiceInfo("k_scene22d_2_yangyang",
								  "p1[name]p2",
								  "嗯，____我们先把这3个，kiwis，沿着虚线切开 can you cut the kiwis?",
								  "",
								  "game",
								  new String[] {"", "", "adam", ""}),
				
				// 位置3
				new JadeVoiceInfo("k_scene22d_3_yangyang",
								  "[name]p1",
								  "____沿着虚线，把，kiwis，切开 cut the kiwis",
								  "",
								  "hint",
								  new String[] {"", "", "adam", ""}),
				
				// 位置4
				new JadeVoiceInfo("k_scene22d_4_yangyang",
								  "",
								  "然后再点一点，给，kiwis，去皮，取出果肉。Tap to peel the kiwis",
								  "",
								  "game",
								  new String[] {"", "", "adam", ""}),
				
				// 位置5
				new JadeVoiceInfo("k_scene22d_5_yangyang",
								  "[name]p1",
								  "_____点一点，给，kiwis，去皮。tap to get kiwi flesh",
								  "",
								  "hint",
								  new String[] {"", "", "adam", ""}),
				
				// 位置6
				new JadeVoiceInfo("k_scene22d_6_z",
								  "",
								  "great！kiwi，果肉都准备好了！",
								  "",
								  "",
								  new String[] {"2", "", "joy", ""}),
				
				// 位置7
				new JadeVoiceInfo("k_scene22d_7_yangyang",
								  "p1[name]p2",
								  "我们现在开始榨汁，_____按一按榨汁机的按钮，把，kiwi，果肉，榨成汁。Let's press the button to crash the kiwis",
								  "",
								  "game",
								  new String[] {"", "", "adam", ""}),
				
				// 位置8
				new JadeVoiceInfo("k_scene22d_8_yangyang",
						  		  "[name]p1",
							      "____按一按榨汁机的按钮，把，kiwi，榨成汁 let’s make the kiwi juice",
							      "",
							      "hint",
							      new String[] {"", "", "adam", ""}),
				
				// 位置9
				new JadeVoiceInfo("k_scene22d_9_yangyang",
		  		  				  "",
					              "kiwi，果汁做好了。这些果汁正好可以倒3杯。",
					              "",
					              "",
					              new String[] {"3", "", "adam", ""}),
		
				// 位置10
				new JadeVoiceInfo("k_scene22d_10_yangyang",
		  		  				  "[name]p1",
					              "____点一点榨汁机，把，kiwi，果汁倒到杯子上标出的两条线之间。Can you pour the kiwi juice between the two lines on the cup",
					              "",
					              "game",
					              new String[] {"", "", "adam", ""}),
				
				// 位置11
				new JadeVoiceInfo("k_scene22d_11_yangyang",
						 		  "[name]p1",
					              "____点一点榨汁机把，kiwi，果汁倒到杯子的两条线之间。Pour the kiwi juice between the two lines on the cup",
					              "",
					              "hint",
					              new String[] {"", "", "adam", ""}),
				
				// 位置12
				new JadeVoiceInfo("k_scene22d_12_yangyang",
				  		          "",
				                  "干的漂亮，我们再倒一杯，kiwi，果汁。注意要倒到杯子上两条线之间哦。One more please",
				                  "",
				                  "game",
				                  new String[] {"", "", "adam", ""}),
				
				// 位置13
				new JadeVoiceInfo("k_scene22d_13_yangyang",
				   		          "[name]p1",
				                  "____再倒一杯，kiwi，果汁，到杯子的两条线之间。Pour the kiwi juice between the two lines on the cup",
				                  "",
				                  "hint",
				                  new String[] {"", "", "adam", ""}),
				
				// 位置14
				new JadeVoiceInfo("k_scene22d_14_yangyang",
				  		          "",
				                  "现在是第三杯。Now the third cup",
				                  "",
				                  "game",
				                  new String[] {"", "", "adam", ""}),
				
				// 位置15
				new JadeVoiceInfo("k_scene22d_15_yangyang",
				   		          "[name]p1",
				                  "____再倒第三杯，kiwi，果汁。Pour the third cup",
				                  "",
				                  "hint",
				                  new String[] {"", "", "adam", ""}),
							 
				// game4
				new JadeVoiceInfo("k_scene22d_game4_more1_all",
						  				 "",
						  				 "太多了",
						  				 "",
						  				 "response",
						  				 new String[] {"", "超过线", "合音", ""}),
						  				 
				new JadeVoiceInfo("k_scene22d_game4_more2_all",
										 "",
										 "太多了",
										 "",
										 "response",
										 new String[] {"", "", "合音", ""}),
										 
				new JadeVoiceInfo("k_scene22d_game4_more3_all",
										 "",
										 "太多了",
										 "",
										 "response",
										 new String[] {"", "", "合音", ""}),
										 
				new JadeVoiceInfo("k_scene22d_game4_less1_all",
									 	 "",
									 	 "太少了",
									 	 "",
									 	 "response",
									 	 new String[] {"", "没到线", "合音", ""}),
									 	 		
				new JadeVoiceInfo("k_scene22d_game4_less2_all",
											 "",
											 "太少了",
											 "",
											 "response",
											 new String[] {"", "", "合音", ""}),
											 		
				new JadeVoiceInfo("k_scene22d_game4_less3_all",
										 	 "",
										 	 "太少了",
										 	 "",
										 	 "response",
										 	 new String[] {"", "", "合音", ""}),
										 	 
				new JadeVoiceInfo("<right_you_did_it>",
												 "",
												 "you did it",
												 "",
												 "response",
												 new String[] {"", "倒好每一杯以后说", "合音", ""}),
										 	 
				new JadeVoiceInfo("<right_great>",
														 "",
														 "great",
														 "",
														 "response",
														 new String[] {"", "", "合音", ""}),
										 	 
				new JadeVoiceInfo("<right_right>",
														 "",
														 "right",
														 "",
														 "response",
														 new String[] {"", "", "合音", ""})
				};
	}

}
