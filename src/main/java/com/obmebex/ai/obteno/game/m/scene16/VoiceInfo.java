/*
 * Voice-line table for scene 16. The constructor fills the inherited data array with JadeVoiceInfo
 * rows. Each row carries a voice key, its spoken text, an optional category and a four-string
 * array. Story rows put a stage number of 1, 2 or 3 in the array's first slot and a speaker name
 * in its third. Rows tagged "game" or "hint" leave the stage empty, and the six rows tagged
 * "responses" use keys in angle brackets for short spoken feedback.
 */
package com.obmebex.ai.obteno.game.m.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The class extends the same type its rows are built from, so one instance serves as the table and
 * each row is a plain JadeVoiceInfo.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Rows follow the story through stages 1 to 3, then the game prompts, then the responses.
		// Only the rows whose text begins with a run of underscores carry "[name]p1" in the second
		// field. The array's second slot holds staging notes, such as the marmot climbing up after
		// it speaks or catching the wrong thing. Rows with an empty staging note leave that slot
		// as an empty string.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("m_scene16_1_z", "", "我们是不是走错了，这里是块空地呀？There is nothing here!", "", "", new String[] { "1", "", "amy", "" }),
			new JadeVoiceInfo("m_scene16_1a_z", "", "咦？这是什么？", "", "", new String[] { "1", "", "amy", "" }),
			new JadeVoiceInfo("m_scene16_2b_yangyang", "", "好像是个动物的头像，上面还有个把手。", "", "", new String[] { "1", "", "leo", "" }),
			new JadeVoiceInfo("m_scene16_3_yangyang", "[name]p1", "_____我们来试试，拉着把手，描一遍这个头像！Let's trace this picture.", "", "game", new String[] { "", "", "leo", "" }),
			new JadeVoiceInfo("m_scene16_4_yangyang", "[name]p1", "_____拉着把手描出图案。let’s trace the picture following the arrow.", "", "hint", new String[] { "", "", "leo", "" }),
			new JadeVoiceInfo("m_scene16_5_z", "", "yay！描好了！", "", "", new String[] { "2", "", "amy", "" }),
			new JadeVoiceInfo("m_scene16_7_marmot", "", "hello hello 我是人见人爱的土拨鼠， /mmm/marmot，你们叫我出来有什么事吗？", "", "", new String[] { "2", "加个泡泡", "ivy", "" }),
			new JadeVoiceInfo("m_scene16_7a_yangyang", "", "marmot，小朋友，我们要去，mask shop，你知道在哪里吗？", "", "", new String[] { "2", "", "leo", "" }),
			new JadeVoiceInfo("m_scene16_7b_marmot", "", "of course! 不过你们要先跟我玩个游戏，我才告诉你们。", "", "", new String[] { "2", "", "ivy", "" }),
			new JadeVoiceInfo("m_scene16_7c_z", "", "no problem！", "", "", new String[] { "2", "讲完话，土拨鼠爬上去", "amy", "" }),
			new JadeVoiceInfo("m_scene16_7d_yangyang", "", "咦？Marmot，你去哪里呀？", "", "", new String[] { "2", "", "leo", "" }),
			new JadeVoiceInfo("m_scene16_8_marmot", "", "我等一下会从这里扔下去一些东西，你们要接住里面的面具，masks。", "", "", new String[] { "2", "", "ivy", "" }),
			new JadeVoiceInfo("m_scene16_8a_marmot", "", "按一按这两个左右按键，就可以移动袋子，接住掉下来的，masks", "", "", new String[] { "2", "动画演示", "ivy", "" }),
			new JadeVoiceInfo("m_scene16_8b_marmot", "", "准备好了吗？Ready?", "", "", new String[] { "2", "", "ivy", "" }),
			new JadeVoiceInfo("m_scene16_8aa_all", "", "yes!", "", "", new String[] { "2", "", "leo&amy", "" }),
			new JadeVoiceInfo("m_scene16_8a_yangyang", "[name]p1", "_____来按左右键，移动袋子，接住掉下来的面具，masks。tap the two buttons on the side to move the bag and catch the masks.", "", "game", new String[] { "", "", "leo", "" }),
			new JadeVoiceInfo("m_scene16_9_yangyang", "[name]p1", "_____来按左右键，用袋子接住掉下来的，masks, catch all the masks by moving the bag sideways with the buttons.", "", "hint", new String[] { "", "", "leo", "" }),
			new JadeVoiceInfo("m_scene16_10_z", "", "yay！接住了好多，masks。", "", "", new String[] { "3", "加个泡泡", "amy", "" }),
			new JadeVoiceInfo("m_scene16_11_marmot", "", "还挺厉害的！你们过关了。我先告辞了！", "", "", new String[] { "3", "", "ivy", "" }),
			new JadeVoiceInfo("m_scene16_12_z", "", "唉？等一下，你还没告诉我们，mask shop，在哪里呢？", "", "", new String[] { "3", "", "amy", "" }),
			new JadeVoiceInfo("m_scene16_13_yangyang", "", "咦？地怎么有点晃动。", "", "", new String[] { "3", "", "leo", "" }),
			new JadeVoiceInfo("m_scene16_14_yangyang", "", "Look，mask shop，从地下升起来了。", "", "", new String[] { "3", "", "leo", "" }),
			new JadeVoiceInfo("m_scene16_15_z", "", "Wow! 真是太神奇了，我们快点进去看看吧。", "", "", new String[] { "3", "", "amy", "" }),

			new JadeVoiceInfo("<mask_en>", "", "mask", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "responses", new String[] { "", "接到错的东西", "合音", "" }),
			new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "responses", new String[] { "", "", "合音", "" }),
		};
	}

}
