/*
 * Supplies the scene's table of spoken lines by filling the inherited data array with one
 * JadeVoiceInfo per line whenever an instance is constructed. Each entry pairs a key string with
 * the line's mixed Chinese and English text, a category tag and a four-slot string array. The
 * array follows the scene's numbered steps, and all correction lines for the five mini-games are
 * grouped after the final farewell. Every value is a literal and nothing is computed, so each
 * construction builds a fresh array with the same contents.
 */
package com.obmebex.ai.obteno.game.i.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo so that one type serves as the container, through the inherited data
 * field, and as that field's element type. The entries are plain JadeVoiceInfo objects built with
 * its six-argument constructor, not instances of this subclass. The constructor below calls
 * super() implicitly, so the parent must provide an accessible no-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Keys follow one pattern: i_scene19_, then a step number with an optional letter (such as 2a
     * or 23h) or a gameN tag with wrongN, rightN or failN, then a role suffix. All keys are
     * distinct, including the two entries whose text is identical, 34a_all and 35_all. Every key
     * ending in _all puts two speaker names joined by & in the third array slot. The fourth slot
     * is empty in every entry, and the fourth constructor argument is always empty. Three texts
     * embed "/iii/" directly before the word being taught, namely inside twice and iguana once.
     */
    public VoiceInfo() {
        // The fifth argument is empty, "game", "hint" or "responses". Exactly the entries with an
        // empty tag carry a number in the first array slot, and these numbers never decrease down
        // the array: 1, 2 and 2a hold "1", 5 through 6a hold "2", 8 through 14 hold "3", 15
        // through 23 hold "4", and 26 through 35_all hold "5". The second argument is "[name]p1"
        // exactly when the text opens with a run of underscores, as in 4_yangyang. The second
        // array slot holds optional notes and is empty in most entries.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("i_scene19_1_iguanababy", "", "我的玩具修好了！你们真棒！Thank you!", "", "", new String[] { "1", "", "周小雨", "" }),
            new JadeVoiceInfo("i_scene19_2_iguanababy", "", "现在，我们一起来玩个游戏吧，叫做，inside the box，在盒子里。/iii/inside 就是在里面的意思。", "", "", new String[] { "1", "加个泡泡", "周小雨", "" }),
            new JadeVoiceInfo("i_scene19_2a_iguanababy", "", "你们先看看这张照片，有一个iguana玩具在盒子里，inside the box，你们要记住它的样子哦。Remember the iguana toy inside the box.", "", "", new String[] { "1", "", "周小雨", "" }),
            new JadeVoiceInfo("i_scene19_3_iguanababy", "", "还记得刚才的照片上，是哪个iguana玩具在盒子里吗？ inside the box 。你们试一试把它找出来吧。do you remember which iguana toy is inside the box?", "", "game", new String[] { "", "", "周小雨", "" }),
            new JadeVoiceInfo("i_scene19_4_yangyang", "[name]p1", "______来找一找之前照片里哪个iguana玩具在盒子里 inside the box， find the iguana that's inside the box just now.", "", "hint", new String[] { "", "鼻子很塞", "ben", "" }),
            new JadeVoiceInfo("i_scene19_5_iguanababy", "", "great！you found it!", "", "", new String[] { "2", "", "周小雨", "" }),
            new JadeVoiceInfo("i_scene19_6_iguanababy", "", "我们再来一次，这次要按照我说的话，找到iguana玩具，然后把它放进盒子里。Put the toy I described inside the box.", "", "", new String[] { "2", "", "周小雨", "" }),
            new JadeVoiceInfo("i_scene19_6a_all", "", "好的！", "", "", new String[] { "2", "", "ben&lily", "" }),
            new JadeVoiceInfo("i_scene19_6b_iguanababy", "", "来找到眼睛是太阳形状的iguana玩具，把它放进盒子里。Put the iguana toy with sun-shaped eyes inside the box.", "", "game", new String[] { "", "", "周小雨", "" }),
            new JadeVoiceInfo("i_scene19_7_yangyang", "[name]p1", "_____ 把眼睛是太阳形状的iguana玩具，放进盒子里。Find the toy with sun-shaped eyes and put it inside the box.", "", "hint", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_8_iguanababy", "", "wonderful！你们玩，inside the box，这个游戏很厉害呀！我把这张 /iii/inside，在里面，的能量卡片送给你们吧。", "", "", new String[] { "3", "", "周小雨", "" }),
            new JadeVoiceInfo("i_scene19_9_z", "", "thank you！inside，在里面。", "", "", new String[] { "3", "", "lily", "" }),
            new JadeVoiceInfo("i_scene19_14_iguanababy", "", "爸爸， 你回来啦！we just had a great time!", "", "", new String[] { "3", "", "周小雨", "" }),
            new JadeVoiceInfo("i_scene19_15_iguanaleader", "", "谢谢你们帮我照顾宝宝。这本就是iguana island 的出入记录本。", "", "", new String[] { "4", "", "oscar", "" }),
            new JadeVoiceInfo("i_scene19_19_iguanaleader", "", "昨天晚上有4个人进入过iguana island。但是监控只拍到了这几个模糊的轮廓。", "", "", new String[] { "4", "", "oscar", "" }),
            new JadeVoiceInfo("i_scene19_20_inventor", "", "第二个人的轮廓我看着有点眼熟。", "", "", new String[] { "4", "", "陈一帆", "" }),
            new JadeVoiceInfo("i_scene19_21_inventor", "", "哦，我想起来了，好像是那个昆虫学家，他之前想要买我的昆虫生成器，但是被我拒绝了。", "", "", new String[] { "4", "", "陈一帆", "" }),
            new JadeVoiceInfo("i_scene19_22_yangyang", "", "发明家爷爷，你能描述一下昆虫学家的样子吗？Will you describe the entomologist's appearance for us? 我们看看能不能把他的样子拼出来。", "", "", new String[] { "4", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_23_inventor", "", "好，我来试试看！我记得他的胡子很长。", "", "", new String[] { "4", "", "陈一帆", "" }),
            new JadeVoiceInfo("i_scene19_23a_yangyang", "[name]p1", "_____来试一试找到一把长胡子, can you find a long beard?", "", "game", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_23b_yangyang", "[name]p1", "_____找到一把长胡子, find a long beard.", "", "hint", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_23c_inventor", "", "嗯，是这样的。他穿着一件有补丁的长外套。", "", "game", new String[] { "", "", "陈一帆", "" }),
            new JadeVoiceInfo("i_scene19_23d_yangyang", "[name]p1", "_____来找到一件有补丁的长外套, can you find a long coat with patches?", "", "game", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_23e_yangyang", "[name]p1", "_____找到一件有补丁的长外套, find a long coat with patches.", "", "hint", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_23f_inventor", "", "对了，就是这样。他还戴着一顶像鸡冠一样的帽子", "", "game", new String[] { "", "", "陈一帆", "" }),
            new JadeVoiceInfo("i_scene19_23g_yangyang", "[name]p1", "_____最后来找到一顶像鸡冠一样的帽子, let's find a fancy hat.", "", "game", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_23h_yangyang", "[name]p1", "_____找到一顶像鸡冠一样的帽子, can you find any fancy hat?", "", "hint", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_26_inventor", "", "对，就是这个人。", "", "", new String[] { "5", "", "陈一帆", "" }),
            new JadeVoiceInfo("i_scene19_27_iguanaleader", "", "这个人我认识，他就住在岛上的棕色山洞里。", "", "", new String[] { "5", "", "oscar", "" }),
            new JadeVoiceInfo("i_scene19_28_yangyang", "", "太好了，我们快点去找他吧。", "", "", new String[] { "5", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_29_iguanaleader", "", "谢谢你们帮我照顾宝宝，我把这张写着我名字 /iii/iguana，鬣蜥，的能量卡片，送给你们。", "", "", new String[] { "5", "", "oscar", "" }),
            new JadeVoiceInfo("i_scene19_30_z", "", "fantastic，thank you！iguana，鬣蜥", "", "", new String[] { "5", "", "lily", "" }),
            new JadeVoiceInfo("i_scene19_34_yangyang", "", "我们现在就去棕色山洞吧! Let's head for the brown cave.", "", "", new String[] { "5", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_34a_all", "", "bye bye！", "", "", new String[] { "5", "", "ben&lily", "" }),
            new JadeVoiceInfo("i_scene19_35_all", "", "bye bye！", "", "", new String[] { "5", "", "oscar&周小雨", "" }),
            new JadeVoiceInfo("i_scene19_game1_wrong1_yangyang", "", "不对哦，刚才不是这只iguana玩具在盒子里，think harder", "", "responses", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_game1_wrong2_yangyang", "", "no no，这只iguana玩具刚才不在盒子里，try another one", "", "responses", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_game1_wrong3_yangyang", "", "nope，不是这只iguana玩具，try again", "", "responses", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_game2_wrong1_yangyang", "", "不对哦，iguana宝宝说的不是这个，this is not the right one, 再想想吧", "", "responses", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_game2_wrong2_yangyang", "", "no no，不是这只iguana玩具，要找到眼睛是太阳形状的。Try again", "", "responses", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_game2_wrong3_yangyang", "", "nope，要找到眼睛是太阳形状的iguana玩具，look carefully", "", "responses", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_game2_right1_z", "", "yay！找到了，还有一只！One more to go!", "", "responses", new String[] { "", "放进去第一只的时候说", "lily", "" }),
            new JadeVoiceInfo("i_scene19_game2_fail1_yangyang", "", "要把，iguana玩具放进盒子里，try again", "", "responses", new String[] { "", "选对了，但是没放对", "ben", "" }),
            new JadeVoiceInfo("i_scene19_game2_fail2_yangyang", "", "不行哦，iguana，玩具不能放在这里，要放进盒子里", "", "responses", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_game3_wrong1_yangyang", "", "no no，不是这个，try again", "", "responses", new String[] { "", "对应一下选项", "ben", "" }),
            new JadeVoiceInfo("i_scene19_game3_wrong2_yangyang", "", "nope，这不是长胡子，look carefully", "", "responses", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_game4_wrong1_yangyang", "", "不对哦，要找到有补丁的外套。", "", "responses", new String[] { "", "绿色外套", "ben", "" }),
            new JadeVoiceInfo("i_scene19_game4_wrong2_yangyang", "", "nope，这不是外套，try another one", "", "responses", new String[] { "", "衬衫", "ben", "" }),
            new JadeVoiceInfo("i_scene19_game5_wrong1_yangyang", "", "no no，这个帽子不对，try again", "", "responses", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("i_scene19_game5_wrong2_yangyang", "", "nope，这是草帽，look carefully", "", "responses", new String[] { "", "草帽", "ben", "" }),
        };
    }
}
