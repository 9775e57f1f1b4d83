/*
 * Declares the spoken lines for scene 17 as JadeVoiceInfo records in the inherited data array,
 * ordered as the story runs: feeding the zebras, putting them on the truck, receiving the zebra
 * card, then the reply lines. Each record holds a key, an optional name marker, the line's text,
 * an empty field, a category and a five-string array.
 */
package com.obmebex.ai.obteno.game.z.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		// The third array element names the speaker, and the first is "2" or "3" on five story
		// lines. Both "hint" lines open with a blank in the text and carry "[name]p1" as their
		// second field. The <yummy_en> and <zebra_en> keys are response entries whose second array
		// element holds a note.
		data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("z_scene17_1_bigz","","Fantastic，它们现在应该有点饿了，我们来给 zebras，喂点吃的。It's snack time!","","game",new String[]{"","","nora","",""}),
                new JadeVoiceInfo("z_scene17_2_yangyang","[name]p1","_____ 把吃的东西，喂给 zebras。Let's feed the zebras!","","hint",new String[]{"","","felix","",""}),
                new JadeVoiceInfo("z_scene17_2a_z","","Great! Zebras 都喂饱了！","","",new String[]{"2","","ivy","",""}),
                new JadeVoiceInfo("z_scene17_3_bigz","","Look, 车子来了，我们来把这4只，zebras，放到车上，送他们去野生动物保护区，和其他的 zebras 住在一起。","","game",new String[]{"","","nora","",""}),
                new JadeVoiceInfo("z_scene17_4_yangyang","[name]p1","_____ 来把4只，zebras，放到车上。Put the four zebras on the truck.","","hint",new String[]{"","","felix","",""}),
                new JadeVoiceInfo("z_scene17_5_all","","Yay!","","",new String[]{"3","","felix&ivy","",""}),
                new JadeVoiceInfo("z_scene17_6_bigz","","谢谢你们帮我照顾 zebras，我把这张 /zzz/zebra 斑马，的能量卡片，送给你们。","","",new String[]{"3","","nora","",""}),
                new JadeVoiceInfo("z_scene17_7_z","","thanks! Zebra 斑马","","",new String[]{"3","","ivy","",""}),
                new JadeVoiceInfo("z_scene17_8_all","","Let's go!","","",new String[]{"3","","felix&ivy","",""}),
                new JadeVoiceInfo("<yummy_en>","","yummy","","response",new String[]{"","喂给斑马吃的时候","合音","",""}),
                new JadeVoiceInfo("z_scene17_game1_full1_yangyang","","这只 zebra 吃饱了，喂别的 zebra 吃吧","","response",new String[]{"","","felix","",""}),
                new JadeVoiceInfo("z_scene17_game1_full2_yangyang","","这只 zebra 已经喂过了，换一只 zebra 吧","","response",new String[]{"","","felix","",""}),
                new JadeVoiceInfo("<zebra_en>","","zebra","","response",new String[]{"","把zebra放车上","合音","",""}),

        };
	}
}
