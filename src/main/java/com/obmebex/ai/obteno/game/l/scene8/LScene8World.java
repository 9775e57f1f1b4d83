/*
 * Runs a four-round cannon game in which a bubble carrying three characters is fired from a cannon
 * and must hit the cannon holding the correct item. onPrepare builds one cannon per scene socket
 * and assigns a right and a wrong item to each top/bottom pair. It also hangs the characters on
 * bone slots of the bubble and links the bubble to the current cannon. start then runs a rotate
 * cutscene, four CannonShotStage rounds and a closing cutscene in that order. In each round a
 * press fires the bubble, and a per-frame listener moves it, deflects it near targets and resolves
 * a hit or a miss. The stages share currentCannon, bubbleEntity, shotVelocity and the cannons
 * list.
 */
package com.obmebex.ai.obteno.game.l.scene8;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.List;

public class LScene8World extends BaseSceneWorld<LScene8Game, LScene8Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 turtleEntity;

    /**
     * Index 0 is the starting cannon, odd indices are top cannons and even indices above 0 are
     * bottom cannons; round r (1-based) uses indices 2r-1 and 2r, e.g. round 4 uses 7 and 8.
     */
    private List<SpineAnimationEntity3> cannons;
    /**
     * The cannon the bubble is loaded in and fires from; it is replaced by the matched cannon in
     * onCannonMatched, so each round starts from the previous round's correct cannon.
     */
    private SpineAnimationEntity3 currentCannon;
    private SpineAnimationEntity3 bubbleEntity;
    private SpineAnimationEntity3 secondBubble;
    private SpineAnimationEntity3 fairyEntity;

    /**
     * Drawn once per correct hit in handleCorrect; wrongVoices is drawn in both miss paths,
     * handleWrongTarget and handleWrong.
     */
    private ShuffleBag<String> rightVoices;

    private ShuffleBag<String> wrongVoices;
    /**
     * Bone slots of the bubble that carry the characters; updateShot copies their anchored
     * positions onto the characters every frame while the bubble flies.
     */
    private BoneSlotEntity yangYangControl;
    private BoneSlotEntity fairyControl;
    private BoneSlotEntity turtleControl;
    private YangYangEntity yangYang;
    /**
     * Set by shoot, added to the bubble position each frame in updateShot, and handed to
     * ShapeUtils.reflect when the bubble passes close to a target.
     */
    private Vector2 shotVelocity;

    private static final int ROUND_COUNT = 4;
    private static final int CANNON_Z_ORDER = 10;
    private static final int BUBBLE_Z_ORDER = 20;
    /**
     * Separate Spine track indices let the cannon's base, shoot, bubble and "in" animations, and
     * the bubble's star trail, play at the same time without replacing one another.
     */
    private static final int CANNON_TRACK_BASE = 1;
    private static final int CANNON_TRACK_SHOOT = 2;
    private static final int CANNON_TRACK_BUBBLE = 3;
    private static final int CANNON_TRACK_IN = 4;
    private static final int BUBBLE_TRACK_STARS = 1;
    private static final int BUBBLE_TRACK_SECONDARY = 2;

    /**
     * Keys under which per-cannon data is stored with put and read back with get; the values are
     * cast on read, so each key must hold the type its reader expects.
     */
    enum CannonState {
        BUBBLE_TARGET,
        BUBBLE_CONTROL,
        IS_ANSWER,
        ALIGN,
    }

    public LScene8World(LScene8Asset asset) {
        super(asset);
    }

    /**
     * Makes the bubble follow the given cannon's bubble_control slot through a link. shoot clears
     * the links before the bubble flies, and resetCannon and onCannonMatched call this again to
     * reload the bubble.
     */
    private void attachBubbleFollower(SpineAnimationEntity3 currentCannon) {
        BoneSlotEntity bubbleControl = getBubbleControl(currentCannon);
        bubbleEntity.addLink((target) -> moveToControl(bubbleControl, target));
    }

    /**
     * The cast assumes onPrepare stored a BoneSlotEntity under this key, which it does for every
     * cannon it creates.
     */
    private BoneSlotEntity getBubbleControl(SpineAnimationEntity3 currentCannon) {
        return (BoneSlotEntity) currentCannon.get(CannonState.BUBBLE_CONTROL);
    }

    private BoneSlotEntity getBubbleTarget(SpineAnimationEntity3 currentCannon) {
        return (BoneSlotEntity) currentCannon.get(CannonState.BUBBLE_TARGET);
    }

    /**
     * Reuses one Circle and moves it onto the bubble's anchored position on every call, so the hit
     * area keeps its radius of 80 and follows the bubble.
     */
    private Shape2D centerCircleOnBubble(Circle circle) {
        circle.setPosition(bubbleEntity.getAnchoredPosition());
        return circle;
    }

    private static void moveToControl(BoneSlotEntity bubbleControl, Entity bubbleEntity) {
        Vector2 pos = bubbleControl.getPosition();
        bubbleEntity.setPosition(pos);
    }

    /**
     * Second leg of the swing: from base+60 the cannon tweens to base-60 over 2 seconds and loops,
     * e.g. base 0 swings 60 and then -60.
     */
    private void settleAfterSwingLeft(float base) {
        currentCannon.tweenRotation(base - 60.0F, 2.0F).loop();
    }

    private void settleAfterSwingRight(float base) {
        currentCannon.tweenRotation(base - 35.0F, 2.0F).loop();
    }

    /**
     * The branch is chosen by an exact float compare: only a rotation of exactly 0 takes the
     * 60-degree swing. Any other rotation, such as a cannon tweened to 45 after a match, swings by
     * 35, here to 80 and then 10.
     */
    private void rotateCannon() {
        float base = currentCannon.getRotation();
        if (base == 0.0F) {
            currentCannon.tweenRotation(base + 60.0F, 1.0F).setTask(() -> settleAfterSwingLeft(base));
            return;
        }
        currentCannon.tweenRotation(base + 35.0F, 1.0F).setTask(() -> settleAfterSwingRight(base));
    }

    /**
     * The stages run in the listed order, and each CannonShotStage gets its 1-based round index,
     * which selects its cannon pair and its finish animation.
     */
    private void playCutscenes() {
        startStages(
                new RotateTriggerCutscene().withName("cutscene_1"),
                new CannonShotStage(1),
                new CannonShotStage(2),
                new CannonShotStage(3),
                new CannonShotStage(4),
                new SecondCutscene().withName("cutscene_2").withDuration(0.2F)
        );
    }

    /**
     * 尝试寻找并返回事件出现的时间。如果不存在对应事件或动画名称，返回 0。
     */
    public static float getEventTime(SpineAnimationEntity3 entity, String animationName, String eventName) {
        // Stays 0 when the animation or the event is not found. Because the loop overwrites it, an
        // event that appears more than once returns the time of the last match scanned.
        float time = 0;

        Animation animation = entity.findAnimation(animationName);
        if (animation != null) {
            for (Animation.EventTimeline timeline : com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(animation, Animation.EventTimeline.class)) {
                for (int i = 0; i < timeline.getEvents().length; i++) {
                    if (timeline.getEvents()[i].getData().getName().equals(eventName)) {
                        // An event timeline keeps the frame time of event i at index i of its
                        // frames array.
                        time = timeline.getFrames()[i];
                    }
                }
            }
        }
        return time;
    }

    // region LIFECYCLE
    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene
        {
            sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
            sceneEntity.setRegion("att_bg1", asset.getTextureRegion("scene_bg_1"));
            sceneEntity.setRegion("att_bg2", asset.getTextureRegion("scene_bg_2"));
            sceneEntity.setRegion("att_bg3", asset.getTextureRegion("scene_bg_3"));

            sceneEntity.setSlotKeyword(1, "idle_big_candy");
            sceneEntity.setSlotKeyword(2, "idle_candy_cane");
            sceneEntity.setSlotKeyword(3, "idle_gummy");
            sceneEntity.setSlotKeyword(4, "idle_planets");
            sceneEntity.setSlotKeyword(5, "idle_small_candy");
            sceneEntity.setSlotKeyword(6, "idle_stars");


        }
        // characters
        {
            fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
            fairyEntity.setSlotKeyword(0, "idle");
            fairyEntity.setSlotKeyword(1, "site_star");
            yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
            swipeEntities(getEntity("yy"), yangYang);
            turtleEntity = (SpineAnimationEntity3) getEntity("turtle");
            turtleEntity.setSlotKeyword(0, "idle");
        }

        // cannon ..
        {
            cannons = new ArrayList<>();
        }

        // cannon objects
        {

            // One cannon is created per matching socket, so the socket count sets the cannon
            // count; the item setup and the rounds read indices up to 8, which needs at least nine
            // sockets.
            List<BoneSlotEntity> sockets = sceneEntity.collectBoneSlots("$_control", 1);

            for (int i = 0; i < sockets.size(); i++) {
                SpineAnimationEntity3 cannon = new SpineAnimationEntity3(asset.getSpine3("cannon"));
                addEntity(cannon);
                cannons.add(cannon);
                cannon.setZOrder(CANNON_Z_ORDER);
                // Cannon 0 keeps its default rotation. Odd indices, the top cannons, get rotation
                // 135 and even indices, the bottom cannons, get -135.
                if (i != 0) {
                    if (i % 2 == 0) {
                        cannon.setRotation(-135);
                    } else {
                        cannon.setRotation(135);
                    }
                }
                // Both slots are stored on the cannon so getBubbleControl and getBubbleTarget can
                // find them later without searching the skeleton again.
                cannon.put(CannonState.BUBBLE_CONTROL, cannon.getBoneSlot("bubble_control"));
                cannon.put(CannonState.BUBBLE_TARGET, cannon.getBoneSlot("bubble_target"));
                // Cannon 0 is visible from the start; every other cannon queues its "in"
                // animation, and each round's enter action sets "in" again on that round's pair.
                if (i > 0) {
                    cannon.queueAnimation(CANNON_TRACK_IN, "in");
                }
                cannon.setTag(sockets.get(i).getTag());
                // Ties the cannon to socket i through an EntityLink, replacing any link it had.
                cannon.replaceLink(new EntityLink(sockets.get(i), 210, 302, 601));

            }
        }

        // init game objects ..
        {
            // Bag sizes match the draws: five right items, one for cannon 0 and one per round, and
            // four wrong items, one per round.
            List<String> rightItems = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                rightItems.add("right_" + (i + 1));
            }
            ShuffleBag<String> rightBag = new ShuffleBag<>(rightItems);
            List<String> wrongItems = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                wrongItems.add("wrong_" + (i + 1));
            }
            ShuffleBag<String> wrongBag = new ShuffleBag<>(wrongItems);

            // Drawn once per round to decide whether the top or the bottom cannon of the pair
            // holds the right item.
            ShuffleBag<Boolean> positionBag = new ShuffleBag<>(new Boolean[]{true, false});
            cannons.get(0).setAttachment("item_center", rightBag.next());
            cannons.get(0).put(CannonState.ALIGN, 17);

            for (int i = 0; i < 4; i++) {
                // Pair for loop index i: top cannon 2i+1 and bottom cannon 2i+2, e.g. i = 0 gives
                // cannons 1 and 2.
                SpineAnimationEntity3 topCannon = cannons.get(i * 2 + 1);
                SpineAnimationEntity3 bottomCannon = cannons.get(i * 2 + 2);
                boolean isTopCorrect = positionBag.next();

                String right = rightBag.next();
                String wrong = wrongBag.next();

                if (isTopCorrect) {
                    topCannon.setAttachment("item_top", right);
                    bottomCannon.setAttachment("item_bottom", wrong);
                    // IS_ANSWER is set only on cannons 1 to 8. handleHit unboxes it, and
                    // hitTargets never holds index 0, since its lowest added index is 2r-3 = 1
                    // when r = 2.
                    topCannon.put(CannonState.IS_ANSWER, true);
                    bottomCannon.put(CannonState.IS_ANSWER, false);
                } else {
                    topCannon.setAttachment("item_top", wrong);
                    bottomCannon.setAttachment("item_bottom", right);
                    topCannon.put(CannonState.IS_ANSWER, false);
                    bottomCannon.put(CannonState.IS_ANSWER, true);
                }
                topCannon.put(CannonState.ALIGN, 48);
                bottomCannon.put(CannonState.ALIGN, 80);
            }
        }

        // bubble
        {
            bubbleEntity = (SpineAnimationEntity3) getEntity("bubble");
            bubbleEntity.setZOrder(BUBBLE_Z_ORDER);
            secondBubble = (SpineAnimationEntity3) getEntity("bubble2");
            secondBubble.setZOrder(BUBBLE_Z_ORDER);
            // The second bubble stays hidden here; round 1 passes it to playGuideAudio.
            secondBubble.hide();
            // The circle is created once and moved by the area provider below, so only its radius
            // of 80 matters here.
            Circle circle = new Circle(bubbleEntity.getCenter(), 80.0F);
            bubbleEntity.setAreaProvider(() -> centerCircleOnBubble(circle));

            // Each character is attached to a bone slot of the bubble, so it rides inside the
            // bubble while the bubble follows a cannon.
            yangYangControl = bubbleEntity.getBoneSlot("yy_control");
            yangYangControl.attachChild(yangYang, "yy_facade");
            fairyControl = bubbleEntity.getBoneSlot("sz_control");
            fairyControl.attachChild(fairyEntity, "sz_facade");
            turtleControl = bubbleEntity.getBoneSlot("turtle_control");
            turtleControl.attachChild(turtleEntity, "turtle_facade");

            // The game begins loaded in cannon 0, and the link keeps the bubble on that cannon's
            // bubble_control slot until the first shot.
            currentCannon = cannons.get(0);

            attachBubbleFollower(currentCannon);
        }

        // right & wrong reactions
        {
            rightVoices = new ShuffleBag<>(new String[]{"right_bingo_$", "right_excellent_$",
                    "right_well_done_$", "right_hooray_$", "right_you_did_it_$"});
            wrongVoices = new ShuffleBag<>(new String[]{"wrong_aiya_$", "wrong_no_no_$",
                    "wrong_oops_$", "wrong_sorry_$", "wrong_try_again_$"});
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Rewinds the cutscene_1 animation before the stage sequence starts with the stage of that
        // name.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    // endregion

    // region STAGES

    private class RotateTriggerCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // When cutscene_1 reaches the trigger_rotate_start event, cannon 0 starts its swing;
            // later rounds start the swing themselves in their enter action.
            putRunnable("trigger_rotate_start", true, LScene8World.this::rotateCannon);
        }
    }

    /**
     * One round: installs the touch listener that fires, runs the shot each frame, and finishes
     * the stage only after a correct hit and the scene's finish animation.
     */
    private class CannonShotStage extends AutoPlayStage {
        final float shotSpeed;
        List<SpineAnimationEntity3> hitTargets;
        int roundIndex;
        ValueModifier shotListener;

        public CannonShotStage(int roundIndex) {
            // Multiplied by the frame delta in updateShot, so at a delta of 1/60 the bubble moves
            // 31.25 units per frame.
            shotSpeed = 25 * 75;
            hitTargets = new ArrayList<>();
            this.roundIndex = roundIndex;
        }

        private void shoot() {
            {
                currentCannon.setTrackAnimation(CANNON_TRACK_SHOOT, "shoot");
                SpineEffectFactory.createSpineEffect(world3, "vfx_bubble", currentCannon.getPosition())
                        .setRotation(currentCannon.getRotation()).build();
                // Links are cleared first; otherwise the follower link would keep pulling the
                // bubble back onto the cannon's control slot while it flies.
                bubbleEntity.clearLinks();
                float angle = currentCannon.findBone("1_control").getWorldRotationX();
                double radianAngle = Math.toRadians(angle);
                // Velocity points along the cannon's 1_control bone, e.g. a world rotation of 90
                // gives (0, 1875).
                shotVelocity = new Vector2((float) Math.cos(radianAngle) * shotSpeed, (float) Math.sin(radianAngle) * shotSpeed);
                shotListener = this::updateShot;
                LScene8World.this.addUpdateListener(shotListener);
                bubbleEntity.setTrackAnimation(BUBBLE_TRACK_STARS, "trailing_stars");
                // Points the trail bone along the direction of travel; updateShot does the same
                // after each deflection.
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldRotation(bubbleEntity.findBone("trailing_stars"), shotVelocity.angle());
            }
        }

        private void updateCannonView() {
            // Taps the content entity, which the touch listener from buildActions handles by
            // firing; autoPlay uses this to fire automatically.
            world3.tapEntity(LScene8World.this.getContent());

        }

        private void onShotMissed() {
            // Shrinks the bubble to nothing over 0.25 seconds, then resetCannon grows it back in
            // the current cannon.
            bubbleEntity.tweenScale(0.0F, 0.25F).setTask(this::afterMiss);
        }

        private void playTalk() {
            fairyEntity.findTrack("talk");
        }

        private void afterMiss() {
            resetCannon();
        }

        /**
         * Every round finishes its stage so the next one can start; only round 4 also fades out
         * over 3 seconds and shows the end title.
         */
        private void onRoundEnd() {
            if (roundIndex == 4) {
                LScene8World.this.fadeOut(3.0F);
                LScene8World.this.endTitle();
            }
            finish();
        }

        private void handleHit(SpineAnimationEntity3 cannon) {
            if ((boolean) cannon.get(CannonState.IS_ANSWER)) {
                handleCorrect(cannon);
            } else {
                handleWrongTarget(cannon);
            }
        }

        /**
         * Per-frame listener installed by shoot and removed by resetCannon or handleCollect. It
         * moves the bubble, drags the characters along, then checks the bubble against this
         * round's targets.
         */
        private void updateShot(Object source, float delta) {
            {
                bubbleEntity.setX(bubbleEntity.getX() + shotVelocity.x * delta);
                bubbleEntity.setY(bubbleEntity.getY() + shotVelocity.y * delta);
                // Bones are updated before reading the control slots, so the characters get this
                // frame's positions rather than the previous frame's.
                bubbleEntity.updateBones();

                yangYang.setAnchoredPosition(yangYangControl.getAnchoredPosition());
                // Running tweens are stopped so they do not fight the positions forced on the
                // characters each frame.
                yangYang.stopTweens();

                fairyEntity.setAnchoredPosition(fairyControl.getAnchoredPosition());
                fairyEntity.stopTweens();

                turtleEntity.setAnchoredPosition(turtleControl.getAnchoredPosition());
                turtleEntity.stopTweens();

                // Once the bubble stops being updatable the shot counts as a miss, and the return
                // skips the target checks for this frame.
                if (!bubbleEntity.isUpdatable()) {
                    handleWrong();
                    return;
                }

                // The first target the bubble intersects is collected and ends the loop. A target
                // closer than 250 units without touching the bubble deflects the velocity instead.
                for (SpineAnimationEntity3 hitTarget : hitTargets) {

                    if (bubbleEntity.intersectsEntity(hitTarget)) {
                        handleCollect(hitTarget, () -> handleHit(hitTarget));

                        break;
                    } else {
                        if (hitTarget.getPosition().dst(bubbleEntity.getPosition()) < 250) {
                            LScene8World.this.createSoundNamed("shake_2");
                            // reflect gets the bubble and target positions and shotVelocity; its
                            // return value is unused, and the trail bone is then re-aimed from
                            // shotVelocity.
                            ShapeUtils.reflect(bubbleEntity.getPosition(), hitTarget.getPosition(), shotVelocity);
                            com.obmebex.gdx.animation.spine3.SpineBones.setWorldRotation(bubbleEntity.findBone("trailing_stars"), shotVelocity.angle());
                        }
                    }
                }
            }
        }

        private void delayedRoundEnd() {
            queueRoundEnd();
        }

        /**
         * The matched cannon becomes the loader for the next round. Its rotation tween lasts
         * exactly as long as the scene's finish animation, so both end together: a top cannon at
         * 135 turns to 45 and any other to -45.
         */
        private void onCannonMatched(SpineAnimationEntity3 cannon) {
            currentCannon = cannon;
            attachBubbleFollower(currentCannon);
            String animationName = "game_" + roundIndex + "_finish";
            // Calls getDuration with no null check, so game_1_finish to game_4_finish must exist
            // in the scene skeleton.
            float time = sceneEntity.findAnimation(animationName).getDuration();
            if (cannon.getRotation() == 135.0F) {
                cannon.tweenRotation(45F, time);
            } else {
                cannon.tweenRotation(-45F, time);
            }

            // The round ends only when the scene's finish animation completes and the world is
            // idle.
            sceneEntity.setAnimation(animationName).setTask(this::delayedRoundEnd);
        }

        private void playTalkReturn() {
            fairyEntity.findTrack("talk");
        }

        private void endRound() {
            // Re-enabling the cannon and the bubble lets the touch listener accept the next press.
            currentCannon.enable();
            bubbleEntity.enable();
        }

        private void runIfPresent(Runnable runnable) {
            if (runnable != null) {
                runnable.run();
            }
        }

        private void replayVoice(AudioGroup audioGroup) {
            if (audioGroup.isComplete()) {
                // Plays the follow-up line only if the guide audio group reports itself complete
                // when its task runs.
                LScene8World.this.playTalkAudio(yangYang, "l_scene8_3_yangyang");
            }
        }

        /**
         * Builds the action that plays YangYang's talk audio and stops when it is done.
         */
        private Action createMatchAction() {
            // Timed action that stays running until the talk audio's task calls stop, so it lasts
            // as long as that line.
            return new TimedFunctionAction() {
                private void onAudioDone() {
                    stop();
                }

                @Override
                public void execute() {
                    LScene8World.this.playTalkAudio(yangYang, "l_scene8_4_yangyang")
                            .setTask(this::onAudioDone);
                }
            };
        }

        /**
         * Builds the instant action that prepares the targets of this round.
         */
        private Action createAdvanceAction() {
            // Builds this round's target list, e.g. round 2 with cannon 1 current adds 3 and 4,
            // skips 1, adds 2 and then 3 again, giving [3, 4, 2, 3].
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Round 1 skips the swing because cutscene_1 already starts it through its
                    // trigger event.
                    if (roundIndex > 1) {
                        rotateCannon();
                    }

                    hitTargets.add(cannons.get((roundIndex - 1) * 2 + 1));
                    hitTargets.add(cannons.get((roundIndex - 1) * 2 + 2));

                    if (roundIndex > 1) {

                        if ((cannons.get((roundIndex - 1) * 2 - 1) != currentCannon)) {
                            hitTargets.add(cannons.get((roundIndex - 1) * 2 - 1));

                        }

                        if (cannons.get((roundIndex - 1) * 2) != currentCannon) {
                            hitTargets.add(cannons.get((roundIndex - 1) * 2));
                        }

                    }
                    hitTargets.add(cannons.get((roundIndex - 1) * 2 + 1));


                    // Both cannons of the round's pair play "in" on their own track, so it layers
                    // over their other animations.
                    cannons.get((roundIndex - 1) * 2 + 1).setTrackAnimation(CANNON_TRACK_IN, "in");
                    cannons.get((roundIndex - 1) * 2 + 2).setTrackAnimation(CANNON_TRACK_IN, "in");
                }
            };
        }

        /**
         * Hit on the wrong cannon: the fairy talks during a wrong voice, and the camera is nudged
         * 10 units and back.
         */
        void handleWrongTarget(SpineAnimationEntity3 cannon) {
            fairyEntity.playAnimation("talk");
            LScene8World.this.playEffectNamed(wrongVoices.next()).setTask(this::playTalk);

            // camera shake;
            com.badlogic.gdx.graphics.Camera camera = LScene8World.this.getMainCamera();
            // Angle of the line from the bubble to the cannon, e.g. a cannon straight to the right
            // gives 0 radians and a camera offset of (10, 0).
            float angle = cannon.getPosition().sub(bubbleEntity.getPosition()).angleRad();

            Vector3 position = camera.position.cpy().add(new Vector3((float) Math.cos(angle), (float) Math.sin(angle), 0.0F).scl(10.0F));


            Tween.to(camera, 3, 0.1F).target(position.x, position.y).yoyo(1).startIn(world3);

            // The bubble is reloaded only after the cannon's fail animation and the 0.25 second
            // shrink in onShotMissed.
            cannon.setAnimation("fail").setTask(this::onShotMissed);
        }

        void queueRoundEnd() {
            LScene8World.this.runWhenIdle(this::onRoundEnd);
        }

        void handleCorrect(SpineAnimationEntity3 cannon) {

            // The world is disabled and the touch listeners are removed, so no further shot is
            // possible until the next stage's buildActions adds a listener.
            LScene8World.this.disable();

            LScene8World.this.getContent().clearTouchListeners();

            LScene8World.this.playEffectNames("lollipop_en_$", rightVoices.next());

            com.badlogic.gdx.graphics.Camera camera = LScene8World.this.getMainCamera();
            float angle = cannon.getPosition().sub(bubbleEntity.getPosition()).angleRad();
            Vector3 position = camera.position.cpy().add(new Vector3((float) Math.cos(angle), (float) Math.sin(angle), 0.0F).scl(10.0F));


            Tween.to(camera, 3, 0.1F).target(position.x, position.y).yoyo(1).startIn(world3);

            Vector2 pos = cannon.getPosition();

            // Effects for cannons in the lower half are raised by 300, e.g. with a world height of
            // 1080 a cannon at y 400 shows the effect at 700.
            if (pos.y < LScene8World.this.getWorldHeight() / 2) {
                pos.y += 300;
            }

            // The effect animation is picked by round, from match_effect_1 to match_effect_4.
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_match", pos).setAnimationName("match_effect_" + roundIndex).setZOrder(21)
                    .build();

            cannon.setAnimation("match").setTask(() -> onCannonMatched(cannon));

        }

        /**
         * Bubble became non-updatable: the trail ends, a wrong voice plays, and the bubble is
         * reloaded at once without any shrink.
         */
        void handleWrong() {

            bubbleEntity.setTrackAnimation(BUBBLE_TRACK_STARS, "trailing_stars_end");
            fairyEntity.playAnimation("talk");


            LScene8World.this.playTalkAudio(yangYang, wrongVoices.next()).setTask(this::playTalkReturn);

            // camera shake;

            com.badlogic.gdx.graphics.Camera camera = LScene8World.this.getMainCamera();

            // Three shakes in random directions, each 0.05 seconds with a yoyo, starting at 0, 0.1
            // and 0.2 seconds.
            for (int i = 0; i < 3; i++) {
                float angle = (float) (Math.toRadians(RandomUtil.nextFloat(360.0F)));
                Vector3 position = camera.position.cpy().add(new Vector3((float) Math.cos(angle), (float) Math.sin(angle), 0F).scl(10F));

                Tween.to(camera, 3, 0.05F).target(position.x, position.y).yoyo(1).delay(i * 0.1F).startIn(world3);
            }

            resetCannon();
        }

        /**
         * Shared by both miss paths: it stops the flight listener, relinks the bubble to the
         * current cannon and grows it from scale 0 to 1 over 0.25 seconds, after which endRound
         * re-enables firing.
         */
        void resetCannon() {
            LScene8World.this.removeUpdateListener(shotListener);
            shotListener = null;

            attachBubbleFollower(currentCannon);

            currentCannon.setTrackAnimation(CANNON_TRACK_BUBBLE, "bubble_in");
            bubbleEntity.setVisible(true);
            bubbleEntity.setScale(0);
            bubbleEntity.tweenScale(1.0F, 0.25F).setTask(this::endRound);
        }

        /**
         * Stops the flight and snaps the bubble onto the hit cannon over 1/6 second. It then runs
         * the callback, which updateShot sets to handleHit, after the cannon's get animation.
         */
        void handleCollect(SpineAnimationEntity3 cannon, Runnable endScrollingAction) {

            bubbleEntity.setTrackAnimation(BUBBLE_TRACK_STARS, "trailing_stars_end");
            {
                LScene8World.this.removeUpdateListener(shotListener);
                shotListener = null;
                bubbleEntity.tweenPosition(getBubbleControl(cannon).getAnchoredPosition(), 0.16666667F);


                // The target rotation is the control slot's rotation minus the cannon's own
                // rotation.
                bubbleEntity.tweenRotation(getBubbleControl(cannon).getRotation() - cannon.getRotation(), 0.16666667F);

                cannon.setAnimation("get").setTask(() ->

                        runIfPresent(endScrollingAction));

            }
        }

        /**
         * Runs on a polling thread that checks every 50 ms. It waits until the world is enabled,
         * then keeps posting a tap to the executor while the world is enabled, until the stage
         * finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::updateCannonView);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Round 1 also schedules the guide sequence and audio and starts the music. Every round
         * sets its play and enter actions and replaces the touch listener.
         */
        @Override
        public void buildActions() {

            if (roundIndex == 1) {

                LScene8World.this.scheduleGuideSequence(ObtenoWordBank.lollipopObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                AudioGroup audio = LScene8World.this.playGuideAudio(LScene8World.this.yangYang, LScene8World.this.secondBubble, "l_scene8_2_yangyang");
                audio.setTask(() -> this.replayVoice(audio));
            }

            setPlayAction(this::createMatchAction);

            if (roundIndex == 1) {
                LScene8World.this.playMusicNamed("bgm_v1_139");
            }

            setEnterAction(this::createAdvanceAction);

            // Clearing first leaves only this stage's listener, whose shoot and flight state
            // belong to this round.
            LScene8World.this.getContent().clearTouchListeners();
            LScene8World.this.getContent().addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity actor, float x, float y) {
                    // The cannon is disabled from the press until endRound, so presses during a
                    // flight or a reload are ignored.
                    if (!currentCannon.isEnabled()) {
                        return;
                    }
                    LScene8World.this.resetIdleTimer();
                    shoot();
                    currentCannon.disable();
                    bubbleEntity.disable();
                }
            });
        }
    }

    // endregion

    private class SecondCutscene extends FluentSpineStage {
        @Override
        public void prepare() {

            // Gives the bubble_control bone of cutscene_2 the bubble's current anchored position
            // at index 0 and the portal_control bone's world position at index 1. The cutscene
            // then starts from wherever the last round left the bubble.
            bubbleEntity.applyBoneOffsetByName("cutscene_2", "bubble_control", 0, bubbleEntity.getAnchoredPosition());
            bubbleEntity.applyBoneOffsetByName("cutscene_2", "bubble_control", 1, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("portal_control")));
        }
    }
}
