package com.obmebex.ai.obteno.game.d.scene13a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Assigns data on every construction, so each new VoiceInfo builds its own array of 23
	 * entries.
	 */
	public VoiceInfo() {
		// The second field is [name]p1 in exactly those entries whose text opens with a run of
		// underscores, such as d_scene13a_6_yangyang. The third array element names the speaker,
		// and d_scene13a_14_all joins three names with &. The game1 responses come before the
		// game2 responses.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("d_scene13a_1_z", "",
						"糟糕糟糕，刚才大狗碰了小d精灵的牌子，我们都被她的保护魔法吸进来了, this is awful!", "",
						"", new String[] {
								"1", "", "joy", ""
						}),
				new JadeVoiceInfo("d_scene13a_2_dog", "", "啊？那可怎么办呀？", "", "", new String[] {
						"1", "", "kelvin", ""
				}),
				new JadeVoiceInfo("d_scene13a_3_z", "",
						"I don't know! 这里有很多门，/ddd/doors，很难出去的。", "", "", new String[] {
								"1", "", "joy", ""
						}),
				new JadeVoiceInfo("d_scene13a_4_yangyang", "",
						"别急，calm down! 我们一起来想想办法吧。We'll figure something out!", "", "", new String[] {
								"1", "", "adam", ""
						}),
				new JadeVoiceInfo("d_scene13a_5_yangyang", "", "这扇门锁住了，但是下面有个钥匙孔。There's a keyhole here.",
						"", "", new String[] {
								"1", "", "adam", ""
						}),
				new JadeVoiceInfo("d_scene13a_6_yangyang", "[name]p1",
						"____要不我们一起在房间里找一找，看看有没有可以把门打开的钥匙？can you help us find the key?",
						"", "game", new String[] {
								"", "", "adam", ""
						}),
				new JadeVoiceInfo("d_scene13a_7_yangyang", "[name]p1",
						"____房间里还有小d精灵的照片，好可爱呀。Look, there's a picture of the small d fairy here!",
						"", "hint", new String[] {
								"", "", "adam", ""
						}),
				new JadeVoiceInfo("d_scene13a_8_z", "", "哇！找到钥匙了！We found the keys!", "", "", new String[] {
						"2", "", "joy", ""
				}),
				new JadeVoiceInfo("d_scene13a_9_dog", "", "可是有4把钥匙，哪一把是真的呢？But which one is the real key?",
						"", "game", new String[] {
								"", "", "kelvin", ""
						}),
				new JadeVoiceInfo("d_scene13a_10_yangyang", "",
						"嗯。。。。让我想一想。。。。开门的钥匙可能也跟小d精灵有关。", "", "game", new String[] {
								"", "", "adam", ""
						}),
				new JadeVoiceInfo("d_scene13a_11_yangyang", "[name]p1",
						"_____来找一找哪把钥匙跟小d精灵有关, can you find the key related to the little d fairy?",
						"", "game", new String[] {
								"", "", "adam", ""
						}),
				new JadeVoiceInfo("d_scene13a_12_yangyang", "[name]p1",
						"_____这些钥匙上都有字母，来找到跟小d精灵有关的钥匙, find the key related to the little d fairy.",
						"", "hint", new String[] {
								"", "", "adam", ""
						}),
				new JadeVoiceInfo("d_scene13a_13_z", "", "太厉害了！门打开了！The door opened!", "", "", new String[] {
						"3", "", "joy", ""
				}),
				new JadeVoiceInfo("d_scene13a_14_all", "", "啊！", "", "", new String[] {
						"3", "", "adam&joy&kelvin", ""
				}),
				new JadeVoiceInfo("d_scene13a_game1_right1_z", "", "这里有个机关！", "", "responses", new String[] {
						"", "", "joy", ""
				}),
				new JadeVoiceInfo("d_scene13a_game1_wrong1_z", "", "抽屉锁住了", "", "responses", new String[] {
						"", "", "joy", ""
				}),
				new JadeVoiceInfo("d_scene13a_game1_wrong2_z", "", "门锁住了", "", "responses", new String[] {
						"", "", "joy", ""
				}),
				new JadeVoiceInfo("d_scene13a_game1_wrong3_yangyang", "", "这里没有钥匙", "", "responses", new String[] {
						"", "", "adam", ""
				}),
				new JadeVoiceInfo("d_scene13a_game1_wrong4_dog", "", "not here！", "", "responses", new String[] {
						"", "", "kelvin", ""
				}),
				new JadeVoiceInfo("d_scene13a_game2_wrong1_yangyang", "", "不对哦，这把钥匙开不了门，try again", "",
						"responses", new String[] {
								"", "", "adam", ""
						}),
				new JadeVoiceInfo("d_scene13a_game2_wrong2_yangyang", "", "no no，这把钥匙不对，look carefully", "",
						"responses", new String[] {
								"", "", "adam", ""
						}),
				new JadeVoiceInfo("d_scene13a_game2_wrong3_yangyang", "", "nope，这把不是跟小d精灵有关的钥匙，再看看", "",
						"responses", new String[] {
								"", "", "adam", ""
						}),
				new JadeVoiceInfo("d_scene13a_game2_right1_z", "", "yay，这把钥匙上是字母D", "", "responses", new String[] {
						"", "", "joy", ""
				}),

		};
	}

}
