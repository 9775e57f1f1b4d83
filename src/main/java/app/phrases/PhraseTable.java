/*
 * Maps lowercase, punctuation-free phrase keys to display text. One fixed array of Phrase entries
 * is built when the class initializes, and two static lookups scan it for an exact key match: one
 * returns the entry's English text, the other its Chinese text. Both lookups walk the same array
 * in the same order, so for any key they answer from the same entry, and both return an empty
 * string when nothing matches. Nothing changes after initialization and no setup call is needed
 * before a lookup. Callers must reduce their input to the key form first.
 */
package app.phrases;

/**
 * Has only static members, so callers use it as PhraseTable.findEnglish(key) and never need an
 * instance. All of its knowledge is the literal array below, so adding or correcting a phrase
 * means editing that array, and both lookups see the change because they read the same field. The
 * entries are laid out in themed groups, each led by a title entry such as "greetings" beside
 * "Greetings", but the lookups treat titles like any other key.
 */
public class PhraseTable {
    /**
     * Each entry takes three strings: a key that is lowercase with apostrophes and punctuation
     * removed, display English, and Chinese text; e.g. the key "whats your name" sits beside
     * "What's your name?". Keys are not unique: "do you want to play", "who is that", "may i come
     * in", "sorry i am late", "what time is it", "it is blue" and "i like apple" each appear
     * twice, and "where is the koala" is repeated word for word. Lookups stop at the first match,
     * so only the earlier twin ever answers, and moving a duplicate above its twin changes what
     * both lookups return.
     */
    private static final Phrase[] phrases = {
            new Phrase("hello", "Hello!", "你好！"),
            new Phrase("greetings", "Greetings", "打招呼"),
            new Phrase("good morning", "Good morning!", "早上好！"),
            new Phrase("good night", "Good night!", "晚安！"),
            new Phrase("nice to meet you", "Nice to meet you!", "很高兴见到你！"),
            new Phrase("whats your name", "What's your name?", "你叫什么名字?"),
            new Phrase("how are you", "How are you?", "你好吗？"),
            new Phrase("how old are you", "How old are you?", "你几岁了?"),
            new Phrase("bye bye", "Bye bye!", "再见！"),
            new Phrase("making friends", "Making friends", "交朋友"),
            new Phrase("my name is bella", "My name is Bella!", "我叫 Bella!"),
            new Phrase("my name is ben", "My name is Ben!", "我叫 Ben!"),
            new Phrase("can we be friends", "Can we be friends?", "我们能做好朋友吗?"),
            new Phrase("this is my friend benny", "This is my friend, Benny!", "这是我的好朋友 Benny！"),
            new Phrase("i am five years old", "I am five years old.", "我5岁了。"),
            new Phrase("do you want to play", "Do you want to play?", "你想一起玩吗?"),
            new Phrase("do you like ice cream", "Do you like ice cream?", "你爱吃冰激凌吗?"),
            new Phrase("lets be friends", "Let's be friends!", "我们做好朋友吧！"),

            new Phrase("asking for help", "Asking for help", "找人帮忙"),
            new Phrase("excuse me", "Excuse me!", "打扰一下！"),
            new Phrase("can you help me", "Can you help me?", "你能帮我一下吗？"),
            new Phrase("i will help you", "I will help you.", "我会帮你的。"),
            new Phrase("i am lost", "I am lost.", "我迷路了。"),
            new Phrase("i need a pencil", "I need a pencil.", "我需要一支铅笔。"),
            new Phrase("i cant find my cat", "I can't find my cat.", "我找不到我的小猫了。"),
            new Phrase("may i have some water", "May I have some water?", "我能喝点水吗?"),

            new Phrase("expressing needs and wants", "Expressing needs and wants", "我想要"),
            new Phrase("i want a cookie", "I want a cookie.", "我想要一块饼干。"),
            new Phrase("i am tired", "I am tired.", "我累了。"),
            new Phrase("can i have a book", "Can I have a book?", "能给我一本书吗？"),
            new Phrase("i am cold", "I am cold.", "我好冷。"),
            new Phrase("i need to go to the bathroom", "I need to go to the bathroom.", "我想去洗手间。"),
            new Phrase("please help me", "Please help me.", "请帮我一下。"),
            new Phrase("can i watch tv", "Can I watch TV?", "我可以看电视吗？"),

            new Phrase("compliments", "Compliments", "夸奖和感谢"),
            new Phrase("thank you", "Thank you!", "谢谢！"),
            new Phrase("good job", "Good job!", "干得漂亮！"),
            new Phrase("nice picture", "Nice picture!", "好漂亮的画！"),
            new Phrase("i like your shoes", "I like your shoes!", "我喜欢你的鞋子!"),
            new Phrase("i had a great day", "I had a great day!", "我今天很开心！"),
            new Phrase("thank you for your gift", "Thank you for your gift!", "谢谢你的礼物！"),
            new Phrase("i love your voice", "I love your voice!", "我很喜欢你的声音！"),

            new Phrase("offering help", "Offering help", "帮助别人"),
            new Phrase("let me help you", "Let me help you.", "我来帮你。"),
            new Phrase("i will teach you", "I will teach you.", "我来教你。"),
            new Phrase("lets clean it up", "Let's clean it up.", "我们来打扫干净。"),
            new Phrase("lets do it together", "Let's do it together.", "我们一起做吧。"),
            new Phrase("i will get it for you", "I will get it for you.", "我拿给你。"),
            new Phrase("lets share", "Let's share.", "我们来分享吧。"),
            new Phrase("i will help you look", "I will help you look.", "我帮你找。"),
            new Phrase("saying sorry", "Saying sorry", "道歉"),
            new Phrase("i am sorry", "I am sorry!", "对不起！"),
            new Phrase("im sorry", "I'm sorry!", "对不起！"),
            new Phrase("sorry i am late", "Sorry, I am late.", "对不起，我迟到了。"),
            new Phrase("sorry i lost your book", "Sorry, I lost your book.", "对不起，我把你的书弄丢了。"),
            new Phrase("i broke your pencil sorry", "I broke your pencil. Sorry.", "我把你的铅笔弄坏了，对不起。"),
            new Phrase("sorry i cant play today", "Sorry, I can't play today.", "对不起，我今天不能一起玩。"),
            new Phrase("sorry can you say it again", "Sorry, can you say it again?", "对不起，你能再说一遍吗？"),
            new Phrase("sorry are you ok", "Sorry, are you ok?", "对不起，你还好吗？"),

            new Phrase("inviting others", "Inviting others", "邀请朋友"),
            new Phrase("come play with me", "Come play with me.", "来跟我一起玩吧。"),
            new Phrase("do you want to play with me", "Do you want to play with me?", "跟我一起玩好吗？"),
            new Phrase("lets sing a song", "Let's sing a song.", "我们一起唱首歌吧。"),
            new Phrase("can you come to my party", "Can you come to my party?", "你来参加我的派对吗？"),
            new Phrase("do you want to join us", "Do you want to join us?", "来跟我们一起玩吗？"),
            new Phrase("lets play hide and seek", "Let's play hide and seek.", "我们来玩捉迷藏。"),
            new Phrase("would you like to dance", "Would you like to dance?", "来跳舞吗？"),

            new Phrase("taking turns", "Taking turns", "大家排队玩"),
            new Phrase("do you want to play", "Do you want to play?", "你想玩吗？"),
            new Phrase("now its your turn", "Now it's your turn.", "现在轮到你了。"),
            new Phrase("can i play now", "Can I play now?", "我可以玩了吗？"),
            new Phrase("you go first", "You go first.", "你先来吧。"),
            new Phrase("excuse me are you done", "Excuse me, are you done?", "不好意思，你好了吗？"),
            new Phrase("yes lets take turns", "Yes, let's take turns.", "可以，我们排队玩吧。"),
            new Phrase("may i use the slide", "May I use the slide?", "我可以玩这个滑梯吗？"),

            new Phrase("asking questions 1", "Asking questions 1", "问问题 1"),
            new Phrase("what is this", "What is this?", "这是什么？"),
            new Phrase("what is your birthday", "What is your birthday?", "你的生日是哪天？"),
            new Phrase("who is that", "Who is that?", "那是谁？"),
            new Phrase("do you have a pet", "Do you have a pet?", "你有宠物吗？"),
            new Phrase("what is your favorite color", "What is your favorite color?", "你最喜欢哪个颜色？"),
            new Phrase("can you swim", "Can you swim?", "你会游泳吗？"),
            new Phrase("what do you see", "What do you see?", "你看见了什么？"),

            new Phrase("asking questions 2", "Asking questions 2", "问问题 2"),
            new Phrase("what are you doing", "What are you doing?", "你在做什么？"),
            new Phrase("hows the weather", "How's the weather?", "天气怎么样？"),
            new Phrase("what time is it", "What time is it?", "现在几点了？"),
            new Phrase("whats for lunch", "What's for lunch?", "午饭吃什么？"),
            new Phrase("are you ready to go", "Are you ready to go?", "你准备好出发了吗？"),
            new Phrase("why are you crying", "Why are you crying?", "你为什么哭？"),
            new Phrase("where are you going", "Where are you going?", "你去哪里？"),

            new Phrase("responding to others", "Responding to others", "回应别人"),
            new Phrase("youre welcome", "You're welcome.", "不客气。"),
            new Phrase("i love it", "I love it!", "我很喜欢！"),
            new Phrase("im good", "I'm good!", "我很好！"),
            new Phrase("its okay", "It's okay!", "没关系！"),
            new Phrase("great idea", "Great idea!", "好主意！"),
            new Phrase("yes please", "Yes, please!", "好的！"),
            new Phrase("yes i do", "Yes, I do.", "是的。"),
            new Phrase("asking for permission", "Asking for permission", "请问可不可以"),
            new Phrase("may i come in", "May I come in?", "我可以进来吗？"),
            new Phrase("may i pet the cat", "May I pet the cat?", "我可以摸摸小猫吗？"),
            new Phrase("can i borrow your toy", "Can I borrow your toy?", "我能借你的玩具玩吗？"),
            new Phrase("may i use the bathroom", "May I use the bathroom?", "我可以用洗手间吗？"),
            new Phrase("can i turn on the light", "Can I turn on the light?", "我可以开灯吗？"),
            new Phrase("can i have a cookie", "Can I have a cookie?", "我可以吃饼干吗？"),
            new Phrase("can i take a nap", "Can I take a nap?", "我可以午睡一下吗？"),

            new Phrase("seeking comfort", "Seeking comfort", "寻求安慰"),
            new Phrase("i made a mistake", "I made a mistake.", "我犯了个错误。"),
            new Phrase("sorry i made a mess", "Sorry, I made a mess.", "对不起，我把东西弄乱了。"),
            new Phrase("i miss mommy", "I miss Mommy.", "我想妈妈了。"),
            new Phrase("i lost my toy", "I lost my toy.", "我把玩具弄丢了。"),
            new Phrase("i am nervous", "I am nervous.", "我好紧张。"),
            new Phrase("i had a bad dream", "I had a bad dream.", "我做了个恶梦。"),
            new Phrase("im lonely", "I'm lonely.", "我好孤单。"),

            new Phrase("seeing doctor", "Seeing doctor", "看医生"),
            new Phrase("i feel sick", "I feel sick.", "我身体不舒服。"),
            new Phrase("my throat hurts", "My throat hurts.", "我喉咙痛。"),
            new Phrase("my tummy hurts", "My tummy hurts.", "我肚子痛。"),
            new Phrase("i feel itchy", "I feel itchy.", "我感觉好痒。"),
            new Phrase("i have a rash", "I have a rash.", "我起了疹子。"),
            new Phrase("my head hurts", "My head hurts.", "我头痛。"),
            new Phrase("i cut my finger", "I cut my finger.", "我割伤手指了。"),

            new Phrase("color", "Color", "颜色"),
            new Phrase("it is red", "It is red.", "它是红色的。"),
            new Phrase("it is blue", "It is blue.", "它是蓝色的。"),
            new Phrase("its yellow", "It's yellow.", "它是黄色的。"),
            new Phrase("what color is it", "What color is it?", "它是什么颜色的？"),
            new Phrase("no it is red", "No. It is red.", "不是，它是红色的。"),
            new Phrase("is eggplant purple", "Is eggplant purple?", "茄子是紫色的吗？"),
            new Phrase("do you like red", "Do you like red?", "你喜欢红色吗？"),

            new Phrase("bedtime", "Bedtime", "睡前时间"),
            new Phrase("can you tuck me in", "Can you tuck me in?", "你能帮我盖好被子吗？"),
            new Phrase("can you read me a story", "Can you read me a story?", "你能给我读个故事吗？"),
            new Phrase("im tired", "I'm tired.", "我累了。"),
            new Phrase("i dont feel sleepy", "I don't feel sleepy.", "我还不困。"),
            new Phrase("yes i brushed my teeth", "Yes, I brushed my teeth.", "是的，我刷牙了。"),
            new Phrase("can i have a bath", "Can I have a bath?", "我能洗个澡吗？"),
            new Phrase("can i have my teddy bear", "Can I have my teddy bear?", "能给我泰迪熊吗？"),

            new Phrase("family", "Family", "家庭成员"),
            new Phrase("this is my mom", "This is my mom.", "这是我妈妈。"),
            new Phrase("who is that", "Who is that?", "那是谁？"),
            new Phrase("he is my brother", "He is my brother.", "他是我哥哥。"),
            new Phrase("she is my sister", "She is my sister.", "她是我妹妹。"),
            new Phrase("do you have a brother", "Do you have a brother?", "你有兄弟吗？"),
            new Phrase("do you have a sister", "Do you have a sister?", "你有姐妹吗？"),
            new Phrase("is that your dad", "Is that your dad?", "那是你爸爸吗？"),

            new Phrase("weather", "Weather", "天气"),
            new Phrase("it is sunny", "It is sunny.", "外面是晴天。"),
            new Phrase("how is the weather", "How is the weather?", "天气怎么样？"),
            new Phrase("it is cloudy", "It is cloudy.", "外面多云。"),
            new Phrase("look it is raining", "Look, it is raining!", "看！下雨了！"),
            new Phrase("it is snowing", "It is snowing.", "下雪了。"),
            new Phrase("it is very windy today", "It is very windy today.", "今天风很大！"),
            new Phrase("look at the rainbow", "Look at the rainbow!", "看！有彩虹！"),

            new Phrase("shopping", "Shopping", "买东西"),
            new Phrase("how much is this", "How much is this?", "这个多少钱？"),
            new Phrase("mommy can i buy a toy", "Mommy, can I buy a toy?", "妈妈，我能买个玩具吗？"),
            new Phrase("do you sell juice", "Do you sell juice?", "你们卖果汁吗？"),
            new Phrase("may i try these shoes on", "May I try these shoes on?", "我可以试穿这双鞋吗？"),
            new Phrase("i need some socks", "I need some socks.", "我需要买袜子。"),
            new Phrase("do you have eggs", "Do you have eggs?", "你们有鸡蛋吗？"),
            new Phrase("where is the candy", "Where is the candy?", "糖果在哪里？"),

            new Phrase("date and time", "Date and time", "日期和时间"),
            new Phrase("what time is it", "What time is it?", "现在几点了?"),
            new Phrase("its one oclock", "It's one o'clock.", "现在一点了。"),
            new Phrase("what day is today", "What day is today?", "今天星期几？"),
            new Phrase("it is monday", "It is Monday.", "今天星期一。"),
            new Phrase("what day is tomorrow", "What day is tomorrow?", "明天星期几？"),
            new Phrase("when do you sleep", "When do you sleep?", "你几点睡觉？"),
            new Phrase("is today friday", "Is today Friday?", "今天是星期五吗？"),

            new Phrase("location and preposition", "Location and preposition", "地点和方位"),
            new Phrase("where is the book", "Where is the book?", "书在哪里？"),
            new Phrase("the pen is on the table", "The pen is on the table.", "笔在桌子上。"),
            new Phrase("it is under the bed", "It is under the bed.", "它在床底下。"),
            new Phrase("it is near the chair", "It is near the chair.", "它在椅子旁边。"),
            new Phrase("it is in the jar", "It is in the jar.", "它在罐子里。"),
            new Phrase("it is in front of the house", "It is in front of the house.", "它在房子前面。"),
            new Phrase("she is in the kitchen", "She is in the kitchen.", "她在厨房里。"),

            new Phrase("expressing preferences", "Expressing preferences", "表达喜好"),
            new Phrase("i like the big one", "I like the big one.", "我喜欢大的那个。"),
            new Phrase("elephant is my favorite animal", "Elephant is my favorite animal.", "我最喜欢大象。"),
            new Phrase("no i want the blue one", "No, I want the blue one.", "不，我想要蓝色那个。"),
            new Phrase("i like hide and seek", "I like hide and seek.", "我喜欢捉迷藏。"),
            new Phrase("yes i like it", "Yes, I like it!", "是的，我喜欢。"),
            new Phrase("i like swimming", "I like swimming.", "我喜欢游泳。"),
            new Phrase("i love summer", "I love summer.", "我喜欢夏天。"),

            new Phrase("yummy food", "Yummy food", "好吃的食物"),
            new Phrase("i want pasta", "I want pasta.", "我想吃意大利面。"),
            new Phrase("do you want some popcorn", "Do you want some popcorn?", "你想吃点爆米花吗？"),
            new Phrase("i like apple", "I like apple.", "我喜欢吃苹果。"),
            new Phrase("it is delicious", "It is delicious!", "它很好吃！"),
            new Phrase("mom i am hungry", "Mom, I am hungry.", "妈妈，我饿了。"),
            new Phrase("is it spicy", "Is it spicy?", "这个辣吗？"),
            new Phrase("it is a chocolate cake", "It is a chocolate cake.", "这是一个巧克力蛋糕。"),

            new Phrase("classroom", "Classroom", "教室"),
            new Phrase("i need some paper", "I need some paper.", "我需要几张纸。"),
            new Phrase("sorry teacher", "Sorry, teacher.", "对不起，老师。"),
            new Phrase("can i sit here", "Can I sit here?", "我可以坐这里吗？"),
            new Phrase("may i come in", "May I come in?", "我可以进来吗？"),
            new Phrase("can i borrow your eraser", "Can I borrow your eraser?", "我能借用你的橡皮吗？"),
            new Phrase("is this your ruler", "Is this your ruler?", "这是你的尺子吗？"),
            new Phrase("sorry i am late", "Sorry, I am late.", "对不起，我迟到了。"),

            new Phrase("supermarket", "Supermarket", "超市"),
            new Phrase("mommy this is my shopping list", "Mommy, this is my shopping list.", "妈妈，这是我的购物清单。"),
            new Phrase("i cannot find the cookies", "I cannot find the cookies.", "我找不到饼干。"),
            new Phrase("do we need eggs", "Do we need eggs?", "我们要买鸡蛋吗？"),
            new Phrase("where is the milk", "Where is the milk?", "牛奶在哪里？"),
            new Phrase("mmm something smells good", "Mmm, something smells good!", "嗯~~闻起来好香呀！"),
            new Phrase("here is the money", "Here is the money.", "给你钱。"),
            new Phrase("thank you have a nice day", "Thank you. Have a nice day!", "谢谢。祝你有愉快的一天。"),

            new Phrase("a big axe", "a big axe", ""),
            new Phrase("a big ball", "a big ball", ""),
            new Phrase("a big dog", "a big dog", ""),
            new Phrase("a big koala", "a big koala", ""),
            new Phrase("a blue car", "a blue car", ""),
            new Phrase("a lazy bear", "a lazy bear", ""),
            new Phrase("a nice elevator", "a nice elevator", ""),
            new Phrase("a red apple", "a red apple", ""),
            new Phrase("a red clock", "a red clock", ""),
            new Phrase("dont cry", "don't cry", ""),
            new Phrase("he is lazy", "he is lazy", ""),
            new Phrase("i have a clock", "I have a clock", ""),
            new Phrase("i like apple", "I like apple", ""),
            new Phrase("i like honey", "I like honey", ""),
            new Phrase("i like my clock", "I like my clock", ""),
            new Phrase("i like to cook", "I like to cook", ""),
            new Phrase("i see an igloo", "I see an igloo", ""),
            new Phrase("it is blue", "it is blue", ""),
            new Phrase("its my ball", "it's my ball", ""),
            new Phrase("look at the igloo", "look at the igloo", ""),
            new Phrase("look at the koala", "look at the koala", ""),
            new Phrase("my axe", "my axe", ""),
            new Phrase("my clock is big", "my clock is big", ""),
            new Phrase("my dog is running", "my dog is running", ""),
            new Phrase("one ant", "one ant", ""),
            new Phrase("one apple", "one apple", ""),
            new Phrase("one big ant", "one big ant", ""),
            new Phrase("one red apple", "one red apple", ""),
            new Phrase("put in some garlic", "put in some garlic", ""),
            new Phrase("that dog is lazy", "that dog is lazy", ""),
            new Phrase("the apple is red", "the apple is red", ""),
            new Phrase("the axe is big", "the axe is big", ""),
            new Phrase("the ball is red", "the ball is red", ""),
            new Phrase("the egg is big", "the egg is big", ""),
            new Phrase("the garlic is big", "the garlic is big", ""),
            new Phrase("the honey is sweet", "the honey is sweet", ""),
            new Phrase("the igloo is nice", "the igloo is nice", ""),
            new Phrase("the koala is sleeping", "the koala is sleeping", ""),
            new Phrase("this is my dog", "this is my dog", ""),
            new Phrase("where is the elephant" , "where is the elephant" , ""),
            new Phrase("where is the garlic" , "where is the garlic" , ""),
            new Phrase("where is the koala" , "where is the koala" , ""),
            new Phrase("where is the koala" , "where is the koala" , ""),

            new Phrase("a big octopus" , "a big octopus" , ""),
            new Phrase("a big panda" , "a big panda" , ""),
            new Phrase("a good question" , "a good question" , ""),
            new Phrase("a huge whale" , "a huge whale" , ""),
            new Phrase("a red tent" , "a red tent" , ""),
            new Phrase("a slice of pizza" , "a slice of pizza" , ""),
            new Phrase("a sly fox" , "a sly fox" , ""),
            new Phrase("a small village" , "a small village" , ""),
            new Phrase("ask a question" , "ask a question" , ""),
            new Phrase("call your uncle" , "call your uncle" , ""),
            new Phrase("count to zero" , "count to zero" , ""),
            new Phrase("do not be upset" , "do not be upset" , ""),
            new Phrase("drink some water" , "drink some water" , ""),
            new Phrase("eat the nut" , "eat the nut" , ""),
            new Phrase("eat the pizza" , "eat the pizza" , ""),
            new Phrase("eat the soup" , "eat the soup" , ""),
            new Phrase("he is my uncle" , "he is my uncle" , ""),
            new Phrase("hit the nail" , "hit the nail" , ""),
            new Phrase("i can fix it" , "I can fix it" , ""),
            new Phrase("i eat an orange" , "I eat an orange" , ""),
            new Phrase("i have a nail" , "I have a nail" , ""),
            new Phrase("i have a question" , "I have a question" , ""),
            new Phrase("i like this soup" , "I like this soup" , ""),
            new Phrase("i love pizza" , "I love pizza" , ""),
            new Phrase("i need water" , "I need water" , ""),
            new Phrase("let me fix it" , "let me fix it" , ""),
            new Phrase("look at the fox" , "look at the fox" , ""),
            new Phrase("look at the octopus" , "look at the octopus" , ""),
            new Phrase("look at the panda" , "look at the panda" , ""),
            new Phrase("look at the whale" , "look at the whale" , ""),
            new Phrase("look at the zebra" , "look at the zebra" , ""),
            new Phrase("my uncle is tall" , "my uncle is tall" , ""),
            new Phrase("please fix this" , "please fix this" , ""),
            new Phrase("she is very upset" , "she is very upset" , ""),
            new Phrase("the food is yummy" , "the food is yummy" , ""),
            new Phrase("the fox is running" , "the fox is running" , ""),
            new Phrase("the nail is sharp" , "the nail is sharp" , ""),
            new Phrase("the number is zero" , "the number is zero" , ""),
            new Phrase("the nut is hard" , "the nut is hard" , ""),
            new Phrase("the orange is sweet" , "the orange is sweet" , ""),
            new Phrase("the panda is cute" , "the panda is cute" , ""),
            new Phrase("the soup is hot" , "the soup is hot" , ""),
            new Phrase("the whale is swimming" , "the whale is swimming" , ""),
            new Phrase("the zebra is running" , "the zebra is running" , ""),
            new Phrase("this is a nut" , "this is a nut" , ""),
            new Phrase("this is my village" , "this is my village" , ""),
            new Phrase("this is so yummy" , "this is so yummy" , ""),
            new Phrase("this pizza is hot" , "this pizza is hot" , ""),
            new Phrase("we live in a village" , "we live in a village" , ""),
            new Phrase("we sleep in a tent" , "we sleep in a tent" , ""),
            new Phrase("why are you upset" , "why are you upset" , ""),

            new Phrase("i am hungry", "I am hungry.", "我饿了。"),
            new Phrase("lets play together", "Let's play together.", "我们一起玩吧。"),
            new Phrase("lets take turns", "Let's take turns.", "我们排队玩吧。"),
            new Phrase("this is my friend", "This is my friend.", "这是我的好朋友。"),
            new Phrase("sorry", "Sorry.", "对不起。"),
            new Phrase("this is my shopping list", "This is my shopping list.", "这是我的购物清单。"),
            new Phrase("something smells good", "Something smells good!", "闻起来好香啊！"),
            new Phrase("nice to meet you too", "Nice to meet you too!", "我也很高兴见到你！"),
            new Phrase("it is friday", "It is Friday.", "今天星期五。"),
            new Phrase("let me see", "Let me see.", "让我看看。"),
            new Phrase("the book is on the shelf", "The book is on the shelf.", "书在书架上。"),
            new Phrase("we can call her", "We can call her.", "我们给她打个电话吧。"),
            new Phrase("it is raining", "It is raining", "下雨了！"),
            new Phrase("i like it", "I like it!", "我喜欢。"),
            new Phrase("can i buy a toy", "can I buy a toy?", "我能买个玩具吗？"),
            new Phrase("i want the blue one", "I want the blue one.", "我想要蓝色那个。")


    };

    /**
     * Returns the Chinese text of the first entry whose key equals the argument exactly, or ""
     * when none does. Matching is case- and punctuation-sensitive, so "hello" finds its entry
     * while "Hello" and "hello!" fall through to "". The result can be "" in two ways: an unknown
     * key, or a key whose entry was built with an empty third argument, such as "a big axe" and
     * the rest of the long block of short practice phrases. A caller that needs to tell a missing
     * key from an untranslated phrase can check findEnglish, which is empty only on a miss.
     */
    public static String findChinese(String key) {
        // Walks the array in declaration order with no index or map, so each call is a linear scan
        // over a few hundred entries. A hit costs as much as its position in the array: keys in
        // the first group, such as "hello", are found almost at once, while one near the end, such
        // as "i want the blue one", is compared against every entry before it. A miss compares
        // against every entry before giving up.
        for (Phrase phrase : phrases) {
            // equals is called on the stored key, not on the argument, so a null argument arrives
            // as the parameter of equals and is not dereferenced here. If the stored key is a
            // String, that comparison is simply false and the loop runs on to the empty result.
            // Returning from inside the loop is what makes the first duplicate win. For "do you
            // want to play" the entry in the making-friends group answers, and the one in the
            // taking-turns group, whose third argument differs, is never examined.
            if (phrase.key.equals(key)) return phrase.chinese;
        }
        // Reached only after every entry has been compared without a match. That covers typos,
        // capitalized or punctuated input, a null argument and the empty string, since no key in
        // the array is empty. Because "" is returned rather than null, the result can be
        // concatenated or displayed without a null check. It also means a miss looks exactly like
        // a stored empty translation.
        return "";
    }

    public static String findEnglish(String key) {
        // This loop deliberately mirrors the one in findChinese: same array, same order, same
        // stop-at-first-match. Keeping the two identical is what guarantees that the English and
        // Chinese shown for one key come from a single entry. If one lookup were changed to prefer
        // the last match, or to skip some entries, a duplicated key such as "who is that" or "may
        // i come in" could pair text from two different entries. Any change here should be made to
        // both loops together.
        for (Phrase phrase : phrases) {
            // The exact equals test means no trimming, case folding or punctuation stripping
            // happens here. "  hello" with a leading space, "Hello" and "hello!" all miss. Input
            // that comes from speech or a text field must be lowercased and stripped of
            // apostrophes and punctuation before this call. Otherwise lookups of phrases like "its
            // okay" or "lets share" fail even though the English on screen reads "It's okay!" and
            // "Let's share.".
            if (phrase.key.equals(key)) return phrase.english;
        }
        // Every entry in the array is built with a non-empty second argument, so here, unlike in
        // findChinese, an empty result reliably means that no key matched. Callers can therefore
        // use findEnglish(key).isEmpty() as the test for an unknown key. This covers a null
        // argument, an empty string and any input that was not normalized to the lowercase,
        // punctuation-free key form used throughout the table.
        return "";
    }
}
