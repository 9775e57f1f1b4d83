/*
 * Runs the first room game's world: a staged tutorial keyed on three persisted tutorial flags and
 * the profile's consumed-diamond count, and afterwards a medal tree fed from a gift box. start
 * either begins the tutorial flow or lays out the medals. Each tutorial step spotlights an entity
 * with the highlight skeleton, plays a voice and waits for a click or for the voice to end, then
 * records progress in tutorialSteps and calls refreshTutorial. refreshTutorial re-reads the flags
 * to pick the next stage. The medal stage is one chained Action sequence that ends in
 * finishTutorial.
 */
package com.obmebex.ai.obteno.game.room.game1;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.RoomProfile;
import com.obmebex.ai.obteno.game.room.base.BaseRoomGameWorld;
import com.obmebex.ai.obteno.game.ui.dialog.roomshop.UiDialogRoomshopGame;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import listener.ClickListener;
import functional.ConsumerEx;
import app.config.GameDialogs;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class RoomGame1World extends BaseRoomGameWorld<RoomGame1Game, RoomGame1Asset> {
    private static final String purchaseFlag = "room.game1.purchase";
    private static final String medalFlag = "room.game1.medal";
    private static final String exitFlag = "room.game1.exit";

    public static final String PERSISTENT_TUTORIAL_PREFIX = "room.game1.is.tutorial.v" + UUID.randomUUID();

    /**
     * Holds five progress flags, all false at first. Index 0 is set after the shop click, 1 after
     * a roomshop event, 2 after confirm/cancel or its voice, and 3 after the second-diamond voice.
     */
    private List<Boolean> tutorialSteps;

    protected SpineAnimationEntity3 highlight;
    protected SpineAnimationEntity2 hint;
    /**
     * Repeating cursor timer started by an interactive tutorial step. The click listener cancels
     * it and sets it to null.
     */
    protected DelayedAction pendingTimer;
    protected boolean inTutorial;

    private SpineAnimationEntity3 scene8;
    private BoneSlotEntity giftControl;
    private List<Vector2> medalPositions;

    public RoomGame1World(RoomGame1Asset asset) {
        super(asset);
    }

    /**
     * Creates the step flags and the hidden overlay entities. Every tutorial step reads these, so
     * this must run before startTutorialFlow.
     */
    private void initOverlays() {
        tutorialSteps = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            tutorialSteps.add(false);
        }

        highlight = new SpineAnimationEntity3(asset.getSpine3("highlight"));
        highlight.setPosition(getOverlay().getWidth() / 2.0f, getOverlay().getHeight() / 2.0f);
        highlight.stopTweens();
        getOverlay().addChild(highlight);
        highlight.hide();

        hint = new SpineAnimationEntity2(asset.getSpine2("hint"));
        getOverlay().addChild(hint);
        hint.hide();
    }

    /**
     * Chooses the next stage once a step has finished. When no tutorial is needed, it clears
     * inTutorial and passes each non-container entity with touch listeners to deactivateEntity,
     * which enables it again after startTutorialFlow disabled it.
     */
    private void refreshTutorial() {
        if (needsTutorial()) {
            startTutorialFlow();
        } else {
            inTutorial = false;
            getContent().filter(RoomGame1World::isGiftTarget).forEachElement(RoomGame1World::deactivateEntity);
        }
    }

    private boolean isInTutorial() {
        return inTutorial;
    }

    /**
     * Before the purchase flag is complete, a tutorial is needed only while consumedDiamond is 0
     * or 1; with 2 it is not. After that flag, one is needed until both the medal and exit flags
     * are complete.
     */
    private boolean needsTutorial() {
        if (!AppGlobals.tutorialManager.isTutorialComplete(purchaseFlag)) {
            if (AppGlobals.roomProfileStore.getOrCreateRoomProfile().getConsumedDiamond() == 0
                || AppGlobals.roomProfileStore.getOrCreateRoomProfile().getConsumedDiamond() == 1) {
                return true;
            } else {
                return false;
            }
        } else {
            if (!AppGlobals.tutorialManager.isTutorialComplete(medalFlag)) {
                return true;
            } else {
                if (!AppGlobals.tutorialManager.isTutorialComplete(exitFlag)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    private static void settleMedal(SpineAnimationEntity3 gift, SpineAnimationEntity3 tree) {
        gift.hide();
        tree.show();
    }

    /**
     * Moves the gift toward the tree medal over 0.5 s and also tweens its alpha, with both
     * arguments 0.5. When the alpha tween finishes, the gift is hidden and the tree medal is
     * shown.
     */
    private static void moveMedalTo(SpineAnimationEntity3 gift, SpineAnimationEntity3 tree) {
        gift.tweenPosition(tree.getPosition(), 0.5f);
        gift.tweenAlpha(0.5f, 0.5f).setTask(
            () -> {
                settleMedal(gift, tree);
            }
        );
    }

    private void closeGift() {
        scene8.setAnimation("gift_close");
    }

    /**
     * Spawns one looping gift at the gift control slot, offset by (-5, -160), and one hidden tree
     * medal per harvested quiz. Tree medals take the medalPositions slots after the ones already
     * collected. With 15 collected and harvestCount 5, they use indices 15 to 19, so
     * medalPositions needs at least 20 entries. Each gift starts flying after i * 0.05 s: 0, 0.05,
     * up to 0.2 s.
     */
    private void spawnGiftMedals(int harvestCount, List gifts, RoomProfile profile, List trees) {
        scene8.setAnimation("gift_batch_idle");

        for (int i = 0; i < harvestCount; i++) {
            SpineAnimationEntity3 gift = new SpineAnimationEntity3(asset.getSpine3("gift_medal"));
            addEntity(gift);
            gift.setPosition(giftControl.getPosition().sub(5, 160));

            gift.setAnimation("idle").loop();
            gifts.add(gift);
        }

        int start = profile.getCollectedMedals().size();
        for (int i = 0; i < harvestCount; i++) {
            SpineAnimationEntity3 medal = new SpineAnimationEntity3(asset.getSpine3("tree_medal"));
            addEntity(medal);
            medal.hide();
            medal.setPosition(medalPositions.get(start + i));
            trees.add(medal);
        }

        for (int i = 0; i < harvestCount; i++) {
            SpineAnimationEntity3 gift = (SpineAnimationEntity3) gifts.get(i);
            SpineAnimationEntity3 medal = (SpineAnimationEntity3) trees.get(i);

            delayRun(() -> moveMedalTo(gift, medal), i * 0.05f);
        }

        // The close animation is queued after the current one. closeGift also forces it after 0.5
        // s.
        scene8.addAnimation("gift_close");
        delayRun(this::closeGift, 0.5f);
    }

    /**
     * Selects leaf entities that have at least one touch listener. isTutorialTarget uses the same
     * test.
     */
    private static boolean isGiftTarget(Entity e) {
        return !(e instanceof ContainerEntity) && e.getTouchListeners().size() > 0;
    }

    private static void deactivateEntity(Entity entity) {
        entity.enable();
    }

    private void showMedalCursor(Entity measureBtn) {
        hintEntity.setPosition(measureBtn.getCenter());
        hintEntity.show();
        hintEntity.setAnimation("click");
    }

    private void onHighlightDone(ConsumerEx<Boolean> c) {
        highlight.hide();
        if (c != null) {
            c.accept(false);
        }
    }

    /**
     * A null event is ignored. Any other event re-enables the content and shows the buy buttons.
     * During the tutorial it also marks step 1 and moves the flow on.
     */
    private void onRoomshopAction(String event, Object[] args) {
        if (event != null) {
            getContent().enable();
            showBuyButtons(event);
            if (inTutorial) {
                tutorialSteps.set(1, true);
                refreshTutorial();
            }
        }
    }

    /**
     * Removes the click listener that showTutorialStep stored under "tutorial_touch_listener". If
     * the highlight is hidden, the callback runs with false after the "disappear" animation;
     * otherwise it runs with false at once.
     */
    private void onTutorialStepDone(Entity target, ConsumerEx<Boolean> callback) {
        if (target != null) {
            target.removeTouchListener((EntityTouchListener) target.get("tutorial_touch_listener"));
        }
        if (highlight.isHidden()) {
            highlight.setAnimation("disappear").setTask(
                () -> {
                    onHighlightDone(callback);
                }
            );
        } else {
            if (callback != null) {
                callback.accept(false);
            }
        }
    }

    private void setRoomshopListener(UiDialogRoomshopGame roomshopDialog) {
        roomshopDialog.getWorld().addEventListener(
            (event, args) -> {
                onRoomshopAction(event, args);
            }
        );
    }

    /**
     * Only interactive steps get a listener. It fires once: it removes itself, stops the voice
     * effect, cancels the repeating cursor timer and passes true to the callback. It is also
     * stored on the target so onTutorialStepDone can remove it.
     */
    private void showTutorialStep(boolean interact, Entity target, Action effect, ConsumerEx<Boolean> callback) {
        if (interact) {
            target.enable();
            ClickListener cb = new ClickListener() {
                @Override
                public void onClick(Entity entity) {
                    target.removeTouchListener(this);
                    if (effect != null) {
                        effect.stopIn(getActionTarget());
                    }
                    if (pendingTimer != null && pendingTimer.isActive()) {
                        pendingTimer.cancel();
                        pendingTimer = null;
                    }
                    if (callback != null) {
                        callback.accept(true);
                    }
                }
            };
            target.addTouchListener(cb);
            target.put("tutorial_touch_listener", cb);
        }
    }

    /**
     * First medal step: loops "gift_idle" on the scene and scrolls the room back to x = 0 over 0.9
     * s. When the scroll ends, stop() ends this step.
     */
    private Action createGiftIdleAction() {
        return new TimedFunctionAction() {
            private void finishGiftIdle() {
                stop();
            }

            @Override public void execute() {
                getScene(RoomGame1World.this).playWithoutTrack("gift_idle").loop();
                roomScroller.tweenScrollX(0.0f, 0.9f).setTask(
                    () -> {
                        finishGiftIdle();
                    }
                );
            }
        };
    }

    /**
     * Second medal step: removes the room scroller from the content, so a drag does not scroll
     * during the step. It then spotlights the scene's "gift_control" slot as an interactive step
     * with voice "v_madel_1".
     */
    private Action createMedalAction() {
        return new TimedFunctionAction() {
            private void waitHalfSecond() {
                setDelay(0.5f);
            }

            // Runs when the gift is clicked. It hides the highlight, disables the world and clears
            // the gift's touch listeners so it cannot be pressed again. It then plays "v_madel_2"
            // and the "gift_open" animation, and each of those sets a 0.5 s delay when it
            // finishes.
            private void onMedalReady(Boolean done) {
                highlight.setAnimation("disappear").setTask(
                    () -> {
                        hideHighlightThenDone();
                    }
                );
                RoomGame1World.this.disable();
                getGiftControl(RoomGame1World.this).clearTouchListeners();
                playEffectNamed("v_madel_2").setTask(
                    () -> {
                        waitAfterMedal();
                    }
                );
                getScene(RoomGame1World.this).setAnimation("gift_open").setTask(
                    () -> {
                        waitHalfSecond();
                    }
                );
                getScene(RoomGame1World.this).playWithoutTrack("gift_batch_idle").loop();
            }

            private void hideHighlightThenDone() {
                highlight.hide();
            }

            private void waitAfterMedal() {
                setDelay(0.5f);
            }

            @Override public void execute() {
                RoomGame1World.this.enable();
                RoomGame1World.this.getContent().removeTouchListener(roomScroller);
                setGiftControl(RoomGame1World.this, getScene(RoomGame1World.this).getBoneSlot("gift_control"));
                showTutorialOn(RoomGame1World.this, getGiftControl(RoomGame1World.this), true, "v_madel_1", (ConsumerEx<Boolean>) done -> {onMedalReady(done);});
            }
        };
    }

    /**
     * Third medal step: plays "v_madel_3" and asks for parental control at once. It passes
     * finishThirdStep, which ends the step, and releaseControl, which re-enables the gift control,
     * as the two outcomes. Each later press on the gift control asks again.
     */
    private Action createThirdAction() {
        return new TimedFunctionAction() {
            private void finishThirdStep() {
                stop();
            }

            private void releaseControl() {
                getGiftControl(RoomGame1World.this).enable();
            }

            private void showParentalControl() {
                GameDialogs.parentalControlGame.requireParentalControlOrElse(this::finishThirdStep, this::releaseControl);
            }

            @Override public void execute() {
                RoomGame1World.this.enable();
                playEffectNamed("v_madel_3");

                Runnable shuaqian = this::showParentalControl;

                shuaqian.run();
                getGiftControl(RoomGame1World.this).disable();
                getGiftControl(RoomGame1World.this).addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        super.onPress(entity, x, y);
                        shuaqian.run();
                    }
                });
            }
        };
    }

    // ----------------------- entry ------------------------ //
    @Override
    public void init() {
        super.init();
    }

    /**
     * Writes fixed values into the room profile: totalDiamond 1, consumedDiamond 0, 15 collected
     * medals and 20 completed quizzes. It saves them and commits before the scene is set up, so
     * harvestCount later works out to 20 - 15 = 5.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        RoomProfile profile = AppGlobals.roomProfileStore.getOrCreateRoomProfile();
        profile.setTotalDiamond(1);
        profile.setConsumedDiamond(0);

        List<String> medals = new ArrayList<>();
        List<String> quizResults = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            quizResults.add("a");

            if (i < 15) {
                medals.add("1");
            }
        }
        profile.setCollectedMedals(medals);
        profile.setCompleteQuizs(quizResults);
        Plugins.localDatabase.getRepository(RoomProfile.class).update(profile);
        Plugins.localDatabase.commit();

        ((SpineAnimationEntity3) getEntity("scene_1")).setSkinName("spring");
        // Elsewhere this entity is reached as scene8 or through getScene. It owns the gift,
        // medal-area and button slots.
        scene8 = (SpineAnimationEntity3) getEntity("scene_0");

        setScreenWidth(1800);
        initOverlays();
    }

    /**
     * After the base purchase handling, re-runs the flow when a tutorial is still needed, so it
     * reads the profile's consumed-diamond count again.
     */
    @Override
    protected void onPurchaseConfirmed(Furniture furniture) {
        super.onPurchaseConfirmed(furniture);
        if (needsTutorial()) {
            startTutorialFlow();
        }
    }

    @Override
    protected void showRoomshop() {
        UiDialogRoomshopGame dlg = UiDialogRoomshopGame.getInstance();
        // Tells the dialog a tutorial step is pending only while in the tutorial with step 1 not
        // yet done.
        dlg.setTutorialPending(inTutorial && !tutorialSteps.get(1));
        Plugins.gameLauncher.addPopupGame(dlg, () -> {
            setRoomshopListener(dlg);
        });
    }

    /**
     * Medal tutorial as one ordered sequence: gift idle and scroll, gift click, parental control,
     * show parents, then the medal button. finishTutorial runs only after the last step completes.
     */
    private void startMedalSequence() {
        Action.sequence()
            .addSequence(this::createGiftIdleAction).addSequence(this::createMedalAction).addSequence(this::createThirdAction)
            .append(new TimedFunctionAction() {
                private void finishParents() {
                    stop();
                }

                @Override public void execute() {
                    // Fourth step: disables input while "show_parents" plays. That animation's
                    // task ends the step, and two medal idle loops keep running on their own
                    // tracks.
                    RoomGame1World.this.disable();
                    getScene(RoomGame1World.this).setAnimation("gift_batch_idle");
                    getScene(RoomGame1World.this).setAnimation("show_parents").setTask(
                        () -> {
                            finishParents();
                        }
                    );
                    getScene(RoomGame1World.this).playWithoutTrack("madel_idle_1").loop();
                    getScene(RoomGame1World.this).playWithoutTrack("madel_idle_2").loop();
                }
            })
            .append(new TimedFunctionAction() {
                @Override public void execute() {
                    playEffectNamed("v_madel_4");
                    // Fifth step: re-enables input and makes "madel_button" scale on touch. A
                    // press disables the world and plays "madel_get" after 0.2 s. When it
                    // finishes, "v_madel_5" plays and the step ends.
                    RoomGame1World.this.enable();

                    Entity madelBtn = getScene(RoomGame1World.this).getBoneSlot("madel_button");
                    madelBtn.addTouchListener(new ScaleTouchHandler<>(.8f, .2f));
                    madelBtn.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                        private void finishMadelGet() {
                            playEffectNamed("v_madel_5");
                            stop();
                        }

                        private void playMadelGet() {
                            getScene(RoomGame1World.this).setAnimation("madel_get").setTask(
                                () -> {
                                    finishMadelGet();
                                }
                            );
                        }

                        @Override
                        public void onPress(final BoneSlotEntity entity, final float x, final float y) {
                            super.onPress(entity, x, y);

                            RoomGame1World.this.disable();
                            delayRun(this::playMadelGet, 0.2f);
                        }
                    });
                }
            })
            .setTask(this::finishTutorial).startIn(getActionTarget());
    }

    /**
     * Marks the medal flag complete before refreshTutorial, so the refresh moves on to the exit
     * stage. It also grants "a_chapter1", re-enables the world and gives back the room scroller
     * removed in createMedalAction.
     */
    private void finishTutorial() {
        AppGlobals.tutorialManager.completeTutorial(medalFlag);

        refreshTutorial();
        AppGlobals.roomProfileStore.addItems(Collections.singletonList("a_chapter1"));
        enable();
        getContent().addTouchListener(roomScroller);
    }

    /**
     * Places the hint at the confirm button less the current horizontal scroll. For example, x 900
     * with scrollX 300 gives 600.
     */
    private void focusPrimary() {
        if (confirmButton != null) {
            hintEntity.setPosition(confirmButton.getPosition().sub(roomScroller.getScrollX(), 0));
        }
    }

    private void focusSecondary() {
        if (cancelButton != null) {
            hintEntity.setPosition(cancelButton.getPosition().sub(roomScroller.getScrollX(), 0));
        }
    }

    private void markStepTwoDone() {
        tutorialSteps.set(2, true);
    }

    private void markStepThreeDone() {
        tutorialSteps.set(3, true);
        refreshTutorial();
    }

    /**
     * Callback of the exit step. With the exit flag complete, refreshTutorial finds no stage left
     * and re-enables the entities.
     */
    private void onExitTutorialDone(Boolean done) {
        AppGlobals.tutorialManager.completeTutorial(exitFlag);
        refreshTutorial();
    }

    private static boolean isTutorialTarget(Entity e) {
        return !(e instanceof ContainerEntity) && e.getTouchListeners().size() > 0;
    }

    /**
     * Called by startTutorialFlow on every touchable leaf entity; it disables each one, so the
     * tutorial target alone is re-enabled for input.
     */
    private static void activateEntity(Entity entity) {
        entity.disable();
    }

    private void hideHighlight() {
        highlight.hide();
    }

    private void onFirstStepDone(Boolean done) {
        tutorialSteps.set(0, true);
        highlight.setAnimation("disappear").setTask(
            () -> {
                hideHighlight();
            }
        );
    }

    /**
     * The step is zero-based, so step 0 loads "v_tutorial_1".
     */
    private void playTutorialVoice(int step) {
        String voiceKey = "v_tutorial_" + (step + 1);
        asset.getLocaleVoice(voiceKey).runWhenReady();
    }

    /**
     * Fits the highlight's "control" bone to the target: X scale is the target width / 150, so a
     * 300-wide button gets 2.0, and the bone is moved to the target center. Interactive steps also
     * start a repeating cursor on the target. Non-interactive steps finish when the voice
     * completes. After the "appear" animation, showTutorialStep wires the click.
     */
    private void showTutorialArrow(Entity target, boolean interact, SpineAnimationEntity3 control, String voicePath, ConsumerEx<Boolean> callback) {
        highlight.findBone("control").setScaleX(target.getWidth() / 150f);

        Vector2 targetPos = target.getCenter();

        com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(highlight.findBone("control"), targetPos);

        highlight.stopTweens();

        highlight.show();

        Action voice;

        if (interact) {
            voice = playEffectNamed(voicePath);
            pendingTimer = scheduleRepeat(
                () -> {
                    showMedalCursor(target);
                }, 1, 5);
        } else {
            voice = playEffectNamed(voicePath).onComplete(
                () -> {
                    onTutorialStepDone(target, callback);
                });
        }

        highlight.setAnimation("appear").setTask(
            () -> {
                showTutorialStep(interact, target, voice, callback);
            }
        );
    }

    private void showTutorialAt(Entity target, boolean interact, String voicePath, ConsumerEx<Boolean> callback) {
        showTutorialArrow(target, interact, null, voicePath, callback);
    }

    private void ignoreTouch(Entity touchable, Runnable runnable) {

    }

    /**
     * Maps a point from the main camera's world space through screen space into the top camera's
     * world space. It works on a copy, so the argument is not changed.
     */
    private Vector2 toWorldVector(Vector2 target) {
        return CoordinateUtil.screenToWorldVec(getTopCamera(), CoordinateUtil.worldToScreenVec(getCamera(), target.cpy()));
    }

    static BoneSlotEntity getGiftControl(RoomGame1World ui) {
        return ui.giftControl;
    }

    static List getTutorialSteps(RoomGame1World ui) {
        return ui.tutorialSteps;
    }

    static SpineAnimationEntity3 getScene(RoomGame1World ui) {
        return ui.scene8;
    }

    /**
     * Farthest-point sampling. Lists no longer than n come back as a copy, and null comes back as
     * an empty list. Otherwise it starts from a random point and then keeps adding the unchosen
     * point whose nearest selected point is farthest away. Ties go to the lower index because the
     * comparison is strict. For example, with (0,0), (1,0), (10,0), n = 2 and a start at (0,0), it
     * picks (10,0).
     */
    public static List<Vector2> selectByFarthestPointSampling(List<Vector2> list, int n) {
        if (list == null || list.size() <= n) {
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }

        List<Vector2> selected = new ArrayList<>();
        boolean[] chosen = new boolean[list.size()];

        int firstIndex = RandomUtil.nextInt(list.size());
        selected.add(list.get(firstIndex));
        chosen[firstIndex] = true;

        while (selected.size() < n) {
            int bestIndex = -1;
            double maxMinDistance = -1;

            for (int i = 0; i < list.size(); i++) {
                if (chosen[i]) {
                    continue;
                }

                Vector2 cur = list.get(i);
                double minDistance = Double.MAX_VALUE;

                for (Vector2 s : selected) {
                    double distance = cur.dst(s);
                    minDistance = Math.min(minDistance, distance);
                }

                if (minDistance > maxMinDistance) {
                    maxMinDistance = minDistance;
                    bestIndex = i;
                }
            }

            // Ends the loop if no unchosen point remains.
            if (bestIndex == -1) {
                break;
            }

            selected.add(list.get(bestIndex));
            chosen[bestIndex] = true;
        }

        return selected;
    }

    static void setGiftControl(RoomGame1World ui, BoneSlotEntity giftControl) {
        ui.giftControl = giftControl;
    }

    static void triggerGiftOpen(RoomGame1World ui) {
        ui.openGift();
    }

    static void showTutorialOn(RoomGame1World ui, Entity cursor, boolean arrowShow, String voicePath, ConsumerEx c) {
        ui.showTutorialAt(cursor, arrowShow, voicePath, c);
    }

    /**
     * Harvest count is completed quizzes minus collected medals, taken before "gift_open" plays;
     * the gifts spawn when that animation ends.
     */
    private void openGift() {
        RoomProfile profile = AppGlobals.roomProfileStore.getOrCreateRoomProfile();
        int harvestCount = profile.getCompleteQuizs().size() - profile.getCollectedMedals().size();
        List gifts = new ArrayList();
        List trees = new ArrayList();
        scene8.setAnimation("gift_open").setTask(
            () -> {
                spawnGiftMedals(harvestCount, gifts, profile, trees);
            }
        );
        scene8.playWithoutTrack("gift_batch_idle").loop();
    }

    /**
     * Does nothing during a tutorial or when no medal has been collected. Otherwise it fills the
     * medal area and sets up the gift box that spawns the rest.
     */
    private void layoutMedals() {
        if (needsTutorial()) {
            return;
        }

        RoomProfile profile = AppGlobals.roomProfileStore.getOrCreateRoomProfile();

        if (profile.getCollectedMedals().size() == 0) {
            return;
        }

        medalPositions = new ArrayList<>();
        Shape2D shape = scene8.getBoneSlot("medal_area").getShape();
        Rectangle bounds = scene8.getBoneSlot("medal_area").getBounds();
        List<Vector2> presets = new ArrayList<>();
        // Candidate points lie on a 10-unit grid starting 5 in from the bounds, kept only where
        // shape.contains accepts them.
        for (int i = (int) bounds.x + 5; i < bounds.x + bounds.width; i += 10) {
            for (int j = (int) bounds.y + 5; j < bounds.y + bounds.height; j += 10) {
                if (shape.contains(i, j)) {
                    presets.add(new Vector2(i, j));
                }
            }
        }

        // Reserves one well-spread slot per completed quiz. The first slots hold the collected
        // medals and spawnGiftMedals fills the slots after them.
        medalPositions = selectByFarthestPointSampling(presets, profile.getCompleteQuizs().size());
        for (int i = 0; i < profile.getCollectedMedals().size(); i++) {
            SpineAnimationEntity3 medal = new SpineAnimationEntity3(asset.getSpine3("tree_medal"));
            medal.setPosition(medalPositions.get(i));
            addEntity(medal);
        }

        scene8.playWithoutTrack("gift_idle").loop();

        giftControl = scene8.getBoneSlot("gift_control");
        // The first press clears this listener and opens the gift, so the gift opens only once.
        giftControl.addTouchListener(new AbstractTouchHandler<Entity>() {
            @Override
            public void onPress(Entity entity, float x, float y) {
                super.onPress(entity, x, y);

                getGiftControl(RoomGame1World.this).clearTouchListeners();
                triggerGiftOpen(RoomGame1World.this);
            }
        });
    }

    @Override
    public void start() {
        super.start();

        // The navigation button stays hidden during the tutorial; the exit stage fades it back in.
        if (needsTutorial()) {
            navigationButton.hide();
            startTutorialFlow();
        } else {
            layoutMedals();
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Sets inTutorial, disables touchable leaf entities and runs the first unfinished stage. With
     * consumedDiamond 0, it runs the shop click (step 0) or, after that, the confirm/cancel prompt
     * (step 2). With 1, it runs the second-diamond voice (step 3). After the purchase flag, it
     * runs the medal sequence and then the exit button.
     */
    private void startTutorialFlow() {
        inTutorial = true;
        getContent().filter(RoomGame1World::isTutorialTarget).forEachElement(RoomGame1World::activateEntity);

        if (!AppGlobals.tutorialManager.isTutorialComplete(purchaseFlag)) {
            if (AppGlobals.roomProfileStore.getOrCreateRoomProfile().getConsumedDiamond() == 0) {
                if (!tutorialSteps.get(0)) {
                    showTutorialAt(shopButton, true, "v_tutorial_1", (done) -> onFirstStepDone(done));
                } else if (!tutorialSteps.get(2)) {
                    // The hint moves to confirm after 3 s and to cancel after 5 s. One shared
                    // listener on both buttons cancels both timers and marks step 2. The
                    // "v_tutorial_3" voice also marks step 2 when it ends.
                    if (confirmButton != null && cancelButton != null) {
                        confirmButton.enable();
                        cancelButton.enable();

                        DelayedAction primaryFocus = delayRun(this::focusPrimary, 3.f);
                        DelayedAction secondaryFocus = delayRun(this::focusSecondary, 5.f);

                        ClickListener listener = new ClickListener<BoneSlotEntity>() {
                            @Override
                            public void onClick(BoneSlotEntity entity) {
                                super.onClick(entity);
                                entity.removeTouchListener(this);
                                primaryFocus.cancel();
                                secondaryFocus.cancel();
                                getTutorialSteps(RoomGame1World.this).set(2, true);
                            }
                        };

                        confirmButton.addTouchListener(listener);
                        cancelButton.addTouchListener(listener);

                        playEffectNamed("v_tutorial_3").onComplete(
                            () -> {
                                markStepTwoDone();
                            }
                        );
                    }
                }
            } else if (AppGlobals.roomProfileStore.getOrCreateRoomProfile().getConsumedDiamond() == 1) {
                if (!tutorialSteps.get(3)) {
                    // The purchase flag is completed before the voice plays. When the voice ends,
                    // markStepThreeDone refreshes the flow, and it then goes on to the medal
                    // sequence.
                    AppGlobals.tutorialManager.completeTutorial(purchaseFlag);
                    playEffectNamed("v_tutorial_4").onComplete(
                        () -> {
                            markStepThreeDone();
                        }
                    );
                }
            }
        } else {
            if (!AppGlobals.tutorialManager.isTutorialComplete(medalFlag)) {
                startMedalSequence();
            } else if (!AppGlobals.tutorialManager.isTutorialComplete(exitFlag)) {
                navigationButton.show();

                navigationButton.setOriginY(0);
                navigationButton.tweenAlpha(1, 0.5f);
                // A non-interactive step: it ends when the "v_tutorial_5" voice completes, and
                // onExitTutorialDone then completes the exit flag.
                showTutorialAt(navigationButton, false, "v_tutorial_5", (done) -> onExitTutorialDone(done));
            }
        }
    }
}
