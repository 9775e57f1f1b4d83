/*
 * Holds the spoken lines of the v.scene46 vaccination scene, and the constructor stores them all
 * in the inherited data array. Each entry gives an id, a marker field, bilingual text, an empty
 * field, a category and a four-slot string array. The lines follow the scene's steps in order:
 * scan the chip, sanitize the neck, inject the vaccine, then press the cotton ball. The same steps
 * then repeat for a second dog, followed by wrong-answer lines for each step and a pool of praise
 * lines.
 */
package com.obmebex.ai.obteno.game.v.scene46;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Each game1 to game4 pair of wrong lines belongs to one of the four steps. The first line of
	 * a pair restates where the tool must go, and the second says the chosen spot is wrong. The
	 * thirteen <right_...> entries are one-phrase praise lines, and only <right_bingo> carries a
	 * note, which says it is spoken after each correct step.
	 */
	public VoiceInfo() {
		// The explicit super() call has the same effect as the implicit one the other tables rely
		// on: the parent constructor runs before data is assigned.
		super();
		// The category is "game" for a step's first prompt (1, 4, 6, 8, 12), "hint" for its
		// reminder and "response" for feedback. For example, v_scene46_1 opens the scan step and
		// v_scene46_2 is its hint. Every text that starts with underscores has a non-empty second
		// field. In the first round that field is "[name]p1". In the second dog's hints (13 to 16)
		// it is the bracketed id of a first-round hint whose text they repeat exactly, so 13
		// copies 2 and 16 copies 9. The first array slot is "2" or "3" on some story lines and
		// empty elsewhere, and the third slot holds the voice label.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("v_scene46_1_yangyang","[name]p1","____我们先来用机器扫描一下小狗脖子里的芯片，登记信息吧。Let's scan the chip in the dog's neck first.","","game",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_2_yangyang","[name]p1","____用机器扫描小狗脖子里的芯片。can you scan the chip in the dog's neck?","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_4_yangyang","","接下来用棉球涂在小狗脖子这里，给它消毒一下。Use a cotton ball to sanitize the dog's neck.","","game",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_5_yangyang","[name]p1","____用棉球在小狗脖子上涂一涂，给它消毒。Let’s sanitize the dog's neck using a cotton ball.","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_6_yangyang","","现在可以用注射器开始打疫苗，vaccine。Now we can inject the vaccine!","","game",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_7_yangyang","[name]p1","____来用注射器给小狗打疫苗，vaccine。let‘s give the vaccine to the dog!","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_8_yangyang","","最后把棉球按压在针孔处，防止出血。Finally, press the cotton ball on the spot to stop the bleeding.","","game",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_9_yangyang","[name]p1","____把棉球按在打针的地方，防止出血。press the cotton ball on the spot.","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_10_z","","yay！疫苗接种好了！The dog is vaccinated","","",new String[]{"2","","joy",""}),
				new JadeVoiceInfo("v_scene46_11_yangyang","","现在来给第二只小狗打疫苗，vaccine","","",new String[]{"2","","adam",""}),
				new JadeVoiceInfo("v_scene46_12_yangyang","[name]p1","____ 跟刚才的步骤一样就可以了！Just follow the same steps as before!","","game",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_13_yangyang","[v_scene46_2_yangyang]","____用机器扫描小狗脖子里的芯片。can you scan the chip in the dog's neck?","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_14_yangyang","[v_scene46_5_yangyang]","____用棉球在小狗脖子上涂一涂，给它消毒。Let’s sanitize the dog's neck using a cotton ball.","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_15_yangyang","[v_scene46_7_yangyang]","____来用注射器给小狗打疫苗，vaccine。let‘s give the vaccine to the dog!","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_16_yangyang","[v_scene46_9_yangyang]","____把棉球按在打针的地方，防止出血。press the cotton ball on the spot.","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_20_z","","疫苗都打好了。Yay!","","",new String[]{"3","","joy",""}),
				new JadeVoiceInfo("v_scene46_20a_vet2","","remember，只有健康的小狗才可以打疫苗，vaccine。生病的小狗需要先到动物医院看病哦。","","",new String[]{"","","兽医，男成人2",""}),
				new JadeVoiceInfo("v_scene46_21_vet2","","这张/vvv/vaccine，疫苗，的能量卡片，送给你们。","","",new String[]{"","","兽医，男成人2",""}),
				new JadeVoiceInfo("v_scene46_22_z","","thank you！vaccine，疫苗","","",new String[]{"3","","joy",""}),
				new JadeVoiceInfo("v_scene46_game1_wrong1_yangyang","","no no 要把机器放在小狗身上扫一扫，try again","","response",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_game1_wrong2_yangyang","","nope，机器不能扫描这里，把它放在小狗身上试试","","response",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_game2_wrong1_yangyang","","no no，要把棉球在小狗脖子涂一涂，try again","","response",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_game2_wrong2_yangyang","","nope，棉球不能涂在这里，try somewhere else","","response",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_game3_wrong1_yangyang","","no no，要把注射器拖到小狗脖子这里，try harder","","response",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_game3_wrong2_yangyang","","nope，注射器不能打在这里，try again","","response",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_game4_wrong1_yangyang","","no no，要把棉球按在刚才打针的地方，look carefully","","response",new String[]{"","","adam",""}),
				new JadeVoiceInfo("v_scene46_game4_wrong2_yangyang","","nope，棉球不能按在这里，try again","","response",new String[]{"","","adam",""}),
				new JadeVoiceInfo("<right_bingo>","","bingo","","response",new String[]{"","每一步做对以后说","合音",""}),
				new JadeVoiceInfo("<right_excellent>","","excellent","","response",new String[]{"","","合音",""}),
				new JadeVoiceInfo("<right_well_done>","","well done","","response",new String[]{"","","合音",""}),
				new JadeVoiceInfo("<right_thats_right>","","that's right","","response",new String[]{"","","合音",""}),
				new JadeVoiceInfo("<right_hooray>","","hooray","","response",new String[]{"","","合音",""}),
				new JadeVoiceInfo("<right_great_job>","","great job","","response",new String[]{"","","合音",""}),
				new JadeVoiceInfo("<right_fantastic>","","fantastic","","response",new String[]{"","","合音",""}),
				new JadeVoiceInfo("<right_awesome>","","awesome","","response",new String[]{"","","合音",""}),
				new JadeVoiceInfo("<right_perfect>","","perfect","","response",new String[]{"","","合音",""}),
				new JadeVoiceInfo("<right_great>","","great","","response",new String[]{"","","合音",""}),
				new JadeVoiceInfo("<right_yay>","","yay","","response",new String[]{"","","合音",""}),
				new JadeVoiceInfo("<right_super>","","super","","response",new String[]{"","","合音",""}),
				new JadeVoiceInfo("<right_correct>","","correct","","response",new String[]{"","","合音",""}),
		};
	}
}
