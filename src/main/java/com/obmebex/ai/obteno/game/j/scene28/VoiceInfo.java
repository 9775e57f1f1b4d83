/*
 * Holds each spoken line of the scene as a keyed entry: key, name-insertion pattern, line text, a
 * fourth argument that is empty in every entry, a category, and a four-string array. Narration
 * lines carry a stage number from 1 to 6 and no category. Lines marked game, hint or responses
 * leave the stage empty instead. The stage numbers rise in array order, so the table reads as the
 * scene's script from top to bottom.
 */
package com.obmebex.ai.obteno.game.j.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The second argument matches where the run of underscores sits in the text: [name]p1 goes with a
 * blank at the very start, and p1[name]p2 goes with a blank after the opening words. Entries with
 * an empty pattern have no underscores at all, so the pattern and the blank in the text have to be
 * edited together.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Each game prompt is followed by hint lines for the same task. For example,
     * j_scene28_5ad_yangyang pairs with j_scene28_5ae_yangyang, and j_scene28_19_yangyang pairs
     * with j_scene28_20_yangyang and j_scene28_20a_yangyang, whose note limits it to the point
     * when only coins remain.
     */
    public VoiceInfo() {
        // In each array, the first string is the stage number, the second a staging note, the
        // third the speaker label, and the fourth is empty throughout. The responses group holds
        // three wrong-answer lines for game2, the gem slots, and three for game4, the keyhole,
        // each numbered wrong1 to wrong3.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("j_scene28_2_z", "","咦？这里有个宝箱。","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("j_scene28_2a_z", "","但是锁住了。 it's locked！","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("j_scene28_4_smallj", "","啊，我看到了一条没有装宝石的项链，我记得爷爷跟我讲过一种变形钥匙。它被做成是珠宝，/jjj/jewelry，的样子，平时为了安全，会把宝石和项链分开。需要用钥匙的时候，再把宝石装回去，它就会重新变成一把钥匙。","","",new String[]{"1","加个泡泡","Amelia",""}),
                new JadeVoiceInfo("j_scene28_5_z", "","那我们快来找找吧。","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("j_scene28_5ad_yangyang", "p1[name]p2","嗯，好的，_____我们在宝藏里找一找，那条没装宝石的项链在哪里。We should be able to find the necklace among the treasure.","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_scene28_5ae_yangyang", "[name]p1","____找到没有装宝石的项链。Can you find the necklace that's missing gems?","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_scene28_5af_smallj", "","没错，就是这条！现在来找到绿宝石，把项链拼好吧。Now we just need the emerald to complete the necklace!","","game",new String[]{"","","Amelia",""}),
                new JadeVoiceInfo("j_scene28_5ba_yangyang", "[name]p1","_____我们一起来找找，哪里有绿宝石，把它们放进项链里 Find the suitable emerald and put it in the prong of the necklace.","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_scene28_5c_yangyang", "[name]p1","_____根据珠宝，jewelry的样式，找到跟它形状合适的绿宝石，放进项链里 Find the suitable emerald according to the jewelry and put it in the necklace's prong.","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_scene28_5g_smallj", "","great！jewelry，拼起来了。","","",new String[]{"2","","Amelia",""}),
                new JadeVoiceInfo("j_scene28_7_z", "","快看，jewelry，变成了一把钥匙！The jewelry is transforming to a key!","","",new String[]{"3","","joy",""}),
                new JadeVoiceInfo("j_scene28_7b_smallj", "","太好了！我们来用这把钥匙把宝箱打开吧！Let's use this key to open the box!","","game",new String[]{"","","Amelia",""}),
                new JadeVoiceInfo("j_scene28_9b_yangyang", "p1[name]p2","嗯，_____来把钥匙插进锁孔里，打开宝箱吧 put the key into the keyhole to open the chest box","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_scene28_9c_yangyang", "[name]p1","_____把钥匙插进锁孔里，打开宝箱 use the key to open the chest box","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_scene28_10_z", "","great！The box opened！","","",new String[]{"4","","joy",""}),
                new JadeVoiceInfo("j_scene28_11_smallj", "","wow 宝箱里也是一件首饰 /jjj/ jewelry，它好漂亮呀！It's so beautiful!","","",new String[]{"4","","Amelia",""}),
                new JadeVoiceInfo("j_scene28_12_yangyang", "","看，宝箱里还有一张，/jjj/ jewelry 首饰，的能量卡片。","","",new String[]{"4","","adam",""}),
                new JadeVoiceInfo("j_scene28_12a_z", "","fantastic， jewelry 首饰","","",new String[]{"4","","joy",""}),
                new JadeVoiceInfo("j_scene28_13_bigj", "","这些宝藏留在这里，难保不会有其他的坏人想来抢。我们把它装起来带走吧。","","",new String[]{"5","","胡老师",""}),
                new JadeVoiceInfo("j_scene28_18_z", "","好，我带着大A精灵送我的百宝袋，它可以装下这里所有的宝藏。","","",new String[]{"5","袋子晚点扔出来，在快说完的时候","joy",""}),
                new JadeVoiceInfo("j_scene28_19_yangyang", "[name]p1","_____我们一起来把宝藏，都装进百宝袋里吧, can you load all the treasure into the magic pouch?","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_scene28_20_yangyang", "[name]p1","_____把宝藏都装进百宝袋里, put all the treasure into the magic pouch.","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_scene28_20a_yangyang", "","这些金币也别忘记哦。","","hint",new String[]{"","只剩金币的时候说","adam",""}),
                new JadeVoiceInfo("j_scene28_21_z", "","yay，宝藏都收起来了!","","",new String[]{"6","","joy",""}),
                new JadeVoiceInfo("j_scene28_22_all", "","let's go！","","",new String[]{"6","","adam&amelia",""}),
                new JadeVoiceInfo("j_scene28_game2_wrong1_yangyang", "","不对哦，宝石不能放在这里，try again","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_scene28_game2_wrong2_yangyang", "","这里放不进去， try another place","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_scene28_game2_wrong3_yangyang", "","no no 要找到跟宝石对应的金属槽，look carefully","","responses",new String[]{"","","adam",""}),

                new JadeVoiceInfo("j_scene28_game4_wrong1_yangyang", "","要把钥匙插进锁孔里，try again","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_scene28_game4_wrong2_yangyang", "","nope，钥匙不能插在这里","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_scene28_game4_wrong3_yangyang", "","no no 这里不是锁孔，look carefully","","responses",new String[]{"","","adam",""}),
        };
    }
}
