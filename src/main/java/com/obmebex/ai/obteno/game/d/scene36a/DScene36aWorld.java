/*
 * Runs a scene in which a character slot runs along a Spine path while thrown objects travel paths
 * of their own, and a tap makes the character jump. The world loads the scene skeleton and plays
 * two cutscenes around ThrowStage. ThrowStage moves the slot along the yy_path track and throws an
 * object on a repeating timer onto a free path track. Each frame it checks whether the idle
 * character touches an object, which knocks it onto an earlier point of its path, or passes just
 * under one mid-jump, which shows a word bubble. Once the run tween completes, the remaining
 * objects explode and the stage finishes.
 */
package com.obmebex.ai.obteno.game.d.scene36a;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.PathConstraint;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.Link;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.plugin.Plugins;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;
import app.tween2.Easings;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DScene36aWorld extends BaseSceneWorld<DScene36aGame, DScene36aAsset> {
    /**
     * Root scene skeleton whose tracks carry the character's path, the queen's throws and one path
     * animation per live object.
     */
    private SpineAnimationEntity3 scene;
    /**
     * Bone slot of the character; ThrowStage positions it from the yy_path_head bone and uses it
     * for the hit tests.
     */
    private BoneSlotEntity yySlot;

    /**
     * Objects currently on a path; each holds a distinct path index under PATH_INDEX_KEY, and that
     * index decides its track and its path animation.
     */
    private List<SpineAnimationEntity3> objects = new ArrayList<>();
    /**
     * Yields the color indices 1 to 4, which select the object_N skeleton, the throw color
     * animation and the word effect.
     */
    private ShuffleBag<Integer> colorPool;

    /**
     * Same order as the color indices 1 to 4 that onTouchUpdate maps to word effects.
     */
    private static final String[] OBJECT_NAMES = new String[]{
            "danish",
            "diamond",
            "duck",
            "darkbroccoli"
    };
    /**
     * Path index i plays on track i + 20, so indices 0 to 11 use tracks 20 to 31, which are clear
     * of tracks 1 and 11 to 13.
     */
    private static final int PATH_INDEX_OFFSET = 20;
    private static final String OBJECT_INDEX_KEY = "object_index";
    private static final String PATH_INDEX_KEY = "path_index";
    private static final String PATH_TWEEN_KEY = "path_tween";
    private static final float THROW_INTERVAL = 2.5f;
    private static final int SCENE_TRACK = 1;
    private static final float TWEEN_SPEED = 30f;
    private static final int PATH_TRACK = 11;
    private static final float TWEEN_DISTANCE = 25f;
    private static final int YY_TRACK = 12;
    private static final int QUEEN_TRACK = 13;
    /**
     * Upper bound both on objects in flight and on path indices; throwObject drops a throw once
     * this is reached.
     */
    private static final int MAX_OBJECTS = 12;
    private static final int OBJECT_Z_ORDER = 1;
    private static final int YY_Z_ORDER = 2;

    public DScene36aWorld(DScene36aAsset scene) {
        super(scene);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        scene.setSlotKeyword(1, "scene_idle");
        yySlot = scene.getBoneSlot("yy");
        yySlot.suspendBoneSlots();
        yySlot.setZOrder(2);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Starts cutscene_1's animation first, then runs cutscene_1, the throw stage and
        // cutscene_2 in that order.
        resetAnimation("cutscene_1");
        playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playOpeningCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new ThrowStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * The state field gates input and the hit checks: taps jump only from STATE_IDLE, and
     * landOnPath, jump and endRun move the stage to HIT, JUMP and END.
     */
    private class ThrowStage extends AutoPlayStage {

        /**
         * Repeating throw timer; its run count picks the throw animation and the start progress.
         */
        private DelayedAction throwTimer;

        private Float fallX;

        /**
         * The yy_path_head bone that the character slot follows; startRun sets it.
         */
        private Bone yangyangBone;
        /**
         * Link that copies the bone position into the slot on each update. It is removed while the
         * slot is tweened after a hit and again at the end.
         */
        private Link yangyangPath;

        private Tween runTween;
        private Tween jumpTween;

        /**
         * Limits a jump to one word bubble; each jump resets it.
         */
        private boolean hitBubble;

        // 每个抛出位置对应的路径起始进度
        private final float[] pathProgress = {0.0085f, 0.1355f, 0.2800f, 0.4195f, 0.5620f, 0.7035f, 0.8455f};

        private int state = STATE_IDLE;
        /**
         * Vertical offset subtracted from the bone position; the jump tween drives it toward 80
         * and back.
         */
        private final FloatObject jumpOffset = new FloatObject(0);

        private static final int STATE_IDLE = 0;
        private static final int STATE_JUMP = 1;
        private static final int STATE_HOP = 2;
        private static final int STATE_HIT = 3;
        private static final int STATE_FALL = 4;
        private static final int STATE_END = 5;

        private void centerView() {
            world3.centerCamera();
        }

        @Override
        public void autoPlay() throws Exception {
            // 运行前检查
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled() && state == STATE_IDLE) {
                    Plugins.threadExecutor.post(this::centerView);
                }
                Thread.sleep(25);
            }
        }

        @Override
        public void buildActions() {
            DScene36aWorld.this.showTitleAndSpeak(ObtenoWordBank.listenWordsTitle);

            DScene36aWorld.this.playEffectNamed("d_scene36a_2_yangyang");

            // After one second, places the hint entity 200 units in from the top-right corner of
            // the world.
            DScene36aWorld.this.delayRun(this::positionYangyang, 1f);

            setEnterAction(null);

            setExitAction(this::getYangyangAction);

            // startRun replaces yy_idle at once with the yy_run keyword.
            DScene36aWorld.this.scene.setSlotKeyword(YY_TRACK, "yy_idle");
            startRun();

            DScene36aWorld.this.scene.setSlotKeyword(QUEEN_TRACK, "queen_idle");

            colorPool = new ShuffleBag<>(new Integer[]{1, 2, 3, 4});

            // Starts with zero delay and repeats every THROW_INTERVAL; throwRandomObject reads its
            // run count.
            throwTimer = DScene36aWorld.this.scheduleRepeat(this::throwRandomObject, 0, THROW_INTERVAL);

            // Per-frame hit and bubble checks for the character slot.
            DScene36aWorld.this.yySlot.addUpdater(this::onTouchUpdate);
            DScene36aWorld.this.getContent().addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    // Taps are ignored unless the character is idle, so there is no jump during a
                    // jump, a fall or after the end.
                    if (state == STATE_IDLE) {
                        jump();
                    }
                }
            });

            setPlayAction(this::createBgmAction);
        }

        private void positionYangyang() {
            DScene36aWorld.this.hintEntity.setPosition(new Vector2(DScene36aWorld.this.getWorldWidth() - 200,
                    DScene36aWorld.this.getWorldHeight() - 200));
        }

        private Action getYangyangAction() {
            return DScene36aWorld.this.playEffectNamed("d_scene36a_3_yangyang");
        }

        private void throwRandomObject() {
            // The first six runs pick ids 6 down to 1, and later runs pick id 0. For example, run
            // 2 gives id 5, the animation object_throw_6 and start progress 0.7035.
            int item;
            switch (throwTimer.getRunCount()) {
                case 1:
                    item = 6;
                    break;
                case 2:
                    item = 5;
                    break;
                case 3:
                    item = 4;
                    break;
                case 4:
                    item = 3;
                    break;
                case 5:
                    item = 2;
                    break;
                case 6:
                    item = 1;
                    break;
                default:
                    item = 0;
                    break;
            }
            throwObject(item);
        }

        private Integer getPathIndex(SpineAnimationEntity3 object) {
            return (Integer) object.get(PATH_INDEX_KEY);
        }

        private void throwObject(int id) {
            // All 12 paths are in use, so this throw is dropped.
            if (DScene36aWorld.this.objects.size() >= MAX_OBJECTS) {
                return;
            }

            // Path indices held by objects already in the list; an object joins the list only when
            // its object_appear event fires.
            List<Integer> paths = objects.stream().map(this::getPathIndex).collect(Collectors.toList());

            int pathIndex = -1;
            // Takes the lowest free index. With paths 0 and 1 taken, pathIndex is 2, trackIndex is
            // 22 and the animation is object_path_3.
            for (int i = 0; i < MAX_OBJECTS; i++) {
                if (!paths.contains(i)) {
                    pathIndex = i;
                    break;
                }
            }
            int objectIndex = colorPool.next();
            Integer trackIndex = pathIndex + PATH_INDEX_OFFSET;

            int animationIndex = pathIndex + 1;

            // Sets the queen's throw color first, then replaces the track with the throw
            // animation, whose object_appear event spawns the object.
            DScene36aWorld.this.scene.queueAnimation(QUEEN_TRACK, "set_object_throw_color_" + objectIndex);
            DScene36aWorld.this.scene.isAnimating();
            DScene36aWorld.this.scene.resetTrack(QUEEN_TRACK);

            DScene36aWorld.this.scene.setTrackAnimation(QUEEN_TRACK, "object_throw_" + (id + 1)).withListener((a, event) -> onObjectAppear(id, trackIndex, animationIndex, objectIndex, a, event));
        }

        private void onObjectAppear(int id, int trackIndex, int animationIndex, int objectIndex, SpineTrackAction a, String event) {
            // Other events from the throw animation are ignored, and after endRun the END state
            // stops new objects from spawning.
            if (event.equals("object_appear")) {
                if (state == STATE_END) {
                    return;
                }
                float progress = pathProgress[id];
                // The path animation starts at pathProgress[id], so each throw id enters its path
                // at a fixed point.
                DScene36aWorld.this.scene.queueAnimation(trackIndex, "object_path_" + animationIndex);
                DScene36aWorld.this.scene.setTrackTime(trackIndex, progress);
                DScene36aWorld.this.scene.isAnimating();

                SpineAnimationEntity3 object = new SpineAnimationEntity3(DScene36aWorld.this.asset.getSpine3("object_" + objectIndex));
                object.setZOrder(1);

                object.setScale(0.85f);
                // Equals pathIndex; it marks the path as taken for later throws and lets hitObject
                // find the track.
                object.put(PATH_INDEX_KEY, animationIndex - 1);
                object.put(OBJECT_INDEX_KEY, objectIndex);

                world3.addEntity(object);

                objects.add(object);

                // The link moves the object onto this path's head bone on each update. lastDegrees
                // starts at -1, so the first update sets up the spin.
                Bone pathHead = DScene36aWorld.this.scene.findBone("object_path_head_" + animationIndex);
                FloatObject lastDegrees = new FloatObject(-1);
                object.replaceLink(entity -> rotateToBone(pathHead, lastDegrees, entity));

                // The path tween starts only after the appear animation finishes.
                object.setAnimation("appear").setTask(() -> {
                    startPathTween(trackIndex, progress, object);
                });
            }
        }

        /**
         * Follows the head bone's position on every update but restarts the spin only when the
         * bone's rotation changes. It first stops the previous type-100 tween. A head turned more
         * than 90 degrees either way spins +360 over one unit of time, and any other head spins
         * -360.
         */
        private void rotateToBone(Bone pathHead, FloatObject lastDegrees, Entity object) {
            object.setPosition(pathHead.getWorldX(), pathHead.getWorldY());
            if (pathHead.getWorldRotationX() != lastDegrees.value) {
                object.stopOwnTweensOfType(100);
                if (Math.abs(pathHead.getWorldRotationX()) > 90f) {
                    object.setRotation(0f);
                    DScene36aWorld.this.scene.isAnimating();
                    object.tweenRotation(360, 1).ease(Easings.LINEAR).start(getActionTarget());
                } else {
                    object.setRotation(0f);
                    DScene36aWorld.this.scene.isAnimating();
                    object.tweenRotation(-360, 1).ease(Easings.LINEAR).start(getActionTarget());
                }
                lastDegrees.value = pathHead.getWorldRotationX();
            }
        }

        private void startPathTween(int trackIndex, float progress, SpineAnimationEntity3 object) {
            // The last argument scales with the remaining path: progress 0.0085 gives 0.9915 × 25
            // = 24.79, and progress 0.8455 gives 3.86. The tween is stored so that a hit or the
            // end can cancel it.
            object.put(PATH_TWEEN_KEY, DScene36aWorld.this.scene.createTrackMoveTween(trackIndex, 1f, (1f - progress) * TWEEN_DISTANCE)
                    .setTask(() -> finishObject(trackIndex, object)));
        }

        private void finishObject(int trackIndex, SpineAnimationEntity3 object) {
            // Rewinds and clears the track, then drops the object from the world and from objects,
            // which frees its path index for the next throw.
            DScene36aWorld.this.scene.setTrackTime(trackIndex, 0);
            DScene36aWorld.this.scene.isAnimating();
            DScene36aWorld.this.scene.resetTrack(trackIndex);
            world3.removeEntity(object);
            objects.remove(object);
        }

        /**
         * Idle: touching any object triggers landOnPath and blows that object up. Jumping: being
         * within 10 units horizontally and up to 100 below an object's y shows that object's word
         * bubble, once per jump.
         */
        private void onTouchUpdate(Entity entity, float delta) {
            switch (state) {
                case STATE_IDLE:
                    for (SpineAnimationEntity3 object : objects) {
                        if (DScene36aWorld.this.yySlot.intersectsEntity(object)) {
                            landOnPath();
                            DScene36aWorld.this.playEffectNamed("d_scene36a_hit$_yangyang");
                            object.setAnimation("boom").setTask(() -> {
                                hitObject(object);
                            });
                            // Stops after the first hit, since state is now HIT.
                            return;
                        }
                    }
                    break;
                case STATE_JUMP:
                    for (SpineAnimationEntity3 object : objects) {
                        if (state == STATE_JUMP
                                && !hitBubble
                                && Math.abs(DScene36aWorld.this.yySlot.getX() - object.getX()) < 10f
                                && DScene36aWorld.this.yySlot.getY() < object.getY()
                                && DScene36aWorld.this.yySlot.getY() > object.getY() - 100f
                        ) {
                            hitBubble = true;

                            // The color index picks both the word effect and the bubble_N
                            // skeleton.
                            int objectIndex = (Integer) object.get(OBJECT_INDEX_KEY);
                            switch (objectIndex) {
                                case 1:
                                    DScene36aWorld.this.playEffectNamed("d_scene36a_danish_all");
                                    break;
                                case 2:
                                    DScene36aWorld.this.playEffectNamed("diamond_en_$");
                                    break;
                                case 3:
                                    DScene36aWorld.this.playEffectNamed("duck_en_$");
                                    break;
                                case 4:
                                    DScene36aWorld.this.playEffectNamed("d_scene36a_darkbroccoli_all");
                                    break;
                            }

                            SpineAnimationEntity3 bubble = new SpineAnimationEntity3(DScene36aWorld.this.asset.getSpine3("bubble_" + objectIndex));
                            bubble.setScale(1f);
                            bubble.setZOrder(Integer.MAX_VALUE);

                            // Placed 100 to the right of the object. It goes 100 below the object
                            // when the character is in the upper half of the world, and 100 above
                            // otherwise.
                            bubble.setPosition(object.getX() + 100f
                                    , DScene36aWorld.this.yySlot.getY()
                                            > DScene36aWorld.this.getWorldHeight() / 2 ? object.getY() - 100f : object.getY() + 100f);

                            DScene36aWorld.this.addEntity(bubble);
                            bubble.setAnimation("effect").setTask(() -> {
                                removeBubble(bubble);
                            });
                        }
                    }
                    break;
            }
        }

        private void removeBubble(SpineAnimationEntity3 bubble) {
            DScene36aWorld.this.removeEntity(bubble);
        }

        /**
         * Link body: puts the slot on the path bone minus the jump offset and sets its width from
         * the bone's X scale.
         */
        private void followYangyangPath(Entity entity) {
            entity.setPosition(yangyangBone.getWorldX(), yangyangBone.getWorldY() - jumpOffset.value);
            entity.setWidthAnchored(yangyangBone.getScaleX());
        }

        private void landOnPath() {
            // Stops the run and any jump so that neither keeps moving the character while it
            // falls.
            state = STATE_HIT;
            runTween.cancel();

            if (jumpTween != null) {
                jumpTween.cancel();
                jumpTween = null;
                jumpOffset.value = 0;
            }

            // Saves the constraint position and the bone position at the moment of the hit;
            // distanceToHitPath scores bestPosition's candidates against these saved values.
            PathConstraint path = DScene36aWorld.this.scene.findPathConstraint("yy_path");
            float y = path.getPosition();
            Vector2 ypos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangyangBone);
            float progress = com.obmebex.gdx.animation.spine3.SpinePaths.bestPosition(path, y1 -> distanceToHitPath(y, ypos, y1), 200);

            // Unlinked so the bone does not overwrite the 0.5 position tween on each update;
            // onYangyangFall links it again.
            DScene36aWorld.this.yySlot.removeLink(yangyangPath);

            // Moves the path track to the found progress so the bone, and with it the slot's tween
            // target, sits at the landing point.
            DScene36aWorld.this.scene.setTrackTime(PATH_TRACK, progress);
            DScene36aWorld.this.scene.isAnimating();
            DScene36aWorld.this.yySlot.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangyangBone), 0.5f);
            DScene36aWorld.this.scene.setTrackAnimation(YY_TRACK, "yy_fall").setTask(() -> {
                onYangyangFall(progress);
            });
        }

        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    DScene36aWorld.this.playMusicNamed("bgm_v1_214");
                }
            };
        }

        /**
         * Scores a candidate y1. It counts only positions before the hit position y whose bone
         * point lies within 20 units horizontally and more than 50 units above the saved point,
         * scored by distance to that point. The bone is re-read on each call.
         */
        private float distanceToHitPath(float y, Vector2 pos, float y1) {
            Vector2 yangyangPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangyangBone);
            if (y1 < y && Math.abs(yangyangPos.x - pos.x) < 20 && (yangyangPos.y - pos.y) > 50) {
                return yangyangPos.cpy().sub(pos).len();
            }
            return Float.MAX_VALUE;
        }

        /**
         * Links the slot again and resumes the run from the landing progress with a speed scaled
         * by what remains, so progress 0.5 gives 15 instead of 30. Reaching the end calls
         * stopSequence.
         */
        private void onYangyangFall(float progress) {
            DScene36aWorld.this.yySlot.addLink(yangyangPath);

            float duration = DScene36aWorld.this.scene.getCurrentEntry(PATH_TRACK).getAnimation().getDuration();
            runTween = DScene36aWorld.this.scene.tweenToTimeWithEvents(PATH_TRACK, duration, (1f - progress) * TWEEN_SPEED, true)
                    .onComplete(this::stopSequence);

            // Idle again, so taps and hit checks resume.
            state = STATE_IDLE;
        }

        private void stopSequence() {
            endRun();
        }

        /**
         * Cancels the stored path tween before the entity goes, then resets its track and removes
         * it, which frees its path index.
         */
        private void hitObject(SpineAnimationEntity3 object) {
            Tween tween = (Tween) object.get(PATH_TWEEN_KEY);
            if (tween != null) {
                tween.cancel();
            }
            DScene36aWorld.this.scene.resetTrack(getPathIndex(object) + PATH_INDEX_OFFSET);
            world3.removeEntity(object);
            objects.remove(object);
        }

        /**
         * Same cleanup as hitObject, used by endRun for objects still present when the run ends.
         */
        private void removeObjectSafely(SpineAnimationEntity3 object) {
            Tween tween = (Tween) object.get(PATH_TWEEN_KEY);
            if (tween != null) {
                tween.cancel();
            }
            DScene36aWorld.this.scene.resetTrack(getPathIndex(object) + PATH_INDEX_OFFSET);
            world3.removeEntity(object);
            objects.remove(object);
        }

        private void endGame() {
            endRun();
        }

        private void resetState() {
            state = STATE_IDLE;
        }

        private void clearJumpTween() {
            jumpTween = null;
            state = STATE_IDLE;
        }

        @Deprecated
        private void hop() {
            if (state == STATE_JUMP) {
                jumpTween.cancel();
                jumpTween = null;
                Tween.to(jumpOffset, 2001, 0.25f).target(0).ease(Easings.CUBIC_OUT).start(world3);
                state = STATE_IDLE;
            }
            state = STATE_HOP;
            DScene36aWorld.this.delayRun(this::resetState, 11f / 30);
            DScene36aWorld.this.scene.setTrackAnimation(YY_TRACK, "yy_hop");
        }

        /**
         * Raises jumpOffset to 80 over 1/3 with cubic-out easing and yoyo(1), and clearJumpTween
         * returns the stage to idle on completion. hitBubble is reset so this jump can show one
         * bubble.
         */
        private void jump() {
            state = STATE_JUMP;
            hitBubble = false;
            jumpTween = Tween.to(jumpOffset, 2001, 0.33333334f)
                    .ease(Easings.CUBIC_OUT)
                    .target(80)
                    .yoyo(1)
                    .start(world3)
                    .onComplete(this::clearJumpTween);
            DScene36aWorld.this.scene.setTrackAnimation(YY_TRACK, "yy_jump");
        }

        /**
         * Final step when the run ended mid-jump: unlinks the slot, fades out over 3, closes the
         * title and finishes the stage.
         */
        private void onYangyangLanded() {
            DScene36aWorld.this.yySlot.removeLink(yangyangPath);
            DScene36aWorld.this.fadeOut(3);
            DScene36aWorld.this.endTitle();
            this.finish();
        }

        /**
         * Plays the run animation and tweens the yy_path track to its end with events; if this
         * first tween completes, endGame ends the run. The bone and link set here are reused by
         * every later relink.
         */
        private void startRun() {
            DScene36aWorld.this.scene.setTrackAnimation(YY_TRACK, "yy_run");
            DScene36aWorld.this.scene.setSlotKeyword(YY_TRACK, "yy_run");

            DScene36aWorld.this.scene.queueAnimation(PATH_TRACK, "yy_path");
            float duration = DScene36aWorld.this.scene.getCurrentEntry(PATH_TRACK).getAnimation().getDuration();
            runTween = DScene36aWorld.this.scene.tweenToTimeWithEvents(PATH_TRACK, duration, TWEEN_SPEED, true)
                    .onComplete(this::endGame);

            yangyangBone = DScene36aWorld.this.scene.findBone("yy_path_head");
            yangyangPath = this::followYangyangPath;

            DScene36aWorld.this.yySlot.addLink(yangyangPath);
        }

        /**
         * Stops throws, explodes each remaining object and sets END so that pending object_appear
         * events do nothing. If a jump is still running, finishing waits for it to complete;
         * otherwise the slot is unlinked and the stage finishes at once.
         */
        private void endRun() {
            throwTimer.cancel();
            for (SpineAnimationEntity3 object : objects) {
                object.setAnimation("boom").setTask(() -> {
                    removeObjectSafely(object);
                });
            }
            state = STATE_END;
            DScene36aWorld.this.scene.setSlotKeyword(QUEEN_TRACK, null);
            DScene36aWorld.this.scene.setSlotKeyword(YY_TRACK, null);
            if (jumpTween != null) {
                jumpTween.onComplete(this::onYangyangLanded);
            } else {
                DScene36aWorld.this.yySlot.removeLink(yangyangPath);
                finish();
            }
        }
    }
}
