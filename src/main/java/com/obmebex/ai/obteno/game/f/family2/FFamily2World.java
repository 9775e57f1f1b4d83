/*
 * Runs a two-player matching game on one screen. After the opening stages, MatchRound builds two
 * desks facing each other at the left and right of the screen and loops rounds. In each round a
 * cake with one or two target slots appears on each side, four word cookies slide out, and the
 * target words are read aloud. The players drag cookies onto cake slots while a countdown runs. A
 * round ends when one side places all its target cookies or when a countdown track completes. The
 * first side to reach TARGET_SCORE is celebrated. Shared MatchRound fields carry the round's
 * entities, flags and scores between the chained actions.
 */
package com.obmebex.ai.obteno.game.f.family2;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;
import sceneEntity.EffectSpawner;
import app.entityorder.EntityVectorOrder;

import java.util.ArrayList;
import java.util.List;

public class FFamily2World extends BaseFamilyGameWorld<FFamily2Game, FFamily2Asset> {

    /**
     * Pool that both the target words and the distractor words are drawn from. Each word except
     * "f" needs a cookie attachment named "cookie_<word>". Every word also needs a read-out effect
     * named "f_family2_<word>_z". Choosing four distinct words per round relies on the list having
     * no duplicates.
     */
    private static final List<String> WORDS = ImmutableListFactory.unmodifiableListOf(new Object[]{
            "france", // 法国
            "f",
            "egg", // 蛋
            "crystal", // 水晶
            "five", // 五
            "elf", // 精灵
            "dog", // 狗
            "car", // 汽车
            "butter_beer",
            "ball", // 球
            "apple", // 苹果
            "ant" // 蚂蚁
            });

    /**
     * Background spine fetched in onPrepare. It is kept only so the "bg" region can be set on it.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Winning score, checked in afterRound. A desk shows the score as two digits, so it stays
     * below 100.
     */
    private static final int TARGET_SCORE = 10;

    public FFamily2World(FFamily2Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The "scene" entity must be present and be a SpineAnimationEntity3, or this cast fails
        // during preparation.
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        ((SpineAnimationEntity3)getEntity("cutscene_desk")).setRegion("bg_desk", asset.getTextureRegion("bg_desk"));
        // Raising the three cutscene overlays above z-order 0 keeps them drawn over the scene
        // until CutsceneStage removes them.
        getEntity("cutscene_desk").setZOrder(1);
        getEntity("yy").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
	public void start() {
		super.start();
        // The cutscene animation is set on all entities before the stages start, so the first
        // stage opens on that animation.
        playAnimationOnAll("cutscene_1");
        startCutscene();
	}

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startCutscene() {
        // Stages are passed in play order. MatchRound comes last and runs the actual game after
        // the intro, the match confirmation and the ready-go sequence.
        startStages(
            new CutsceneStage().withName("cutscene_1")
                ,
            new IntroSequence(),
            new ConfirmMatchStage(),
            new ReadyGoSequence(),
                
            new MatchRound()
        );
    }

    private class CutsceneStage extends FluentSpineStage {

        @Override
        public void prepare() {
            FFamily2World.this.enable();
            // The finish action is supplied lazily. The overlay entities are therefore looked up
            // only when the cutscene ends, not when it is prepared.
            setFinishActionSupplier(() -> createHintAction());
        }

        private Action createHintAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    removeEntities(getEntity("cutscene_desk"), getEntity("yy"), getEntity("cutscene_hint"));
                }
            };
        }
    }

    /**
     * Each player owns one desk, cake, cookie list and slot list. The left desk is rotated 90° and
     * the right desk -90°, so every vertical or horizontal tween is mirrored between the two
     * sides.
     */
    private class MatchRound extends AutoPlayStage {

        /**
         * Clears the previous round before a new one is built. The lists are cleared in place
         * rather than replaced, so later actions and the autoplay thread keep seeing the same list
         * objects.
         */
        private class CookieRearrangeAction extends InstantFunctionAction {
            @Override
            public void execute() {
                removeEntities(leftCake, rightCake);
                removeEntityList(leftCookies);
                removeEntityList(rightCookies);
                removeEntityList(leftSlots);
                removeEntityList(rightSlots);
                leftCookies.clear();
                rightCookies.clear();
                leftSlots.clear();
                rightSlots.clear();
            }
        }

        private class ShowHalfCakeAction extends InstantFunctionAction {
            @Override
            public void execute() {
                // The done flags are reset here, at the start of each round. GameRoundAction's
                // trigger and RoundJudgeAction read them later in the same round.
                leftDone = false;
                rightDone = false;
                // Rounds 1 and 2 use one target word. From round 3 there are one or two. Because
                // round only advances when someone finishes, a round that times out repeats the
                // same difficulty.
                int rightCnt = (round < 3) ? 1 : RandomUtil.pickFrom(1, 2);
                chosenWords = ListUtils.sample(WORDS, rightCnt);
                // The targets plus the distractors always make four cookies, one per desk bone
                // cookie_1..cookie_4. For example, 2 targets leave 2 distractors, drawn from WORDS
                // with the two targets excluded.
                int wrongCnt = 4 - rightCnt;
                List<String> wrongWords = ListUtils.sampleExcluding(WORDS, wrongCnt, chosenWords);
                // Targets come first in allWords. Without the shuffle that follows, they would
                // always sit on the first bones.
                List<String> allWords = ListUtils.concatAll(chosenWords, wrongWords);
                String type = RandomUtil.pickFrom("type_1", "type_2", "type_3", "type_4");
                leftCake = new SpineAnimationEntity3(asset.getSpine3("cake"));
                leftCake.setPosition(leftDesk.getPosition());
                leftCake.setRotation(leftDesk.getRotation());
                leftCake.setSkinName(type);
                // The animation name encodes the target count, for example "1_target" or
                // "2_target". Both cakes share the skin and the animation, so both players get the
                // same puzzle.
                leftCake.setAnimationName(rightCnt+"_target");
                leftCake.stopTweens();
                leftCake.hide();
                addEntity(leftCake);
                rightCake = new SpineAnimationEntity3(asset.getSpine3("cake"));
                rightCake.setPosition(rightDesk.getPosition());
                rightCake.setRotation(rightDesk.getRotation());
                rightCake.setSkinName(type);
                rightCake.setAnimationName(rightCnt+"_target");
                rightCake.stopTweens();
                rightCake.hide();
                addEntity(rightCake);

                // The "f" cookie picks one of two art variants once per round. The left and right
                // sides therefore show the same picture for it.
                boolean isBF = RandomUtil.nextBoolean();
                for (int i = 0; i < 4; i++) {
                    String word = allWords.get(i);
                    SpineAnimationEntity3 cookie = new SpineAnimationEntity3(asset.getSpine3("cookie"));
                    cookie.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftDesk.findBone("cookie_" + (i+1))));
                    cookie.setRotation(leftDesk.getRotation());
                    cookie.hide();
                    addEntity(cookie);
                    leftCookies.add(cookie);
                    if (word.equals("f")) {
                        cookie.setAttachment("cookie", isBF?"cookie_bf":"cookie_sf");
                    }
                    else {
                        cookie.setAttachment("cookie", "cookie_" + word);
                    }
                    // FLAG marks a target cookie. The drop feedback and the completion check in
                    // GameRoundAction both read it.
                    cookie.put(ViewState.FLAG, chosenWords.contains(word));
                }
                EntityLayoutUtil.shufflePositions(leftCookies);
                // Mirror of the left loop for the right desk. It uses the same allWords order and
                // the same "f" variant.
                for (int i = 0; i < 4; i++) {
                    String word = allWords.get(i);
                    SpineAnimationEntity3 cookie = new SpineAnimationEntity3(asset.getSpine3("cookie"));
                    cookie.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightDesk.findBone("cookie_" + (i+1))));
                    cookie.setRotation(rightDesk.getRotation());
                    cookie.hide();
                    addEntity(cookie);
                    rightCookies.add(cookie);
                    if (word.equals("f")) {
                        cookie.setAttachment("cookie", isBF?"cookie_bf":"cookie_sf");
                    }
                    else {
                        cookie.setAttachment("cookie", "cookie_" + word);
                    }
                    cookie.put(ViewState.FLAG, chosenWords.contains(word));
                }
                EntityLayoutUtil.shufflePositions(rightCookies);

                // Slots are found by a pattern built from the target count, so the cake offers as
                // many slots as there are targets. placeCookies relies on that count.
                leftSlots = leftCake.findBoneSlots(rightCnt+"_$_target");
                rightSlots = rightCake.findBoneSlots(rightCnt+"_$_target");
            }
        }

        /**
         * The cakes slide 600 units toward the centre, in opposite screen directions because the
         * desks are mirrored. When each slide ends, that desk starts its countdown_show animation.
         */
        private class CakeAppearAction extends TimedFunctionAction {

            protected void showLeftCountdown() {
                leftDesk.setAnimation("countdown_show");
                setDelay(0.5f);
            }

            protected void showRightCountdown() {
                rightDesk.setAnimation("countdown_show");
                setDelay(0.5f);
            }

            @Override
            public void execute() {
                playEffectNamed("select_in");
                leftCake.show();
                // setDelay(0.5f) runs from the tween's completion task. The action's remaining
                // time is therefore counted from when each cake arrives.
                leftCake.tweenY(leftCake.getY() - 600, 0.25f).setTask(() -> showLeftCountdown());
                rightCake.show();
                rightCake.tweenY(rightCake.getY() + 600, 0.25f).setTask(() -> showRightCountdown());
            }

        }

        /**
         * Each cookie starts its 0.25s outward slide after a random delay of 0–0.25s. Stopping at
         * 0.5s covers the worst case: a 0.25s delay plus a 0.25s tween.
         */
        private class CookiesAppearAction extends TimedFunctionAction {

            private void slideLeftOut(SpineAnimationEntity3 entity) {
                entity.show();
                entity.tweenX(entity.getX() - 300, 0.25f);
            }

            private void slideRightOut(SpineAnimationEntity3 entity) {
                entity.show();
                entity.tweenX(entity.getX() + 300, 0.25f);
            }

            private void onWaitEnd() {
                // The positions reached here are the ones GameRoundAction later stores as
                // ORG_POSITION, so rejected cookies return to this slid-out spot.
                stop();
            }

            @Override
            public void execute() {
                playEffectNamed("select_in_11");
                for (SpineAnimationEntity3 entity: leftCookies) {
                    float delay = RandomUtil.nextFloatRange(0f, 0.25f);
                    delayRun(() -> slideLeftOut(entity), delay);
                }
                for (SpineAnimationEntity3 entity: rightCookies) {
                    float delay = RandomUtil.nextFloatRange(0f, 0.25f);
                    delayRun(() -> slideRightOut(entity), delay);
                }
                delayRun(() -> onWaitEnd(), 0.5f);
            }

        }

        private class ReadOutAction extends TimedFunctionAction {

            private void stopAfterDelay() {
                stop();
            }

            /**
             * Plays the shared prompt, then one clip per target word. With two targets a "gap_0.2"
             * entry separates the two words. The action stops only when the whole sequence
             * completes.
             */
            @Override
            public void execute() {
                String[] effects;
                if (chosenWords.size() == 1) {
                    effects = new String[] {"f_family2_7_z", "f_family2_"+chosenWords.get(0)+"_z"};
                }
                else {
                    effects = new String[] {"f_family2_7_z", "f_family2_"+chosenWords.get(0)+"_z",
                        "gap_0.2", "f_family2_"+chosenWords.get(1)+"_z"
                    };
                }
                playEffectNames(effects).setTask(() -> stopAfterDelay());
            }

        }

        /**
         * Opens input for the round and races two conditions. Despite their names, leftTrigger
         * fires when either side finishes and rightTrigger fires when either countdown track
         * completes.
         */
        private class GameRoundAction extends TimedFunctionAction {

            private void playCountdownSound() {
                playEffectNamed("countdown");
            }

            private boolean isEitherDone() {
                return leftDone || rightDone;
            }

            /**
             * Cancels both countdown tracks and the countdown sound when a player wins the round,
             * so neither keeps running into the judge step.
             */
            private void stopBoth(SpineTrackAction action1, SpineTrackAction action2, DelayedAction delayAction) {
                action1.cancel();
                action2.cancel();
                delayAction.cancel();
                stop();
            }

            private boolean eitherFinished(SpineTrackAction action1, SpineTrackAction action2) {
                return action1.isComplete() || action2.isComplete();
            }

            private void stopAfterDelay() {
                stop();
            }

            @Override
            public void execute() {
                // Input is enabled only now, after the read-out. RoundJudgeAction disables it
                // again.
                FFamily2World.this.enable();
                for (SpineAnimationEntity3 entity: leftCookies) {
                    // The position is recorded after the slide-out. moveCookieBack returns a
                    // cookie here and scales it back to 1.
                    entity.put(ViewState.ORG_POSITION, entity.getPosition());
                    entity.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {

                        @Override
                        public void onDragEnd(SpineAnimationEntity3 entity, float x, float y, float deltaX, float deltaY, float velocityX, float velocityY) {
                            super.onDragEnd(entity, x, y, deltaX, deltaY, velocityX, velocityY);
                            // A cookie that is already in a slot is taken out on its next drag
                            // end. Its slot is freed and the cookie goes home. This is the only
                            // way to undo a wrong placement.
                            if (entity.get(ViewState.ASSOCIATE) != null) {
                                ((BoneSlotEntity)entity.get(ViewState.ASSOCIATE)).enable();
                                entity.put(ViewState.ASSOCIATE, null);
                                moveCookieBack(entity);
                            }
                            else {
                                // A fresh cookie goes to the first free slot under
                                // EntityVectorOrder relative to the cookie's position. The drop
                                // point only affects which free slot is chosen, not whether one
                                // is. With no free slot the cookie returns home.
                                leftSlots.stream()
                                    .filter(slot -> slot.isEnabled())
                                    .sorted((slot1, slot2) -> new EntityVectorOrder(entity.getPosition()).compare(slot1, slot2))
                                    .findFirst()
                                    .ifPresentOrElse(slot -> dropCookieOnSlot(entity, slot), () -> moveCookieBack(entity));
                            }
                            // The side is done when every flagged cookie is in a slot. A
                            // distractor placed in the only slot of a 1-target cake blocks this
                            // until it is dragged out. The !rightDone guard means the side that
                            // finishes first wins, so at most one side scores.
                            if (!rightDone && leftCookies.stream().filter(cookie -> (Boolean)cookie.get(ViewState.FLAG))
                                    .allMatch(cookie -> (cookie.get(ViewState.ASSOCIATE) != null))) {
                                leftDone = true;
                            }
                        }

                        @Override
                        public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                            super.onPress(entity, x, y);
                            playEffectNamed("touch_down_26");
                            // The dragged cookie is drawn above everything while held. resetCookie
                            // and matchCookie set it back to 0.
                            entity.setZOrder(1000);
                        }
                        
                    });
                }
                // Mirror of the left handlers for the right desk, its slots and rightDone.
                for (SpineAnimationEntity3 entity: rightCookies) {
                    entity.put(ViewState.ORG_POSITION, entity.getPosition());
                    entity.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {

                        @Override
                        public void onDragEnd(SpineAnimationEntity3 entity, float x, float y, float deltaX, float deltaY, float velocityX, float velocityY) {
                            super.onDragEnd(entity, x, y, deltaX, deltaY, velocityX, velocityY);
                            if (entity.get(ViewState.ASSOCIATE) != null) {
                                ((BoneSlotEntity)entity.get(ViewState.ASSOCIATE)).enable();
                                entity.put(ViewState.ASSOCIATE, null);
                                moveCookieBack(entity);
                            }
                            else {
                                rightSlots.stream()
                                    .filter(slot -> slot.isEnabled())
                                    .sorted((slot1, slot2) -> new EntityVectorOrder(entity.getPosition()).compare(slot1, slot2))
                                    .findFirst()
                                    .ifPresentOrElse(slot -> dropCookieOnSlot(entity, slot), () -> moveCookieBack(entity));
                            }
                            if (!leftDone && rightCookies.stream().filter(cookie -> (Boolean)cookie.get(ViewState.FLAG))
                                    .allMatch(cookie -> (cookie.get(ViewState.ASSOCIATE) != null))) {
                                rightDone = true;
                            }
                        }

                        @Override
                        public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                            super.onPress(entity, x, y);
                            playEffectNamed("touch_down_26");
                            entity.setZOrder(1000);
                        }
                        
                    });
                }
                // A time scale of 2/3 plays the countdown at two-thirds speed, so it lasts 1.5
                // times its authored length. These track handles are what both triggers watch.
                SpineTrackAction leftCountdown = leftDesk.setAnimation("countdown").timeScale(2f/3f);
                SpineTrackAction rightCountdown = rightDesk.setAnimation("countdown").timeScale(2f/3f);
                // The returned DelayedAction is kept so stopBoth can cancel the countdown sound
                // when a player finishes early.
                DelayedAction countdownSound = scheduleRun(() -> playCountdownSound(), 2f, 1f, 3);
                leftTrigger = createTrigger(() -> isEitherDone(), () -> stopBoth(leftCountdown, rightCountdown, countdownSound));
                rightTrigger = createTrigger(() -> eitherFinished(leftCountdown, rightCountdown), () -> stopAfterDelay());
            }

        }

        /**
         * Stops all audio, locks input and cancels both triggers so neither can fire after
         * judging. Then it plays the score sequence for the side that finished.
         */
        private class RoundJudgeAction extends TimedFunctionAction {

            protected void showLeftScore() {
                // The ones and tens digits go to separate attachments. For example, a score of 7
                // shows "score_n7" and "score_n0", and a score of 10 shows "score_n0" and
                // "score_n1".
                leftDesk.setAttachment("score_1", "score_n" + leftScore % 10);
                leftDesk.setAttachment("score_10", "score_n" + leftScore / 10);
                setDelay(0.5f);
            }

            protected void showRightScore() {
                rightDesk.setAttachment("score_1", "score_n" + rightScore % 10);
                rightDesk.setAttachment("score_10", "score_n" + rightScore / 10);
                setDelay(0.5f);
            }

            private void showLeftScoreEffects() {
                playEffectNamed(RandomUtil.pickFrom("effect_1", "effect_2", "effect_5", "effect_6", "vfx_great_2", "right_answer_1","right_answer_18","right_answer_23"));
                // The effect is offset 130 units toward the cake's slots. The right side uses -130
                // because its desk is mirrored.
                SpineEffectFactory.createSpineEffect(FFamily2World.this, "vfx_match", new Vector2(leftCake.getX()+130, leftCake.getY())).setRotation(leftDesk.getRotation()).build();
                EffectSpawner.spawn(FFamily2World.this, new Vector2(leftCake.getX()+130, leftCake.getY()),
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftDesk.findBone("score_board")));
                // The score is increased before the delayed display, so showLeftScore renders the
                // new value 0.7s later.
                leftScore++;
                delayRun(() -> showLeftScore(), 0.7f);
            }

            private void showRightScoreEffects() {
                playEffectNamed(RandomUtil.pickFrom("effect_1", "effect_2", "effect_5", "effect_6", "vfx_great_2", "right_answer_1","right_answer_18","right_answer_23"));
                SpineEffectFactory.createSpineEffect(FFamily2World.this, "vfx_match", new Vector2(rightCake.getX()-130, rightCake.getY())).setRotation(rightDesk.getRotation()).build();
                EffectSpawner.spawn(FFamily2World.this, new Vector2(rightCake.getX()-130, rightCake.getY()),
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightDesk.findBone("score_board")));
                rightScore++;
                delayRun(() -> showRightScore(), 0.7f);
            }

            @Override
            public void execute() {
                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                FFamily2World.this.disable();
                leftTrigger.cancel();
                rightTrigger.cancel();
                // A side that did not finish sets a 0.5s delay at once. A side that did finish
                // waits 0.25s for the effects and then another 0.7s for the score display, which
                // sets its own delay.
                if (leftDone) {
                    delayRun(() -> {
                        showLeftScoreEffects();
                    }, 0.25f);
                }
                else {
                    setDelay(0.5f);
                }
                if (rightDone) {
                    delayRun(() -> {
                        showRightScoreEffects();
                    }, 0.25f);
                }
                else {
                    setDelay(0.5f);
                }
            }

        }

        private void afterLeftScore() {
            finishAfter(.5f);
        }

        private void afterRightScore() {
            finishAfter(.5f);
        }

        /**
         * Continues with a new round while both scores are below TARGET_SCORE. Otherwise it
         * celebrates whichever side reached it and finishes the stage 0.5s later.
         */
        private void afterRound() {
            if (leftScore < TARGET_SCORE && rightScore < TARGET_SCORE) {
                if (leftDone || rightDone) {
                    round++;
                }
                startRound();
            }
            else {
                if (leftScore >= TARGET_SCORE) {
                    celebrateWinners(SingleItemList.asList("parent"), () -> afterLeftScore());
                }
                if (rightScore >= TARGET_SCORE) {
                    celebrateWinners(SingleValueList.asList("child"), () -> afterRightScore());
                }
            }
        }

        /**
         * Reverses the appear motion. The cakes slide 600 units back out. Cookies sitting in slots
         * travel with their cake, while unplaced cookies slide another 300 units outward. The
         * desks hide their countdowns.
         */
        private class EndRoundAction extends TimedFunctionAction {

            private void stopAfterDelay() {
                stop();
            }

            @Override
            public void execute() {
                playEffectNamed("select_out");
                leftCake.tweenY(leftCake.getY() + 600, 0.25f);
                rightCake.tweenY(rightCake.getY() - 600, 0.25f);
                for (SpineAnimationEntity3 entity: leftCookies) {
                    if (entity.get(ViewState.ASSOCIATE) != null) {
                        entity.tweenY(entity.getY() + 600, 0.25f);
                    }
                    else {
                        entity.tweenX(entity.getX() - 300, 0.25f);
                    }
                }
                for (SpineAnimationEntity3 entity: rightCookies) {
                    if (entity.get(ViewState.ASSOCIATE) != null) {
                        entity.tweenY(entity.getY() - 600, 0.25f);
                    }
                    else {
                        entity.tweenX(entity.getX() + 300, 0.25f);
                    }
                }
                leftDesk.setAnimation("countdown_hide");
                rightDesk.setAnimation("countdown_hide");
                delayRun(() -> stopAfterDelay(), 0.25f);
            }

        }

        /**
         * The cakes, cookies and slots are rebuilt every round. The desks are created once in
         * buildActions and reused for the whole stage.
         */
        private SpineAnimationEntity3 leftCake;
        private SpineAnimationEntity3 rightCake;

        private SpineAnimationEntity3 leftDesk;
        private SpineAnimationEntity3 rightDesk;

        private List<SpineAnimationEntity3> leftCookies = new ArrayList<>();
        private List<SpineAnimationEntity3> rightCookies = new ArrayList<>();

        private List<BoneSlotEntity> leftSlots = new ArrayList<>();
        private List<BoneSlotEntity> rightSlots = new ArrayList<>();

        private List<String> chosenWords;

        /**
         * Both triggers are kept so RoundJudgeAction can cancel whichever one did not fire.
         */
        private ConditionTrigger leftTrigger;
        private ConditionTrigger rightTrigger;

        private boolean leftDone;
        private boolean rightDone;

        /**
         * Starts at 1 and advances only after a round that someone completed. It controls the
         * target count in ShowHalfCakeAction.
         */
        private int round = 1;
        private int leftScore;
        private int rightScore;

        /**
         * One round is this fixed chain of actions. Each step starts after the previous one stops.
         * afterRound runs at the end and may call startRound again.
         */
        private void startRound() {
            new ChainedSequenceAction()
            .append(new CookieRearrangeAction())
            .append(new ShowHalfCakeAction())
            .append(new CakeAppearAction())
            .append(new CookiesAppearAction())
            .append(new ReadOutAction())
            .append(new GameRoundAction())
            .append(new RoundJudgeAction())
            .append(new EndRoundAction())
            .setTask(() -> afterRound())
            .startIn(getActionTarget());
        }

        /**
         * Autoplay step. On each side it picks as many random cookies as there are slots and calls
         * world3.swipeEntities on each pair. The picks are random, so distractors may be chosen.
         */
        private void placeCookies() {
            List<SpineAnimationEntity3> leftPicked = ListUtils.sample(leftCookies, leftSlots.size());
            for (int i = 0; i < leftPicked.size(); i++) {
                world3.swipeEntities(leftPicked.get(i), leftSlots.get(i));
            }
            List<SpineAnimationEntity3> rightPicked = ListUtils.sample(rightCookies, rightSlots.size());
            for (int i = 0; i < rightPicked.size(); i++) {
                world3.swipeEntities(rightPicked.get(i), rightSlots.get(i));
            }
        }

        private static void resetCookie(SpineAnimationEntity3 entity) {
            entity.enable();
            entity.setZOrder(0);
        }

        /**
         * Runs when a cookie reaches its slot. The slot's tag is read as a track index on the
         * cake, and the slot name with "_target" replaced by "_match" is played on that track.
         */
        private static void matchCookie(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            entity.enable();
            entity.setZOrder(0);
            int trackIndex = (Integer)slot.getTag();
            slot.getOwnerEntity().setTrackAnimation(trackIndex, slot.getSlotName().replace("_target", "_match"));
        }

        private void moveCookieBack(SpineAnimationEntity3 entity) {
            Vector2 orgPos = (Vector2)entity.get(ViewState.ORG_POSITION);
            // The cookie is disabled while it flies home, so it cannot be grabbed mid-tween.
            // resetCookie re-enables it on arrival.
            entity.disable();
            entity.tweenPosition(orgPos, 0.25f).setTask(() -> resetCookie(entity));
            entity.tweenScale(1f, 0.25f);
        }

        private void moveCookieToSlot(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            // The association is stored before any tween. The completion check that runs right
            // after dropCookieOnSlot in onDragEnd therefore counts this cookie immediately.
            entity.put(ViewState.ASSOCIATE, slot);
            entity.disable();
            slot.disable();
            entity.tweenPosition(slot.getPosition(), 0.25f).setTask(() -> matchCookie(entity, slot));
            // The cookie is scaled to the slot's radius, so the slot's radius sets the cookie's
            // size on the cake.
            entity.tweenScale(slot.getRadius(), 0.25f);
        }

        // Snaps the cookie into the slot and plays praise or a correction depending on the cookie's word.
        private void dropCookieOnSlot(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            moveCookieToSlot(entity, slot);
            if ((Boolean)entity.get(ViewState.FLAG)) {
                playEffectNamed("right_answer_4");
                playEffectNamed(RandomUtil.pickFrom("right_hooray_$", "right_you_did_it_$",
                        "right_great_job_$", "right_fantastic_$", "right_good_job_$",
                        "right_perfect_$", "right_great_work_$", "right_woohoo_$", "right_yippee_$",
                        "right_awesome_$", "right_thats_right_$"));
            }
            else {
                playEffectNamed(RandomUtil.pickFrom("wrong_sorry_$", "wrong_oops_$",
                        "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                        "wrong_wrong_choice_$"));
            }
        }

        @Override
        public void autoPlay() throws Exception {
            // Autoplay waits, polling every 50ms, until world3 is enabled. It then posts
            // placeCookies to the thread executor every 50ms until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (leftCookies != null && leftSlots != null) {
                    Plugins.threadExecutor.post(() -> placeCookies());
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            // Both desks sit 310 units either side of the screen centre and are rotated in
            // opposite directions, so each player faces their own desk.
            playMusicNamed("bgm_v1_214");
            leftDesk = new SpineAnimationEntity3(asset.getSpine3("desk"));
            leftDesk.setPosition(getWorldWidth()/2-310, getWorldHeight()/2);
            leftDesk.setRotation(90);
            addEntity(leftDesk);
            leftDesk.setRegion("bg_desk", asset.getTextureRegion("bg_desk"));
            rightDesk = new SpineAnimationEntity3(asset.getSpine3("desk"));
            rightDesk.setPosition(getWorldWidth()/2+310, getWorldHeight()/2);
            rightDesk.setRotation(-90);
            addEntity(rightDesk);
            rightDesk.setRegion("bg_desk", asset.getTextureRegion("bg_desk"));
            startRound();
        }

    }

}
