/*
 * Scene-10 voice table for the cup-making story: the constructor fills the inherited data array
 * with dialogue entries, each giving an id, a name template, the text, a category and a four-slot
 * String[]. Story lines alternate with game prompts, hint reminders and feedback responses, and
 * the speaker sits in the third String[] slot as Amelia, adam, joy or "合音".
 */
package com.obmebex.ai.obteno.game.g.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The class serves as both supertype and entry type, so each element of data is itself a
 * JadeVoiceInfo built with the six-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The table exists only once an instance is constructed, because data is assigned here rather
     * than in a field initializer.
     */
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_scene10_1_doll","","最后来帮我做一个装，grape juice，的杯子。","","",new String[]{"1", "", "Amelia", ""}),
new JadeVoiceInfo("g_scene10_2_doll","","我想要一个像图纸上那样，green，的杯子。Can you make me a green cup like the one on the pattern?","","",new String[]{"1", "", "Amelia", ""}),
new JadeVoiceInfo("g_scene10_2a_z","","好的！","","",new String[]{"1", "", "joy", ""}),
new JadeVoiceInfo("g_scene10_3_doll","","第一步，先选一对合适的刀片，把木头打磨成杯子的形状。You'll need a pair of blades for the cup first.","","game",new String[]{"", "", "Amelia", ""}),
new JadeVoiceInfo("g_scene10_4_yangyang","p1[name]p2","嗯，______我们来看一看，哪对刀片可以做出图纸上杯子的形状，把它放到木头上。Do you know which blades we can use to make the cup on the pattern?","","game",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_5_yangyang","[name]p1","______按照图纸，找出合适的刀片，放到木头上, find the blades suitable for the pattern.","","hint",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_6_doll","","that is correct!","","",new String[]{"2", "", "Amelia", ""}),
new JadeVoiceInfo("g_scene10_7_doll","","杯子的形状打磨好了。接下来要给它涂上颜色, now we need to colour it!","","",new String[]{"2", "", "Amelia", ""}),
new JadeVoiceInfo("g_scene10_8_yangyang","p1[name]p2","好，______来根据图纸，找到颜色一样的颜料, can you choose the right colour according to the pattern?","","game",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_9_yangyang","[name]p1","______根据图纸，找到颜色一样的颜料 choose the right colour according to the pattern","","hint",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_10_doll","","选对了，现在来涂色吧, let's colour it!","","game",new String[]{"", "", "Amelia", ""}),
new JadeVoiceInfo("g_scene10_11_yangyang","p1[name]p2","嗯，_____试一试用沾满，green颜料的刷子，给杯子涂色吧, let's try using the brush to paint the cup green.","","game",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_12_yangyang","[name]p1","_____来用沾了，green颜料的刷子，给杯子涂色 paint the cup with this brush!","","hint",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_13_doll","","干得不错，杯子上还应该有些条纹哦。","","",new String[]{"3", "", "Amelia", ""}),
new JadeVoiceInfo("g_scene10_16_yangyang","p1[name]p2","杯子上的条纹也是绿色的 green，_____再来找一瓶绿色，green的颜料吧, let's find the green paint.","","game",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_17_yangyang","[name]p1","_____来找到，green的颜料瓶, choose the green paint","","hint",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_19_yangyang","p1[name]p2","好的，_____接下来用羽毛笔，给杯子画上条纹吧, now let's draw the stripes using a quill pen","","game",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_20_yangyang","[name]p1","_____来用羽毛笔给杯子画上条纹, use a quill pen to draw the stripes on the cup.","","hint",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_21_doll","","yay！What a pretty cup!","","",new String[]{"4", "", "Amelia", ""}),
new JadeVoiceInfo("g_scene10_21a_doll","","我还有一张 /ggg/ green，绿色，的能量卡片，也送给你们。","","",new String[]{"4", "", "Amelia", ""}),
new JadeVoiceInfo("g_scene10_21b_z","","great!  green，绿色","","",new String[]{"4", "", "joy", ""}),
new JadeVoiceInfo("g_scene10_22_doll","","我和你们一起玩的很开心。/ggg/golden grapes，可以借给你们了。","","",new String[]{"4", "", "Amelia", ""}),
new JadeVoiceInfo("g_scene10_23_yangyang","","谢谢你，葡萄娃娃，我们也玩的很开心 we had a good time too！","","",new String[]{"4", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_29_yangyang","","那我们走了！Bye bye!","","",new String[]{"5", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_30_doll","","bye bye","","",new String[]{"5", "", "Amelia", ""}),

new JadeVoiceInfo("g_scene10_game1_wrong1_yangyang","","no no，这对刀片不对，try another one","","responses",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_game1_revert1_yangyang","","不对哦，要把刀片放到木头上","","responses",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_game1_revert2_yangyang","","nope，刀片不能放在这里，try again","","responses",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_game2_yellow_yangyang","","不对哦，这是黄色的颜料，look carefully","","responses",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_game2_red_yangyang","","no no，这是红色的，不是绿色","","responses",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_game2_green_all","","green 绿色","","responses",new String[]{"", "", "合音", ""}),
new JadeVoiceInfo("g_scene10_game4_green_all","[g_scene10_game2_green_all]","green 绿色","","responses",new String[]{"", "", "合音", ""}),
new JadeVoiceInfo("g_scene10_game4_yellow_yangyang","[g_scene10_game2_yellow_yangyang]","不对哦，这是黄色的颜料，look carefully","","responses",new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("g_scene10_game4_red_yangyang","[g_scene10_game2_red_yangyang]","no no，这是红色的，不是绿色","","responses",new String[]{"", "", "adam", ""}),

        };
    }
}
