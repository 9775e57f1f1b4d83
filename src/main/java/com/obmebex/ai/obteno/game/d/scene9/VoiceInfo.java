/*
 * Lists scene 9's voice lines by key, each with its display text, a category and a four-string
 * array. The world plays d_scene9_2a_dog, d_scene9_3_yangyang, d_scene9_4_yangyang and
 * d_scene9_game1_last_yangyang by key. The game, hint and responses categories mark the
 * sorting-stage lines. The two yangyang prompts carry a [name] pattern in their second field,
 * matching the blank in their text.
 */
package com.obmebex.ai.obteno.game.d.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		
		// The world plays effects named d_$ and funny_ddd_$. The bracketed <d> and <funny_ddd>
		// keys are the only entries with those stems.
		data = new JadeVoiceInfo[] {

			new JadeVoiceInfo("d_scene9_1_z", "", "哎呀，这一页怎么回事，书都看不清了, what's with all these stickers?", "", "", new String[]{"1", "", "mila", ""}),
					
			new JadeVoiceInfo("d_scene9_2_dog", "", "唉！这些是偷跑出来魔法贴纸, magical stickers，", "", "", new String[]{"1", "", "oskar", ""}),
					
			new JadeVoiceInfo("d_scene9_2a_dog", "", "我们要把它们放回这两个魔法盒子里。We need to separate these stickers into two boxes and put them away!", "", "game", new String[]{"", "", "oskar", ""}),
			
			new JadeVoiceInfo("d_scene9_3_yangyang", "p1[name]p2", "好，_____我们来一起把这些贴纸，放进魔法盒子里, Can you put these stickers into the correct boxes?", "", "game", new String[]{"", "", "remy", ""}),
					
			new JadeVoiceInfo("d_scene9_4_yangyang", "[name]p1", "_____把这些贴纸放进魔法盒子里 let's put all the stickers into their matching boxes and put them away!", "", "hint", new String[]{"", "", "remy", ""}),
					
			new JadeVoiceInfo("d_scene9_5_z", "", "Yay！贴纸都拿掉了。", "", "", new String[]{"2", "", "mila", ""}),
			
			new JadeVoiceInfo("d_scene9_6_dog", "", "看！小美人鱼见到了心爱的王子，正在和王子一起开心地跳舞呢。", "", "", new String[]{"2", "", "oskar", ""}),
			
			new JadeVoiceInfo("d_scene9_7_z", "", "哇！那真是太好了！", "", "", new String[]{"2", "", "mila", ""}),
			
			new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[]{"", "放进去", "合音", ""}),
			new JadeVoiceInfo("<funny_ddd>", "", "/ddd/", "", "responses", new String[]{"", "拖的过程随机放", "合音", ""}),
			
			new JadeVoiceInfo("d_scene9_game1_last_yangyang", "", "还剩最后一个，last one", "", "responses", new String[]{"", "", "remy", ""}),
		};
		
	}	
}
