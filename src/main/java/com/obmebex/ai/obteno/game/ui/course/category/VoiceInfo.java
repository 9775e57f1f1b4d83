/*
 * The voice table for the category screen: each row has a key, an audio path, a Chinese line of
 * text, two empty strings, a true flag and a five-slot string array. The tutorial, to_be_continued
 * and shop rows have no path. The tab rows point either under /audio/voice/ui/ or under
 * /ui/course/category/.
 */
package com.obmebex.ai.obteno.game.ui.course.category;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // YangYangGuideEntity.speakVoice fetches rows like these by key and passes the info's Name
        // and Text onward, so a key it uses must exist here.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_to_be_continued", "", "后面的精彩旅程将很快上线哦，敬请期待！喵~~~", "", "", true, new String[]{"", "", "dora", "", ""}),
                new JadeVoiceInfo("v_tutorial_opening", "", "让我们一起，马上开始精彩的旅程吧。", "", "", true, new String[]{"", "第一次点片头和选名字的岛", "", "", ""}),
                new JadeVoiceInfo("v_tutorial_category", "", "小朋友，点一点这里，快来跟我们一起开始寻找A精灵的旅程吧。", "", "", true, new String[]{"", "第一次点Africa", "adam", "", ""}),
                new JadeVoiceInfo("v_tutorial_tabs", "", "超级棒！你已经完成了一部分冒险旅程！点一点这里，还可以读单词，学儿歌，听发音，练对话，玩单词游戏和亲子对战，还有小测验等你来挑战哦。加油吧！", "", "", true, new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("v_shop", "", "购物车", "", "", true, new String[]{"", "", "adam&joy", "", ""}),
                new JadeVoiceInfo("v_tab_vocabulary", "/audio/voice/ui/vocabulary.mp3", "单词卡", "", "", true, new String[]{"", "", "adam&joy", "", ""}),
                new JadeVoiceInfo("v_tab_song", "/ui/course/category/v_tab_song.mp3", "学儿歌", "", "", true, new String[]{"", "", "adam&joy", "", ""}),
                new JadeVoiceInfo("v_tab_pronunciation", "/audio/voice/ui/pronunciation.mp3", "发音小课堂", "", "", true, new String[]{"", "", "adam&joy", "", ""}),
                new JadeVoiceInfo("v_tab_dialogue", "/audio/voice/ui/dialogue.mp3", "常用对话", "", "", true, new String[]{"", "", "adam&joy", "", ""}),
                new JadeVoiceInfo("v_tab_review", "/ui/course/category/v_tab_review.mp3", "单词游戏", "", "", true, new String[]{"", "", "adam&joy", "", ""}),
                new JadeVoiceInfo("v_tab_quiz", "/audio/voice/ui/quiz.mp3", "小测验", "", "", true, new String[]{"", "", "adam&joy", "", ""}),
                new JadeVoiceInfo("v_tab_family", "/audio/voice/ui/family.mp3", "亲子对战", "", "", true, new String[]{"", "", "adam&joy", "", ""}),
        };
    }
}
