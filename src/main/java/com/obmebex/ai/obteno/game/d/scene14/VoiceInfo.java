/*
 * Holds the voice-line table for one scene as a hard-coded list of JadeVoiceInfo entries, built
 * each time the class is constructed. The constructor fills the inherited data field with one
 * entry per spoken line. There is no other state or method here, so anything that reads these
 * lines reaches them through data. The table's order follows the id numbering, and the three
 * wrong-answer responses come last.
 */
package com.obmebex.ai.obteno.game.d.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo only to fill its data field. The entries themselves are plain
 * JadeVoiceInfo objects, so this subclass adds no per-entry fields or behaviour. Only the 4a entry
 * fills the array's second element, with a free-text note, and the array's fourth element is empty
 * in every entry.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * The implicit super() call runs first, so the base class needs a no-argument constructor, and
     * anything that constructor does with data sees it before the assignment below. Each call
     * builds a new array and new entries. Creating the entries as JadeVoiceInfo rather than
     * VoiceInfo keeps this constructor from calling itself without end.
     */
    public VoiceInfo() {
        // Each entry takes its arguments in this order: id, placeholder spec, text, an
        // always-empty string, category, and a four-string array. Ids read
        // d_scene14_<step>_<speaker>, with steps such as 4a and 28a placed between numbers. The
        // speaker suffix pairs with the array's third element: _z with nora, _yangyang with milo,
        // _dog with otto, and _all with milo&nora. Where the spec is non-empty, the text holds a
        // _____ blank: [name]p1 lines open with it, and the p1[name]p2 line has words before it.
        // Entries with an empty category put a group label (1 to 6, or 2a) in the array's first
        // element, and tagged entries leave it empty.
        data = new JadeVoiceInfo[]{


				new JadeVoiceInfo( "d_scene14_1_z"
						, ""
						, "yay！我们出来了！"
						, ""
						, ""
						, new String[] { "1", "", "nora", "" } ),

				new JadeVoiceInfo( "d_scene14_2_yangyang"
						, ""
						, "看！小d精灵醒了！She's awake!"
						, ""
						, ""
						, new String[] { "1", "", "milo", "" } ),

				new JadeVoiceInfo( "d_scene14_3_z"
						, ""
						, "小d精灵小d精灵！"
						, ""
						, ""
						, new String[] { "1", "", "nora", "" } ),

				new JadeVoiceInfo( "d_scene14_4_z"
						, ""
						, "你嘴巴上怎么粘着胶带，what's with the tape? 我帮你撕下来吧。"
						, ""
						, ""
						, new String[] { "1", "", "nora", "" } ),

				new JadeVoiceInfo( "d_scene14_4a_z"
						, ""
						, "嗯~~~"
						, ""
						, ""
						, new String[] { "1", "加个用力的声音", "nora", "" } ),

				new JadeVoiceInfo( "d_scene14_5_z"
						, ""
						, "哎呀！"
						, ""
						, ""
						, new String[] { "1", "", "nora", "" } ),

				new JadeVoiceInfo( "d_scene14_6_z"
						, ""
						, "怎么撕不掉？I can't peel the tape off!"
						, ""
						, ""
						, new String[] { "1", "", "nora", "" } ),
						
				new JadeVoiceInfo( "d_scene14_7_yangyang"
						, ""
						, "我有办法！可以用上次在加拿大碰到的北极狐叔叔阿姨，送给我们的魔法相机 magic camera ，来看看发生了什么。Maybe the magic camera will tell us what happened!"
						, ""
						, ""
						, new String[] { "2", "", "milo", "" } ),
				
				new JadeVoiceInfo( "d_scene14_8_z"
						, ""
						, "嗯，好主意！"
						, ""
						, ""
						, new String[] { "2", "", "nora", "" } ),

				new JadeVoiceInfo( "d_scene14_9_yangyang"
						, "[name]p1"
						, "_____，我们一起来召唤魔法相机吧。跟我说 , /kkk/ camera"
						, ""
						, "game"
						, new String[] { "", "", "milo", "" } ),

				new JadeVoiceInfo( "d_scene14_10_z"
						, ""
						, "yay！照相机出来了。"
						, ""
						, "story"
						, new String[] { "", "", "nora", "" } ),

				new JadeVoiceInfo( "d_scene14_11_yangyang"
						, "[name]p1"
						, "_____现在来点一点，camera，给小d精灵拍张照片，看看她到底发生了什么。You can take a photo of the little d fairy by tapping the camera."
						, ""
						, "game"
						, new String[] { "", "", "milo", "" } ),
				
				new JadeVoiceInfo( "d_scene14_12_yangyang"
						, "[name]p1"
						, "_____来点一点，camera，给小d精灵拍张照片。tap the camera to take a photo of the little d fairy."
						, ""
						, "hint"
						, new String[] { "", "", "milo", "" } ),

				new JadeVoiceInfo( "d_scene14_13_z"
						, ""
						, "快看！拍出来了4张照片！"
						, ""
						, ""
						, new String[] { "2a", "", "nora", "" } ),
		
				new JadeVoiceInfo( "d_scene14_15_yangyang"
						, "p1[name]p2"
						, "嗯，_____我们来找一找，哪张照片上拍到了小d精灵发生的事。Let's find out which photo captured what happened to the little D fairy."
						, ""
						, "game"
						, new String[] { "", "", "milo", "" } ),

				new JadeVoiceInfo( "d_scene14_16_yangyang"
						, "[name]p1"
						, "_____来找到有小d精灵的照片。Can you find the photo of the little d fairy?"
						, ""
						, "hint"
						, new String[] { "", "", "milo", "" } ),
				
				new JadeVoiceInfo( "d_scene14_17_z"
						, ""
						, "嗯，就是这张。"
						, ""
						, ""
						, new String[] { "3", "", "nora", "" } ),

				new JadeVoiceInfo( "d_scene14_18_dog"
						, ""
						, "看！照片变了，上面是皇后。It's the queen!"
						, ""
						, ""
						, new String[] { "3", "", "otto", "" } ),
				
				new JadeVoiceInfo( "d_scene14_19_z"
						, ""
						, "盘子里放的，就是我们之前吃过的丹麦酥饼，/ddd/danish！"
						, ""
						, ""
						, new String[] { "3", "", "nora", "" } ),

				new JadeVoiceInfo( "d_scene14_20_yangyang"
						, ""
						, "嗯，皇后还把一些黑色的水，倒在了danish 上面。The queen is pouring some potion onto the danish!"
						, ""
						, ""
						, new String[] { "3", "", "milo", "" } ),
		
				new JadeVoiceInfo( "d_scene14_21_z"
						, ""
						, "哎呀！Oh no! 小d精灵吃了danish。"
						, ""
						, ""
						, new String[] { "3", "", "nora", "" } ),

				new JadeVoiceInfo( "d_scene14_22_z"
						, ""
						, "她嘴上出现了两条胶带， 还昏过去了！"
						, ""
						, ""
						, new String[] { "3", "", "nora", "" } ),

				new JadeVoiceInfo( "d_scene14_23_yangyang"
						, ""
						, "看来是那些黑色的水，让小d精灵说不出话了, that potion must be why the small d fairy can't talk!"
						, ""
						, ""
						, new String[] { "4", "", "milo", "" } ),
				
				new JadeVoiceInfo( "d_scene14_24_dog"
						, ""
						, "如果能找到那块 danish ，我说不定能闻出点什么。I'll need that danish to know more details!"
						, ""
						, ""
						, new String[] { "4", "", "otto", "" } ),
				
				new JadeVoiceInfo( "d_scene14_25_z"
						, ""
						, "看！小d精灵拿出了那块Danish"
						, ""
						, ""
						, new String[] { "5", "", "nora", "" } ),

				new JadeVoiceInfo( "d_scene14_26_dog"
						, ""
						, "太好了，wonderful! 让我来闻一闻。"
						, ""
						, ""
						, new String[] { "5", "", "otto", "" } ),

				new JadeVoiceInfo( "d_scene14_27_dog"
						, ""
						, "嗯，我好像闻到了一丝 /ddd/dark, 黑暗的味道，something smells dark here, 让我再仔细闻一闻。"
						, ""
						, ""
						, new String[] { "5", "", "otto", "" } ),

				new JadeVoiceInfo( "d_scene14_28_dog"
						, ""
						, "哦，我记起来了。"
						, ""
						, ""
						, new String[] { "5", "", "otto", "" } ),

				new JadeVoiceInfo( "d_scene14_28a_dog"
						, ""
						, "就是这上面画的，黑暗之树 dark tree 结的果实。Right, this smells like the fruit of the dark tree!"
						, ""
						, ""
						, new String[] { "5", "", "otto", "" } ),
				
				new JadeVoiceInfo( "d_scene14_29_yangyang"
						, ""
						, "那能找到，dark tree，在哪里吗？Where can we find this dark tree? 说不定那里有帮小d精灵恢复的办法。"
						, ""
						, ""
						, new String[] { "6", "", "milo", "" } ),

				new JadeVoiceInfo( "d_scene14_30_dog"
						, ""
						, "嗯，我闻到空气里有很微弱的dark tree 果实的气味，I can smell it in the air, 你们跟我走吧, follow me!"
						, ""
						, ""
						, new String[] { "6", "", "otto", "" } ),

				new JadeVoiceInfo( "d_scene14_31_all"
						, ""
						, "好！"
						, ""
						, ""
						, new String[] { "6", "", "milo&nora", "" } ),

				new JadeVoiceInfo( "d_scene14_game2_wrong1_yangyang"
						, ""
						, "不对哦，这张照片上没有小d精灵，look again"
						, ""
						, "responses"
						, new String[] { "", "", "milo", "" } ),

				new JadeVoiceInfo( "d_scene14_game2_wrong2_yangyang"
						, ""
						, "nope，这张照片没有拍到小d精灵，try another one。"
						, ""
						, "responses"
						, new String[] { "", "", "milo", "" } ),

				new JadeVoiceInfo( "d_scene14_game2_wrong3_yangyang"
						, ""
						, "no no，这张照片没有用，再看看吧"
						, ""
						, "responses"
						, new String[] { "", "", "milo", "" } ),
        };
    }
}
