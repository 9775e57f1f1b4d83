/*
 * Fills the voice table for the axe-making scene with one row per recorded line. Each row's key
 * starts with a_scene21a_ and ends with a speaker suffix. The class adds no fields or methods of
 * its own. Its constructor only stores the rows in the data field it inherits from JadeVoiceInfo.
 * Rows run in the order of the numbers in their keys: passive dialogue broken up by interactive
 * steps, then the response lines grouped by game.
 */
package com.obmebex.ai.obteno.game.a.scene21a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Each row is itself a JadeVoiceInfo built with the seven-argument constructor, and this subclass
 * only supplies the array that holds them.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Builds a new array on each construction, so two instances never share one row array. Each
     * row reads: key, name template, spoken text, an empty field, category, a flag and a four-slot
     * array. The categories used here are empty, game, hint and responses. In every row the flag
     * is true exactly when the category is non-empty.
     */
    public VoiceInfo() {
        // The four-slot array holds a group number, a free-text note, a speaker label and an empty
        // slot. Only passive rows set a group number, and it numbers each run of them 1 to 7 in
        // order: rows 1_z and 2_applefairy are group 1, and 40_z and 41_applefairy are group 7.
        // Inserting a passive run means renumbering later groups to keep the sequence unbroken.
        // Every _z row shares one speaker label, as do every _applefairy and every _yangyang row.
        // With template [name]p1 the text opens with the underscore blank; with p1[name]p2 a short
        // lead-in comes first, as in 4_yangyang.
        data = new JadeVoiceInfo[]{
new JadeVoiceInfo("a_scene21a_1_z","","哇！工具箱里有这么多东西。","","",false,new String[]{"1","","joy",""}),
new JadeVoiceInfo("a_scene21a_2_applefairy","","嗯，这些都是制作，axe，需要的。","","",false,new String[]{"1","","Amelia",""}),
new JadeVoiceInfo("a_scene21a_3_applefairy","","你们先来帮忙找一找，有没有一本教我们怎么做，axe，的书。we need to find a book.","","game",true,new String[]{"","","Amelia",""}),
new JadeVoiceInfo("a_scene21a_4_yangyang","p1[name]p2","好，_____先来找到一本教我们做，axe，的书。let's find the handbook for making axe.","","game",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_5_yangyang","[name]p1","_____来找到教我们做，axe，的书。first! Let’s find the handbook for making axe.","","hint",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_6_z","","找到了!","","",false,new String[]{"2","","joy",""}),
new JadeVoiceInfo("a_scene21a_8_z","","我们快点开始吧。Let’s get started!","","",false,new String[]{"2","","joy",""}),
new JadeVoiceInfo("a_scene21a_8a_applefairy","","嘿！","","",false,new String[]{"2","","Amelia",""}),
new JadeVoiceInfo("a_scene21a_9_applefairy","","嗯，我已经把炉子点着了，但是火好像还不够旺。","","",false,new String[]{"2","","Amelia",""}),
new JadeVoiceInfo("a_scene21a_9a_applefairy","","你们能帮忙轮流按字母大A和小a的风箱，给火炉吹风，让火烧的更旺一点吗？","","",false,new String[]{"2","","Amelia",""}),
new JadeVoiceInfo("a_scene21a_10_yangyang","p1[name]p2","好，_____来按一按字母大A和小a的风箱，给火炉吹风，让火烧的更旺一点吧。let's press the bellows.","","game",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_11_yangyang","[name]p1","_____来按一按字母大A和小a的风箱，给火炉吹风。Press the bellows and make the fire bigger.","","hint",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_12_z","","哇！火果然烧的更旺了, it’s working!","","",false,new String[]{"3","","joy",""}),
new JadeVoiceInfo("a_scene21a_13_applefairy","","嗯，风箱可以将富含氧气的新鲜空气，送到炉子里。炉子里的氧气越多，火就能烧得越旺。","","",false,new String[]{"3","","Amelia",""}),
new JadeVoiceInfo("a_scene21a_14_applefairy","","great！现在火够旺了，书上说，要做，axe，头的部分，要先用火把铁块融化，变得像水一样。","","game",true,new String[]{"","","Amelia",""}),
new JadeVoiceInfo("a_scene21a_15_yangyang","p1[name]p2","嗯，____来把装着铁块的小锅，放进火炉里。put the iron into the fire.","","game",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_16_yangyang","[name]p1","_____把装着铁块的小锅，放进火炉里。can you put the pot with iron into the fire?","","hint",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_17_z","","看！铁块已经融化了。the iron is melting!","","",false,new String[]{"4","","joy",""}),
new JadeVoiceInfo("a_scene21a_19_z","","下一步要把融化的铁，倒进斧头，axe，形状的模子里。the next step is to pour the hot iron into the mould!","","game",true,new String[]{"","","joy",""}),
new JadeVoiceInfo("a_scene21a_21_yangyang","[name]p1","_____把融化的铁倒进，axe，头的形状的模子里。Can you fill the mould with hot iron?","","hint",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_22_yangyang","p1[name]p2","好了，现在铁块已经变硬了，_____来把它倒出来吧。let's take out the axe head!","","game",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_23_yangyang","[name]p1","_____点一点容器，把铁块倒出来。tap the mould to take out the axe head?","","hint",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_24_applefairy","","不错！我们接下来把，axe，的头磨锋利。Now we need to sharpen the blade!","","game",true,new String[]{"","石头自动移过来","Amelia",""}),
new JadeVoiceInfo("a_scene21a_25_yangyang","p1[name]p2","嗯，____来把，axe，的头磨锋利一点。move the axe head on the sharpening stone to sharpen it?","","game",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_26_yangyang","[name]p1","_____把，axe，的头磨得锋利一点。Let’s sharpen the axe head!","","hint",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_27_z","","超棒，axe，的头做好了。The axe head is ready!","","",false,new String[]{"5","","joy",""}),
new JadeVoiceInfo("a_scene21a_28_applefairy","","很好。","","",false,new String[]{"5","","Amelia",""}),
new JadeVoiceInfo("a_scene21a_29_applefairy","","下面要把，axe，的头套在一根棍子上。We should add the handle now.","","",false,new String[]{"5","","Amelia",""}),
new JadeVoiceInfo("a_scene21a_30_yangyang","p1[name]p2","嗯，_____来把，axe，的头套在这根棍子上。let's put the axe head onto the handle.","","game",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_31_yangyang","[name]p1","_____把，axe，的头套在棍子上, can you put the axe head onto the handle?","","hint",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_32_applefairy","","axe，的头已经套在棍子上了，我们现在用石头往下砸一砸。","","game",true,new String[]{"","棍子自动立好","Amelia",""}),
new JadeVoiceInfo("a_scene21a_33_yangyang","[name]p1","______用石头砸一砸，把，axe，的头全都钉进去。hammer the axe head onto the handle.","","game",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_34_yangyang","[name]p1","_____用石头砸一砸，把，axe，的头钉进去。let's hammer the axe head onto the handle!","","hint",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_35_yangyang","","咦？axe，的头怎么还是有点晃动？","","",false,new String[]{"6","","adam",""}),
new JadeVoiceInfo("a_scene21a_36_applefairy","","应该还有一个固定的步骤。there is one more step.","","",false,new String[]{"6","","Amelia",""}),
new JadeVoiceInfo("a_scene21a_37_z","","嗯，书上说还要把一块小木头钉进去，这样穿在，axe，的头里面那部分棍子，就会膨胀开来，这样就很牢固了。we need to add a wooden wedge on top of the handle!","","",false,new String[]{"6","","joy",""}),
new JadeVoiceInfo("a_scene21a_39a_yangyang","p1[name]p2","好 ____ 点一点石头，把这块小木头砸进去。","","game",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_39b_yangyang","[name]p1","____点一点石头，把小木块砸进去","","hint",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_40_z","","哇，小木头钉进去以后，木棍果然涨开来了，变得更牢固了。the axe is ready!","","",false,new String[]{"7","","joy",""}),
new JadeVoiceInfo("a_scene21a_41_applefairy","","excellent！斧子，axe，做好了！","","",false,new String[]{"7","","Amelia",""}),
new JadeVoiceInfo("<a>","","a","","responses",true,new String[]{"","按风箱的时候报语音","合音",""}),
new JadeVoiceInfo("a_scene21a_game1_wrong1_yangyang","","no no，这不是教我们做，axe，的书。Try again","","responses",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_game1_wrong2_yangyang","","nope，不是这个，我们要找一本书，look closer","","responses",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_game3_wrong1_yangyang","","不对哦，这不是装着铁块的小锅，look carefully","","responses",true,new String[]{"","融化铁块的游戏","adam",""}),
new JadeVoiceInfo("a_scene21a_game3_wrong2_yangyang","","nope，要找到装着铁块的小锅，try another one","","responses",true,new String[]{"","东西错了","adam",""}),
new JadeVoiceInfo("a_scene21a_game3_fail1_yangyang","","no no，要把小锅要放进火炉里，look closer","","responses",true,new String[]{"","放的位置错了","adam",""}),
new JadeVoiceInfo("a_scene21a_game3_fail2_yangyang","","小锅不能放在这里，要把它放进火炉里，try harder","","responses",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_game3_right1_applefairy","","good work！","","responses",true,new String[]{"","","Amelia",""}),
new JadeVoiceInfo("a_scene21a_game4_wrong1_yangyang","","不对哦，这不是融化的铁，look carefully","","responses",true,new String[]{"","铁水倒进模具的游戏","adam",""}),
new JadeVoiceInfo("a_scene21a_game4_wrong2_yangyang","","nope，要找到装融化的铁的小锅，try another one","","responses",true,new String[]{"","东西错了","adam",""}),
new JadeVoiceInfo("a_scene21a_game4_fail1_yangyang","","no no，要把融化的铁倒进模子里，look closer","","responses",true,new String[]{"","放的位置错了","adam",""}),
new JadeVoiceInfo("a_scene21a_game4_fail2_yangyang","","融化的铁不能倒在这里，要把它倒进模子里，try harder","","responses",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_game4_right1_applefairy","","well done！","","responses",true,new String[]{"","","Amelia",""}),
new JadeVoiceInfo("a_scene21a_game8_wrong1_yangyang","","不对哦，这不是，axe，的头，look carefully","","responses",true,new String[]{"","东西错了","adam",""}),
new JadeVoiceInfo("a_scene21a_game8_wrong2_yangyang","","nope，要找到，axe，的头，try another one","","responses",true,new String[]{"","","adam",""}),
new JadeVoiceInfo("a_scene21a_game8_fail1_yangyang","","no no，要把，axe，的头套在棍子上，look closer","","responses",true,new String[]{"","放的位置错了","adam",""}),
new JadeVoiceInfo("a_scene21a_game8_fail2_yangyang","","axe，的头不能放在这里，要把它套在棍子上，try harder","","responses",true,new String[]{"","","adam",""}),
        };
    }
}
