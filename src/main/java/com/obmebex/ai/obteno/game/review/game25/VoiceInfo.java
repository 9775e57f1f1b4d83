/*
 * Supplies a fixed table of voice-line entries for a pizza-making lesson built around the word
 * cook, by subclassing JadeVoiceInfo and filling its inherited data field from the constructor.
 * There are no methods, and every new instance rebuilds the same array with the same content. Each
 * entry pairs a key with a spoken text mixing Chinese and English and with several tag strings.
 * The numbered lesson lines come first in key order, then the per-game response lines, so an edit
 * must keep keys, tags and text following the patterns noted on the array.
 */
package com.obmebex.ai.obteno.game.review.game25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The subclass adds only a constructor, so everything beyond filling data is inherited from
 * JadeVoiceInfo, while the entries themselves are plain JadeVoiceInfo instances. In the response
 * section, keys either follow the c_game25_gameN_ pattern or are short bracketed names such as
 * <wrong_nope>. Only four entries put a value in the second array slot: the <wrong_no_no> entry
 * and the three game5 wrong lines.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Takes no arguments, and its only step is replacing data with the full table, so a new array
     * is allocated on each call rather than shared between instances. The escaped \' in the Let\'s
     * texts compiles to a plain apostrophe.
     */
    public VoiceInfo(){
       // Entry shape: key; second field empty or "[name]p1"; text; an always-empty fourth field; a
       // category of empty, game, hint, response or story; and a five-string array whose fourth
       // slot is empty and last is "C". Exactly the [name]p1 entries start their text with a run
       // of underscores. Each game entry is directly followed by its hint entry. The first array
       // slot holds a digit only for uncategorized lines, rising from 0 to 6 down the list without
       // decreasing. A key's suffix matches the third slot: _all and bracketed keys share one
       // label, and each other suffix has its own.
       data = new JadeVoiceInfo[]{new JadeVoiceInfo("c_game25_0a_all","","c, cook, 煮菜。/ccc/ cook","","",new String[]{"0","","合音","","C"}),
               new JadeVoiceInfo("c_game25_0b_yangyang","","cook 的第一个字母是 c","","",new String[]{"0","","adam","","C"}),
               new JadeVoiceInfo("c_game25_2_yangyang","","我们来找一本，cook，食物的书，学一学怎么做披萨饼吧。Let\'s learn how to make a pizza.","","",new String[]{"1","","adam","","C"}),
               new JadeVoiceInfo("c_game25_4_yangyang","[name]p1","_____在书架上找一找，哪本是，cook，食物的书。can you find the cooking book on the shelf?","","game",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_5_yangyang","[name]p1","_____找到书架上，cook，食物的那本书。find the cooking book on the shelf.","","hint",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_6_yangyang","","没错，found it！就是这本。","","",new String[]{"2","","adam","","C"}),
               new JadeVoiceInfo("c_game25_7_yangyang","","我们现在就开始跟着，cook，食物的书上来学做，pizza。","","",new String[]{"2","","adam","","C"}),
               new JadeVoiceInfo("c_game25_8_yangyang","[name]p1","_____cook pizza，的第一步要先拖动擀面杖，把面团擀成一张面饼。First, let\'s use a rolling pin to flatten the dough.","","game",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_9_yangyang","[name]p1","_____拖动擀面杖，把面团擀成一张面饼。let\'s roll out the dough.","","hint",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_10_z","","nicely done，面饼擀好了！","","",new String[]{"3","","joy","","C"}),
               new JadeVoiceInfo("c_game25_11_yangyang","","现在是，cook，的第二步，来沿着虚线，把番茄酱，tomato sauce，涂在面饼上。now put on some tomato sauce.","","game",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_12_yangyang","[name]p1","_____沿着虚线，把番茄酱，tomato sauce，涂在面饼上。let\'s put on some tomato sauce.","","hint",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_13_yangyang","","很好，接下来撒一些芝士，cheese。then put on some cheese.","","game",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_14_yangyang","[name]p1","_____在面饼上撒一些芝士，cheese。let\'s put on some cheese.","","hint",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_15_yangyang","","我已经在，pizza 上面放了一些爱吃的配料。有香肠，sausage，菠萝，pineapple，和橄榄，olive。","","",new String[]{"4","","adam","","C"}),
               new JadeVoiceInfo("c_game25_16_yangyang","[name]p1","_____ cook，的下一步要在另一半 pizza 上面也放上配料，拼出一个笑脸的图案。Let\'s make a happy face on the pizza!","","game",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_17_yangyang","[name]p1","_____在另一半 pizza 上面放上配料，拼出笑脸的图案。Use the ingredients to make a happy face.","","hint",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_18_yangyang","","最后再撒上一些芝士，cheese，这样会更好吃哦。put on another layer of cheese to make it taste even better.","","game",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_19_yangyang","[name]p1","____再撒一些芝士，cheese。put on another layer of cheese","","hint",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_20_yangyang","","great！Pizza 可以放入烤炉了。","","",new String[]{"5","","adam","","C"}),
               new JadeVoiceInfo("c_game25_21_z","","哇！烤好的，Pizza 好香呀！It smells so good!","","",new String[]{"5","","joy","","C"}),
               new JadeVoiceInfo("c_game25_22_yangyang","","嗯，我们来把，pizza 分给4个小朋友吃吧。","","",new String[]{"5","","adam","","C"}),
               new JadeVoiceInfo("c_game25_23_yangyang","[name]p1","____看一看用哪个分割工具，可以把，pizza，分成4块一样的，给小朋友吃。Let\'s find the cutting tool that can make the pizza into 4 equal pieces.","","game",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_24_yangyang","[name]p1","_____选出可以把，pizza，分成4块一样大的工具。Find the correct cutting tool.","","hint",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_25_z","","great，小朋友们都吃到了pizza，好开心呀！","","",new String[]{"6","","joy","","C"}),
               new JadeVoiceInfo("c_game25_26_yangyang","","我们刚才，cook，食物的过程是不是很有意思呀。","","",new String[]{"6","","adam","","C"}),
               new JadeVoiceInfo("c_game25_27_yangyang","[name]p1","_____来看看这些照片，哪一个是跟，cook，食物有关的，把它找出来。","","game",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_28_yangyang","[name]p1","_____来找到跟，cook，食物有关的照片。","","hint",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_29_z","","yay！Cooking is so much fun！","","story",new String[]{"","","joy","","C"}),
               new JadeVoiceInfo("c_game25_game1_right1_all","","cook book","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("<wrong_no_no>","","no no","","response",new String[]{"","game1","合音","","C"}),
               new JadeVoiceInfo("<wrong_nope>","","nope","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("<wrong_not_right>","","not right","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("<wrong_try_again>","","try again","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("<wrong_wrong_choice>","","wrong choice","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("c_game25_game4_right1_all","","cheese","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("c_game25_game4_wrong1_yangyang","","nope，要把，cheese，洒在披萨饼上，try again","","response",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_game4_wrong2_yangyang","","不行哦，cheese，不能撒在这里，look closer","","response",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_game5_olive1_all","","olive","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("c_game25_game5_olive2_all","","olive","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("c_game25_game5_pineapple1_all","","pineapple","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("c_game25_game5_sausage1_all","","sausage","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("c_game25_game5_sausage2_all","","sausage","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("c_game25_game5_sausage3_all","","sausage","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("c_game25_game5_sausage4_all","","sausage","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("c_game25_game5_sausage5_all","","sausage","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("c_game25_game5_wrong1_yangyang","","nope，pineapple，不能放在这里，look again","","response",new String[]{"","拿pine apple","adam","","C"}),
               new JadeVoiceInfo("c_game25_game5_wrong2_yangyang","","要把，olive，放进合适的虚线框里，try harder","","response",new String[]{"","拿olive","adam","","C"}),
               new JadeVoiceInfo("c_game25_game5_wrong3_yangyang","","这里不能放，sausage，try somewhere else","","response",new String[]{"","拿sausage","adam","","C"}),
               new JadeVoiceInfo("<right_bingo>","","bingo！","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("c_game25_game6_wrong1_yangyang","","不对哦，这个工具只能把pizza，分成3份，think harder","","response",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("<cook_en>","","cook","","response",new String[]{"","","合音","","C"}),
               new JadeVoiceInfo("c_game25_game7_wrong1_yangyang","","nope，这张照片不对，look again","","response",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_game7_wrong2_yangyang","","要找到跟，cook，食物有关的照片哦，try again","","response",new String[]{"","","adam","","C"}),
               new JadeVoiceInfo("c_game25_game7_wrong3_yangyang","","no no，这张照片跟，cook，食物没有关系，try another one","","response",new String[]{"","","adam","","C"})};
    }
}
