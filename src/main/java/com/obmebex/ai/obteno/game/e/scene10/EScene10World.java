/*
 * Runs a market scene in which people animate in the background, a series of cutscenes plays, and
 * a drag game sits in the middle of them. onPrepare looks up and configures the Spine entities and
 * stores them in fields. start() loops the people idles and background sound, starts a repeating
 * random-action timer, and hands six stages to startStages. The inner stage classes reach those
 * fields through the static getters at the bottom, so onPrepare has to run before any stage
 * prepares. The timer keeps the background people acting until HideFairiesCutscene cancels it.
 */
package com.obmebex.ai.obteno.game.e.scene10;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class EScene10World extends BaseSceneWorld<EScene10Game, EScene10Asset> {

    public EScene10World(EScene10Asset data) {
        super(data);
    }

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;

    /**
     * Null until start() runs; kept so HideFairiesCutscene can cancel the repeating random
     * actions.
     */
    private DelayedAction randomActionTimer;

    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 fairySz;
    private SpineAnimationEntity3 fairyBe;
    private SpineAnimationEntity3 fairySe;
    private SpineAnimationEntity3 bubble2;

    /**
     * Wrapper built in onPrepare around the raw yy Spine entity; the stages use this reference for
     * speech and slot keywords.
     */
    private YangYangEntity yangYang;

    @Override
    public void onPrepare() {
        super.onPrepare();

        // bg
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        // Tracks 1 to 3 hold ambient loops for the whole scene, which leaves tracks 4 to 6 free
        // for the people set up in start().
        sceneBg.setTrackAnimation(1, "idle_1").loop();
        sceneBg.setTrackAnimation(2, "idle_2").loop();
        sceneBg.setTrackAnimation(3, "idle_3").loop();
        // A 0.25 mix between each idle and its action lets the switches made by playRandomAction,
        // and the idle-restoring tasks, blend rather than snap.
        sceneBg.setMixDuration("seller_idle", "seller_action", 0.25f);
        sceneBg.setMixDuration("old_man_idle", "old_man_action", 0.25f);

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setMixDuration("old_lady1_idle", "old_lady1_action", 0.25f);

        // scene 1
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        // scene_1 carries the 1_control to 15_control coin slots that CoinMatchStage reads; it
        // starts hidden.
        scene1.hide();

        fairySz = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySz.setSlotKeyword(0, "idle");
        fairySz.setSlotKeyword(1, "site_star");

        fairyBe = (SpineAnimationEntity3) getEntity("fairy_be");
        fairyBe.setSlotKeyword(0, "idle");
        fairyBe.hide();

        fairySe = (SpineAnimationEntity3) getEntity("fairy_se");
        fairySe.setSlotKeyword(0, "idle");
        fairySe.hide();

        bubble2 = (SpineAnimationEntity3) getEntity("bubble2");
        bubble2.setSlotKeyword(1, "bubble_idle");
        bubble2.hide();

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper is swapped in for the entity registered under yy, so the world holds the
        // YangYangEntity instead of the raw Spine entity.
        replaceEntity(getEntity("yy"), yangYang);

        getEntity("word_card_egg").hide();
        getEntity("bubble1").hide();
    }

    @Override
    public void init() {
        super.init();


    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_people").loop();
        // Tracks 4, 5 and 6 on sceneBg and track 21 on sceneFg are the same tracks that
        // playRandomAction overwrites and the loop helpers restore. Track 21 also stays clear of
        // tracks 1 to 11, which matchIconAction uses.
        sceneBg.setTrackAnimation(4, "seller_idle").loop();
        sceneBg.setTrackAnimation(5, "old_man_idle").loop();
        sceneBg.setTrackAnimation(6, "old_lady2_action").loop();
        sceneFg.setTrackAnimation(21, "old_lady1_idle").loop();

        // The returned timer is stored so HideFairiesCutscene can stop these repeats later.
        randomActionTimer = scheduleRepeat(this::playRandomSceneAction, 0, 4.0f);

        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * Each loop helper restarts a looping idle on the track its action used, so a character goes
     * back to idle once its one-shot action finishes.
     */
    private void loopSellerIdle() {
        sceneBg.setTrackAnimation(4, "seller_idle").loop();
    }

    private void loopOldManIdle() {
        sceneBg.setTrackAnimation(5, "old_man_idle").loop();
    }

    private void loopOldLadyIdle() {
        sceneFg.setTrackAnimation(21, "old_lady1_idle").loop();
    }

    /**
     * Case 1 drives the seller on track 4, case 2 the old man on track 5, and case 3 the old lady
     * on foreground track 21. Any drawn value without a case leaves every track unchanged, so
     * nothing happens on that tick.
     */
    private void playRandomAction() {
        int rand = RandomUtil.nextIntRangeInclusive(1, 4, true);
        switch (rand) {
            case 1:
                sceneBg.setTrackAnimation(4, "seller_action").setTask(this::loopSellerIdle);
                break;

            case 2:
                sceneBg.setTrackAnimation(5, "old_man_action").setTask(this::loopOldManIdle);
                break;

            case 3:
                sceneFg.setTrackAnimation(21, "old_lady1_action").setTask(this::loopOldLadyIdle);
                break;
        }
    }

    /**
     * This is the method the repeating timer calls.
     */
    private void playRandomSceneAction() {
        playRandomAction();
    }

    // CUTSCENE -------------------------------------------------------------------------------------------------------

    private void startCutscenes() {
        // The stages are passed in scene order. Every entry except CoinMatchStage carries a
        // cutscene_N name, and CoinMatchStage is the only one that takes player input.
        startStages(
                // 0
                new FluentSpineStage().withName("cutscene_1"),

                // 1
                new EggSellerIdleCutscene().withName("cutscene_2"),

                // 2
                new CoinMatchStage(),

                // 3
                new HideYangYangCutscene().withName("cutscene_3"),

                // 4
                new HideFairiesCutscene().withName("cutscene_4"),

                // 5
                new FluentSpineStage().withName("cutscene_5")
        );
    }

    // STAGE DEFINITIONS ----------------------------------------------------------------------------------------------

    private class EggSellerIdleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Before cutscene_2, foreground slot keyword 0 is set to eggseller_idle;
            // HideFairiesCutscene clears it again.
            getSceneFg(EScene10World.this).setSlotKeyword(0, "eggseller_idle");
        }

    }

    private class HideYangYangCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Clears YangYang's default slot keyword before cutscene_3 plays.
            getYangYang(EScene10World.this).setDefaultSlotKeyword(null);
        }

    }

    private class CoinMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Filled in setupStage with fifteen coin slots, sorted by tag from 1 to 15; targetEntity
         * is the foreground's target slot.
         */
        private List<BoneSlotEntity> coinEntities;
        private BoneSlotEntity targetEntity;

        /**
         * Counts successful drops. Each increment picks the voice key, the foreground track and
         * the bubble2 match animation.
         */
        private int matchedCount;

        private boolean isEntityEnabled(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        /**
         * 将金币移动到目标位置
         */
        private void moveEntityToTarget(BoneSlotEntity entity) {
            // Used only by autoPlay; it moves the coin onto the target over 0.2.
            world3.swipeEntitiesTimed(entity, targetEntity, 0.2f);
        }

        private void placeCoinInBasket(BoneSlotEntity entity) {
            EScene10World.this.hintEntity.playDragBetween(entity, targetEntity);
        }

        // 自动演示：依次把可用的金币拖到目标位置，直到关卡完成
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled. It then loops until the stage finishes,
            // moving one coin per pass while world3 stays enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Because the list is sorted by tag, the first enabled coin is the
                    // lowest-numbered one left. The move is posted to threadExecutor instead of
                    // running on this sleeping thread, and the extra 200 ms sleep spaces the moves
                    // apart.
                    BoneSlotEntity nextCoin = coinEntities.stream().filter(this::isEntityEnabled).collect(Collectors.toList()).get(0);
                    Plugins.threadExecutor.post(() -> moveEntityToTarget(nextCoin));

                    Thread.sleep(200);
                }

                Thread.sleep(50);
            }
        }

        private Action placeCoinAction(BoneSlotEntity entity) {
            // Hint provider: after a delay of 1, plays a drag hint from the given coin to the
            // basket slot.
            return world3.delayRun(() -> placeCoinInBasket(entity), 1);
        }

        private Action bubbleDisappearAction() {
            // Completion action. execute starts the bubble_disappear animation and calls endTitle
            // straight away. The action itself stops only when the animation's task calls
            // finishBubble.
            return new TimedFunctionAction() {
                private void finishBubble() {
                    stop();
                }

                @Override
                public void execute() {
                    getBubble2(EScene10World.this).setAnimation("bubble_disappear").setTask(this::finishBubble);
                    EScene10World.this.endTitle();
                }
            };
        }

        private Action yangYangHintAction() {
            // The idle action replays the hint line e_scene10_9_yangyang.
            return getYangYang(EScene10World.this).talk("e_scene10_9_yangyang");
        }

        /**
         * One Circle is reused per coin and re-centred on the coin's current position on every
         * call, so the hit area follows the coin as it is dragged.
         */
        private Shape2D circleAtEntity(Circle c, BoneSlotEntity e) {
            c.setPosition(e.getPosition());
            return c;
        }

        private int getEntityIndex(BoneSlotEntity e) {
            // The tag holds the Integer set in setupStage; the cast unboxes it for sorting.
            return (int) e.getTag();
        }

        private Action coinTouchAction(BoneSlotEntity coin, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // On press, the coin's bone slots are suspended and coin_2 plays.
                    // hideCoinAction resumes the slots when the entity starts.
                    coin.suspendBoneSlots();
                    EScene10World.this.createSoundNamed("coin_2");
                }
            };
        }

        private Boolean isMatchingTarget(BoneSlotEntity entity) {
            // A drop counts as a match when the coin intersects the target slot.
            return entity.intersectsEntity(targetEntity);
        }

        private Action matchIconAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void delayBeforeMatch() {
                    setDelay(0.5F);
                }

                private void delayAfterMatch() {
                    setDelay(0.5F);
                }

                @Override
                public void execute() {
                    // The count is incremented before any key is built, so the first match uses 1.
                    entity.hide();
                    matchedCount++;

                    // The effect key follows the count. For example, a count of 3 gives 3_en_$,
                    // and only 11 switches to the en2 form, giving 11_en2_$.
                    EScene10World.this.playEffectNamed(matchedCount == 11 ? (matchedCount + "_en2_$") : (matchedCount + "_en_$")).
                            addTask(this::delayBeforeMatch);
                    // The track index equals the count, so matches 1 to 11 land on foreground
                    // tracks 1 to 11, each with its own icon_match_N animation.
                    getSceneFg(EScene10World.this).setTrackAnimation(matchedCount, "icon_match_" + matchedCount).setTask(this::delayAfterMatch);

                    // Only the first match shows bubble2 and plays bubble_appear; every match then
                    // sets match_N on bubble2 track 2.
                    if (matchedCount == 1) {
                        getBubble2(EScene10World.this).show();
                        getBubble2(EScene10World.this).setAnimation("bubble_appear");
                    }

                    getBubble2(EScene10World.this).setTrackAnimation(2, "match_" + matchedCount);
                }
            };
        }

        private Action wrongCoinAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getYangYang(EScene10World.this).talk("e_scene10_game1_fail1_yangyang");
                }
            };
        }

        private Action hideCoinAction(BoneSlotEntity coin) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    coin.resumeBoneSlots();
                }
            };
        }

        @Override
        public void setupStage() {
            EScene10World.this.showTitleAndSpeak(ObtenoWordBank.COIN_GAME);
            getYangYang(EScene10World.this).talk("e_scene10_8_yangyang");

            setHintProvider(this::placeCoinAction);
            setIdleActionSupplier(this::yangYangHintAction);

            targetEntity = getSceneFg(EScene10World.this).getBoneSlot("target");
            coinEntities = new ArrayList<>();

            // Fetches the slots from 15_control down to 1_control. Each coin is tagged with its
            // number, its starting position is stored under ORG_POSITION, and it gets a hit circle
            // of radius 45.
            for (int i = 15; i >= 1; --i) {
                BoneSlotEntity e = getScene1(EScene10World.this).getBoneSlot(i + "_control");
                e.setTag(i);
                e.put(ViewState.ORG_POSITION, e.getPosition());

                Circle c = new Circle(e.getPosition(), 45);
                e.setShapeProvider(() -> circleAtEntity(c, e));

                coinEntities.add(e);
            }

            // Re-sorting by tag leaves the list in the order 1 to 15, whatever order the loop
            // added the coins in.
            coinEntities = coinEntities.stream().sorted(Comparator.comparingInt(this::getEntityIndex))
                    .collect(Collectors.toList());
            setEntities(coinEntities);

            // Eleven of the fifteen coins must be matched before the completion action runs.
            setRequiredCount(11);
            setTouchMode(BaseFindEntityStage.TouchMode.Drag);
            setPressAction(this::coinTouchAction);
            setEntityFilter(this::isMatchingTarget);
            setSuccessAction(this::matchIconAction);
            setFailAction(this::wrongCoinAction);
            setEntityStartAction(this::hideCoinAction);
            setCompleteActionSupplier(this::bubbleDisappearAction);
        }

    }

    private class HideFairiesCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            getSceneBg(EScene10World.this).getTrack(1);
            getSceneBg(EScene10World.this).getTrack(2);
            getSceneBg(EScene10World.this).getTrack(3);

            // Cancelling here stops any new random people action from starting during cutscene_4
            // or afterwards.
            getRandomActionTimer(EScene10World.this).cancel();

            getSceneBg(EScene10World.this).getTrack(4);
            getSceneBg(EScene10World.this).getTrack(5);
            getSceneBg(EScene10World.this).getTrack(6);

            getSceneFg(EScene10World.this).getTrack(21);
            // Clears the eggseller_idle keyword that EggSellerIdleCutscene set on slot 0.
            getSceneFg(EScene10World.this).setSlotKeyword(0, null);
        }
    }

    // GETTERS --------------------------------------------------------------------------------------------------------

    static SpineAnimationEntity3 getSceneFg(EScene10World world) {
        // These static accessors let the inner stage classes read the world's fields by passing
        // EScene10World.this.
        return world.sceneFg;
    }

    static YangYangEntity getYangYang(EScene10World world) {
        return world.yangYang;
    }

    static DelayedAction getRandomActionTimer(EScene10World world) {
        return world.randomActionTimer;
    }

    static SpineAnimationEntity3 getSceneBg(EScene10World world) {
        return world.sceneBg;
    }

    static SpineAnimationEntity3 getScene1(EScene10World world) {
        return world.scene1;
    }

    static SpineAnimationEntity3 getBubble2(EScene10World world) {
        return world.bubble2;
    }
}
