/*
 * Lists every voice clip the game plays, by id, with its spoken text, a category and a five-string
 * array, filled into the inherited data array when constructed. The opening letter clips carry "0"
 * in the array's first slot, the tutorial lines carry "1", and in-game clips leave it empty. Ids
 * in angle brackets are short replies, while plain ids are full narration lines. The third array
 * slot names the speaker label, either adam or the mixed-voice label used for replies.
 */
package com.obmebex.ai.obteno.game.review.game164;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Only f_game164_7 fills the second field, with a name placeholder, and its text begins
		// with a blank for that name. The reply clips fall into two groups: thanks or goodbye
		// phrases, whose first entry notes they play when a passenger reaches the destination, and
		// the letters a to f, whose first entry notes the letter is spoken first on arrival. The
		// last entry is the reply used when the ferry is full.
		data = new JadeVoiceInfo[] {		 

				new JadeVoiceInfo("f_game164_0a_all", "", "f, ferry, 渡轮。/fff/ ferry", "", "", new String[] {"0", "", "合音","", "F"}),

				new JadeVoiceInfo("f_game164_0b_yangyang", "","ferry 的第一个字母是 f", "", "", new String[] {"0", "","adam","", "F"}),
				
				new JadeVoiceInfo("f_game164_2_yangyang", "", "这艘，ferry，要去码头上接送乘客。我们也一起来帮忙吧。", "","", new String[] {"1", "","adam","", "F"}),

				new JadeVoiceInfo("f_game164_4_yangyang", "", "要乘坐，ferry，的乘客，正等在码头上。我们要像这样拖动，ferry，让它开到码头，接上乘客。", "","", new String[] {"1", "","adam","", "F"}),

				new JadeVoiceInfo("f_game164_5_yangyang", "", "上了，ferry，的乘客，会告诉我们他要去哪个码头，我们再拖动，ferry，把他们送到下船的码头就可以啦。", "","", new String[] {"1", "","adam","", "F"}),

				new JadeVoiceInfo("f_game164_6_yangyang", "", "准备好了吗？我们现在就开始吧。", "", "", new String[] {"1", "","adam","", "F"}),

				new JadeVoiceInfo("f_game164_7_yangyang", "[name]p1", "_____ 拖动，ferry，在码头上接送乘客。Let's use the ferry to transport the passengers.","", "hint", new String[] {"","","adam","", "F"}),

				new JadeVoiceInfo("f_game164_8_yangyang", "", "time's up，来看看你接送了多少乘客吧。", "", "story", new String[] {"","","adam","", "F"}),
 
		        new JadeVoiceInfo("<right_thank_you>", "", "thank you", "", "response", new String[] {"","乘客到目的地说","合音","", "F"}),				
				
		        new JadeVoiceInfo("<right_thanks>", "", "thanks", "", "response", new String[] {"","","合音","", "F"}),

		        new JadeVoiceInfo("<right_bye_bye>", "", "bye bye", "", "response", new String[] {"","","合音","", "F"}),
		        		
		        new JadeVoiceInfo("<right_see_you>", "", "see you", "", "response", new String[] {"","","合音","", "F"}),

				
				new JadeVoiceInfo("<a>", "", "a", "", "response", new String[] {"","到目的地先报字母","合音","", "F"}),
		        
		        new JadeVoiceInfo("<b>", "", "b", "", "response", new String[] {"","","合音","", "F"}),
		        
		        new JadeVoiceInfo("<c>", "", "c", "", "response", new String[] {"","","合音","", "F"}),
				
		        new JadeVoiceInfo("<d>", "", "d", "", "response", new String[] {"","","合音","", "F"}),
		        
		        new JadeVoiceInfo("<e>", "", "e", "", "response", new String[] {"","","合音","", "F"}),
		          	
				
		        new JadeVoiceInfo("<f>", "", "f", "", "response", new String[] {"","","合音","", "F"}),
		         
		        new JadeVoiceInfo("f_game164_game1_full_yangyang", "", "ferry，已经装满了。", "","response", new String[] {"","","adam","", "F"}),
				
		};
	}

}
