/*
 * Holds the spoken-line table for game245, in which two characters make a Norway flag from fabric.
 * Constructing a VoiceInfo fills the inherited data field with one JadeVoiceInfo per line, and
 * nothing else. Reading that field, and any lookup or playback, is left to JadeVoiceInfo and its
 * callers.
 */
package com.obmebex.ai.obteno.game.review.game245;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no fields or methods of its own. Everything it provides comes from the data array it sets
 * on its JadeVoiceInfo parent.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Builds 42 entries on each construction, with no arguments and no other side effects. Every
     * new instance gets its own array.
     */
    public VoiceInfo(){
        // Each entry passes an id, a second string, the line text, an empty string, a category and
        // a five-element String array whose third slot is a speaker label ("合音", "leo" or "ivy")
        // and whose fifth is always "N". The 33 script lines come first, with ids of the form
        // n_game245_<step>_<speaker>, running 0a, 0b, then 1 to 31 in order. Only the intro and
        // outro lines have a non-empty category-array first slot ("0", "1" or "2"). In the middle,
        // a "game" line is usually followed by a "hint" line that repeats the instruction. The
        // hint line uses "[name]p1" as its second string and text starting with underscores, as in
        // steps 5 and 6. Step 28 is "game" with no hint after it, and its array's second slot
        // carries a note instead. The last nine entries use angle-bracket ids and the "response"
        // category: three colour words, then six wrong-answer phrases. Only the first of each
        // group has a note in the array's second slot.
        data = new JadeVoiceInfo[] {new JadeVoiceInfo("n_game245_0a_all","","N, Norway, 挪威。/nnn/ Norway","","",new String[]{"0","","合音","","N"}),
        new JadeVoiceInfo("n_game245_0b_yangyang","","Norway 的第一个字母是 n","","",new String[]{"0","","leo","","N"}),
        new JadeVoiceInfo("n_game245_1_z","","阳阳，你知道挪威，Norway，的国旗是什么样子的吗？","","",new String[]{"1","","ivy","","N"}),
        new JadeVoiceInfo("n_game245_2_yangyang","","嗯，它是一面红色底的，上面有一个白色和蓝色拼起来的十字。it's a red flag with a white and blue cross.","","",new String[]{"1","","leo","","N"}),
        new JadeVoiceInfo("n_game245_3_yangyang","","小z，我们来做一面，Norway，的国旗吧。Let’s make a flag of Norway.","","",new String[]{"1","","leo","","N"}),
        new JadeVoiceInfo("n_game245_4_z","","sounds great！","","",new String[]{"1","","ivy","","N"}),
        new JadeVoiceInfo("n_game245_5_yangyang","[name]p1","_____ 我们先来根据国旗的照片，选三块布。 Let's pick three pieces of fabric.","","game",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_6_yangyang","[name]p1","_____ 来选出红色，red，蓝色，blue，和白色，white，的布。Pick out red, blue, and white fabric.","","hint",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_7_yangyang","","great！然后按照我做的标记，用粉笔画出长方形的边框。let's use chalk to draw a rectangle.","","game",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_8_yangyang","[name]p1","____ 按照我的标记，用粉笔画一个长方形的外框。Use chalk to draw a rectangle.","","hint",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_9_yangyang","","not bad！接下来用剪刀沿着画好的线，把多余的布剪掉。Cut off the extra fabric along the lines.","","game",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_10_yangyang","[name]p1","______ 沿着画好的线，用剪刀剪掉多余的布。cut along the lines with scissors.","","hint",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_11_yangyang","","good work！我们现在来做一个白色十字，先用粉笔来画线。Now let's draw a cross with chalk.","","game",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_12_yangyang","[name]p1","____ 用粉笔按照虚线画出一个十字。Draw a cross with chalk.","","hint",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_13_z","","wow~白色的十字做好了。","","story",new String[]{"","","ivy","","N"}),
        new JadeVoiceInfo("n_game245_14_yangyang","","还需要一个蓝色的十字。","","story",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_15_yangyang","","跟刚才一样，用粉笔画一个十字。Let's draw a cross.","","game",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_16_yangyang","[name]p1","____ 用粉笔画一个十字。Draw a cross with chalk.","","hint",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_17_z","","well done！","","story",new String[]{"","","ivy","","N"}),
        new JadeVoiceInfo("n_game245_18_yangyang","","我们来组装一下。Let's put together the fabric.","","story",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_19_yangyang","","先把白色的十字放在红色的布上。place the white cross on the red fabric.","","game",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_20_yangyang","[name]p1","_____ 把白色的十字放在红色的布上。Put the white cross on the red fabric.","","hint",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_21_yangyang","","然后再把蓝色的十字放在白色的上面。Then, place the blue cross on top of the white one.","","game",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_22_yangyang","[name]p1","_____ 把蓝色的十字放在白色的上面。Place the blue cross on the white one.","","hint",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_23_yangyang","","excellent！最后要用缝纫机把3块布缝在一起。","","story",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_24_yangyang","[name]p1","____ 先选两卷红色的线。Choose two spools of red thread.","","game",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_25_yangyang","[name]p1","____来选两卷红色的线。Pick out the red thread.","","hint",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_26_yangyang","","然后把布往前推，用缝纫机缝起来。push the fabric forward and start sewing.","","game",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_27_yangyang","[name]p1","_____ 把布往前推，用缝纫机缝起来。Push the fabric forward and sew it.","","hint",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_28_yangyang","","继续再缝另一边。Sew the other side next.","","game",new String[]{"","hint就用第一步的那个","leo","","N"}),
        new JadeVoiceInfo("n_game245_29_yangyang","","我们再来一次。Let's do it again.","","game",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_30_yangyang","","还剩最后一边就完成了。Just one more side!","","game",new String[]{"","","leo","","N"}),
        new JadeVoiceInfo("n_game245_31_z","","fantastic！Norway 挪威的国旗做好了！","","",new String[]{"2","","ivy","","N"}),
                new JadeVoiceInfo("<red_en>","","red","","response",new String[]{"","选对布料和线团","合音","","N"}),
                new JadeVoiceInfo("<blue_en>","","blue","","response",new String[]{"","","合音","","N"}),
                new JadeVoiceInfo("<white_en>","","white","","response",new String[]{"","","合音","","N"}),
                new JadeVoiceInfo("<wrong_no_no>","","no no","","response",new String[]{"","布料和线团没选对","合音","","N"}),
                new JadeVoiceInfo("<wrong_nope>","","nope","","response",new String[]{"","","合音","","N"}),
                new JadeVoiceInfo("<wrong_not_right>","","not right","","response",new String[]{"","","合音","","N"}),
                new JadeVoiceInfo("<wrong_try_again>","","try again","","response",new String[]{"","","合音","","N"}),
                new JadeVoiceInfo("<wrong_wrong_choice>","","wrong choice","","response",new String[]{"","","合音","","N"}),
                new JadeVoiceInfo("<wrong_buduio>","","不对哦","","response",new String[]{"","","合音","","N"})
        };}
}
