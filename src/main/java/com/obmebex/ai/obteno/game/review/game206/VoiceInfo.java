/*
 * Fills the inherited data array with the voice lines for a lollipop-making round, where the
 * player taps to thread three matching candies onto a moving stick.
 */
package com.obmebex.ai.obteno.game.review.game206;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Only a constructor is defined, and all of the class's content lives in the array it assigns.
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Story lines use ids of the form l_game206_<n>_<speaker>, and their fifth field is empty,
        // hint or story. The angle-bracket ids are short response phrases. The hint line puts a
        // [name] template in its second field and starts its text with a blank of underscores.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(	"l_game206_1_z",	"",	"我们在，lollipop，湖的边上，看到了好多，lollipops，它们看起来很好吃的样子。Those lollipops look yummy!",	"",	"",	new String[]{"1",	"",	"joy",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game206_2_yangyang",	"",	"小z，吃太多糖对身体可不好，不如我们来玩个做，lollipop，的游戏吧。",	"",	"",	new String[]{"1",	"",	"adam",	"“做”没有重读",	"L",	}),
                new JadeVoiceInfo(	"l_game206_3_z",	"",	"好。",	"",	"",	new String[]{"1",	"",	"joy",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game206_4_yangyang",	"",	"要注意看，lollipop，的杆子移动到哪里，像这样点一点，就会串上一颗糖果，如果串上了3颗一样的，这根，lollipop，就做好了，可以得分！如果不小心串上了三颗不一样的糖果，就失败了。",	"",	"",	new String[]{"1",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game206_5_yangyang",	"",	"快来试试吧。",	"",	"",	new String[]{"1",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game206_6_yangyang",	"[name]p1",	"_____点一点，把3颗一样的糖果串上去，做成好吃的，lollipop。Let's make some lollipops!",	"",	"hint",	new String[]{"",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"l_game206_7_yangyang",	"",	"time's up 来看看你做出了多少，lollipops",	"",	"story",	new String[]{"",	"",	"adam",	"",	"L",	}),
                new JadeVoiceInfo(	"<lollipop_en>",	"",	"lollipop",	"",	"response",	new String[]{"",	"",	"合音",	"",	"L",	}),
                new JadeVoiceInfo(	"<wrong_try_again>",	"",	"try again",	"",	"response",	new String[]{"",	"",	"合音",	"",	"L",	}),
                new JadeVoiceInfo(	"<wrong_no_no>",	"",	"no no",	"",	"response",	new String[]{"",	"",	"合音",	"",	"L",	}),
                new JadeVoiceInfo(	"<wrong_nope>",	"",	"nope",	"",	"response",	new String[]{"",	"",	"合音",	"",	"L",	}),
                new JadeVoiceInfo(	"<wrong_oops>",	"",	"oops",	"",	"response",	new String[]{"",	"",	"合音",	"",	"L",	}),
                new JadeVoiceInfo(	"<wrong_buduio>",	"",	"不对哦",	"",	"response",	new String[]{"",	"",	"合音",	"",	"L",	}),
        };
    }
}
