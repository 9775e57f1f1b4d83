/*
 * Runs a memory-matching round in which the player and the fairy take turns flipping pairs of
 * cards. onPrepare builds a 4x4 board of card slots on the bones of the second background and
 * stores a gem colour on each slot under ViewState.VALUE. start then runs the stages cutscene_1,
 * the match round and cutscene_2. Inside the round, a player mismatch hands the turn to dealPairs,
 * which flips cards for the fairy and keeps going while the fairy matches. A fairy mismatch
 * re-enables the world for the player, and both turns share the scores and the list of matched
 * cards.
 */
package com.obmebex.ai.obteno.game.c.scene34;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CScene34World extends BaseSceneWorld<CScene34Game, CScene34Asset> {
    private SpineAnimationEntity3 bgScene1;
    /**
     * Besides its background region, this entity supplies the card slot bones, the two target
     * bones that pairs fly to, and the score_player and score_fairy attachments.
     */
    private SpineAnimationEntity3 bgScene2;
    private SpineAnimationEntity3 crystalFairy;
    private SpineAnimationEntity3 cat;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;
    /**
     * Holds the 16 board slots in creation order, with x as the outer loop and y as the inner one;
     * MatchRound uses it as its entity list and compares matchedCards against its size.
     */
    private List<BoneSlotEntity> cardSlots;

    /**
     * Holds the turn logic for one pair at a time, with flippedCards keeping the up to two face-up
     * cards of the current turn.
     */
    private class MatchRound extends EntityStage<BoneSlotEntity> {
        /**
         * Both scores start at 0 and are shown by setting the attachment score_N, so a score of 3
         * shows score_3; from a fairyScore of 2 on, dealPairs forces the fairy to miss.
         */
        private int playerScore;
        private int fairyScore;
        private Vector2 playerTarget;
        private Vector2 fairyTarget;
        /**
         * Cleared at the start of each turn by resetSelection or dealPairs; matchedCards only
         * grows, by two per matched pair, and its matched cards stay disabled, so dealPairs never
         * samples them.
         */
        private List<BoneSlotEntity> flippedCards;
        private List<BoneSlotEntity> matchedCards;

        @Override
        public void defineActions() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.memoryAbilityTitle);
            playEffectNamed("c_scene34_6_yangyang");

            setHintFactory(null);
            setPreAction(this::playYangYangClip);

            // Each hit area is a 160 by 160 square centred on the card, e.g. a card at (500, 300)
            // gets the rectangle from (420, 220) to (580, 380).
            cardSlots.forEach(card -> card.setShape(
                new Rectangle(card.getX() - 80, card.getY() - 80, 160, 160)));
            // 卡片
            setEntityList(CScene34World.this.cardSlots);
            this.flippedCards = new ArrayList<>();
            this.matchedCards = new ArrayList<>();
            // Matched pairs fly to these world positions of two bones on bgScene2, one for each
            // side.
            this.playerTarget = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bgScene2.findBone("target_player"));
            this.fairyTarget = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bgScene2.findBone("target_fairy"));
            // 点击卡片
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity card, float x, float y) {
                    // Disabling the tapped card keeps it out of the enabled set that dealPairs and
                    // autoPlay sample from while it is face up.
                    card.disable();
                    card.getChild().setAnimation("flip_show");
                    createSoundNamed("rotate_2");
                    flippedCards.add(card);
                    // On the second card the whole world is disabled, which blocks further taps
                    // until resetSelection re-enables it.
                    if (flippedCards.size() >= 2) {
                        CScene34World.this.disable();
                        boolean match = isSameValue(flippedCards.get(0), flippedCards.get(1));
                        // The 0.5 s delay leaves both cards face up before the result plays; match
                        // is computed before the delay, from the two cards in the order they were
                        // flipped.
                        delayRun(() -> {
                            if (match) {
                                // 配对成功
                                playMatchAnimation(flippedCards.get(0), flippedCards.get(1), playerTarget, () -> {
                                    // 配对成功后回调
                                    playerScore++;
                                    // 更新记分牌
                                    bgScene2.setAttachment("score_player", "score_" + playerScore);
                                    // 记录已配对的卡片
                                    matchedCards.add(flippedCards.get(0));
                                    matchedCards.add(flippedCards.get(1));
                                    // After a match the player keeps the turn: resetSelection
                                    // clears the selection and re-enables the world.
                                    resetSelection();
                                });
                                playEffectNamed("crystal_en_$");
                                SpineEffectFactory.createSpineEffect(CScene34World.this, "vfx_word", new Vector2(getWorldWidth() / 2, getWorldHeight() / 2)).setAnimationName(
                                    RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_3", "effect_4"})).build();
                            } else {
                                // 配对失败
                                runMismatchAnimation(flippedCards.get(0), flippedCards.get(1), () -> {
                                    // 配对失败回调
                                    dealPairs();
                                });
                                createSoundNamed(RandomUtil.pickFrom(
                                    new String[]{"wrong_answer_1", "wrong_answer_8", "wrong_answer_11"}));
                                playEffectNamed("c_scene34_game1_wrong$_yangyang");
                            }
                        }, 0.5f);

                    }
                }
            });

            // 开始动作（卡片出现）
            setStartAction(this::createIntroAction);
            // 完成
            createTrigger(this::allMatched, this::scheduleFinish);
            setCompleteAction(this::createEndAction);
        }

        /**
         * Two cards match when their slots carry the same colour string that onPrepare stored
         * under ViewState.VALUE.
         */
        private boolean isSameValue(BoneSlotEntity a, BoneSlotEntity b) {
            return a.get(ViewState.VALUE).equals(b.get(ViewState.VALUE));
        }

        private void playMatchAnimation(
            BoneSlotEntity card1, BoneSlotEntity card2, Vector2 target, Runnable onComplete) {
            // The cards first meet at their midpoint, drawn above the rest with z order 1, and
            // only then fly to the target; e.g. cards at (100, 200) and (300, 400) meet at (200,
            // 300).
            Vector2 centre = new Vector2((card1.getX() + card2.getX()) / 2, (card1.getY() + card2.getY()) / 2);
            card1.setZOrder(1);
            card1.tweenPosition(centre, 0.25f).setTask(() -> {
                moveToTarget(card1, target);
            });
            card2.setZOrder(1);
            // Only card2 carries onComplete, so the scoring callback runs once per pair, when
            // card2 reaches the target.
            card2.tweenPosition(centre, 0.25f).setTask(() -> {
                moveToTargetAndRun(card2, target, onComplete);
            });
        }

        /**
         * Plays the fairy's turn: it picks two enabled cards, flips them at 1 s and 1.5 s, then
         * scores them or turns them back 0.5 s later. A fairy match calls dealPairs again while
         * unmatched cards remain, so the fairy keeps playing; a mismatch hands control back to the
         * player through resetSelection.
         */
        private void dealPairs() {
            flippedCards.clear();
            List<BoneSlotEntity> enabledCards = CScene34World.this.cardSlots.stream().filter(card -> card.isEnabled())
                .collect(Collectors.toList());
            List<BoneSlotEntity> pair = new ArrayList<>(ListUtils.sample(enabledCards, 2));
            // 晶体妖精得分达到2后，强制翻出不同的牌
            if (fairyScore >= 2 && enabledCards.size() > 2
                && enabledCards.stream().map(card -> card.get(ViewState.VALUE)).distinct().count() > 1) {
                while (pair.get(0).get(ViewState.VALUE).equals(pair.get(1).get(ViewState.VALUE))) {
                    pair.clear();
                    pair.addAll(ListUtils.sample(enabledCards, 2));
                }
            }
            ChainedSequenceAction actionChain = new ChainedSequenceAction();
            // The first step flips pair[0] after 1 s and pair[1] after 1.5 s, and it calls stop()
            // only after the second flip, so the comparing step starts with both cards in
            // flippedCards.
            actionChain.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 1s后翻开第一张卡片
                    delayRun(() -> {
                        pair.get(0).disable();
                        pair.get(0).getChild().setAnimation("flip_show");
                        flippedCards.add(pair.get(0));
                        createSoundNamed("rotate_2");
                    }, 1);
                    // 1.5s后翻开第二张卡片
                    delayRun(() -> {
                        pair.get(1).disable();
                        pair.get(1).getChild().setAnimation("flip_show");
                        flippedCards.add(pair.get(1));
                        createSoundNamed("rotate_2");
                        // 结束翻牌动作，进入配对判断
                        stop();
                    }, 1.5f);
                }
            });
            actionChain.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> {
                        boolean match = isSameValue(flippedCards.get(0), flippedCards.get(1));
                        if (match) {
                            // 配对成功
                            playMatchAnimation(flippedCards.get(0), flippedCards.get(1), fairyTarget, () -> {
                                // 配对成功后回调
                                ++fairyScore;
                                // 更新记分牌
                                bgScene2.setAttachment("score_fairy", "score_" + fairyScore);
                                // 记录已配对的卡片
                                matchedCards.add(flippedCards.get(0));
                                matchedCards.add(flippedCards.get(1));
                                // 确保存在未配对的卡片,不存在也停止
                                if (matchedCards.size() < cardSlots.size()) {
                                    dealPairs();
                                }
                                stop();
                            });
                            // 晶体妖精配对成功
                            playEffectNamed("crystal_en_$");
                            SpineEffectFactory.createSpineEffect(CScene34World.this, "vfx_word", new Vector2(getWorldWidth() / 2, getWorldHeight() / 2)).setAnimationName(
                                RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_3", "effect_4"})).build();
                        } else {
                            // 配对失败
                            runMismatchAnimation(flippedCards.get(0), flippedCards.get(1), () -> {
                                // 配对失败回调
                                resetSelection();
                                stop();
                            });
                            createSoundNamed(RandomUtil.pickFrom(
                                new String[]{"wrong_answer_1", "wrong_answer_8", "wrong_answer_11"}));
                        }
                    }, 0.5f);
                }
            });
            actionChain.startIn(asActionRoot());
        }

        /**
         * Used only by autoPlay; it calls tapEntity on the two sampled cards in order.
         */
        private void revealCards(List<BoneSlotEntity> cardsToFlip) {
            tapEntity(cardsToFlip.get(0));
            tapEntity(cardsToFlip.get(1));
        }

        private com.obmebex.gdx.action.Action playYangYangClip() {
            return playEffectNamed("c_scene34_7_yangyang");
        }

        /**
         * Shrinks the card to 0.7 scale and moves it to the target, both over 0.5 s, back at z
         * order 0; only card1 goes through this method, so game_match plays once per pair.
         */
        private void moveToTarget(BoneSlotEntity card, Vector2 target) {
            card.setZOrder(0);
            card.tweenScale(0.7f, 0.5f);
            card.tweenPosition(target, 0.5f);
            createSoundNamed("game_match");
        }

        /**
         * Ends a turn by giving control to the player: it clears the face-up list and re-enables
         * the world that onPress disabled.
         */
        private void resetSelection() {
            flippedCards.clear();
            CScene34World.this.enable();
        }

        /**
         * Both cards are re-enabled at once while flip_hide plays; onComplete waits for card2's
         * animation to finish.
         */
        private void runMismatchAnimation(BoneSlotEntity card1, BoneSlotEntity card2, Runnable onComplete) {
            // 自动翻卡
            card1.getChild().setAnimation("flip_hide");
            card2.getChild().setAnimation("flip_hide").setTask(onComplete);
            // 重新启用卡片
            card1.enable();
            card2.enable();
        }

        private com.obmebex.gdx.action.Action createIntroAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    for (BoneSlotEntity card : cardSlots) {
                        card.setShape(
                            new Rectangle(card.getX() - 80, card.getY() - 80, 160, 160));
                        // Each card scales to 1 over 0.5 s after its own random delay between 0
                        // and 0.5 s, with a Back.OUT overshoot, so the cards pop in unevenly.
                        float delay = RandomUtil.nextFloatRange(0, 0.5f);
                        card.tweenScale(1, 0.5f).delay(delay).ease(aurelienribon.tweenengine.equations.Back.OUT)
                            .setTask(this::onStep);
                    }
                    createSoundNamed("game_start");
                    playMusicNamed("bgm_v1_49");
                }

                private void onStep() {
                    // With 16 slots, this sets the delay to 1/16 = 0.0625 each time a card's tween
                    // ends.
                    setDelay(1f / cardSlots.size());
                }
            };
        }

        /**
         * Makes the same flight as moveToTarget but without the sound, and attaches onComplete to
         * the position tween.
         */
        private void moveToTargetAndRun(BoneSlotEntity card, Vector2 target, Runnable onComplete) {
            card.setZOrder(0);
            card.tweenScale(0.7f, 0.5f);
            card.tweenPosition(target, 0.5f).setTask(onComplete);
        }

        /**
         * Static so that autoPlay's filter can use it as a method reference.
         */
        private static boolean isEntityEnabled(BoneSlotEntity card) {
            return card.isEnabled();
        }

        /**
         * True once every slot is recorded as matched, which for the 16 slots built in onPrepare
         * means 8 pairs.
         */
        private boolean allMatched() {
            return matchedCards.size() == cardSlots.size();
        }

        /**
         * Hands hideAllCards to runWhenIdle instead of calling it directly when the trigger fires.
         */
        private void scheduleFinish() {
            runWhenIdle(this::hideAllCards);
        }

        private void hideAllCards() {
            for (BoneSlotEntity card : cardSlots) {
                placeEntity(card);
            }
        }

        /**
         * Completes the round as an instant action with a fade-out of 3 and the end title.
         */
        private com.obmebex.gdx.action.Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3);
                    endTitle();
                }
            };
        }

        /**
         * Blocking loop driven by Thread.sleep. It waits in 50 ms steps until world3 is
         * enabled. It then samples two enabled cards every 500 ms and posts revealCards to
         * Plugins.threadExecutor.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled())
                Thread.sleep(50);
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The sample is drawn on the autoplay thread from the cards enabled at that
                    // moment, and the resulting list is handed to the posted task.
                    List<BoneSlotEntity> cardsToFlip = ListUtils.sample(
                        cardSlots.stream().filter(CScene34World.MatchRound::isEntityEnabled)
                            .collect(Collectors.toList()),
                        2);
                    Plugins.threadExecutor.post(() -> revealCards(cardsToFlip));
                }
                Thread.sleep(500);
            }
        }
    }

    public CScene34World(CScene34Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The first background runs idle_1 on track 1, while the second only gets its texture
        // region here because its bones are used for the board below.
        bgScene1 = (SpineAnimationEntity3) getEntity("scene");
        bgScene1.setRegion("bg1", asset.getTextureRegion("bg1"));
        bgScene1.setTrackAnimation(1, "idle_1");

        bgScene2 = (SpineAnimationEntity3) getEntity("scene_1");
        bgScene2.setRegion("bg2", asset.getTextureRegion("bg2"));

        crystalFairy = (SpineAnimationEntity3) getEntity("crystal_fairy");
        crystalFairy.setTrackAnimation(0, "idle");

        cat = (SpineAnimationEntity3) getEntity("cat");
        cat.setTrackAnimation(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setTrackAnimation(0, "idle");
        szFairy.setTrackAnimation(1, "site_star");

        // The yy entity is wrapped in a YangYangEntity, which then replaces the raw Spine entity
        // in the scene.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        getEntity("word_card_crystal").hide();

        ((SpineAnimationEntity3) getEntity("crystal_fairy_topview")).setTrackAnimation(0, "idle");
        ((SpineAnimationEntity3) getEntity("yy_topview")).setTrackAnimation(0, "idle");
        ((SpineAnimationEntity3) getEntity("sz_topview")).setTrackAnimation(0, "idle");

        // 卡片出现之前
        String[][] cardTypes = new String[][] {
            {"1", "2", "1", "2"},
            {"2", "1", "2", "1"},
            {"1", "2", "1", "2"},
            {"2", "1", "2", "1"}
        };
        // The skin table alternates like a checkerboard, giving type_1 where x + y is even and
        // type_2 where it is odd; each card draws its gem colour from the ShuffleBag of four
        // colours.
        ShuffleBag<String> pool = new ShuffleBag<>(new String[]{"blue", "green", "purple", "yellow"});
        cardSlots = new ArrayList<>();
        // Since x + 1 is added as integers before the string join, x = 0 and y = 2 look up bone
        // 1_3_control and attach the card under 1_3_facade.
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("block"));
                card.setSkinName("type_" + cardTypes[x][y]);
                String color = pool.next();
                card.setAttachment("card_gem", "card_gem_" + color);
                BoneSlotEntity slot = bgScene2.getBoneSlot(x + 1 + "_" + (y + 1) + "_control");
                slot.attachChild(card, x + 1 + "_" + (y + 1) + "_facade");
                // isSameValue compares the colour stored on the slot, not anything on the card
                // itself.
                slot.put(ViewState.VALUE, color);
                slot.setOriginY(0);
                slot.suspendBoneSlots();
                cardSlots.add(slot);
            }
        }
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Resets the scene to cutscene_1 before the stage list begins with the cutscene_1 stage.
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    private void startCutscenes() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new MatchRound(),
            new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
