/*
 * Defines the scene 21 voice lines as JadeVoiceInfo rows: the spoken story lines, the game
 * instructions and hints, and short feedback replies. Each row gives a key, a name layout string,
 * the spoken text, an empty string, a category and a four-slot string array. The main keys are
 * h_scene21_ followed by a number and a speaker tag, and these numbered keys appear in ascending
 * order. The feedback keys carry a game tag in place of the number.
 */
package com.obmebex.ai.obteno.game.h.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and keeps rows of that same type in the inherited data field. The feedback
 * rows come in five groups: three wrong replies for the holly game, two for the portal game, three
 * spoken letters or words, two for a wrong letter, and two for a letter placed in the wrong
 * circle.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The table is assigned in the constructor body, after the implicit superclass constructor
	 * call, so this array is what data holds once a VoiceInfo has been built.
	 */
	public VoiceInfo() {
		// Story rows have an empty category and are the only rows with a group number, from 1 to
		// 7, in the first array slot; h_scene21_1_bigh, for example, has 1. Rows tagged game, hint
		// or responses leave that slot empty. The third slot holds a speaker label, with several
		// labels joined by & where more than one voice speaks, and the second slot sometimes holds
		// free text. Every text that opens with a run of underscores uses the layout string
		// [name]p1. The slash notation /kkk/ and /hhh/ is written the same way in
		// h_scene21_26_smallh and in the letter replies.
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("h_scene21_1_bigh", "", "太好了，你们终于回来了。", "", "", new String[]{"1", "", "王丽", ""}),
			new JadeVoiceInfo("h_scene21_2_smallh", "", "汤药做好了，快给他喝下去吧。", "", "", new String[]{"1", "", "陈晓", ""}),
			new JadeVoiceInfo("h_scene21_2a_yangyang", "", "嗯，好的", "", "game", new String[]{"", "", "sam", ""}),

			new JadeVoiceInfo("h_scene21_3_yangyang", "[name]p1", "______来把汤药喂给，hedgehog，喝吧, can you feed the cure to the hedgehog?", "", "game", new String[]{"", "", "sam", ""}),
			new JadeVoiceInfo("h_scene21_4_yangyang", "[name]p1", "______来给，hedgehog，喂药吧, let's feed the cure to the hedgehog.", "", "hint", new String[]{"", "", "sam", ""}),
			new JadeVoiceInfo("h_scene21_4a_yangyang", "", "再喂，hedgehog，喝一勺汤药。feed the cure to the hedgehog.", "", "game", new String[]{"", "", "sam", ""}),
			new JadeVoiceInfo("h_scene21_4b_yangyang", "[name]p1", "_____给，hedgehog，喂一勺汤药。feed the cure to the hedgehog.", "", "hint", new String[]{"", "", "sam", ""}),

			new JadeVoiceInfo("h_scene21_5_hedgehoghusband", "", "啊~~~~谢谢你们救了我！thank you for saving my life!", "", "", new String[]{"2", "", "刘洋", ""}),
			new JadeVoiceInfo("h_scene21_6_hedgehoghusband", "", "你们是来找我妈妈的吗？ Are you looking for my mom?", "", "", new String[]{"2", "", "刘洋", ""}),
			new JadeVoiceInfo("h_scene21_6a_yangyang", "", "是呀，她在哪里？", "", "", new String[]{"2", "鼻子塞住了", "sam", ""}),
			new JadeVoiceInfo("h_scene21_7_hedgehoghusband", "", "她被坏人抓走了。", "", "", new String[]{"2", "", "刘洋", ""}),
			new JadeVoiceInfo("h_scene21_8_hedgehoghusband", "", "前几天，我不小心吃了树林里的毒蘑菇，就生病了。有个神秘人找到我们，说可以治好我的病。", "", "", new String[]{"3", "", "刘洋", ""}),
			new JadeVoiceInfo("h_scene21_9_hedgehoghusband", "", "但是需要用冠军马来交换。", "", "", new String[]{"3", "", "刘洋", ""}),
			new JadeVoiceInfo("h_scene21_10_hedgehoghusband", "", "后来妈妈把冠军马交给了他，但那人不但没给我治病，还把妈妈抓走了，说要她去照顾冠军马。", "", "", new String[]{"3", "", "刘洋", ""}),
			new JadeVoiceInfo("h_scene21_11_z", "", "神秘人太坏了！他是谁呀？", "", "", new String[]{"4", "", "amy", ""}),
			new JadeVoiceInfo("h_scene21_14_hedgehoghusband", "", "我也不知道，不过地上的叶子是从神秘人身上掉下来的。", "", "", new String[]{"4", "", "刘洋", ""}),
			new JadeVoiceInfo("h_scene21_15_smallh", "", "让我看看，这好像是冬青，holly，这种植物在 Hungary 不太常见。", "", "", new String[]{"4", "", "陈晓", ""}),
			new JadeVoiceInfo("h_scene21_16_bigh", "", "我有一个仪器，可以检测出植物生长的地方。", "", "", new String[]{"4", "", "王丽", ""}),
			new JadeVoiceInfo("h_scene21_17_bigh", "", "你们来把这片叶子放在检测机器上吧。", "", "game", new String[]{"", "", "王丽", ""}),
			new JadeVoiceInfo("h_scene21_18_yangyang", "[name]p1", "______来把叶子，放到检测机器上, put the holly onto the device!", "", "hint", new String[]{"", "", "sam", ""}),
			new JadeVoiceInfo("h_scene21_19_bigh", "", "你们看，有结果了。", "", "", new String[]{"5", "", "王丽", ""}),
			new JadeVoiceInfo("h_scene21_20_smallh", "", "原来是城堡山，castle hill，这个地方我认识，离这里也不远。", "", "", new String[]{"5", "", "陈晓", ""}),
			new JadeVoiceInfo("h_scene21_22_smallh", "", "我这里有几扇传送门。", "", "", new String[]{"5", "", "陈晓", ""}),
			new JadeVoiceInfo("h_scene21_23_smallh", "", "你们帮我看一看，有没有哪一扇门，是通往城堡山，castle hill 的?", "", "game", new String[]{"", "", "陈晓", ""}),
			new JadeVoiceInfo("h_scene21_24_yangyang", "[name]p1", "_____来帮忙找到通往，castle hill，的传送门, find the portal that leads to castle hill.", "", "hint", new String[]{"", "", "sam", ""}),
			new JadeVoiceInfo("h_scene21_25_smallh", "", "没错！就是这扇。", "", "", new String[]{"6", "", "陈晓", ""}),
			new JadeVoiceInfo("h_scene21_26_smallh", "", "接下来，把正确的字母放进圆圈里，拼出 /kkk/castle /hhh/hill，开启传送门吧。", "", "game", new String[]{"", "", "陈晓", ""}),
			new JadeVoiceInfo("h_scene21_27_yangyang", "[name]p1", "_____来用正确的字母，拼出castle hill, use the letters above to spell castle hill.", "", "hint", new String[]{"", "", "sam", ""}),
			new JadeVoiceInfo("h_scene21_28_z", "", "super！Let's go！", "", "", new String[]{"7", "", "amy", ""}),
			
			// 杨阳反馈语音，游戏2
			new JadeVoiceInfo("h_scene21_game2_wrong1_yangyang", "", "不对哦，这不是叶子，look carefully。", "", "responses", new String[]{"", "", "sam", ""}),
			new JadeVoiceInfo("h_scene21_game2_wrong2_yangyang", "", "no no，try again。", "", "responses", new String[]{"", "", "sam", ""}),
			new JadeVoiceInfo("h_scene21_game2_wrong3_yangyang", "", "nope，要把叶子放上去，look again。", "", "responses", new String[]{"", "", "sam", ""}),
			
			// 点击传送门，游戏3
			new JadeVoiceInfo("h_scene21_game3_wrong1_yangyang", "", "不对哦，这扇门不能通往 castle hill，look carefully", "", "responses", new String[]{"", "", "sam", ""}),
			new JadeVoiceInfo("h_scene21_game3_wrong2_yangyang", "", "no no，这不是我们要找的传送门，再看看。", "", "responses", new String[]{"", "", "sam", ""}),
			
			// 点击拼图字母，游戏4
			new JadeVoiceInfo("h_scene21_game4_h_all", "", "/hhh/h", "", "responses", new String[]{"", "", "sam&amy&tom", ""}),
			new JadeVoiceInfo("h_scene21_game4_c_all", "", "/kkk/c", "", "responses", new String[]{"", "", "sam&amy&tom", ""}),
			new JadeVoiceInfo("h_scene21_game4_castlehill_all", "", "castle hill", "", "responses", new String[]{"", "", "sam&amy&tom", ""}),
			
			// 杨阳反馈语音，游戏4，点击错误字母
			new JadeVoiceInfo("h_scene21_game4_wrong1_yangyang", "", "这个字母不对，try another one", "", "responses", new String[]{"", "选错字母", "sam", ""}),
			new JadeVoiceInfo("h_scene21_game4_wrong2_yangyang", "", "no no，不是这个字母，look carefully", "", "responses", new String[]{"", "", "sam", ""}),
			
			// 杨阳反馈语音，游戏4，拼词错误
			new JadeVoiceInfo("h_scene21_game4_fail1_yangyang", "", "nope，字母不能放在这里，要放进合适的圆圈里，try again", "", "responses", new String[]{"", "字母对了，但是放的地方不对", "sam", ""}),
			new JadeVoiceInfo("h_scene21_game4_fail2_yangyang", "", "不对哦，要把字母放进对应的圆圈里，look closer", "", "responses", new String[]{"", "", "sam", ""}),
		};
	}
}
