/*
 * Lists the voice lines for a Vietnam lesson as JadeVoiceInfo records. They cover opening lines on
 * the letter V, a drawing part where the flag is painted red and the yellow star is placed in the
 * circle, a flag-counting game, and short response clips. Each record has a key, a second field
 * set to [name]p1 on some prompts, the spoken text, an empty field, a category and a five-string
 * array.
 */
package com.obmebex.ai.obteno.game.review.game318;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo
{
    /**
     * Fills the inherited data array with twenty records when an instance is constructed.
     */
    public VoiceInfo()
    {
        // Thirteen lines, v_game318_0a through v_game318_11, come first, followed by seven
        // response clips with angle-bracket keys. The category is game, hint, story or response,
        // or empty. Records 3, 4, 6 and 10 carry [name]p1, and their text starts with underscores.
        // The array's first string is 0, 1, 2 or 3 on 0a, 0b, 1, 2, 7, 8 and 9 and empty
        // elsewhere. Its third string is adam, except 合音 on 0a and on every response clip. Its
        // last string is V on every record.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("v_game318_0a_all","","V, Vietnam, 越南。/vvv/ Vietnam","",""
                        ,new String[]{"0","","合音","","V"})

                ,new JadeVoiceInfo("v_game318_0b_yangyang","","Vietnam 的第一个字母是 V","",""
                        ,new String[]{"0","","adam","","V"})

                ,new JadeVoiceInfo("v_game318_1_yangyang","","我们来画一面越南，Vietnam，的国旗。Let’s draw a flag of Vietnam.","",""
                        ,new String[]{"1","","adam","","V"})

                ,new JadeVoiceInfo("v_game318_2_yangyang","","我已经画好了国旗的方框。","",""
                        ,new String[]{"1","","adam","","V"})

                ,new JadeVoiceInfo("v_game318_3_yangyang","[name]p1","____ 来用红色的颜料，把方框都涂满。Let's fill the whole flag with red paint!","","game"
                        ,new String[]{"","","adam","","V"})

                ,new JadeVoiceInfo("v_game318_4_yangyang","[name]p1","____ 用红色的颜料，把方框里涂满。Paint the flag red!","","hint"
                        ,new String[]{"","","adam","","V"})

                ,new JadeVoiceInfo("v_game318_5_yangyang","","接下来找到黄色的星星，贴到圆圈里。find the yellow star and stick it in the circle.","","game"
                        ,new String[]{"","","adam","","V"})

                ,new JadeVoiceInfo("v_game318_6_yangyang","[name]p1","____ 来把黄色的星星，放进圆圈里。Let’s find the yellow star.","","hint"
                        ,new String[]{"","","adam","","V"})

                ,new JadeVoiceInfo("v_game318_7_yangyang","","hooray！越南，Vietnam，的国旗画好了！","",""
                        ,new String[]{"2","","adam","","V"})

                ,new JadeVoiceInfo("v_game318_8_yangyang","","记住越南，Vietnam，国旗的样子了吗？我们一起来玩个数国旗的小游戏吧。Let’s play a counting game!","",""
                        ,new String[]{"2","","adam","","V"})

                ,new JadeVoiceInfo("v_game318_9_yangyang","","look！这里有好多不同国家的国旗，在我们看到，Vietnam，国旗的时候，就像这样，按一下圆形按钮来计数，如果看到两面，Vietnam，的国旗，就按两下。最后再看看你数得准不准。","",""
                        ,new String[]{"3","","adam","","V"})

                ,new JadeVoiceInfo("v_game318_10_yangyang","[name]p1","_____只要看到，Vietnam，的国旗就按一下按钮，来计数。Press the button when you see a flag of Vietnam.","","hint"
                        ,new String[]{"","","adam","","V"})

                ,new JadeVoiceInfo("v_game318_11_yangyang","","超棒的！来看看你的得分吧。","","story"
                        ,new String[]{"","","adam","","V"})

                ,new JadeVoiceInfo("<red_en>","","red","","response"
                        ,new String[]{"","","合音","","V"})

                ,new JadeVoiceInfo("<vietnam_en>","","vietnam","","response"
                        ,new String[]{"","","合音","","V"})

                ,new JadeVoiceInfo("<wrong_no_no>","","no no","","response"
                        ,new String[]{"","","合音","","V"})

                ,new JadeVoiceInfo("<wrong_nope>","","nope","","response"
                        ,new String[]{"","","合音","","V"})

                ,new JadeVoiceInfo("<wrong_not_right>","","not right","","response"
                        ,new String[]{"","","合音","","V"})

                ,new JadeVoiceInfo("<wrong_wrong_choice>","","wrong choice","","response"
                        ,new String[]{"","","合音","","V"})

                ,new JadeVoiceInfo("<wrong_try_again>","","try again","","response"
                        ,new String[]{"","","合音","","V"})

        };
    }
}
