/*
 * Fills the inherited data array with the voice lines for review game 207, which is built around
 * the flag of Luxembourg. In the first round the player picks colors to paint the flag's stripes.
 * In the second round the player finds the flag that was shown the time before. Story ids follow
 * l_game207_<n>_<speaker>, and ids in angle brackets name short response words.
 */
package com.obmebex.ai.obteno.game.review.game207;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Only a constructor is defined, and all of the class's content is the array that constructor
 * assigns.
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The fifth field is empty for plain narration and otherwise holds game, hint, story or
        // response. Entries with a [name] template in the second field, such as p1[name]p2 or
        // [name]p1, have a blank of underscores in their text. The first array slot is 1 for ids 1
        // to 5a, 2 for ids 8 to 13 and empty elsewhere. The second slot holds a short Chinese note
        // on a few entries, such as 涂错地方 on wrong3, and is empty on the rest. Each game1_wrong
        // line names the mistaken color or where that color belongs. The two game-over lines
        // differ only in opening with game over or with time's up.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(	"l_game207_1_z",	"",	"我们这次来到了，卢森堡，Luxembourg。",	"",	"",	new String[]{"1",	"",	"joy",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_2_yangyang",	"",	"嗯，你知道，Luxembourg，的国旗是什么样子的吗？",	"",	"",	new String[]{"1",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_3_z",	"",	"我知道。I know!",	"",	"",	new String[]{"1",	"",	"joy",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_4_z",	"",	"它是由，红色，白色，和浅蓝色这三种颜色的横条组成的。这三种颜色是源自，Luxembourg，王室徽章上的颜色。",	"",	"",	new String[]{"1",	"",	"joy",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_5_yangyang",	"",	"嗯，没错。我们现在来画一面，Luxembourg，的国旗吧。Let's draw a flag of Luxembourg together.",	"",	"",	new String[]{"1",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_5a_z",	"",	"好！",	"",	"",	new String[]{"1",	"",	"joy",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_6_yangyang",	"p1[name]p2",	"我已经画好了轮廓，_____你来根据，Luxembourg，国旗的照片，选出正确的颜料，给它涂颜色吧。Choose the correct color.",	"",	"game",	new String[]{"",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_7_yangyang",	"[name]p1",	"_____根据照片，来给，Luxembourg，的国旗涂上颜色。Color the flag of Luxembourg.",	"",	"hint",	new String[]{"",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_8_z",	"",	"yay！Luxembourg，的国旗画好了！",	"",	"",	new String[]{"2",	"",	"joy",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_9_yangyang",	"",	"我们来用国旗玩一个游戏吧。",	"",	"",	new String[]{"2",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_10_yangyang",	"",	"look，出现了两面，Luxembourg，的国旗。",	"",	"",	new String[]{"2",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_11_yangyang",	"",	"我们要找出上一次出现过的的旗子。",	"",	"",	new String[]{"2",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_12_yangyang",	"",	"就是这面！",	"",	"",	new String[]{"2",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_13_yangyang",	"",	"这个游戏你学会了吗？一起来试试吧。Let's have a try!",	"",	"",	new String[]{"2",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_16_yangyang",	"[name]p1",	"____根据要求，找到正确的旗子。",	"",	"hint",	new String[]{"",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_17_yangyang",	"",	"game over！来看看你选对了几面，Luxembourg，的国旗。",	"",	"story",	new String[]{"",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_18_yangyang",	"",	"时间到了，time's up, 来看看你选对了几面，Luxembourg，的国旗。",	"",	"story",	new String[]{"",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"<red_en>",	"",	"red",	"",	"response",	new String[]{"",	"涂色",	"合音",	"",	"L",	}),
                new JadeVoiceInfo(	"<white_en>",	"",	"white",	"",	"response",	new String[]{"",	"",	"合音",	"",	"L",	}),
                new JadeVoiceInfo(	"<blue_en>",	"",	"blue",	"",	"response",	new String[]{"",	"",	"story+H2524:K252",	"",	"L",	}),

                new JadeVoiceInfo(	"l_game207_game1_wrong1_yangyang",	"",	"no no 这是，black，黑色，look carefully",	"",	"response",	new String[]{"",	"选错颜色",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_game1_wrong2_yangyang",	"",	"nope，这是，purple，紫色，try another color",	"",	"response",	new String[]{"",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_game1_wrong3_yangyang",	"",	"不对哦，蓝色，blue，不能涂在这里，try another place",	"",	"response",	new String[]{"",	"涂错地方",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_game1_wrong4_yangyang",	"",	"nope，红色，red，应该涂在最上面，try again",	"",	"response",	new String[]{"",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game207_game1_wrong5_yangyang",	"",	"不对哦，白色，white，应该是在中间的。",	"",	"response",	new String[]{"",	"",	"adam",	"",	"L",	}),

                new JadeVoiceInfo(	"<luxembourg_en>",	"",	"Luxembourg",	"",	"response",	new String[]{"",	"选对位置",	"合音",	"",	"L",	}),
                new JadeVoiceInfo(	"<wrong_no_no>",	"",	"no no",	"",	"response",	new String[]{"",	"选错，游戏结束",	"合音",	"",	"L",	}),
                new JadeVoiceInfo(	"<wrong_nope>",	"",	"nope",	"",	"response",	new String[]{"",	"",	"合音",	"",	"L",	}),
                new JadeVoiceInfo(	"<wrong_sorry>",	"",	"sorry",	"",	"response",	new String[]{"",	"",	"合音",	"",	"L",	}),
                new JadeVoiceInfo(	"<wrong_oops>",	"",	"oops",	"",	"response",	new String[]{"",	"",	"合音",	"",	"L",	}),

        };
    }
}
