/*
 * Runs one scene in which a scripted stage sequence leads into two console mini-games: a cartridge
 * drag-and-match stage, then a stick game over a looping row of letter bubbles. onPrepare collects
 * the scene entities and sets their draw order, and start hands five stages to startStages.
 * StickGame.buildActions wires the direction and confirm buttons and then calls setupGame, which
 * builds the bubble row and adds scrollBubbles as an update listener. The bubble list,
 * bubbleIndex, scale, startY and layerIndex are shared by the outer world, the bubble scrolling
 * code and StickGame's match check, so the bubbles must be created before any confirm press is
 * handled.
 */
package com.obmebex.ai.obteno.game.k.scene13a;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import aurelienribon.tweenengine.equations.Linear;
import app.tween3.RotationWobble;
import render.ScissorStep;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Scene world whose bubble fields are filled by createBubbles and whose consoleShell,
 * consoleScreen and yangYang are filled by onPrepare; the inner stages read all of them.
 */
public class KScene13aWorld extends BaseSceneWorld<KScene13aGame, KScene13aAsset> {

    /** 游戏插槽动画轨道 */
    private static final int GAME1_TRACK = 21;
    /**
     * Track index for the direction-button press and release animations on consoleShell.
     */
    private static final int BUTTON_TRACK = 31;
    /**
     * Track index for the confirm-button animations, separate from BUTTON_TRACK so the two presses
     * do not replace each other.
     */
    private static final int CONFIRM_TRACK = 32;

    /** 杆移动速度 */
    private static final float STICK_SPEED = 4f;

    /**
     * Bubble scroll speed per second; scrollBubbles multiplies it by the frame delta.
     */
    private static final float BUBBLE_TRAVEL = 150f;

    /**
     * Horizontal gap between neighbouring bubbles before scaling; it is always multiplied by
     * scale.
     */
    private static final float BUBBLE_SPACING = 115f;

    /**
     * Distance before scaling within which a bubble counts as hit by the stick's check bone.
     */
    private static final float HIT_RADIUS = 54f;

    /**
     * Size of the bubble pool; bubbles are recycled, never added past this count.
     */
    private static final int BUBBLE_COUNT = 10;

    /**
     * These are keys stored on entities with put, not states the game moves through.
     */
    enum GameState {
        MOVE_DIRECTION,
        // 当前是答案
        IS_ANSWER,

        // 当前轨道的index
        TRACK_INDEX
    }

    /** 小游戏 */
    private List<SpineAnimationEntity3> bubbles;
    /**
     * World X of bone_bubble_start, where the first bubble is placed.
     */
    private float startX;
    /**
     * World X past which a bubble leaves on the left and is moved to the back of the row.
     */
    private float endX;
    /**
     * World Y shared by every bubble; the confirm press also uses it to work out how far the stick
     * moves.
     */
    private float startY;
    /**
     * Highest ViewState.INDEX given out so far, which is the index of the rightmost bubble;
     * createBubbles also uses it as the loop counter for isPreviousBubble.
     */
    private int bubbleIndex;
    /**
     * Camera bone X scale, applied to bubble size, spacing, hit radius and rotation time.
     */
    private float scale;
    /**
     * Z-order for bubbles, set in onPrepare one above consoleScreen's z-order.
     */
    private int layerIndex;

    /**
     * Created anew by createBubbles; its counter decides how many non-matching bubbles come before
     * each match.
     */
    private BubbleFactory bubbleFactory;

    private SpineAnimationEntity3 consoleShell;
    private SpineAnimationEntity3 consoleScreen;

    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    public KScene13aWorld(KScene13aAsset asset) {
        super(asset);
    }

    /**
     * Picks the bubble skin and the letter attachment from the info, so a recycled bubble or a
     * copy looks the same as its info says.
     */
    private void applyBubbleSprites(SpineAnimationEntity3 bubble, BubbleInfo info) {
        bubble.setAttachment("bubble", "game_" + info.shape);
        bubble.setAttachment("letter", "game_letter_" + info.letter);
    }

    /**
     * Builds the bubbles before adding scrollBubbles as an update listener, so the listener never
     * runs with the list still unset.
     */
    private void setupGame() {
        createBubbles();
        registerUpdate();
    }

    /**
     * Reads the row ends, row height and scale from consoleScreen bones, so consoleScreen must
     * already be set by onPrepare.
     */
    private void createBubbles() {
        bubbleFactory = new BubbleFactory();
        startX = consoleScreen.findBone("bone_bubble_start").getWorldX();
        endX = consoleScreen.findBone("bone_bubble_end").getWorldX();
        startY = consoleScreen.findBone("bone_bubble_start").getWorldY();
        scale = consoleScreen.findBone("camera").getWorldScaleX();

        Bone bubbleBound1 = consoleScreen.findBone("bone_mask_bound11");
        Bone bubbleBound2 = consoleScreen.findBone("bone_mask_bound22");
        // The clip rectangle runs from bone_mask_bound11 to bone_mask_bound22, so its width and
        // height are positive only if the second bone lies right of and above the first; this one
        // ScissorStep is shared by every bubble.
        ScissorStep scissor = new ScissorStep(getViewport(), new Rectangle(bubbleBound1.getWorldX(), bubbleBound1.getWorldY(), bubbleBound2.getWorldX() - bubbleBound1.getWorldX(), bubbleBound2.getWorldY() - bubbleBound1.getWorldY()));

        bubbles = new ArrayList<>();
        for (int i = 0; i < BUBBLE_COUNT; i++) {
            // Set before the filter below so isPreviousBubble looks for index i - 1, the bubble
            // added in the last pass.
            bubbleIndex = i;
            SpineAnimationEntity3 bubble = new SpineAnimationEntity3(
                    new SpineSkeleton3(asset.getSpine3("console_screen_bubble"), true)
            );
            // With scale 1, the bubbles sit at startX, startX + 115, and so on up to startX + 1035
            // for the tenth.
            float bubbleX = i == 0
                    ? startX
                    : bubbles.stream().filter(this::isPreviousBubble).collect(Collectors.toList()).get(0).getX() + BUBBLE_SPACING * scale;
            bubble.setX(bubbleX);
            bubble.setY(startY);
            addEntity(bubble);

            // Each index is unique and grows left to right; scrollBubbles relies on this to find
            // the last bubble.
            bubble.put(ViewState.INDEX, i);
            BubbleInfo info = bubbleFactory.createInfo();
            bubble.put(BubbleState.BUBBLE_INFO, info);
            applyBubbleSprites(bubble, info);

            bubble.setScale(scale);
            bubble.setZOrder(layerIndex);
            bubble.addRenderer(scissor);

            // Spin time grows with scale; each bubble turns one full 360 degrees, from a random
            // starting angle down to that angle minus 360, at a linear rate.
            float duration = (float) (scale * 339.29200658769764 / 150.0);
            float startDelay = RandomUtil.nextFloatRange(0, 360);
            bubble.setRotation(startDelay);
            bubble.tweenRotation(startDelay - 360, duration).ease(Linear.INOUT).start(getActionTarget());

            bubbles.add(bubble);
        }
    }

    /**
     * Matches the bubble whose index is one below bubbleIndex, which is the last one placed while
     * createBubbles runs its loop.
     */
    private boolean isPreviousBubble(SpineAnimationEntity3 bubble) {
        // get returns an Integer that is unboxed for the comparison, so a bubble without an INDEX
        // entry would throw here.
        return bubble.<Integer>get(ViewState.INDEX) == bubbleIndex - 1;
    }

    /**
     * Matches the bubble holding bubbleIndex, the rightmost one, which is the one a wrapping
     * bubble is placed behind.
     */
    private boolean isCurrentBubble(SpineAnimationEntity3 bubble) {
        return bubble.<Integer>get(ViewState.INDEX) == bubbleIndex;
    }

    /**
     * Puts bubble one spacing to the right of previous, keeping the same gap that createBubbles
     * used.
     */
    private void placeAfter(SpineAnimationEntity3 bubble, SpineAnimationEntity3 previous) {
        bubble.setX(previous.getX() + BUBBLE_SPACING * scale);
    }

    /** 横移 */
    private static void shiftBubble(float delta, SpineAnimationEntity3 bubble){
        bubble.setX(bubble.getX() + delta);
    }

    /**
     * 移动气泡
     */
    private void scrollBubbles(GameWorld gameWorld, float delta) {
        // 150px/second
        float bubbleDelta = delta * -BUBBLE_TRAVEL;

        // 端点检测
        for (int i = 0; i < bubbles.size(); i++) {
            SpineAnimationEntity3 bubble = bubbles.get(i);

            // The endX check runs before this frame's shift, so a bubble that crossed endX last
            // frame is recycled now, and all bubbles then move by the same delta, which keeps the
            // gaps even.
            if (bubble.getX() < endX) {
                // 调整位置
                bubbles.stream().filter(this::isCurrentBubble).findFirst().ifPresent(lastBubble -> {
                    // Placed behind the bubble with the highest index, which in this pass may be
                    // one already recycled earlier in the same loop.
                    placeAfter(bubble, lastBubble);
                });

                // The recycled bubble takes the next index and so becomes the new rightmost one
                // for isCurrentBubble.
                bubbleIndex++;
                bubble.put(ViewState.INDEX, bubbleIndex);
                // A recycled bubble draws fresh info, so whether it is a match can change each
                // time it goes round.
                BubbleInfo info = bubbleFactory.createInfo();
                bubble.put(BubbleState.BUBBLE_INFO, info);
                applyBubbleSprites(bubble, info);

                // 重置氣泡
                bubble.setVisible(true);
                bubble.setAnimation("reset");
                // Re-enables a bubble that checkMatch disabled, so it can be hit again after it
                // wraps.
                bubble.enable();
            }
        }

        bubbles.stream().forEach(bubble -> shiftBubble(bubbleDelta, bubble));
    }

    /**
     *  注册更新
     */
    private void registerUpdate() {
        // scrollBubbles is the only place bubbles move; without this listener the row stays still.
        addUpdateListener(this::scrollBubbles);
    }

    /**
     * 按顺序执行各阶段
     */
    private void playCutscenes() {
        // The five stages are passed in this order: cutscene_1, CartridgeStage, cutscene_2,
        // StickGame, cutscene_3.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new CartridgeStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new StickGame(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * 氣泡信息
     */
    private class BubbleInfo {

        /** 形狀/顏色 */
        String shape;

        /** 字母 */
        String letter;

        /** 是否為正確答案 */
        boolean isMatch;

    }

    /**
     * 符泡創建工廠
     */
    private class BubbleFactory {

        /** 符泡顔色/外形 */
        ShuffleBag<String> colors = new ShuffleBag<>(Arrays.asList(
                "green",
                "orange",
                "purple",
                "red",
                "yellow"
        ));

        /** 詞彙裡面的字母塊 */
        ShuffleBag<String> blends = new ShuffleBag<>(Arrays.asList(
                "bk",
                "sk"
        ));

        /**
         * Letters for non-matching bubbles; only entries drawn from blends are marked as matches.
         */
        ShuffleBag<String> syllables = new ShuffleBag<>(Arrays.asList(
                "ba",
                "sa",
                "bb",
                "sb",
                "bc",
                "sc",
                "bd",
                "sd",
                "be",
                "se",
                "bf",
                "sf",
                "bg",
                "sg",
                "bh",
                "sh",
                "bi",
                "si",
                "bj",
                "sj"
        ));

        /**
         * Despite its name, this counts the non-matching bubbles still to be created before the
         * next match; it starts at 3, so the fourth bubble created is the first match.
         */
        int remainingMatches = 3;

        /**
         * 隨機產生一個氣泡信息
         */
        BubbleInfo createInfo() {
            BubbleInfo info = new BubbleInfo();

            // Trace from the start: the count goes 3 to 2, 2 to 1 and 1 to 0 on three non-matches,
            // and the next call finds 0 and takes the else branch.
            if (remainingMatches > 0) {
                remainingMatches--;

                info.shape = colors.next();
                info.letter = syllables.next();
                info.isMatch = false;
            } else {
                // After a match, between 1 and 5 non-matching bubbles follow before the next one.
                remainingMatches = RandomUtil.nextIntRangeInclusive(1, 5, true);

                info.shape = colors.next();
                info.letter = blends.next();
                info.isMatch = true;
            }

            return info;
        }

    }

    /**
     * 氣泡狀態
     */
    enum BubbleState {

        /**
         * IS_DETACHED and the next key are declared but not read or written in the code shown
         * here.
         */
        IS_DETACHED,

        IS_CONSUMED,

        /**
         * Key for the BubbleInfo that applyBubbleSprites and checkMatch read.
         */
        BUBBLE_INFO,

        /**
         * While this key and the Y key below are false, the new bubble on the stick moves only by
         * its tweens; once set true, moveStick ties its X to the stick.
         */
        FOLLOW_STICK_IN_X,
        FOLLOW_STICK_IN_Y,

        /**
         * Key for the consoleScreen bone whose world Y a matched bubble follows.
         */
        LINKING_BONE

    }

    public enum MoveDirection {

        UP,
        DOWN,
        LEFT,
        RIGHT;

        /**
         * Array of the four constants, in declaration order.
         */
        public static MoveDirection[] VALUES = values();

        /**
         * Each of the four constants maps to its reverse; the default branch cannot be reached by
         * any of them.
         */
        public MoveDirection opposite(){
            switch(this){
                case UP:
                    return MoveDirection.DOWN;
                case DOWN:
                    return MoveDirection.UP;
                case LEFT:
                    return MoveDirection.RIGHT;
                case RIGHT:
                    return MoveDirection.LEFT;
                default:
                    return null;
            }
        }

    }

    /**
     * 符合收集词塊小游戏
     */
    private class StickGame extends AutoPlayStage {

        /**
         * Set by a direction button press from its MOVE_DIRECTION key and cleared to null on
         * release.
         */
        MoveDirection moveDirection;

        /**
         * The stick's X stays between minX and maxX, which come from the bone_stick_left and
         * bone_stick_right bones.
         */
        float minX;

        float maxX;

        BoneSlotEntity stick;

        /**
         * Bone whose world position decides which bubble a confirm press hits.
         */
        Bone stickCheckBone;

        BoneSlotEntity confirmButton;

        List<BoneSlotEntity> buttons;

        List<SpineAnimationEntity3> matchedBubbles;

        /**
         * Count of matched bubbles caught; it also picks the bone_stick_bubble bone each new one
         * goes to.
         */
        int matchCount = 0;

        /**
         * Per-update X step of the stick; only its sign changes, at the bounds.
         */
        float stickVelocity;

        /**
         * While true, moveStick moves the stick; a confirm press sets it false until the check
         * ends.
         */
        boolean isStickActive = true;

        /**
         * Stops a second check from starting while one is running; it is never set back to true
         * after the game completes.
         */
        boolean canConfirm = true;

        /**
         * Runs once the fourth match is found: it fades out, ends the title, queues the complete
         * voice and plays game_finish, whose task calls finishAfter.
         */
        private void startStage() {
            fadeOut(3);
            endTitle();
            addCompleteListener(this::onGame2Complete);
            consoleScreen.setAnimation("game_finish").setTask(this::onGame2Finish);
            // createTrigger is given checkFinished as its condition and onFinish as its task.
            createTrigger(this::checkFinished, this::onFinish);
        }

        private void hideConfirm() {
            // Passes confirmButton to world3.tapEntity; autoPlay posts this method in a loop.
            world3.tapEntity(confirmButton);
        }

        private void onCompleteDelayed() {
            finishAfter(0.5f);
        }

        /**
         * Registered as a complete listener, so it runs after the stage first finishes; its own
         * finishAfter call comes after that.
         */
        private void onGame2Complete() {
            playEffectNamed("k_scene13a_game2_complete_yangyang")
                    .setTask(this::onCompleteDelayed);
        }

        private void onGame2Finish() {
            finishAfter(0.5f);
        }

        /**
         * Tasks run once, when this stage finishes.
         */
        private final List<Runnable> completeListeners = new ArrayList<>();

        private void addCompleteListener(Runnable listener) {
            completeListeners.add(listener);
        }

        /**
         * Runs the complete listeners after the stage has finished; a later call, which finishes
         * nothing, runs none.
         */
        @Override
        public void finish() {
            // The finished state is read before and after super.finish() so the listeners run only
            // on the call that changes it, not on a repeat call.
            boolean wasFinished = hasFinished();
            super.finish();
            if (!wasFinished && hasFinished()) {
                for (Runnable listener : completeListeners) {
                    listener.run();
                }
            }
        }

        private boolean checkFinished() {
            return isFinished();
        }

        /**
         * Clears update listeners and removes the scrolling bubbles and the copies on the stick.
         */
        private void onFinish() {
            clearUpdateListeners();
            removeEntityList(bubbles);
            removeEntityList(matchedBubbles);
        }

        private Action createTalkAction() {
            return playTalkAudio(yangYang, "k_scene13a_18_yangyang");
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                // About every 250 ms while world3 is enabled, a confirm tap is posted to
                // Plugins.threadExecutor; without that it polls every 50 ms until the stage is
                // finished.
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::hideConfirm);
                    Thread.sleep(200);
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {

            playMusicNamed("bgm_v1_233");
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterKkTitle);
            playTalkAudio(yangYang, "k_scene13a_17_yangyang");
            // setExitAction gets a supplier, so the exit voice action is built when it is asked
            // for, not here.
            setExitAction(this::createTalkAction);

            // 配置游戏
            stickVelocity = STICK_SPEED;
            // The stick is bounced between the world X of these two bones.
            minX = consoleScreen.findBone("bone_stick_left").getWorldX();
            maxX = consoleScreen.findBone("bone_stick_right").getWorldX();
            matchedBubbles = new ArrayList<>();
            stick = consoleScreen.getBoneSlot("stick_control");
            stickCheckBone = consoleScreen.findBone("bone_stick_check");
            confirmButton = consoleShell.getBoneSlot("button_confirm_control");
            // The first four slots from this search become UP, DOWN, LEFT and RIGHT in order, so
            // it must return at least four.
            buttons = consoleShell.findBoneSlots("button_$_control");
            buttons.get(0).put(GameState.MOVE_DIRECTION, MoveDirection.UP);
            buttons.get(1).put(GameState.MOVE_DIRECTION, MoveDirection.DOWN);
            buttons.get(2).put(GameState.MOVE_DIRECTION, MoveDirection.LEFT);
            buttons.get(3).put(GameState.MOVE_DIRECTION, MoveDirection.RIGHT);

            /**
             * 方向键绑定
             */
            buttons.stream().forEach(button -> {
                button.addTouchListener(new AbstractTouchHandler<Entity>() {

                    @Override
                    public void onPress(final Entity button, float x, float y) {
                        createSoundNamed("button_in_2");
                        // Press animation name is built from the button's tag, e.g.
                        // button_<tag>_touch_down.
                        consoleShell.setTrackAnimation(BUTTON_TRACK, "button_" + button.getTag() + "_touch_down");
                        moveDirection = button.get(GameState.MOVE_DIRECTION);
                    }

                    @Override
                    public void onRelease(final Entity button, float x, float y) {
                        consoleShell.setTrackAnimation(BUTTON_TRACK, "button_direction_touch_up");
                        moveDirection = null;
                    }

                });
            });

            /**
             * 点击确认检查泡泡
             */
            confirmButton.addTouchListener(new AbstractTouchHandler<Entity>() {

                // Called once the stick is back in place: when complete it starts the ending,
                // otherwise it lets the stick move and the confirm button work again.
                private void onCheckDone(boolean isComplete) {
                    if (isComplete) {
                        startStage();
                    } else {

                        isStickActive = true;
                        canConfirm = true;
                    }
                }

                private void checkMatch(float stickY) {

                    // The check bone's world position is read at the moment the stick has finished
                    // its thrust.
                    Vector2 stickCheckPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(stickCheckBone);
                    // The first enabled bubble within the scaled radius is taken; at most one
                    // bubble is handled per press, and a miss changes nothing but the stick's
                    // return.
                    SpineAnimationEntity3 hitBubble = bubbles.stream()
                            .filter(bubble -> isInCheckRange(stickCheckPos, bubble))
                            .findFirst().orElse(null);
                    boolean allMatched = true;

                    if (hitBubble != null) {
                        // Disabled so isInCheckRange skips it until scrollBubbles recycles and
                        // re-enables it.
                        hitBubble.disable();
                        if (hitBubble.<BubbleInfo>get(BubbleState.BUBBLE_INFO).isMatch) {
                            matchCount++;
                            playEffectNamed("k_$");
                            hitBubble.setAnimation("match");

                            // A new copy is made rather than moving the hit bubble, so the
                            // scrolling row keeps all its bubbles.
                            SpineAnimationEntity3 bubbleOnStick = new SpineAnimationEntity3(
                                    new SpineSkeleton3(asset.getSpine3("console_screen_bubble"), true)
                            );
                            addEntity(bubbleOnStick);
                            bubbleOnStick.setPosition(hitBubble.getPosition());
                            bubbleOnStick.setRotation(hitBubble.getRotation());
                            bubbleOnStick.setZOrder(layerIndex);
                            bubbleOnStick.setScale(scale);
                            // The copy takes the hit bubble's info, so it shows the same skin and
                            // letter.
                            applyBubbleSprites(bubbleOnStick, hitBubble.<BubbleInfo>get(BubbleState.BUBBLE_INFO));
                            matchedBubbles.add(bubbleOnStick);
                            bubbleOnStick.put(BubbleState.FOLLOW_STICK_IN_X, false);
                            bubbleOnStick.put(BubbleState.FOLLOW_STICK_IN_Y, false);

                            // Over 0.15 s the copy turns upright, shrinks to 0.7 of the bubble
                            // scale and slides to the stick's X at this moment; after that,
                            // following the stick takes over.
                            bubbleOnStick.tweenRotation(0, 0.15f);
                            bubbleOnStick.tweenScale(0.7f * scale, 0.15f);
                            bubbleOnStick.tweenX(stick.getX(), 0.15f)
                                    .setTask(() -> {
                                        bubbleOnStick.put(BubbleState.FOLLOW_STICK_IN_X, true);
                                    });

                            // Match 1 uses bone_stick_bubble1 and so on; because completion at 4
                            // leaves canConfirm false, no fifth bone is looked up.
                            Bone bubbleBone = consoleScreen.findBone("bone_stick_bubble" + matchCount);
                            bubbleOnStick.put(BubbleState.LINKING_BONE, bubbleBone);

                            // Start Y is captured once so the lerp has a fixed start while its
                            // target bone's Y is read again on every step.
                            final float bubbleOnStickCurrentY = bubbleOnStick.getY();
                            // Over 0.3 s Y moves from the start to the bone's current world Y,
                            // e.g. start 100 and bone 300 give 200 at progress 0.5.
                            bubbleOnStick.tweenFloat((progress) -> {
                                bubbleOnStick.setY(
                                        bubbleOnStickCurrentY + (bubbleBone.getWorldY() - bubbleOnStickCurrentY) * progress);
                            }, 0, 1, 0.3f)
                                    .setTask(() -> {
                                        bubbleOnStick.put(BubbleState.FOLLOW_STICK_IN_Y, true);
                                    });

                        } else {
                            hitBubble.setAnimation("fail");
                        }
                    }

                    // Complete only when matchCount is exactly 4: after three matches this is
                    // false, and the fourth makes it true.
                    boolean isComplete = matchCount != 4 ? false : allMatched;
                    // The stick returns to the Y saved before the thrust, and only then is the
                    // result acted on.
                    stick.tweenY(stickY, 0.2f).setTask(() -> {
                        onCheckDone(isComplete);
                    });
                }

                private boolean isInCheckRange(Vector2 stickCheckPos, SpineAnimationEntity3 bubble) {
                    // Trace: with scale 0.5 a bubble must be closer than 27 units to the check
                    // bone.
                    return bubble.isEnabled() && bubble.getPosition().dst(stickCheckPos) < HIT_RADIUS * scale;
                }

                @Override
                public void onPress(final Entity button, float x, float y) {
                    createSoundNamed("button_match_5");
                    // Sound and press animation play even when a check is still running and the
                    // press is ignored.
                    consoleShell.setTrackAnimation(CONFIRM_TRACK, "button_confirm_touch_down");
                    if (!canConfirm) {
                        return;
                    }

                    // Both flags are cleared before the thrust so the stick stays still and repeat
                    // presses are ignored until onCheckDone.
                    isStickActive = false;
                    canConfirm = false;
                    final float stickY = stick.getY();
                    // The offset is the gap from the check bone up to the bubble row plus 30; e.g.
                    // startY 400 and check bone Y 250 move the stick up by 180.
                    float boneY = startY - stickCheckBone.getWorldY() + 30;
                    stick.tweenY(boneY + stickY, 0.2f)
                            .setTask(() -> checkMatch(stickY));
                }

                @Override
                public void onRelease(final Entity button, float x, float y) {
                    consoleShell.setTrackAnimation(CONFIRM_TRACK, "button_confirm_touch_up");
                }

            });

            // moveStick runs on each update with no delta, so the stick's speed depends on how
            // often updates come.
            addUpdateListener((gameWorld, delta) -> {
                moveStick();
            });

            // Bubbles are created last, after the stick bones and the button listeners are set up.
            setupGame();
        }

        private void moveStick() {
            float nextY;
            if (isStickActive) {
                float stickDelta = stickVelocity;
                // nextY holds an X value; trace with maxX 500, X 498 and velocity 4: 502 is out of
                // range, so velocity becomes -4 and X becomes 494.
                nextY = stick.getX() + stickDelta;
                if (nextY > maxX || nextY < minX) {
                    stickVelocity = -stickDelta;
                    nextY = stick.getX() + stickVelocity;
                }
                stick.setX(nextY);
                consoleScreen.stopTweens();
            }

            // Bubbles on the stick take the stick's X and their bone's world Y only after their
            // own tweens have set the follow flags.
            matchedBubbles.forEach(matchedBubble -> {
                if (matchedBubble.<Boolean>get(BubbleState.FOLLOW_STICK_IN_X)) {
                    matchedBubble.setX(stick.getX());
                }
                if (matchedBubble.<Boolean>get(BubbleState.FOLLOW_STICK_IN_Y)) {
                    matchedBubble.setY(matchedBubble.<Bone>get(BubbleState.LINKING_BONE).getWorldY());
                }
                matchedBubble.stopTweens();
            });
        }

    }

    /**
     * 卡匣小游戏
     */
    private class CartridgeStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * The cartridge given to setSingleEntity, and also the anchor whose position is used in
         * the match offset.
         */
        BoneSlotEntity firstChild;

        /**
         * Every other cartridge slot, given to setExtraEntities.
         */
        List<BoneSlotEntity> otherChildren;

        /**
         * Each idle prompt draws its voice line from the shared two-item bag.
         */
        private Action createCartridgeAction(ShuffleBag<String> cartridgeAudios) {
            return playTalkAudio(yangYang, cartridgeAudios.next());
        }

        /**
         * 推拽行为
         */
        private Action createDragAction(final BoneSlotEntity cartridge, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    // Bone slots are suspended and the z-order is raised to 1000 while dragging,
                    // so the cartridge draws above the shell; createReleaseAction resumes the
                    // slots.
                    cartridge.suspendBoneSlots();
                    cartridge.setZOrder(1000);
                }
            };
        }

        /**
         * 匹配一个游戏
         */
        private Action createMatchAction(final BoneSlotEntity cartridge) {
            return new TimedFunctionAction() {

                // This callback and waitAfterMatch each set this action's delay to 0.5 when their
                // animation ends.
                private void waitAfterTower() {
                    setDelay(0.5f);
                }

                private void waitAfterMatch() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("k_scene13a_game1_tower_all")
                            .setTask(this::waitAfterTower);
                    // Offsets the game1_match animation for the dropped cartridge's bone using
                    // firstChild's anchored position, before the track starts.
                    consoleShell.applyBoneOffsetByName("game1_match", cartridge.getBoneName(), 0, firstChild.getAnchoredPosition());
                    consoleShell.setTrackAnimation(GAME1_TRACK, "game1_match")
                            .setTask(this::waitAfterMatch);
                }

            };
        }

        /**
         * 错误动画
         */
        private Action createWrongAction(final BoneSlotEntity cartridge) {
            return new TimedFunctionAction() {

                // The action is stopped only after the wobble ends.
                private void onWobbleDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");

                    // The tag must be an Integer; tag 2 plays the village line and any other value
                    // the kindergarten line.
                    if (((Integer) cartridge.getTag())==2){
                        playEffectNamed("k_scene13a_game1_village_yangyang");
                    } else{
                        playEffectNamed("k_scene13a_game1_kindergarten_yangyang");
                    }

                    RotationWobble.wobble(cartridge).setTask(this::onWobbleDone);
                }
            };
        }

        private Action createReleaseAction(final BoneSlotEntity cartridge) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    cartridge.resumeBoneSlots();
                }
            };
        }

        private Action createResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {

            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            playTalkAudio(yangYang, "k_scene13a_14_yangyang");
            ShuffleBag<String> cartridgeAudios = new ShuffleBag<>(new String[]{"k_scene13a_15_yangyang", "k_scene13a_15a_yangyang"});
            setIdleActionSupplier(() -> createCartridgeAction(cartridgeAudios));

            List<BoneSlotEntity> children = consoleShell.findBoneSlots("cartridge_$_control");
            // The first slot found is the one correct cartridge; the rest are taken out of the
            // list with ListUtils.without.
            setSingleEntity(firstChild = children.get(0));
            setExtraEntities(otherChildren = ListUtils.without(children, firstChild));

            // Drag mode, with the actions below registered as press, success, fail, entity start
            // and complete.
            setTouchMode(TouchMode.Drag);

            setPressAction(this::createDragAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAction);
            setEntityStartAction(this::createReleaseAction);

            setCompleteActionSupplier(this::createResetAction);
        }

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The vsync frame manager is installed only when the cloud service is not enabled.
        if (!Plugins.cloudService.isEnabled()) {
            setFrameManager(new JadeWorld.VsyncFrameManager());
        }

        SpineAnimationEntity3 scene = getEntity("scene");
        scene.setRegion("sky", asset.getTextureRegion("sky"));
        consoleShell = getEntity("console_shell");
        consoleScreen = getEntity("console_screen");
        consoleScreen.setRegion("bg", asset.getTextureRegion("bg"));

        fairy = getEntity("sz_fairy");
        fairy.setSlotKeyword(0,"idle");
        fairy.setSlotKeyword(1,"site_star");

        // Wraps the yy entity and puts the wrapper in its place, so later code works with the
        // YangYangEntity.
        yangYang = new YangYangEntity(getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        getEntity("tp_props").hide();
        getEntity("tp_console").hide();

        getEntity("cutscene_hint").hide();

        // Each content child gets z-order index times 10; the gaps let layerIndex, one above
        // consoleScreen, sit between it and the next child.
        for (int i = getContent().getChildren().size() -1 ; i >=0 ; i--) {
            Entity entity = getContent().getChildren().get(i);
            entity.setZOrder(i * 10);
        }

        // Splits consoleScreen's slots at layer_bubble into two z-order ranges.
        consoleScreen.setZOrderRanges(
                new AnimationTrack(0, 0, consoleScreen.indexOfSlotByName("layer_bubble")),
                new AnimationTrack(2, consoleScreen.indexOfSlotByName("layer_bubble") + 1));
        layerIndex = consoleScreen.getZOrder() + 1;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_forest_1");
        // cutscene_1 is reset before the stages start, and the first stage plays that same name.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
