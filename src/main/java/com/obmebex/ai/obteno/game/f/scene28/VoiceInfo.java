/*
 * Builds the scene 28 voice-line table in the no-argument constructor, which assigns every entry
 * to the inherited data array. Each entry gives a clip id, a name template, the spoken text, an
 * empty field, a category and a four-element string array. Narration rows leave the category
 * empty, while other rows are tagged game, hint or responses. The ids follow an f_scene28_ prefix
 * plus a step and a speaker suffix, and the game1 and game2 response ids group the replies for the
 * candle and brush choices.
 */
package com.obmebex.ai.obteno.game.f.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, so the same type serves as both the table holder and each row in it.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The entries are created fresh each time a VoiceInfo is constructed, and the table is filled
     * only once this constructor has run.
     */
    public VoiceInfo() {
        // Every row with an empty category has a step number from 1 to 4 as its first array
        // element, and every game, hint or responses row leaves that element empty. The second
        // field holds a [name] template only on the rows whose text contains a run of underscores.
        // Only the row explaining the ferry has a non-empty second array element, a note asking
        // for a bubble. The third array element names the speaker. The fourth field and the fourth
        // array element are empty in every row, and the closing <f> row speaks just the letter f.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene28_1_bigf","","这里就是魔法室了。","","",new String[]{"1","","李先生",""}),
                new JadeVoiceInfo("f_scene28_1aa_bigf","","我在这里存放了一些魔法道具，里面有一种追踪蜡烛，finder candle，它可以帮我们找到小狐狸 fox","","",new String[]{"1","","李先生",""}),
                new JadeVoiceInfo("f_scene28_10_bigf","","你们来帮我看看，哪支蜡烛上写着，finder candle，的字母F。","","game",new String[]{"","","李先生",""}),
                new JadeVoiceInfo("f_scene28_12_yangyang","[name]p1","_____来帮大F精灵找一找，哪只蜡烛上写着字母F, find the candle with the letter F on it.","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("f_scene28_13_bigf","","对！就是这个！现在，我们要用追踪蜡烛来点燃一件跟fox有关的东西。","","",new String[]{"2","","李先生",""}),
                new JadeVoiceInfo("f_scene28_14_bigf","","来看一看，这几支毛笔，哪支是用，fox，的毛做成的，把它放在追踪蜡烛上。","","game",new String[]{"","","李先生",""}),
                new JadeVoiceInfo("f_scene28_15_yangyang","[name]p1","____来把用fox的毛做成的毛笔，放在追踪蜡烛上 Can you find the brush made from fox hair?","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("f_scene28_16_z","","look! 这些烟好像变成了一只蜜蜂，bee，的样子。","","",new String[]{"3","","joy",""}),
                new JadeVoiceInfo("f_scene28_22_bigf","","嗯，这里附近有个养蜂场，应该有很多蜜蜂。","","",new String[]{"3","","李先生",""}),
                new JadeVoiceInfo("f_scene28_23a_bigf","","它就在一座岛上，需要乘坐魔法渡轮，ferry，才能过去。","","",new String[]{"3","","李先生",""}),
                new JadeVoiceInfo("f_scene28_25_z","","ferry，是什么呀？","","",new String[]{"3","","joy",""}),
                new JadeVoiceInfo("f_scene28_26_bigf","","渡轮，ferry，是一种船，它会往返在固定的路线上，运送乘客。","","",new String[]{"3","加个泡泡","李先生",""}),
                new JadeVoiceInfo("f_scene28_27_z","","哦，我知道啦，它就像是水上的公共汽车。","","",new String[]{"3","","joy",""}),
                new JadeVoiceInfo("f_scene28_28_bigf","","没错，我有一扇传送门，","","",new String[]{"3","","李先生",""}),
                new JadeVoiceInfo("f_scene28_28aa_bigf","","只要转动圆盘，拼出，ferry，渡轮的图案 ，就能把我们带到码头去。","","game",new String[]{"","","李先生",""}),
                new JadeVoiceInfo("f_scene28_28a_yangyang","p1[name]p2","太好了！____我们来转动圆盘，拼出渡轮，ferry，的图案。Turn the puzzle into a picture of a ferry.","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("f_scene28_30_yangyang","[name]p1","_____来转动圆盘，拼出渡轮，ferry，的图案。Turn the puzzle into a picture of the ferry.","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("f_scene28_30a_all","","yay！","","",new String[]{"4","","adam&joy",""}),
                new JadeVoiceInfo("f_scene28_31_z","","let's go！","","",new String[]{"4","","joy",""}),
                new JadeVoiceInfo("f_scene28_game1_d_yangyang","","nope，这是字母D的蜡烛，try again.","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("f_scene28_game1_e_yangyang","","no no 这是写着字母E的蜡烛。","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("f_scene28_game1_b_yangyang","","不对哦，这是字母b的蜡烛，look carefully.","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("f_scene28_game1_c_yangyang","","no no 这个蜡烛上是字母c，look again.","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("f_scene28_game2_rabbit_yangyang","","不对哦，这是兔子的毛，try again.","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("f_scene28_game2_sheep_yangyang","","no no 这是羊毛，look carefully.","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("f_scene28_game2_wrongfox_yangyang","","要把fox毛做的毛笔，放在追踪蜡烛上，try again.","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("<f>","","f","","responses",new String[]{"","","合音",""}),

        };
    }
}
