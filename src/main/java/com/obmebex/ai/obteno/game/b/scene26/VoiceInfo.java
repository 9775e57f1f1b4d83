/*
 * Builds scene 26's voice table in the constructor and hands it to the inherited data field, with
 * each entry keyed by a b_scene26_ name. Entries follow two patterns. The two lines spoken by lily
 * have an empty fifth argument, false, and a group number of "1" or "2" in the first array slot.
 * The rest carry a fifth argument of "game", "hint" or "responses", true, and an empty first slot.
 */
package com.obmebex.ai.obteno.game.b.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo(){
		// Two entries pass "[name]p1" as their second argument, and their text opens with a run of
		// underscores; all other entries leave that argument empty.
		JadeVoiceInfo[] voice = {
				
				new JadeVoiceInfo("b_scene26_0_z", "", "这就是mr. bees的房间了。", "", "", false, new String[]{"1","", "lily",""}),
				new JadeVoiceInfo("b_scene26_1_policebigb", "", "我们要在房间里，找到跟失窃的蓝宝石，sapphire，蝴蝶精灵 Miss. butterfly，还有黄油啤酒, butter beer, 有关的证据。大家一起来擦亮眼睛找一找吧。", "", "game", true, new String[]{"","", "brian",""}),
				new JadeVoiceInfo("b_scene26_2_yangyang", "[name]p1", "_______一起来找出，跟蓝宝石，sapphire，蝴蝶精灵， Miss. butterfly， 和黄油啤酒， butter beer，有关的证据吧。可以注意看看下面的阴影，找到对应的证据。", "", "game", true, new String[]{"","", "oscar",""}),
				new JadeVoiceInfo("b_scene26_3_yangyang", "[name]p1", "______在房间里找出3个关键证据, let's find 3 evidence. 可以看看下面的阴影，找到对应的证据。", "", "hint", true, new String[]{"","", "oscar",""}),
				new JadeVoiceInfo("b_scene26_7_z", "", "you're amazing! 3条关键证据都找到了。", "", "", false, new String[]{"2","", "lily",""}),
				new JadeVoiceInfo("b_scene26_game1_crown_yangyang", "", "蓝宝石皇冠的照片, the picture of the sapphire crown.", "", "responses", true, new String[]{"","", "oscar",""}),
				new JadeVoiceInfo("b_scene26_game1_butterfly_yangyang", "", "与蝴蝶精灵一起拍的照片, the photo with Miss. butterfly.", "", "responses", true, new String[]{"","", "oscar",""}),
				new JadeVoiceInfo("b_scene26_game1_receipt_yangyang", "", "黄油啤酒的收银小票, the receipt for buying butter beer.", "", "responses", true, new String[]{"","", "oscar",""}),
				new JadeVoiceInfo("b_scene26_game1_invalid1_yangyang", "", "nope 这不是要找的关键证据，look closer", "", "responses", true, new String[]{"","", "oscar",""}),
				new JadeVoiceInfo("b_scene26_game1_invalid2_yangyang", "", "no no 这里没有我们需要的关键证据，try again", "", "responses", true, new String[]{"","", "oscar",""}),
				new JadeVoiceInfo("b_scene26_game1_invalid3_yangyang", "", "证据不在这里，look carefully", "", "responses", true, new String[]{"","", "oscar",""})
				

		};
		data = voice;
	}
}
