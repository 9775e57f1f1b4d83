/*
 * Builds a fixed table of voice entries for scene 9. The constructor fills the inherited data
 * array with twenty-three JadeVoiceInfo records. Each record gives an id, a second tag, the line's
 * text, an empty fourth field, a category ("", "game", "hint" or "response") and a four-slot
 * string array. Six entries have a [name] pattern in the second field, either "p1[name]p2" or
 * "[name]p1", and each of those has a run of underscores in its text.
 */
package com.obmebex.ai.obteno.game.r.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 场景9
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * The outer object uses the no-argument constructor and serves as a container for its entries,
     * while each element is built with the six-argument constructor.
     */
    public VoiceInfo() {
        // The first slot of each trailing array is a digit string on every entry whose category is
        // empty, and empty on every "game", "hint" and "response" entry. Down the array those
        // digits run 2, 2, 2, 3, 4, 5, 5, 5, 6, 6, 6, 7 and never decrease. The third slot is
        // filled on every entry, and the second slot is filled on just two entries.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("r_scene9_4_yangyang","","woah！这是什么？","","",new String[]{"2","","max",""}),
                new JadeVoiceInfo("r_scene9_5_ropegenie1","","我是 rope 小精灵大R，我被魔法困住了，你们把我放出来以后，就能剪断绑着人的 ropes了。","","",new String[]{"2","","林小雨",""}),
                new JadeVoiceInfo("r_scene9_7_ropegenie1","","你们看，在这个小球上，连着1,2,3, 3根绳子，ropes，就要点亮小球上的1,2,3, 3个光点。","","",new String[]{"2","拿一个三根绳子的球做动画演示","林小雨",""}),
                new JadeVoiceInfo("r_scene9_7a_ropegenie1","","按照这个方法来点亮所有小球，就能解除魔法了。Light up all the little balls to break the spell!","","game",new String[]{"","","林小雨",""}),
                new JadeVoiceInfo("r_scene9_9_yangyang","p1[name]p2","好，_____一起来根据小球上连接了几根，ropes，点亮小球上的光点。Let‘s light up the dots on the balls.","","game",new String[]{"","","max",""}),
                new JadeVoiceInfo("r_scene9_10_yangyang","[name]p1","_____根据小球上连接了几根，ropes，点亮上面的光点。Tap the balls to light up the dots.","","hint",new String[]{"","","max",""}),
                new JadeVoiceInfo("r_scene9_11_ropegenie1","","yay！魔法解除了，我自由了！I am free! Thank you!","","",new String[]{"3","","林小雨",""}),
                new JadeVoiceInfo("r_scene9_16_z","","超棒！上面的，ropes，剪开了。","","",new String[]{"4","","ella",""}),
                new JadeVoiceInfo("r_scene9_19_z","","看！又出来了一个小精灵。","","",new String[]{"5","","ella",""}),
                new JadeVoiceInfo("r_scene9_21_ropegenie2","","我是 rope 精灵小R，你们刚才救了我姐姐，把我也救出去吧。Please help me too！","","",new String[]{"5","","nina",""}),
                new JadeVoiceInfo("r_scene9_23_ropegenie2","","你们来点一点我，帮我跳绳，在一分钟里跳满100下，我就能出去了。","","",new String[]{"5","","nina",""}),
                new JadeVoiceInfo("r_scene9_24_yangyang","p1[name]p2","好的！_____来点一点绳子小精灵，帮它快速跳绳到100下吧。tap the Rope genie quickly.","","game",new String[]{"","","max",""}),
                new JadeVoiceInfo("r_scene9_25_yangyang","[name]p1","_____点一点绳子小精灵，帮它跳绳到100下。Let's tap the Rope genie to jump rope!","","hint",new String[]{"","","max",""}),
                new JadeVoiceInfo("r_scene9_27_ropegenie2","","太好了。I'm free! Thank you！这张有我的名字，/rrr/rope，绳子，的能量卡片，送给你们。","","",new String[]{"6","这里小精灵跳出框框","nina",""}),
                new JadeVoiceInfo("r_scene9_28_z","","rope， 绳子，great！","","",new String[]{"6","","ella",""}),
                new JadeVoiceInfo("r_scene9_29_ropegenie2","","现在，你们可以把剩下的，ropes，也剪断了。","","",new String[]{"6","","nina",""}),
                new JadeVoiceInfo("r_scene9_30_yangyang","p1[name]p2","嗯，_____来用剪刀，把绳子，ropes，剪断吧。Now we can cut the ropes with scissors!","","game",new String[]{"","","max",""}),
                new JadeVoiceInfo("r_scene9_31_yangyang","[name]p1","____来用剪刀把绳子，ropes，剪断。Can you use the scissors to cut the ropes?","","hint",new String[]{"","","max",""}),
                new JadeVoiceInfo("r_scene9_32_z","","太好了！绳子，ropes，都剪断了！","","",new String[]{"7","","ella",""}),
                new JadeVoiceInfo("r_scene9_game2_1_all","","one rope","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("r_scene9_game2_2_all","","two ropes","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("r_scene9_game2_3_all","","three ropes","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("r_scene9_game2_4_all","","four ropes","","response",new String[]{"","","合音",""}),
        };
    }
}
