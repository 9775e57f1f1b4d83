/*
 * Runs a fishing mini-game in which a swinging line on a machine casts a hook over a Spine scene
 * holding nuts and floating "other" items. onPrepare caches entities and bones, starts the idle
 * tracks, builds the swing tween and a black Bezier line from the rotate bone to the hook bone.
 * update redraws that line each frame and keeps enough other items drifting across the water. A
 * press in GameStage disables the world, pauses the swing and casts the hook. A per-frame listener
 * then tests the check bone against every item, leading either to a throw-back chain for others or
 * a collection chain for nuts, and each chain ends by re-enabling the world.
 */
package com.obmebex.ai.obteno.game.n.scene33;

import app.garvivio.ObtenoWordBank;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * n_sence33
 * 1. 钓鱼，用鱼钩钓取 5 个坚果，完成
 */
public class NScene33World extends BaseSceneWorld<NScene33Game, NScene33Asset> {

    /**
     * Key under which each other slot stores its width in pixels, read when placing it just
     * off-screen on spawn and when throwing it back.
     */
    private static final String WIDTH_KEY = "WIDTH";

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 machine;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    /**
     * Speed of the hook, so that travel time is distance divided by this value; a 600 px cast
     * takes 1.2 s.
     */
    private final static float PIXELS_PER_SECOND = 500;

    /**
     * Both lists come from name patterns on the scene, and each slot's tag holds its numeric id.
     */
    private List<BoneSlotEntity> otherSlots;
    private List<BoneSlotEntity> nutSlots;

    /**
     * Offsets give each item its own scene animation track, so nut 3 uses track 13 and other 3
     * uses track 23.
     */
    private final static int NUT_ID_OFFSET = 10;
    private final static int OTHER_ID_OFFSET = 20;

    private final static int DEFAULT_TARGET_COUNT = 1;
    /**
     * Starts at DEFAULT_TARGET_COUNT and is raised to 2 and then 3 as nuts are caught; update
     * spawns items while hookedItems is smaller than this.
     */
    private int targetItemCount;
    /**
     * Holds the other items currently on the water or being thrown back; nuts are never added
     * here.
     */
    private List<BoneSlotEntity> hookedItems;

    /**
     * The rotate bone is the pivot of the line, the hook bone is its moving end, and the check
     * bone's world position is the point tested for hits.
     */
    private Bone rotateBone;
    private Bone hookBone;
    private Bone checkBone;

    /**
     * One curve with null control points; its start and end are copied from the bones on every
     * update.
     */
    private BezierPathEntity hookPath;

    /**
     * Built once in onPrepare, first started by the start_rotate machine event, then paused for
     * each cast and resumed when that cast is finished.
     */
    private Tween rotateTween;

    public NScene33World(NScene33Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("sky", asset.getTextureRegion("sky"));
        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");
        scene.setSlotKeyword(3, "idle_3");

        machine = (SpineAnimationEntity3) getEntity("machine");
        machine.setZOrder(1);
        machine.setZOrderRanges(new AnimationTrack(0, 0, machine.indexOfSlotByName("layer_line")),
                new AnimationTrack(1, machine.indexOfSlotByName("layer_line") + 1));

        // Only the start_rotate event is acted on in onMachineEvent.
        machine.setListener((entity, type, name) -> onMachineEvent(entity, type, name));

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");


        // Wrapping the yy entity and swapping the wrapper into the world means the talk calls act
        // on the entity that is drawn.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // init nuts and others
        otherSlots = scene.findBoneSlots("other_$_control");
        // Each other slot loops its idle on its own track, gets a 0.2 s mix from attach_idle to
        // detach so the throw-back blends, and gets its width; only ids 1 to 6 receive one.
        for (Entity entity : otherSlots) {
            BoneSlotEntity boneSlotEntity = (BoneSlotEntity) entity;
            int id = (int) entity.getTag();

            scene.setTrackAnimation(id + OTHER_ID_OFFSET, "other_" + id + "_idle").loop();
            scene.setMixDuration("other_" + id + "_attach_idle",
                    "other_" + id + "_detach",  0.2f);

            switch (id) {
                case 3: boneSlotEntity.put(WIDTH_KEY, 207f); break;
                case 1: boneSlotEntity.put(WIDTH_KEY, 140f); break;
                case 2: boneSlotEntity.put(WIDTH_KEY, 113f); break;
                case 4: boneSlotEntity.put(WIDTH_KEY, 170f); break;
                case 5: boneSlotEntity.put(WIDTH_KEY, 211f); break;
                case 6: boneSlotEntity.put(WIDTH_KEY, 334f); break;
            }
        }
        nutSlots = scene.findBoneSlots("nut_$_control");
        for (Entity entity : nutSlots) {
            int id = (int) entity.getTag();

            // A random time scale between 0.6 and 1.4 keeps the nuts from bobbing in step.
            scene.setTrackAnimation(id + NUT_ID_OFFSET, "nut_" + id + "_idle")
                    .timeScale(RandomUtil.nextFloatRange(0.6f, 1.4f))
                    .loop();
        }


        targetItemCount = DEFAULT_TARGET_COUNT;
        hookedItems = new ArrayList<>();

        rotateBone = machine.findBone("bone_rotate");
        // The swing angle starts at 60 and is pushed to the rotate bone through the listener; the
        // tween moves it toward -40 over 2.5 s and yoyos back.
        FloatObject angle = new FloatObject(60);
        angle.setListener(newAngle -> setRotateBoneAngle( newAngle));
        rotateTween = Tween.to(angle, 2001, 2.5f)
                .target(-40)
                .yoyo();

        hookBone = machine.findBone("bone_hook");
        checkBone = machine.findBone("bone_check");

        // The line runs from the pivot to the hook, taking the bone world positions at prepare
        // time.
        hookPath = new BezierPathEntity(Collections.singletonList(new BezierCurve(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rotateBone), null, null, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone))));
        hookPath.setZOrder(1);
        hookPath.setLineWidth(7);
        hookPath.setColor(com.badlogic.gdx.graphics.Color.BLACK);
        addEntity(hookPath);
    }

    @Override
    public void init() {
        super.init();
    }


    @Override
    public synchronized void update(float delta) {
        super.update(delta);

        machine.stopTweens();

        // Refreshing both ends every frame keeps the drawn line attached to the swinging pivot and
        // to the hook while it is tweened.
        hookPath.getCurves().get(0).start.set(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rotateBone));
        hookPath.getCurves().get(0).end.set(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone));

        // keep the required number of items floating on the water
        if (hookedItems.size() < targetItemCount) {
            // At most one item is spawned per frame, so when the target rises from 1 to 3 the two
            // new items appear on consecutive frames.
            spawnFloatingItem();
        }
    }

    private void spawnFloatingItem() {
        // The sample is drawn from otherSlots with hookedItems passed as the exclusion list, and
        // one item is picked from it.
        BoneSlotEntity item = RandomUtil.pickFromList(ListUtils.sampleExcluding(otherSlots, 1, hookedItems));

        // The item is added at once, so the next update already counts it and does not spawn
        // again.
        hookedItems.add(item);

        // start just outside one screen edge and float to the other
        float y = RandomUtil.nextFloatRange(580, 750);

        // Edges sit one item width beyond the world; with width 140 in a 1920-wide world the item
        // runs between -140 and 2060.
        float left = -(Float) item.get(WIDTH_KEY);
        float right = (Float) item.get(WIDTH_KEY) + getWorldWidth();

        boolean isLeftFirst = RandomUtil.nextBoolean();
        // A crossing takes 10 to 12 s at constant speed.
        float duration = RandomUtil.nextFloatRange(10, 12);

        if (isLeftFirst) {
            item.setPosition(left, y);
            item.setWidthAnchored(-1);
            // Either completion handler removes the item from hookedItems, which lets update spawn
            // a replacement.
            item.tweenPosition(right, y, duration)
                    .ease(Linear.INOUT)
                    .onComplete(() -> removeExitedItem(item));
        } else {
            item.setPosition(right, y);
            item.setWidthAnchored(1);
            item.tweenPosition(left, y, duration)
                    .ease(Linear.INOUT)
                    .onComplete(() -> removeEnteredItem(item));
        }
    }

    private void startRotateTween() {
        rotateTween.startIn(getActionTarget());
    }

    private void onMachineEvent(Entity entity, String type, String name) {
        // The rotate bone is first tweened to -60 over 1.5 s, and only then does the yoyo swing
        // start.
        if (name.equals("start_rotate")) {
            Tween.to(rotateBone, 1, 1.5f)
                    .target(-60)
                    .ease(Linear.INOUT)
                    .setTask(this::startRotateTween)
                    .startIn(getActionTarget());
        }
    }

    private void setRotateBoneAngle(float angle) {
        rotateBone.setRotation(angle);
    }

    private void removeExitedItem(BoneSlotEntity item) {
        hookedItems.remove(item);
    }

    private void removeEnteredItem(BoneSlotEntity item) {
        hookedItems.remove(item);
    }


    @Override
    public void start() {
        super.start();

        // Resets to the first cutscene, starts the water ambience and runs the stage sequence.
        this.resetAnimation("cutscene_1");
        this.createAudio("bg_idle_water_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // Stages run in order: the intro cutscene, the fishing game, then the closing cutscene.
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),

                new GameStage(),

                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    /**
     * Game stage whose touch entity is the full-screen scene; the handler below drives each cast,
     * and placing the scene after the last nut is followed by the complete action.
     */
    private class GameStage extends EntityStage<SpineAnimationEntity3> {
        /**
         * Counts down from 5 as nuts are hooked; its value at the moment of a catch is copied into
         * count for the bag display.
         */
        private int remainingNuts;

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) Thread.sleep(50); 

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::startSceneAnimation);
                }

                Thread.sleep(50);
            }
        }

        private void startSceneAnimation() {
            world3.tapEntity(scene);
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_299");
            scheduleGuideSequence(ObtenoWordBank.nutObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            // yangyang say something
            yangYang.talk("n_scene33_1_yangyang");

            // The intro line plays before the stage, and the touch position is the world centre.
            this.setPreAction(this::createIntroAction);
            this.setPositionFunction(this::getSceneCenter);
            // The full-world rectangle is both the touch area and the bound that limits how far
            // the line is cast.
            scene.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            this.setEntity(scene);

            // Five nuts must be caught to finish the stage.
            this.remainingNuts = 5;
            this.setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {

                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    Plugins.touchHandler.playFeedback();

                    // Disabling blocks further presses until a chain re-enables the world in
                    // resumeIdleAfterHook, finishItemExit or resumeAfterDetach.
                    NScene33World.this.disable();

                    rotateTween.pause();

                    machine.setAnimation("idle").loop();

                    Vector2 start = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone);

                    // lengthen the line until the hook leaves the scene area
                    float curLength = 0;
                    // Grows the line in 10 px steps along the swing angle until the tip leaves the
                    // scene; with start (900, 900), angle 0 and height 1080, 180 still lies inside
                    // and 190 does not, so curLength is 190. If the start itself lies outside the
                    // scene, the length stays 0.
                    while (scene.getShape().contains(
                            start.cpy().add(new Vector2(0, curLength).rotate(rotateBone.getRotation())))) {
                        curLength += 10;
                    }

                    // With curLength 190 the time is 0.38 s, so the hook goes out in 0.19 s and
                    // comes back in 0.38 s.
                    float time = curLength / PIXELS_PER_SECOND;
                    Vector2 anchor = start.cpy().add(new Vector2(0, curLength).rotate(rotateBone.getRotation()));

                    Tween tween = Tween.to(hookBone, 103, time / 2)
                            .target(anchor.x, anchor.y)
                            .ease(Linear.INOUT);

                    Tween backTween = Tween.to(hookBone, 103, time)
                            .target(start.x, start.y)
                            .ease(Linear.INOUT)
                            .setTask(this::resumeIdleAfterHook);

                    createSoundNamed("fishing_rod_1");
                    // Reaching the tip with no hit counts as a miss, which plays the wrong
                    // feedback and then the return tween.
                    tween
                            .onComplete(() -> playWrongFeedback(backTween))
                            .startIn(getActionTarget());

                    // The hit test runs every frame while the hook is out; both hit branches and
                    // the miss path clear it.
                    addUpdateListener((gameWorld1, delta) -> {
                        checkHookCollision(tween, start, gameWorld1, delta);
                    });
                }

                // Runs after a missed hook has returned, resuming the swing and accepting presses
                // again.
                private void resumeIdleAfterHook() {
                    machine.getAnimationByName("idle");
                    rotateTween.resume();
                    NScene33World.this.enable();
                }

                private void playWrongFeedback(Tween backTween) {
                    // The listener is removed first, so the returning hook cannot catch anything.
                    clearUpdateListeners();
                    // wrong answer
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_answer_5",
                            "wrong_answer_6"
                    }));
                    yangYang.talk("n_scene33_game1_wrong3_yangyang");
                    createSoundNamed("fishing_rod_2");
                    backTween.startIn(getActionTarget());
                }

                // Other items are tested before nuts, and only the first hit is handled. hookPos
                // is captured at the hit and later serves as the reference point for carrying the
                // item.
                private void checkHookCollision(Tween tween, Vector2 start, GameWorld gameWorld1, float delta) {
                    Vector2 hookPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone);

                    for (BoneSlotEntity entity1 : otherSlots) {
                        if (entity1.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone))) {
                            tween.cancel();
                            machine.getAnimationByName("idle");

                            int id = (Integer) entity1.getTag();
                            int track = id + OTHER_ID_OFFSET;

                            // Stopping the item's drift tween keeps it from floating away while it
                            // is being pulled in.
                            entity1.stopOwnTweens();
                            // Once the machine's attach animation ends, the item is carried in and
                            // then rejected; meanwhile the item plays its attach animation and
                            // then loops attach_idle.
                            machine.setTrackAnimation(1, "attach")
                                    .setTask(() -> carryItemToHookDelayed(entity1, hookPos, start, track, id));

                            scene.setTrackAnimation(track, "other_" + id + "_attach")
                                    .setTask(() -> playAttachIdle(track, id));

                            clearUpdateListeners();
                            return;

                        }
                    }

                    for (BoneSlotEntity entity1 : nutSlots) {
                        if (entity1.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone))) {
                            // Going from 5 to 4 raises the floating target to 2, and going from 3
                            // to 2 raises it to 3. count keeps the remaining total for the bag
                            // number.
                            remainingNuts -= 1;
                            int count = remainingNuts;
                            if (remainingNuts == 4) {
                                targetItemCount = 2;
                            } else if (remainingNuts == 2) { 
                                targetItemCount = 3;
                            }

                            tween.cancel();

                            machine.getAnimationByName("idle");

                            int id = (Integer) entity1.getTag();
                            int track = id + NUT_ID_OFFSET;

                            scene.getTrack(track);

                            machine.setTrackAnimation(1, "attach")
                                    .setTask(() -> carryItemToHook(entity1, hookPos, start, id, track, count));

                            clearUpdateListeners();
                            return;

                        }
                    }
                }

                // The test is y below half the world height plus 20, which is 560 for a height of
                // 1080; it is the condition for the splash trigger.
                private boolean isBelowWaterLineItem(BoneSlotEntity entity1) {
                    return entity1.getY() < getWorldHeight() / 2 + 20;
                }

                private void playWaterSplashSound() {
                    createSoundNamed("water_1");
                }

                // Rejects a hooked other item with a spoken line and a doubt sound, then throws it
                // back in an arc. The item moves 50 px against its facing and 170 px up in 0.3 s,
                // then to a second point 80 px back and 180 px up, then off-screen by its width.
                // An item with scale x 1 at (800, 600) passes (750, 770) and (720, 780) and ends
                // at (-width, 780).
                private void rejectItem(BoneSlotEntity entity1, int track, int id) {
                    // yangyang says no
                    yangYang.talk(RandomUtil.pickFrom(new String[]{
                            "n_scene33_game1_wrong1_yangyang",
                            "n_scene33_game1_wrong2_yangyang"
                    }));

                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "doubt_4",
                            "doubt_7"
                    }));
                    // throw the item back out to the right or left
                    machine.getAnimationByName("idle");
                    machine.setTrackAnimation(1, "detach");

                    // An item flipped to scale x -1 is thrown to the right; any other scale sends
                    // it left.
                    float dir = entity1.getBone().getScaleX() == -1 ? 1 : -1;

                    Vector2 mid = new Vector2(
                            entity1.getX() - entity1.getBone().getScaleX() * 50,
                            entity1.getY() + 170
                    );
                    Vector2 mid2 = new Vector2(
                            entity1.getX() - entity1.getBone().getScaleX() * 80,
                            entity1.getY() + 180
                    );
                    Vector2 end = new Vector2(
                            dir == 1 ? getWorldWidth() + (Float) entity1.get(WIDTH_KEY) : -(Float) entity1.get(WIDTH_KEY),
                            entity1.getY() + 180
                    );

                    entity1.tweenPosition(mid, 0.3f)
                            .ease(Linear.INOUT)
                            .setTask(() -> splashAndSink(
                                    entity1, mid2, track, id, end, dir == 1
                            ));

                    scene.setTrackAnimation(track, "other_" + id + "_detach");

                }

                private void splashAndSink(BoneSlotEntity entity1, Vector2 mid2, int track, int id,
                                           Vector2 end, boolean right) {
                    createSoundNamed("water_2");
                    entity1.tweenPosition(mid2, 0.1f)
                            .ease(Linear.INOUT)
                            .setTask(() -> moveItemOffScreen(track, id, entity1, end, right));
                }

                private void moveItemOffScreen(int track, int id, BoneSlotEntity entity1, Vector2 end, boolean right) {
                    // The item loops its idle again once it is back on the water. Exiting to the
                    // right takes 0.5 s and to the left 1 s.
                    scene.setTrackAnimation(track, "other_" + id + "_idle").loop();

                    entity1.tweenPosition(end, right ? 0.5f : 1f)
                            .ease(Linear.INOUT)
                            .setTask(() -> finishItemExit(entity1));
                }

                private void finishItemExit(BoneSlotEntity entity1) {
                    // Removing the item lets update send a new one onto the water.
                    hookedItems.remove(entity1);

                    rotateTween.resume();
                    NScene33World.this.enable();
                }


                // Snaps the nut to the check bone and keeps its offset from the hook. The hook and
                // the nut are then tweened back together over distance divided by speed, so the
                // nut stays on the hook; from (900, 300) to (900, 800) that is 1 s.
                private void carryItemToHook(BoneSlotEntity entity1, Vector2 hookPos, Vector2 start, int id, int track, int count) {
                    // play animation to get item
                    machine.setAnimation("idle").loop();
                    createSoundNamed("fishing_rod_2");
                    entity1.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone));

                    Vector2 relative = entity1.getPosition().sub(hookPos);
                    float time = hookPos.dst(start) / PIXELS_PER_SECOND;

                    createTrigger(() -> isBelowWaterLineItem(entity1), () -> playWaterSplashSound());

                    Tween.to(hookBone, 103, time)
                            .target(start.x, start.y)
                            .ease(Linear.INOUT)
                            .setTask(() -> detachFromHook(entity1, id, track, count))
                            .startIn(getActionTarget());
                    Tween.to(entity1, 210, time)
                            .target(start.x + relative.x, start.y + relative.y)
                            .ease(Linear.INOUT)
                            .startIn(getActionTarget());
                }

                // Removing the nut from nutSlots means later casts can no longer hit it.
                private void detachFromHook(BoneSlotEntity entity1, int id, int track, int count) {
                    machine.getAnimationByName("idle");
                    machine.setTrackAnimation(1, "detach")
                            .setTask(() -> detachNutSequence(entity1, id, track, count));

                    nutSlots.remove(entity1);
                }

                // Follows the same carry as for nuts but ends in rejectItem. The item stays in
                // hookedItems until finishItemExit, so no replacement spawns during the
                // throw-back.
                private void carryItemToHookDelayed(BoneSlotEntity entity1, Vector2 hookPos, Vector2 start, int track, int id) {
                    // play animation to get item
                    machine.setAnimation("idle").loop();
                    createSoundNamed("fishing_rod_2");
                    entity1.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone));

                    Vector2 relative = entity1.getPosition().sub(hookPos);
                    float time = hookPos.dst(start) / PIXELS_PER_SECOND;

                    createTrigger(() -> isBelowWaterLineItem(entity1), () -> playWaterSplashSound());

                    Tween.to(hookBone, 103, time)
                            .target(start.x, start.y)
                            .ease(Linear.INOUT)
                            .setTask(() -> rejectItem(entity1, track, id))
                            .startIn(getActionTarget());
                    Tween.to(entity1, 210, time)
                            .target(start.x + relative.x, start.y + relative.y)
                            .ease(Linear.INOUT)
                            .startIn(getActionTarget());
                }

                private void playAttachIdle(int track, int id) {
                    scene.setTrackAnimation(track, "other_" + id + "_attach_idle").loop();
                }


                // Hides the caught nut and lifts the shared nut_att slot above the others,
                // releasing it after about 0.83 s. The nut's detach animation is offset to where
                // the nut was, and the bag number changes after about 1.13 s.
                private void detachNutSequence(BoneSlotEntity entity1, int id, int track, int count) {
                    playEffectNamed("nut_en_$");

                    entity1.hide();

                    BoneSlotEntity attAttachment = scene.getBoneSlot("nut_att");
                    attAttachment.suspendBoneSlots();
                    attAttachment.setZOrder(2);
                    delayRun(() -> dropEntity(attAttachment), 0.8333333f);

                    String animationName = "nut_" + id + "_detach";

                    scene.applyBoneOffsetByName(animationName, attAttachment.getBoneName(),
                            0,
                            entity1.getPosition()
                    );

                    scene.setTrackAnimation(track, animationName)
                            .setTask(this::resumeAfterDetach);

                    delayRun(() -> updateBagDisplay(count), 1.1333333f);
                }

                // A positive count shows the matching bag_number attachment. At zero, the number
                // and circle slots are tweened to 0 over a third of a second, and then the scene
                // is placed.
                private void updateBagDisplay(int count) {
                    if (count > 0) {
                        scene.setAttachment("bag_number", "bag_number" + count);
                    } else {
                        Tween.to(scene.findSlotByName("bag_number"), 2, 0.33333334f)
                                .target(0f)
                                .startIn(getActionTarget());

                        Tween.to(scene.findSlotByName("bag_circle"), 2, 0.33333334f)
                                .target(0f)
                                .setTask(this::completeNutDetach)
                                .startIn(getActionTarget());

                    }
                }

                private void completeNutDetach() {
                    GameStage.this.placeEntity(scene);
                }

                // Runs when the nut's detach animation ends, including after the last nut.
                private void resumeAfterDetach() {
                    rotateTween.resume();
                    NScene33World.this.enable();
                }

                private void dropEntity(BoneSlotEntity attAttachment) {
                    attAttachment.resumeBoneSlots();
                }
            });

            this.setCompleteAction(this::createEndAction);
        }

        /**
         * Once the stage completes, the screen fades out over 3 s and the end title is shown.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3f);
                    endTitle();
                }
            };
        }

        /**
         * The entity argument is ignored; the result is always the world centre.
         */
        private Vector2 getSceneCenter(SpineAnimationEntity3 entity) {
            return new Vector2(getWorldWidth() / 2, getWorldHeight() / 2);
        }

        private Action createIntroAction() {
            return yangYang.talk("n_scene33_2_yangyang");
        }
    }

}
