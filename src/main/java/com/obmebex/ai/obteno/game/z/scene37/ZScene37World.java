/*
 * Runs a spelling scene in which letter tiles are dragged onto a word card while a timer track
 * plays, and each outcome moves one of two HUD progress tracks. onPrepare looks up the scene, HUD
 * and hyena entities, wraps the "yy" entity, and sets the shared state: a bag of six words, plus
 * ropeStrength and hyenaHealth, both at 100. start passes a title cutscene, a ready-go stage, an
 * intro that reveals the HUD, four LetterRound stages and a closing cutscene. Each LetterRound
 * builds one card per attempt through a three-step action chain: show the card and tiles, play
 * against the timer, then clear away. A filled card lowers ropeStrength through playShine and ends
 * the stage; a timeout lowers hyenaHealth through playAttack and starts another attempt with a new
 * word.
 */
package com.obmebex.ai.obteno.game.z.scene37;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.action.Action;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The game and asset types are fixed by the generic parameters, and the inherited asset field is
 * read both in onPrepare and in each round.
 */
public class ZScene37World extends BaseSceneWorld<ZScene37Game, ZScene37Asset> {

    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;
    /**
     * Six three-letter words. Each needs a case in the talk switch and in playWordAudio, and a
     * card_<word> spine, because those are looked up by name. isAllPlaced treats a card as full at
     * three placed letters, so every entry has to stay three letters long.
     */
    private static final String[] WORDS = new String[]{"cat", "bat", "fox", "dog", "pig", "rat"};
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 hudEntity;
    private SpineAnimationEntity3 hyenaEntity;
    private YangYangEntity yangYangEntity;
    /**
     * Shared by all four rounds and never refilled here; every attempt, including a retry after a
     * timeout, draws its word with next().
     */
    private ShuffleBag<String> wordList;
    /**
     * Drives HUD track 1. Each trigger_hit during a shine subtracts 25, so from 100 the track
     * reads 0.75, 0.5, 0.25 and 0 after four hits. It is set only in onPrepare, so the value
     * carries over from round to round.
     */
    private int ropeStrength;
    /**
     * Drives HUD track 2 and falls only on the timeout path in playAttack; like ropeStrength it is
     * set only in onPrepare.
     */
    private int hyenaHealth;

    public ZScene37World(ZScene37Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts assume each named entity was built from Spine 3 data; an entity of any other
        // type throws ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        hudEntity = (SpineAnimationEntity3) getEntity("hud");
        // Stays hidden until IntroCutscene shows it and plays its appear animation.
        hudEntity.hide();

        hyenaEntity = (SpineAnimationEntity3) getEntity("hyena");
        hyenaEntity.setSlotKeyword(0, "idle");

        // The wrapper replaces the original "yy" entity in the world, so later talk and animation
        // calls go through yangYangEntity. Both getEntity("yy") reads happen before the
        // replacement.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setSlotKeyword(0, "idle");
        replaceEntity(getEntity("yy"), yangYangEntity);

        wordList = new ShuffleBag<>(WORDS);
        // Both meters start full, which matches IntroCutscene seeding HUD tracks 1 and 2 at time
        // 1.0.
        ropeStrength = 100;
        hyenaHealth = 100;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before the stage with that name is queued, so the title animation
        // starts from its beginning.
        resetAnimation("cutscene_1");
        playSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playSequence() {
        // Stages are passed in play order; LetterRound(n) takes both its tile count and its card
        // style from n.
        startStages(
                new TitleCutscene().withName("cutscene_1"),
                new ReadyGoScene(),
                new IntroCutscene(),
                new LetterRound(1),
                new LetterRound(2),
                new LetterRound(3),
                new LetterRound(4),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Registers a runnable under trigger_show_game_title that shows and speaks the game title. Its
     * finish action adds the four cutscene card entities to the world.
     */
    private class TitleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // 显示Title
            putRunnable("trigger_show_game_title", true, () -> {
                showTitleAndSpeak(ObtenoWordBank.OBTENO_WORDBANK_I1_GAME_TITLE);
            });

            setFinishActionSupplier(() -> createTitleCutscene());
        }

        private Action createTitleCutscene() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    addEntities(
                            getEntity("cutscene_card"),
                            getEntity("cutscene_card_cat"),
                            getEntity("cutscene_letter"),
                            getEntity("cutscene_hint")
                    );
                }
            };
        }

    }

    /**
     * Finishes only from the task of the HUD appear animation, so the progress tracks are seeded
     * before any round begins.
     */
    private class IntroCutscene extends JadeStage {

        @Override
        public void onStart() {
            hudEntity.show();
            hudEntity.setAnimation("appear").setTask(this::onIntroAppearDone);
        }

        /**
         * Queues the progress animations on tracks 1 and 2 and sets each to time 1.0, the full
         * position. Later tweens move track 1 to ropeStrength/100 and track 2 to hyenaHealth/100.
         */
        private void onIntroAppearDone() {
            hudEntity.queueAnimation(1, "hyena_progress");
            hudEntity.setTrackTime(1, 1.0f);
            hudEntity.queueAnimation(2, "yy_progress");
            hudEntity.setTrackTime(2, 1.0f);
            finish();
        }
    }

    /**
     * One stage per round. The card, the hidden word card, the tiles and both triggers are
     * replaced each time startRound runs. roundFinished is set only when a card is filled, and
     * finishRound reads it to choose between a retry and finishing the stage.
     */
    private class LetterRound extends AutoPlayStage {

        private final int round;
        private final int letterCount; // 6, 8, 10
        private String word;
        private SpineAnimationEntity3 cardEntity;
        private SpineAnimationEntity3 letterCardEntity;
        private List<SpineAnimationEntity3> letterEntities;
        private boolean roundFinished;
        private ConditionTrigger pullTrigger;
        private ConditionTrigger releaseTrigger;

        @Override
        public void buildActions() {
            // Sets the auto-play intro cue and starts the first attempt right away.
            setPlayAction(this::createIntroCue);
            startRound();
        }

        private Action createIntroCue() {
            return ZScene37World.this.playEffectNamed("z_scene37_7_yangyang");
        }

        /**
         * Round 1 or 2 gives 6 tiles, round 3 gives 8, and any other value gives 10, so round 4
         * gets 10. letterCount is final and is assigned in every branch.
         */
        private LetterRound(int mode) {
            this.round = mode;
            switch (mode) {
                case 1:
                case 2:
                    this.letterCount = 6;
                    break;
                case 3:
                    this.letterCount = 8;
                    break;
                default:
                    this.letterCount = 10;
            }
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (isFinished() == false) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::highlightEnabledLetters);
                    Thread.sleep(1000 / 20);
                }
                Thread.sleep(1000 / 20);
            }
        }

        /**
         * Picks one enabled tile at random and passes it and the card to world3.swipeEntities.
         * Tiles that are being judged or have been placed are disabled, so only tiles still free
         * on the board can be picked.
         */
        private void highlightEnabledLetters() {
            List<Entity> highLightables = letterEntities.stream().filter(this::isActive).collect(Collectors.toList());
            Entity highlight = RandomUtil.pickFromList(highLightables);
            world3.swipeEntities(highlight, cardEntity);
        }

        private boolean isActive(SpineAnimationEntity3 entity) {
            return entity.isEnabled();
        }

        /**
         * Builds a fresh three-step chain for each attempt. The chain's task, finishRound, either
         * calls startRound again or finishes the stage.
         */
        private void startRound() {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {  //0. 卡片出现

                        @Override
                        public void execute() {

                            // 获取下个单词
                            word = wordList.next();

                            // 生成字母列表
                            List<Character> letters = new ArrayList<>();
                            // The 26 letters a to z are the pool the other tiles are sampled from.
                            for (char l = 'a'; l <= 'z'; l++) {
                                letters.add(l);
                            }

                            // The word's own letters, in word order, go to sampleInto together
                            // with the pool and letterCount, and the result is shuffled. The same
                            // list later fills card slots letter_1 to letter_3.
                            List<Character> missingLetters = new ArrayList<>();
                            for (Character mc : word.toCharArray()) {
                                missingLetters.add(mc);
                            }
                            // 根据目标字母数量抽取字母
                            List<Character> sampledLetters = ListUtils.sampleInto(letters, letterCount, missingLetters);
                            sampledLetters = ListUtils.shuffle(sampledLetters);

                            // 添加卡片 + 字母动画

                            // 获取卡片样式
                            int style;
                            // Card style per round: round 1 picks 1 or 2 at random, round 2 picks
                            // 3 or 4, round 3 uses 5, and round 4 uses 6. The style selects which
                            // type_<style>_ bones give the tile positions.
                            if (round == 1) {
                                style = RandomUtil.pickFrom(new Integer[]{1, 2});
                            } else if (round == 2) {
                                style = RandomUtil.pickFrom(new Integer[]{3, 4});
                            } else if (round == 3) {
                                style = 5;
                            } else {
                                style = 6;
                            }

                            // 获取卡片内字母尺寸
                            List<Vector2> letterSize = new ArrayList<>();
                            // One position is read per bone matching the style. The bone count must
                            // be at least sampledLetters.size(), because letterSize.get(i) is
                            // indexed by letter, e.g. style 5 in round 3 needs 8.
                            for (com.esotericsoftware.spine.Bone bone : sceneEntity.getBonesByKeyword("type_" + style + "_$")) { // 记录字母大小数据
                                letterSize.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                            }
                            // 添加卡片
                            cardEntity = new SpineAnimationEntity3(ZScene37World.this.asset.getSpine3("card"));
                            // The card and the hidden word card are both sized to half the world
                            // width and height and added to the outer world rather than the stage.
                            // Step 2 therefore removes them through getOuterWorld.
                            cardEntity.setSize(ZScene37World.this.getWorldWidth() / 2.0f, ZScene37World.this.getWorldHeight() / 2.0f);
                            getOuterWorld().addEntity(cardEntity);

                            // 设置卡片纹理
                            cardEntity.setAttachment("card_att", "card_" + word);
                            for (int i = 0; i < missingLetters.size(); i++) {
                                // Slot letter_(i+1) gets the i-th letter of the word; for "fox",
                                // letter_2 shows select_o. handleCorrectLetter flies a tile to
                                // bone letter_<index> using the same 1-based numbering.
                                cardEntity.setAttachment("letter_" + (i + 1), "select_" + missingLetters.get(i));
                            }

                            // INDEX counts placed letters on this card. Each attempt makes a new
                            // card that starts at 0, and isAllPlaced compares the count with 3.
                            cardEntity.put(ViewState.INDEX, 0); // 设置卡片上字母数量

                            letterCardEntity = new SpineAnimationEntity3(ZScene37World.this.asset.getSpine3("card_" + word));
                            letterCardEntity.setSize(ZScene37World.this.getWorldWidth() / 2.0f, ZScene37World.this.getWorldHeight() / 2.0f);
                            // Stays hidden until playShine shows it after the card is filled.
                            letterCardEntity.hide();
                            getOuterWorld().addEntity(letterCardEntity);

                            // 创建字母
                            letterEntities = new ArrayList<>();
                            for (int i = 0; i < sampledLetters.size(); i++) {
                                Character letter = sampledLetters.get(i);
                                SpineAnimationEntity3 letterEntity = new SpineAnimationEntity3(ZScene37World.this.asset.getSpine3("letter"));
                                letterEntity.setPosition(letterSize.get(i));
                                letterEntity.hide();

                                addEntity(letterEntity);
                                letterEntity.setAttachment("select", "select_" + letter);
                                // VALUE holds the letter as a one-character string for
                                // word.contains in checkLetter. ORG_POSITION holds the start
                                // position that returnLetter tweens back to.
                                letterEntity.put(ViewState.VALUE, String.valueOf(letter));
                                letterEntity.put(ViewState.ORG_POSITION, letterEntity.getPosition());
                                letterEntities.add(letterEntity);
                            }

                            // The card's "in" animation starts the staggered tile reveal, while
                            // YangYang speaks the line for the drawn word.
                            cardEntity.setAnimation("in").setTask(() -> appearLetters());
                            // 播放雅雅台词
                            switch (word) {
                                case "cat":
                                    yangYangEntity.talk("z_scene37_2_yangyang").setTask(this::onStep1);
                                    break;
                                case "bat":
                                    yangYangEntity.talk("z_scene37_8_yangyang").setTask(this::onStep2);
                                    break;
                                case "fox":
                                    yangYangEntity.talk("z_scene37_9_yangyang").setTask(this::onStep3);
                                    break;
                                case "dog":
                                    yangYangEntity.talk("z_scene37_10_yangyang").setTask(this::onStep4);
                                    break;
                                case "pig":
                                    yangYangEntity.talk("z_scene37_11_yangyang").setTask(this::onStep5);
                                    break;
                                case "rat":
                                    yangYangEntity.talk("z_scene37_12_yangyang").setTask(this::onStep6);
                                    break;
                            }
                        }

                        // Tile i shows after i/30 s, so with 6 tiles the last one starts at 5/30
                        // s. onStep0 runs after (6 + 6)/30 = 0.4 s; with 10 tiles it runs after
                        // 16/30 s.
                        private void appearLetters() {
                            for (int i = 0; i < letterEntities.size(); i++) {
                                SpineAnimationEntity3 letterEntity = letterEntities.get(i);
                                delayRun(() -> {
                                            letterEntity.show();
                                            letterEntity.setAnimation("appear");
                                        },
                                        i * 1f / 30f);
                            }
                            createSoundNamed("touch_down_stone_1");
                            delayRun(() -> this.onStep0(), (letterEntities.size() + 6) / 30f);

                        }

                        private void onStep6() {
                            setDelay(0.5f);
                        }

                        private void onStep5() {
                            setDelay(0.5f);
                        }

                        private void onStep4() {
                            setDelay(0.5f);
                        }

                        private void onStep3() {
                            setDelay(0.5f);
                        }

                        private void onStep2() {
                            setDelay(0.5f);
                        }

                        private void onStep1() {
                            setDelay(0.5f);
                        }

                        private void onStep0() {
                            setDelay(0.5f);
                        }
                    })
                    .append(new TimedFunctionAction() { // 1. 播放音频 + touch up 播放音频


                        @Override
                        public void execute() {
                            //  定时器控制
                            SpineTrackAction track = cardEntity.setTrackAnimation(1, "time").timeScale(0.33333333f);
                            // pullTrigger fires once the card holds three letters, and
                            // releaseTrigger fires when the timer track completes. Either handler
                            // clears the tile listeners.
                            pullTrigger = getOuterWorld().createTrigger(this::isAllPlaced, () -> this.onCorrectTrigger(track));
                            releaseTrigger = getOuterWorld().createTrigger(() -> isTrackComplete(track), this::onReleaseTriggered);
                            // 播放音频
                            playWordAudio(word);

                            // touch up 播音频
                            cardEntity.addTouchListener(new ScaleTouchHandler<SpineAnimationEntity3>(0.95f));
                            cardEntity.addTouchListener(new ClickListener<SpineAnimationEntity3>() {
                                @Override
                                public void onClick(SpineAnimationEntity3 entity) {
                                    playWordAudio(word);

                                    createSoundNamed("touch_down_11");
                                }
                            });

                            // 松手后的拖拽检测
                            for (SpineAnimationEntity3 letter : letterEntities) {
                                letter.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {
                                    @Override
                                    public void onDragEnd(SpineAnimationEntity3 entity, float screenX, float screenY, float stageX, float stageY, float xPressOffset, float yPressOffset) {
                                        super.onDragEnd(entity, screenX, screenY, stageX, stageY, xPressOffset, yPressOffset);
                                        checkLetter(entity);
                                    }

                                    @Override
                                    public void onPress(SpineAnimationEntity3 entity, float stageX, float stageY) {
                                        super.onPress(entity, stageX, stageY);

                                        // 抬高z轴 播放音效
                                        entity.setZOrder(1000);
                                        createSoundNamed("touch_down_stone_3");
                                    }
                                });
                            }
                        }

                        private boolean isAllPlaced() {
                            // Counts letters accepted, not letters landed. INDEX rises in
                            // handleCorrectLetter when a drop is accepted, before the 0.5 s flight
                            // ends.
                            return (Integer) cardEntity.get(ViewState.INDEX) >= 3;
                        }

                        // Stops the timer track that releaseTrigger watches, stops all Audio,
                        // removes the tile listeners and marks the round won, so finishRound will
                        // finish the stage. The shine starts 0.5 s later, the same length as a
                        // tile's flight to its slot.
                        private void onCorrectTrigger(SpineTrackAction track) {
                            // 停止定时器
                            track.stopIn(getActionTarget());

                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                            // 停止拖拽检测
                            for (SpineAnimationEntity3 letter : letterEntities) {
                                letter.clearTouchListeners();
                            }

                            roundFinished = true;

                            delayRun(() -> this.shine(), 0.5f);
                        }

                        // Runs the shine sequence; its final runnable calls stop(), which ends
                        // step 1 of the round chain.
                        private void shine() {
                            LetterRound.this.playShine(this::stopAction);

                        }

                        private void stopAction() {
                            stop();
                        }

                        // Timeout path. It stops audio and removes listeners as the success path
                        // does, but roundFinished stays false, so once the attack and the clearing
                        // are done finishRound starts another attempt.
                        private void onReleaseTriggered() {
                            // 停止音频
                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                            // 停止拖拽检测
                            for (SpineAnimationEntity3 letter : letterEntities) {
                                letter.clearTouchListeners();
                            }
                            LetterRound.this.playAttack(this::stopAction);
                        }

                        private boolean isTrackComplete(SpineTrackAction track) {
                            return track.isComplete();
                        }
                    })
                    .append(new TimedFunctionAction() { // 2. shine结束后 移除字母卡片并清空返回卡片

                        @Override
                        public void execute() {
                            // Stops both triggers so neither can fire while the card is being
                            // cleared, then plays the card's "out" animation and each tile's
                            // "disappear" animation.
                            pullTrigger.stopIn(getActionTarget());
                            releaseTrigger.stopIn(getActionTarget());

                            cardEntity.setAnimation("out").setTask(this::moveCardAway);

                            for (SpineAnimationEntity3 letter : letterEntities) {
                                letter.setAnimation("disappear").setTask(() -> removeLetter(letter));
                            }
                        }

                        // Tiles are removed one at a time as each disappear animation ends.
                        private void removeLetter(SpineAnimationEntity3 letter) {
                            ZScene37World.this.removeEntity(letter);
                        }

                        // Ends step 2 when the card's "out" animation ends, which runs
                        // finishRound; this does not wait for the tile removals.
                        private void moveCardAway() {
                            getOuterWorld().removeEntities(cardEntity, letterCardEntity);
                            stop();
                        }
                    }).setTask(this::finishRound).startIn(getActionTarget());
        }


        /**
         * Disables the tile first so it cannot be dragged again or picked by
         * highlightEnabledLetters while it is judged. A wrong tile is re-enabled in resetLetter; a
         * correct one stays disabled.
         */
        private void checkLetter(SpineAnimationEntity3 entity) {
            // 暂时停止拖拽效果
            entity.disable();

            // 判断字母是否属于当前单词
            String value = (String) entity.get(ViewState.VALUE);
            // Every word has three different letters, so contains and the later indexOf agree on
            // exactly one slot for each correct letter.
            if (word.contains(value)) {
                handleCorrectLetter(entity);
            } else {
                rejectLetter(entity);
            }
        }

        private void rejectLetter(SpineAnimationEntity3 entity) {
            // 没有匹配 播放wobble效果
            RotationWobble.wobble(entity).setTask(() -> returnLetter(entity));
            // While the tile wobbles, one of five wrong-answer lines is picked at random and
            // played.
            ZScene37World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                    "wrong_no_no_$",
                    "wrong_nope_$",
                    "wrong_not_right_$",
                    "wrong_try_again_$",
                    "wrong_wrong_choice_$"
            }));
        }

        // 字母移回原位
        private void returnLetter(SpineAnimationEntity3 entity) {
            // Moves the tile back over 0.5 s to the position stored when it was created.
            entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> resetLetter(entity));
        }

        private void resetLetter(SpineAnimationEntity3 entity) {
            // Undoes the z-order lift from onPress and makes the tile draggable again.
            entity.setZOrder(0);
            entity.enable();
        }

        /**
         * Task of the round chain. A timed-out attempt leaves roundFinished false and restarts
         * with a new word; a filled card finishes the stage.
         */
        private void finishRound() {
            if (roundFinished == false) {
                startRound();
            } else {
                finish();
            }
        }

        // 放置字母：飞入卡片、播放字母音效、记录数量
        private void handleCorrectLetter(SpineAnimationEntity3 entity) {
            String value = (String) entity.get(ViewState.VALUE);
            // Gives the 1-based slot of the letter in the word; "x" in "fox" gives 3 and so bone
            // letter_3.
            int index = word.indexOf(value) + 1;

            // 飞入目标点位
            entity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cardEntity.findBone("letter_" + index)), 0.5f).setTask(() -> onLetterPlaced(entity, index));
            // The tile shrinks to half size while it flies for 0.5 s to the slot.
            entity.tweenScale(0.5f, 0.5f);
            // 音效
            switch (value) {
                case "a":
                    playEffectNamed("aa_a_$");
                    break;
                case "g":
                    playEffectNamed("gg_g_$");
                    break;
                case "i":
                    playEffectNamed("ii_i_$");
                    break;
                case "o":
                    playEffectNamed("oo_o_$");
                    break;
                case "t":
                    playEffectNamed("tt_t_$");
                    break;
                case "d":
                    playEffectNamed("dd_d_$");
                    break;
                case "r":
                    playEffectNamed("rr_r_$");
                    break;
                case "p":
                    playEffectNamed("pp_p_$");
                    break;
                case "x":
                    playEffectNamed("xx_x_$");
                    break;
                case "c":
                    playEffectNamed("cc_c_$");
                    break;
                case "b":
                    playEffectNamed("bb_b_$");
                    break;
                case "f":
                    playEffectNamed("ff_f_$");
                    break;
            }
            // 成功加入单词
            int inWordCount = (Integer) cardEntity.get(ViewState.INDEX);
            cardEntity.put(ViewState.INDEX, ++inWordCount);

        }

        /**
         * Hides the tile and sets the matching card slot to alpha 1. That slot already carries the
         * letter's attachment from step 0, so the letter appears to land on the card. A random
         * right-answer sound follows.
         */
        private void onLetterPlaced(SpineAnimationEntity3 entity, int index) {

            // 隐藏字母
            entity.setZOrder(0);
            entity.hide();
            // 显示对应字母
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(cardEntity.findSlotByName("letter_" + index), 1f);
            cardEntity.stopTweens();


            ZScene37World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{
                    "right_answer_2_stone",
                    "right_answer_6_stone",
                    "right_answer_17_stone",
                    "right_answer_51_stone"

            }));
        }

        /**
         * Maps each word to its question clip; a word outside WORDS plays nothing.
         */
        private void playWordAudio(String word) {
            switch (word) {
                case "cat":
                    playEffectNamed("z_scene37_game1_question1");
                    break;
                case "bat":
                    playEffectNamed("z_scene37_game1_question2");
                    break;
                case "fox":
                    playEffectNamed("z_scene37_game1_question3");
                    break;
                case "dog":
                    playEffectNamed("z_scene37_game1_question4");
                    break;
                case "pig":
                    playEffectNamed("z_scene37_game1_question5");
                    break;
                case "rat":
                    playEffectNamed("z_scene37_game1_question6");
                    break;
            }
        }

        /**
         * Runs a two-step chain. First the card plays shine_start and then loops shine_idle while
         * the word card appears. Next the word card plays "action", whose trigger_hit events hit
         * the hyena. After both shine_end animations, the runnable ends step 1 of the round.
         */
        private void playShine(Runnable runnable) {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            cardEntity.setAnimation("shine_start").setTask(this::playShineIdle);
                            letterCardEntity.show();
                        }

                        private void playShineIdle() {
                            cardEntity.setAnimation("shine_idle").loop();
                            stop();
                        }
                    })
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            letterCardEntity.setAnimation("action").withListener(this::onShineEvent)
                                    .setTask(this::playShineEnd);
                        }

                        private void playShineEnd() {
                            letterCardEntity.setAnimation("shine_end").setTask(this::finishShineEnd);
                            cardEntity.setAnimation("shine_end").setTask(this::waitAfterShine);
                        }

                        private void onShineEvent(SpineTrackAction spineAction, String name) {
                            // Rounds 1 to 3 play "hit"; round 4 plays hit_rope and switches the
                            // hyena's slot keyword to idle_rope. Each hit lowers ropeStrength by
                            // 25 and tweens HUD track 1 to ropeStrength/100 over 0.1 s, so 75
                            // gives 0.75.
                            if (name.equals("trigger_hit")) { // 改变生命值
                                if (round < 4) {
                                    hyenaEntity.setAnimation("hit");
                                } else { // 打断绳子
                                    hyenaEntity.setAnimation("hit_rope");
                                    hyenaEntity.setSlotKeyword(0, "idle_rope");
                                }
                                ropeStrength -= 25;

                                hudEntity.createTrackMoveTween(1, ropeStrength / 100f, 0.1f);
                            }
                        }

                        private void finishShineEnd() {
                            setDelay(0.5f);
                        }

                        private void waitAfterShine() {
                            setDelay(0.5f);
                        }
                    })
                    .setTask(runnable)
                    .startIn(getActionTarget());
        }

        /**
         * The hyena's "attack" and YangYang's "hit" animations play together. trigger_hit events
         * in the hit animation lower hyenaHealth, and the runnable then ends step 1 of the round.
         */
        private void playAttack(Runnable runnable) {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            hyenaEntity.setAnimation("attack").setTask(this::waitAfterAttack);
                            yangYangEntity.setAnimation("hit").withListener(this::onAttackEvent)
                                    .setTask(this::finishAttack);
                        }

                        private void finishAttack() {
                            setDelay(0.5f);
                        }

                        private void onAttackEvent(SpineTrackAction spineAction, String name) {
                            if (name.equals("trigger_hit")) { // 改变生命值
                                // The loss shrinks as the value falls: 4 above 80, 3 above 50, 2
                                // above 30, 1 above 20, and none at 20 or below. From 100 the
                                // value goes 96, 92, 88, 84, 80, then 77. Because the last tier
                                // steps by 1, the value stops at exactly 20.
                                if (hyenaHealth > 80) {
                                    hyenaHealth = hyenaHealth - 4;
                                } else if (hyenaHealth > 50) {
                                    hyenaHealth = hyenaHealth - 3;
                                } else if (hyenaHealth > 30) {
                                    hyenaHealth = hyenaHealth - 2;
                                } else if (hyenaHealth > 20) {
                                    hyenaHealth = hyenaHealth - 1;
                                }
                                hudEntity.createTrackMoveTween(2, hyenaHealth / 100f, 0.1f);
                            }
                        }

                        private void waitAfterAttack() {
                            setDelay(0.5f);
                        }
                    })
                    .setTask(runnable)
                    .startIn(getActionTarget());
        }

        /**
         * Gives the anonymous actions inside the round a handle on the enclosing world, which
         * holds the card, the word card and the triggers.
         */
        final ZScene37World getOuterWorld() {
            return ZScene37World.this;
        }

    }


}
