/*
 * Builds the voice table for the quiz on the letter i, filling the inherited data array from an
 * instance initializer with one JadeVoiceInfo per clip key. Sixteen prompt entries come first,
 * keyed i_quiz_question_1 to i_quiz_question_16. Option groups follow. Questions 4, 5, 13, 14 and
 * 16 are tied to their groups by key. Two angle-bracket groups have no question in their keys;
 * their first entries carry the notes Q1 right and Q15 right in the second array slot. Each entry
 * holds a key, a text and a four-string array whose third element is a label, and most other
 * string arguments are empty.
 */
package com.obmebex.ai.obteno.game.i.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * No constructor is declared, so Java's implicit no-argument constructor runs the initializer
 * below right after the JadeVoiceInfo superclass constructor returns; anything that superclass
 * constructor stored in data is replaced.
 */
public class VoiceInfo extends JadeVoiceInfo {

    {
        // There are 46 entries in all: 16 prompts, 4 country clips, 4 each for questions 4, 5, 13
        // and 14, 4 sound clips, and 6 for question 16. Odd prompts share one third-array label
        // and even prompts another, and the groups for 4, 5, 13 and 14 reuse their question's
        // label, so new entries should keep that parity. Right entries come before wrong ones. For
        // question 4 the right entry is the one creature that is not an insect. Question 5's
        // right1 to right4 run eggs, caterpillar, chrysalis, butterfly, the growth order its
        // prompt asks for.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_quiz_question_1","","大小 i 精灵去了哪里开昆虫大会？","","",new String[]{"","","leo",""}),
                new JadeVoiceInfo("i_quiz_question_2","","来看看哪个字母 i 最有India的特色？","","",new String[]{"","","amy",""}),
                new JadeVoiceInfo("i_quiz_question_3","","字母们在排队，你能把所有的字母 i 都找出来吗？","","",new String[]{"","","leo",""}),
                new JadeVoiceInfo("i_quiz_question_4","","看看这些图片，哪一张不是，insect？","","",new String[]{"","","amy",""}),
                new JadeVoiceInfo("i_quiz_question_5","","按照，butterfly，的生长过程，来把正确的数字放到图片下面。","","",new String[]{"","","leo",""}),
                new JadeVoiceInfo("i_quiz_question_6","","看一看，哪张图片是，inn，里面的样子？","","",new String[]{"","","amy",""}),
                new JadeVoiceInfo("i_quiz_question_7","","我们来连线吧。按照相同的字母，把，inn，和服务员的制服连起来。","","",new String[]{"","","leo",""}),
                new JadeVoiceInfo("i_quiz_question_8","","找一找哪个表情是，itchy。","","",new String[]{"","","amy",""}),
                new JadeVoiceInfo("i_quiz_question_9","","在盒子里是，inside the box，在盒子外面是，outside the box。来找到字母大i和小h都是，inside the box，的图片。",""   ,"",new String[]{"","","leo",""}),
                new JadeVoiceInfo("i_quiz_question_10","","找一找，哪张是，iguana，的全家福。","","",new String[]{"","","amy",""}),
                new JadeVoiceInfo("i_quiz_question_11","","来把，iguana，玩具放到盒子里。","","",new String[]{"","","leo",""}),
                new JadeVoiceInfo("i_quiz_question_12","","按照数字从小到大的顺序给，iguana，排好队吧。","","",new String[]{"","","amy",""}),
                new JadeVoiceInfo("i_quiz_question_13","","你知道，igloo，是用什么东西造的吗？把它选出来吧。","","",new String[]{"","","leo",""}),
                new JadeVoiceInfo("i_quiz_question_14","","我们一般会在哪里看到，igloo？","","",new String[]{"","","amy",""}),
                new JadeVoiceInfo("i_quiz_question_15","","字母 i 住在一座，igloo，里面，来点一点听听它的声音，把它的，igloo，找出来吧。","","",new String[]{"","","leo",""}),
                new JadeVoiceInfo("i_quiz_question_16","","点点图片来听声音，找到用字母i开头的单词，把它们放到上面的方框里。记住哦，字母i，最喜欢发出/iii/的声音。","","",new String[]{"","","amy",""}),
                
                new JadeVoiceInfo("<india_en>","","India","","",new String[]{"","Q1 right","合音",""}),  
                new JadeVoiceInfo("<hungary_en>","","Hungary","","",new String[]{"","","合音",""}),  
                new JadeVoiceInfo("<greece_en>","","Greece","","",new String[]{"","","合音",""}),  
                new JadeVoiceInfo("<brazil_en>","","Brazil","","",new String[]{"","","合音",""}),  
                
                new JadeVoiceInfo("i_quiz_question_4_right1","","mouse 老鼠","","",new String[]{"","","amy",""}),  
                new JadeVoiceInfo("i_quiz_question_4_wrong1","","dragonfly 蜻蜓","","",new String[]{"","","amy",""}),
                new JadeVoiceInfo("i_quiz_question_4_wrong2","","butterfly 蝴蝶","","",new String[]{"","","amy",""}),
                new JadeVoiceInfo("i_quiz_question_4_wrong3","","ladybug 瓢虫","","",new String[]{"","","amy",""}),   
                
                new JadeVoiceInfo("i_quiz_question_5_right1","","eggs 卵","","",new String[]{"","","leo",""}), 
                new JadeVoiceInfo("i_quiz_question_5_right2","","caterpillar 毛毛虫","","",new String[]{"","","leo",""}), 
                new JadeVoiceInfo("i_quiz_question_5_right3","","chrysalis 蛹","","",new String[]{"","","leo",""}),  
                new JadeVoiceInfo("i_quiz_question_5_right4","","butterfly 蝴蝶","","",new String[]{"","","leo",""}),
                
                new JadeVoiceInfo("i_quiz_question_13_right1","","冰雪","","",new String[]{"","","leo",""}),  
                new JadeVoiceInfo("i_quiz_question_13_wrong1","","木头","","",new String[]{"","","leo",""}),
                new JadeVoiceInfo("i_quiz_question_13_wrong2","","竹子","","",new String[]{"","","leo",""}),
                new JadeVoiceInfo("i_quiz_question_13_wrong3","","砖块","","",new String[]{"","","leo",""}),
                
                new JadeVoiceInfo("i_quiz_question_14_right1","","雪地上","","",new String[]{"","","amy",""}),  
                new JadeVoiceInfo("i_quiz_question_14_wrong1","","树林里","","",new String[]{"","","amy",""}),
                new JadeVoiceInfo("i_quiz_question_14_wrong2","","沙漠里","","",new String[]{"","","amy",""}),
                new JadeVoiceInfo("i_quiz_question_14_wrong3","","小河里","","",new String[]{"","","amy",""}),
                
                new JadeVoiceInfo("<iii>","","/iii/","","",new String[]{"","Q15 right","合音",""}),  
                new JadeVoiceInfo("<ccc>","","/kkk/","","",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<eee>","","/eee/","","",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<fff>","","/fff/","","",new String[]{"","","合音",""}),
                
                new JadeVoiceInfo("i_quiz_question_16_right1","","invitation","","",new String[]{"","","leo&amy",""}),  
                new JadeVoiceInfo("i_quiz_question_16_right2","","infant","","",new String[]{"","","leo&amy",""}),
                new JadeVoiceInfo("i_quiz_question_16_right3","","ink","","",new String[]{"","","leo&amy",""}),
                new JadeVoiceInfo("i_quiz_question_16_wrong1","","hamburger","","",new String[]{"","","leo&amy",""}),
                new JadeVoiceInfo("i_quiz_question_16_wrong2","","golf","","",new String[]{"","","leo&amy",""}),
                new JadeVoiceInfo("i_quiz_question_16_wrong3","","kitchen","","",new String[]{"","","leo&amy",""}),
        };
    }
}
