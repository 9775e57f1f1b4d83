/*
 * Fills the inherited data field with the eight voice lines of scene 22e in a fixed order, from
 * the first _z line, through the exchanges between _truckdriver and _yangyang, to the final bye.
 */
package com.obmebex.ai.obteno.game.k.scene22e;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Unlike scene 22d, every entry here has an empty second field, an empty category and 1 as
		// its first array value. The third array value follows the id suffix: joy for _z, charlie
		// for _truckdriver, adam for _yangyang. Id 2a sits between 2 and 3.
		data = new JadeVoiceInfo[] {
							new JadeVoiceInfo("k_scene22e_1_z", 
											  "", 
											  "kiwi，果汁真好喝呀！Yummy!", 
											  "", 
											  "", 
											  new String[] {"1", "", "joy", ""}),
				
				
							new JadeVoiceInfo("k_scene22e_2_truckdriver", 
											  "", 
											  "哈哈哈，我没介绍错吧。", 
											  "", 
											  "", 
											  new String[] {"1", "", "charlie", ""}),
							new JadeVoiceInfo("k_scene22e_2a_truckdriver", 
											  "", 
											  "哦对了，我这里还有一张，/kkk/kiwi，猕猴桃，的能量卡片，送给你们。", 
											  "", 
											  "", 
											  new String[] {"1", "", "charlie", ""}),
							new JadeVoiceInfo("k_scene22e_3_z", 
											  "", 
											  "thank you！Kiwi，猕猴桃", 
											  "", 
											  "", 
											  new String[] {"1", "", "joy", ""}),	
							
							new JadeVoiceInfo("k_scene22e_4_yangyang", 
											  "", 
											  "叔叔，我们还想打听一下，你知道这里附近有个叫，Kim，的人吗？", 
											  "", 
											  "", 
											  new String[] {"1", "", "adam", ""}),	
						
							new JadeVoiceInfo("k_scene22e_5_truckdriver", 
											  "", 
											  "这我还真不知道，今天是我第一次来这里送货，要不你们再问问别人？", 
											  "", 
											  "", 
											  new String[] {"1", "", "charlie", ""}),
							new JadeVoiceInfo("k_scene22e_6_yangyang", 
											  "", 
											  "嗯，好的，叔叔我们走啦，bye bye！", 
											  "", 
											  "", 
											  new String[] {"1", "", "adam", ""}),
							new JadeVoiceInfo("k_scene22e_7_truckdriver", 
											  "", 
											  "bye！", 
											  "", 
											  "", 
											  new String[] {"1", "", "charlie", ""})		
				};
	}

}
