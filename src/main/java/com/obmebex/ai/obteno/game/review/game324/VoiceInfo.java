/*
 * Fills the inherited data array with the voice lines of game324. Each JadeVoiceInfo is built from
 * an id, a second field, the spoken text, two more strings and a five-element String array. Ids
 * starting with w_game324_ name lines tied to this game, and the five ids in angle brackets hold
 * short English retry phrases. The fourth string tags each entry as game, hint, story or response,
 * and it is empty for the first three entries.
 */
package com.obmebex.ai.obteno.game.review.game324;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * A new array is built on every construction, so each instance assigns its own table to data.
	 */
	public VoiceInfo() {
		// Entries keep this array order. The second field is [name]p1 only for the two lines whose
		// text starts with a blank. In the arrays, only the first three set element 0, to 0, 0 and
		// 1. Element 2 is 合音 for the first entry and the angle-bracket ids and adam for all
		// others, and element 4 is always W.
		data = new JadeVoiceInfo[] { 
				
				new JadeVoiceInfo("w_game324_0a_all","","W, Warsaw, 华沙。/www/ Warsaw","","",new String[]{"0","","合音","","W"}), 
				
				new JadeVoiceInfo("w_game324_0b_yangyang","","Warsaw 的第一个字母是 W","","",new String[]{"0","","adam","","W"}), 
				
				new JadeVoiceInfo("w_game324_1_yangyang","","look，我买了一本，Warsaw，华沙的旅行纪念册。","","",new String[]{"1","","adam","","W"}), 
				
				new JadeVoiceInfo("w_game324_2_yangyang","[name]p1","____来把带华沙，Warsaw，特色的贴纸，贴进手册里合适的地方。Can you drag the stickers onto the booklet?","","game",new String[]{"","","adam","","W"}), 
				
				new JadeVoiceInfo("w_game324_3_yangyang","[name]p1","____把这些带华沙，Warsaw，特色的贴纸贴进来。drag the stickers onto the booklet!","","hint",new String[]{"","","adam","","W"}), 
				
				new JadeVoiceInfo("w_game324_4_yangyang","","yay！Warsaw，华沙的旅行纪念册贴好了！","","story",new String[]{"","","adam","","W"}), 
				
				new JadeVoiceInfo("w_game324_game1_chopin","","Chopin 肖邦，他是波兰著名的音乐家，他把对家乡所有的爱和思念，都写成了动听的钢琴曲，所以大家都称他为“钢琴诗人”。","","response",new String[]{"","","adam","","W"}), 
				
				new JadeVoiceInfo("w_game324_game1_kopernik","","Kopernik 哥白尼，他是一位伟大的天文学家，他提出了“日心说”，认为地球是围绕太阳旋转的，从而开启了现代科学革命。","","response",new String[]{"","","adam","","W"}), 
				
				new JadeVoiceInfo("w_game324_game1_mermaid","","The Mermaid Monument 美人鱼雕塑，它是以一位波兰女英雄为原型修箭的，是一位手持剑和盾牌的英勇女战士。","","response",new String[]{"","","adam","","W"}), 
				
				new JadeVoiceInfo("w_game324_game1_flag","","Flag of Poland 波兰国旗，它的样子非常简单，是由白色和红色两个横条纹组成的。","","response",new String[]{"","","adam","","W"}), 
				
				new JadeVoiceInfo("w_game324_game1_donut","","Pączki 波兰甜甜圈，它是波兰的传统油炸食品，跟油炸甜甜圈很像，但是中间没有洞，里面装满了果酱或甜甜的馅，可好吃了。","","response",new String[]{"","","adam","","W"}), 
				
				new JadeVoiceInfo("w_game324_game1_castle","","Castle Square 城堡广场，它是一座历史很悠久的广场，也是通往华沙老城区的主要入口。广场上最著名的两座建筑是华沙皇家城堡和齐格蒙特三世圆柱。","","response",new String[]{"","","adam","","W"}), 
				
				new JadeVoiceInfo("<wrong_try_again>","","try again","","response",new String[]{"","","合音","","W"}), 
				
				new JadeVoiceInfo("<wrong_no_no>","","no no","","response",new String[]{"","","合音","","W"}), 
				
				new JadeVoiceInfo("<wrong_nope>","","nope","","response",new String[]{"","","合音","","W"}), 
				
				new JadeVoiceInfo("<wrong_not_right>","","not right","","response",new String[]{"","","合音","","W"}), 
				
				new JadeVoiceInfo("<wrong_wrong_choice>","","wrong choice","","response",new String[]{"","","合音","","W"}) 
				
				};
	}
}
