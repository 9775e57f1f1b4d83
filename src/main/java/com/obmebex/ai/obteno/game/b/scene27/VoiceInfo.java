/*
 * Defines scene 27's dialogue lines, keyed by b_scene27_ names, and hands them to the inherited
 * data field in the constructor. Every entry has an empty second and fifth argument and false.
 * That is the pattern scene 26 uses for its lily lines rather than for its game, hint and response
 * lines, and no entry here uses the [name]p1 marker. The first array slot groups the lines from
 * "1" to "5", the same range as the five cutscenes that BScene27World plays, and the third slot
 * names the speaker.
 */
package com.obmebex.ai.obteno.game.b.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Groups are contiguous and in order: "1", "2", "3" and "5" hold three lines each, while
		// "4" holds four (b_scene27_5, 6, 6a and 7). Key numbers skip ahead at the end, where the
		// last key is b_scene27_14_z.
		JadeVoiceInfo[] voices = {
				
				new JadeVoiceInfo("b_scene27_1_policebigb", "", "Mr. bees, 看看我们在你家里找到了什么，look at what we've found! 这是一张镶嵌着蓝宝石的皇冠照片，你们跟, miss butterfly, 的合影，还有购买, butter beer, 的收银小票。现在铁证如山，你们还有什么要解释的。", "", "", false,  new String[]{"1","", "brian",""} ),
				new JadeVoiceInfo("b_scene27_2_bee1", "", "哎~~~我们还是坦白交代了吧。宝石确实是我们偷的, yes, we stole it。", "", "", false,  new String[]{"1","", "王小明",""} ),
				new JadeVoiceInfo("b_scene27_2a_bee2", "", "miss./bbb/Butterfly，请求我们帮他一起盗取了蓝宝石。", "", "", false,  new String[]{"1","", "王小明",""} ),
				
				new JadeVoiceInfo("b_scene27_3_policebigb", "", "现在，你们详细交代一下作案的过程吧, tell us more details.", "", "", false,  new String[]{"2","", "brian",""} ),
				new JadeVoiceInfo("b_scene27_4_bee1", "", "我们打听到, Mr. bear, 会保管保险箱的钥匙，又很爱喝, /bbb/butter beer，我们就偷偷给他送了很多。", "", "", false,  new String[]{"2","", "王小明",""} ),
				new JadeVoiceInfo("b_scene27_4a_bee2", "", "他很快就喝醉了，我们趁机偷走了保险箱的钥匙。", "", "", false,  new String[]{"2","", "王小明",""} ),
				
				new JadeVoiceInfo("b_scene27_4_a_policebigb", "", "你们偷到钥匙以后，是怎样在花车巡游的时候，偷到蓝宝石的呢？", "", "", false,  new String[]{"3","", "brian",""} ),
				new JadeVoiceInfo("b_scene27_4_b_bee1", "", "Miss. Butterfly, 提前制作了,  /bbb/blackout powder，让我们在花车巡游的时候，制造混乱，迷晕花车上的人。", "", "", false,  new String[]{"3","", "王小明",""} ),
				new JadeVoiceInfo("b_scene27_4_c_bee2", "", "然后我们就趁大家晕乎乎的时候，用钥匙打开保险箱，偷走了皇冠上的蓝宝石。", "", "", false,  new String[]{"3","", "王小明",""} ),
				
				new JadeVoiceInfo("b_scene27_5_policebigb", "", "那现在蓝宝石在哪里？Where is the sapphire now?", "", "", false,  new String[]{"4","", "brian",""} ),
				new JadeVoiceInfo("b_scene27_6_bee1", "", "蓝宝石被，Miss. butterfly，带回了蓝山，/bbb/blue mountain。", "", "", false,  new String[]{"4","", "王小明",""} ),
				new JadeVoiceInfo("b_scene27_6a_bee2", "", "我们跟他约好，一起去那里躲一躲，到时候他会派一艘小船， /bbb/boat，到蓝沙滩来接我们。", "", "", false,  new String[]{"4","", "王小明",""} ),
				
				new JadeVoiceInfo("b_scene27_7_policebigb", "", "原来是这样。", "", "", false,  new String[]{"4","", "brian",""} ),
				new JadeVoiceInfo("b_scene27_8_bee1", "", "我们知道错了，真的不应该偷东西, we are very sorry。", "", "", false,  new String[]{"5","", "王小明",""} ),
				new JadeVoiceInfo("b_scene27_9_bee2", "", "这里有一张写着我名字，/bbb/bee，的能量卡片, here is an energy card with my name，我想把它作为道歉的礼物，送给你们。", "", "", false,  new String[]{"5","", "王小明",""} ),
			
				new JadeVoiceInfo("b_scene27_14_z", "", "okay~，bee 蜜蜂。", "", "", false,  new String[]{"5","", "lily",""} ),
				
		};
		
		data = voices;
	}
}
