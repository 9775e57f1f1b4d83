/*
 * Declares the narration table for the payment introduction screen. It holds six entries, keyed
 * v_1 to v_6, and each pairs an id with a Chinese spoken line. The lines explain phonics-based
 * reading, then describe the course's letter adventure stories, its interactive levels, its
 * companion characters and its after-story games and exercises.
 */
package com.obmebex.ai.obteno.game.ui.payment.introduction;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Fills the data array inherited from JadeVoiceInfo. In each entry the second, fourth and
        // fifth constructor arguments are empty strings. Each entry also takes a five-slot string
        // array whose third slot is "adam" in every entry. Only v_1 puts text in the second slot,
        // a heading that means "course introduction".
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("v_1", "", "爸爸妈妈你们知道吗？大约 80% 的英语单词都是可以拼读出来的，比如 C，A，T， 就是 /k/ /a/ /t/，cat，猫。根据英文字母在单词里的常用发音，把这个单词的读音拼出来，就是自然拼读。", "", "", new String[]{
                        "",
                        "课程介绍",
                        "adam",
                        "",
                        "",
                }),
                new JadeVoiceInfo("v_2", "", "自然拼读，是英语国家的小朋友学习认字的方法。小朋友熟悉了字母在单词中的发音规律，就能做到 “见词能读、听音能写”，不需要死记硬背了。", "", "", new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "",
                }),
                new JadeVoiceInfo("v_3", "", "我们用字母A到Z开头的26个地方，制作了寻找26对字母精灵的冒险故事。第一站是A精灵的家乡，非洲，Africa，在那里，我们打败了大坏蛋鳄鱼，alligator，救出了被他抓走的大小A精灵。字母B的故事发生在巴西，Brazil，我们一起参加了热闹的巴西狂欢节，还帮B精灵找到了被蝴蝶小姐，miss butterfly，偷走的蓝宝石。小朋友们在这些精彩的故事里，既学习了字母和拼读，又了解了世界各地的历史文化，和风土人情，让学习不再枯燥。", "", "", new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "",
                }),
                new JadeVoiceInfo("v_4", "", "在课程中，有各种各样的趣味关卡，不仅可以让小朋友通过听，说，读，写，等方式来学习字母和单词，还鼓励他们开动脑筋，努力思考，解决问题。让小朋友在学习自然拼读的同时，锻炼了判断力，理解力，和创造力。", "", "", new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "",
                }),
                new JadeVoiceInfo("v_5", "", "在我们的魔法学院里，还有很多小伙伴， 他们每一个都有自己的个性和特点。有办案认真又负责的B警官，出色完成了解救任务的猫队长 captain cat，还有找人能力一级棒的侦探狗 detective dog 。小朋友可以和这些小伙伴们一起，在魔法世界里互相帮助，勇敢地面对危险，迎接挑战。", "", "", new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "",
                }),
                new JadeVoiceInfo("v_6", "", "在每个字母故事结束以后，都有丰富有趣的小游戏，魔法单词卡，和课后练习题，来帮助小朋友轻松复习和巩固在故事里学到的字母和单词。", "", "", new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "",
                }),
        };
    }
}
