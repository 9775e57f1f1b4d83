/*
 * Builds the scene 21 voice table: the constructor fills the inherited data array with
 * JadeVoiceInfo rows. Each row gives a clip key, an optional placeholder, the spoken text in mixed
 * Chinese and English, a category and a four-slot string array. Story lines use an empty category
 * and put "1", "2" or "3" in the first slot of the array. The two prompt lines are tagged "game"
 * and "hint"; the chorus row keyed "<d>" and the two wrong-answer lines are tagged "responses".
 * All five of these leave the first slot empty.
 */
package com.obmebex.ai.obteno.game.d.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and also uses it as the row type, so the same class serves as both the
 * table and its entries.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Takes no arguments because every line is fixed in code, so changing dialogue means editing
     * the array below.
     */
    public VoiceInfo() {

        // The superclass constructor runs first, so the array assigned below is the last value
        // written to data and wins over anything that constructor sets.
        super();

        // Replaces the whole inherited data array. Clip keys follow d_scene21_<number>_<speaker>,
        // and the wrong-answer lines use d_scene21_game1_wrong<n>_<speaker>. The two prompt rows
        // put [name]p1 in the second argument, and their text opens with a run of underscores.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("d_scene21_1_smalld","","Wow 终于可以说话了，谢谢你们解救了我，thank you！","","",new String[]{"1","","林小溪",""}),

                //阳阳与小d对话
                new JadeVoiceInfo("d_scene21_2_yangyang","","you‘re welcome, 小d精灵，这是怎么回事呀？What happened to you?","","",new String[]{"1","","ben",""}),
                new JadeVoiceInfo("d_scene21_3_smalld","","I'm not very sure... 我记得，那天后母拿来了我最爱吃的Danish，","","",new String[]{"1","","林小溪",""}),
                new JadeVoiceInfo("d_scene21_4_smalld","","我吃了以后就晕倒了。","","",new String[]{"1","","林小溪",""}),
                new JadeVoiceInfo("d_scene21_5_smalld","","醒来以后，我发现自己睡在床上，嘴巴上还粘着胶带，说不出话来","","",new String[]{"1","","林小溪",""}),
                new JadeVoiceInfo("d_scene21_6_smalld","","我想出去找人帮忙，结果发现房门也被锁上了。","","",new String[]{"1","","林小溪",""}),
                new JadeVoiceInfo("d_scene21_7_smalld","","没有办法，我只好用罐子打破窗户，才逃出了房间。I had to break the window to run away!","","",new String[]{"1","","林小溪",""}),
                new JadeVoiceInfo("d_scene21_8_smalld","","结果很快就被守卫发现了，他们一直追我，Those guards kept chasing after me! 我害怕极了，就一路逃。","","",new String[]{"1","","林小溪",""}),
                new JadeVoiceInfo("d_scene21_9_smalld","","最后逃进了你们找到我的森林里。That's how I ended up in this forest.","","",new String[]{"1","","林小溪",""}),

                new JadeVoiceInfo("d_scene21_10_smalld","","对了，我听到一个追兵说, 我哥哥大D精灵被后母变成了一只鸭子 duck，关起来了! 这是追兵身上掉下来的一卷羊皮纸。I thought this might be a clue for us.","","",new String[]{"2","","林小溪",""}),

                //阳阳与狗，小z对话
                new JadeVoiceInfo("d_scene21_11_dog","","快来看看上面写了什么吧, what does it say?","","",new String[]{"2","","oscar",""}),
                new JadeVoiceInfo("d_scene21_12_z","","好像是一首小诗 a poem，a duck dances in the dark, and D was his name. D has to dance, D is used to dancing, for he’s a dandy duck!","","",new String[]{"2","","mia",""}),
                new JadeVoiceInfo("d_scene21_13_yangyang","","原来这是一首关于鸭子的小诗","","",new String[]{"2","","ben",""}),
                new JadeVoiceInfo("d_scene21_14_yangyang","","意思是说，黑暗中，有只名叫D的鸭子，它不停地跳舞，它不得不跳舞，因为它是一只绅士鸭。","","",new String[]{"2","","ben",""}),
                new JadeVoiceInfo("d_scene21_15_z","","咦？这些字母d好像可以移动","","",new String[]{"2","","mia",""}),
                new JadeVoiceInfo("d_scene21_16_yangyang","","这应该是一个加密的卷轴，可能会有大D精灵的线索。","","game",new String[]{"","","ben",""}),

                new JadeVoiceInfo("d_scene21_17_yangyang","[name]p1","______，我们试一试把大D和小d字母，放进带着相同字母的小太阳标记里, let's move all the letter Ds onto the matching signs.","","game",new String[]{"","","ben",""}),
                new JadeVoiceInfo("d_scene21_18_yangyang","[name]p1","_____，来把大D和小d，放进带相同字母的小太阳标记里, move all the upper and lowercase d onto their matching signs.","","hint",new String[]{"","","ben",""}),
                new JadeVoiceInfo("d_scene21_19_z","","哇，小诗变成了一幅画，好像是一片湖，上面写着 Dark Lake，黑暗之湖。","","",new String[]{"3","","mia",""}),
                new JadeVoiceInfo("d_scene21_20_dog","","看来大D精灵可能就被关在那里。This should be where the big D fairy is!","","",new String[]{"3","","oscar",""}),
                //小d与狗对话
                new JadeVoiceInfo("d_scene21_21_smalld","","那我们快去救哥哥吧, Let's save my brother the big D fairy!","","",new String[]{"3","","林小溪",""}),
                //阳阳与小d对话
                new JadeVoiceInfo("d_scene21_22_yangyang","","Wait! 我们先给你乔装打扮一下，免得路上遇到追兵认出你来。We should help you disguise a little first.","","",new String[]{"3","","ben",""}),
                new JadeVoiceInfo("d_scene21_23_z","","好呀好呀，你们跟我到我的随身空间里来吧。","","",new String[]{"3","","mia",""}),

                //合音
                new JadeVoiceInfo("<d>","","d","","responses",new String[]{"","","合音",""}),


                // 游戏内回答错误的语音
                new JadeVoiceInfo("d_scene21_game1_wrong1_yangyang","","no no，小d字母不能放在这里，要放进带小d字母的小太阳标记里。","","responses",new String[]{"","","ben",""}),
                new JadeVoiceInfo("d_scene21_game1_wrong2_yangyang","","nope，大D字母放不进去，要放进带大D字母的小太阳标记里。","","responses",new String[]{"","","ben",""}),

        };
    }
}
