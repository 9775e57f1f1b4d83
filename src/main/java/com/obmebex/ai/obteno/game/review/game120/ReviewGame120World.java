/*
 * Runs a shooting game in three Round stages, one per scene entity, followed by a stage that picks
 * a rank animation from the total shot count. In each round, pressing and dragging aims the arrow
 * held on the yy bone, and releasing launches it. updateArrows then steps every flying arrow under
 * gravity and tests its head bone against solid rectangles and the remaining ghosts. Each shot
 * raises count, which persists across rounds and shows as one or two digits on the foreground
 * board. Clearing the ghosts, or on the third scene leaving only the ghost tagged 3, fires the
 * round's triggers.
 */
package com.obmebex.ai.obteno.game.review.game120;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame120World extends BaseReviewWorld<ReviewGame120Game, ReviewGame120Asset> {

    /**
     * Launch speed limits, in world units per update step; aimAt scales speed from the horizontal
     * aim distance and clamps it into this range.
     */
    private static final float MIN_SPEED = 20;
    private static final float MAX_SPEED = 30;
    /**
     * Added to both vertical velocity and position on every step, in the live arrows and in the
     * aim preview alike, so both trace the same curve.
     */
    private static final float GRAVITY = 0.5f;

    /**
     * Key under which each arrow keeps its launch velocity, set in aimAt and read and advanced by
     * updateArrows.
     */
    private static final String VELOCITY_KEY = "VELOCITY";

    private SpineAnimationEntity3 background;
    private SpineAnimationEntity3 foreground;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 aim;
    /**
     * Shots fired across all rounds, capped at 99 to fit the two-digit board; the final stage
     * turns it into a rank.
     */
    private int count;

    public ReviewGame120World(ReviewGame120Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        background = (SpineAnimationEntity3) getEntity("scene_bg");
        foreground = (SpineAnimationEntity3) getEntity("scene_fg");
        // Starts the board at zero on the ones digit, using the same "board2_num" plus digit
        // naming that incrementCount uses.
        foreground.setAttachment("board2_num_1", "board2_num0");
        foreground.queueAnimation(1, "count_1");
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setSlotKeyword(1, "1_idle");
        scene1.setSlotKeyword(11, "idle_1");
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setSlotKeyword(1, "1_idle");
        scene2.setSlotKeyword(2, "2_idle");
        scene2.setSlotKeyword(11, "idle_1");
        // Later scenes stay hidden until their Round shows them in defineActions.
        scene2.hide();
        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setSlotKeyword(1, "1_idle");
        scene3.setSlotKeyword(2, "2_idle");
        scene3.setSlotKeyword(3, "3_idle");
        scene3.setSlotKeyword(11, "idle_1");
        scene3.hide();
        aim = (SpineAnimationEntity3) getEntity("aim");
        // The aim preview is visible only while aiming and is hidden again after each shot.
        aim.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages are created here rather than in init or start, so the rounds begin only once the
        // game is marked started.
        setupRanks();
    }

    private void setupRanks() {
        // The three rounds are passed in scene order, followed by an anonymous ranking stage that
        // reads count once the shots are taken.
        this.startStages(new Round(scene1), new Round(scene2), new Round(scene3), new JadeStage() {

            @Override
            public void onStart() {
                // Rank comes from total shots: a count of 10 or less plays "rank_3", 11 to 13
                // plays "rank_2", and 14 or more plays "rank_1". Each path calls finish once its
                // animation completes.
                if (count <= 10) {
                    foreground.setAnimationQueue("rank", "rank_3").onComplete(() -> finishRankThree());
                } else if (count <= 13) {
                    foreground.setAnimationQueue("rank", "rank_2").onComplete(() -> finishRankTwo());
                } else {
                    foreground.setAnimationQueue("rank", "rank_1").onComplete(() -> finishRankOne());
                }
            }

            private void finishRankThree() {
                finish();
            }

            private void finishRankTwo() {
                finish();
            }

            private void finishRankOne() {
                finish();
            }

        });
    }

    /**
     * Adds one shot, then redraws the board. For count 27, num1 is 2 and num2 is 7, so "count_10"
     * is queued and the ones and tens slots get "board2_num7" and "board2_num2". For count 5, only
     * the ones slot changes, to "board2_num5", with "count_1" queued.
     */
    private void incrementCount() {
        count++;
        // The cap keeps num1 within 0 to 9.
        if (count > 99) {
            count = 99;
        }
        int num1 = count / 10;
        int num2 = count % 10;

        if (count >= 10) {
            foreground.queueAnimation(1, "count_10");
            foreground.setAttachment("board2_num_1", "board2_num" + num2);
            foreground.setAttachment("board2_num_10", "board2_num" + num1);
        } else {
            foreground.queueAnimation(1, "count_1");
            foreground.setAttachment("board2_num_1", "board2_num" + num2);
        }
    }

    /**
     * One stage per scene entity: it aims and fires arrows at that scene's ghost bone slots, then
     * plays the finish animations when the stage completes.
     */
    private class Round extends EntityStage<BoneSlotEntity> {

        /**
         * Compared by identity with scene1, scene2 and scene3 to choose voice lines, hints and the
         * round number shown on the board.
         */
        private final SpineAnimationEntity3 scene;
        /**
         * Bone slot carrying the yy figure; it is also the stage's touch target.
         */
        private BoneSlotEntity control;
        /**
         * Ghosts still standing; each hit removes an entry, and the round triggers test the list's
         * size.
         */
        private List<BoneSlotEntity> ghosts;
        private Vector2 aimPoint;
        /**
         * Arrow currently held on the yy bone and being aimed; it is null until arrowAction's
         * start chain creates it.
         */
        private SpineAnimationEntity3 arrow;
        /**
         * Arrows in flight; removedArrows collects those to drop, so this list is not changed
         * while updateArrows iterates it.
         */
        private List<SpineAnimationEntity3> arrows;
        private List<SpineAnimationEntity3> removedArrows;
        private List<BoneSlotEntity> points;
        private List<Rectangle> solids;
        /**
         * When true, the aim must stay at or beyond the arrow's x; resumeAiming sets it false,
         * which reverses that limit.
         */
        private boolean forward;

        private Round(SpineAnimationEntity3 scene) {
            super();
            this.scene = scene;
        }

        @Override
        public void defineActions() {
            // hint
            if (scene == scene1) {
                // The final else branch serves scene3, since rounds are built only from scene1,
                // scene2 and scene3.
                playEffectNames("v_opening", "v_1");
                setPreAction(() -> firstHint());
            } else if (scene == scene2) {
                playEffectNamed("v_2");
                setPreAction(() -> secondHint());
            } else {
                playEffectNamed("v_3");
                setPreAction(() -> thirdHint());
            }
            if (scene == scene1) {
                // Board 1 shows the round number as an attachment, using the same branch layout as
                // the voice choice above.
                foreground.setAttachment("board1_num", "board1_num1");
            } else if (scene == scene2) {
                foreground.setAttachment("board1_num", "board1_num2");
            } else {
                foreground.setAttachment("board1_num", "board1_num3");
            }

            // scene
            scene.show().setAnimationName("start");
            foreground.show().setAnimationName("start");

            // control
            SpineAnimationEntity3 yy = new SpineAnimationEntity3(asset.getSpine3("yy"));
            control = scene.getBoneSlot("yy_control");
            control.attachChild(yy, "yy_facade");
            // Each round starts aiming forward; only the third scene's last-target trigger
            // switches direction.
            forward = true;

            // ghosts
            ghosts = scene.findBoneSlots("ghost_$_control");
            // Ghost i, counting from zero, gets a fresh skeleton in slot "ghost_(i+1)_facade", and
            // its shape provider hands back that skeleton's shape.
            for (int i = 0; i < ghosts.size(); i++) {
                SpineAnimationEntity3 ghost = new SpineAnimationEntity3(asset.getSpine3("ghost"));
                ghost.setSlotKeyword(0, "idle");
                ghosts.get(i).attachChild(ghost, "ghost_" + (i + 1) + "_facade");
                ghosts.get(i).setShapeProvider(() -> getRootBone(ghost));
            }
            // Scene events whose name ends in "_idle" carry the ghost tag in their first
            // character: "2_idle" gives tag 2, and the ghost with that tag is turned by applyFlip.
            // A name starting with a non-digit makes parseInt throw.
            scene.setListener((entity, name, keyword) -> {
                if (name.endsWith("_idle")) {
                    int tag = Integer.parseInt(name.substring(0, 1));
                    ghosts.stream().filter(s -> matchesId(tag, s)).findAny().ifPresent(s -> applyFlip(keyword, s));
                }
            });

            // arrows
            arrows = new ArrayList<>();
            removedArrows = new ArrayList<>();

            // points
            points = aim.findBoneSlots("point_$");

            // solids
            solids = new ArrayList<>();
            // Reads at most ten solids, stopping at the first missing "solid_i" track. Top-left
            // bone (100,200) and bottom-right bone (180,260) give Rectangle(100,200,80,60).
            for (int i = 1; i <= 10; i++) {
                if (scene.findTrack("solid_" + i) == null) {
                    break;
                }
                Vector2 topLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("solid_" + i + "_top_left"));
                Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("solid_" + i + "_bottom_right"));
                Rectangle solid = new Rectangle(topLeft.x, topLeft.y, bottomRight.x - topLeft.x, bottomRight.y - topLeft.y);
                solids.add(solid);
            }

            // control
            control.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            // With the rectangle above covering the whole world, a press anywhere reaches the
            // handler below.
            setEntity(control);
            aimPoint = new Vector2();
            // Press and drag only re-aim. Release aims once more at the final point before
            // shooting, so the launched arrow carries the velocity from that last position.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
                    super.onPress(entity, worldX, worldY);
                    aimAt(worldX, worldY);
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float worldX, float worldY) {
                    super.onDrag(entity, worldX, worldY);
                    aimAt(worldX, worldY);
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float worldX, float worldY) {
                    super.onRelease(entity, worldX, worldY);
                    aimAt(worldX, worldY);
                    shootArrow();
                }

            });

            // update
            addUpdateListener((world, delta) -> updateArrows(world, delta));

            // start
            setStartAction(() -> arrowAction());

            // successful
            if (scene == scene3) {
                // Only the third scene gets this trigger: once the single ghost left is the one
                // tagged 3, input pauses, "next" plays, and aiming then resumes reversed.
                createTrigger(() -> isLastTarget(), () -> finishRound());
            }
            // Clearing every ghost stops all Audio actions, disables input and defers re-placing
            // the control through runWhenIdle.
            createTrigger(() -> noGhostsLeft(), () -> clearAndReset());
            // On completion, finishAction plays the scene's and then the foreground's "finish"
            // animations before removing the scene.
            setCompleteAction(() -> finishAction());

        }

        private boolean isLastTarget() {
            // Tags are unboxed from Integer, so every ghost slot needs an Integer tag, here as
            // well as in matchesId and onGhostHit.
            return ghosts.size() == 1 && (Integer) ghosts.get(0).getTag() == 3;
        }

        private void finishRound() {
            com.obmebex.gdx.plugin.Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();
            scene.setAnimation("next").onComplete(() -> resumeAiming());
        }

        private void resumeAiming() {
            // Mirroring the control bone together with setting forward to false makes aimAt keep
            // the aim at or below the arrow's x.
            control.getChild().findBone("control").setScaleX(-1);
            forward = false;
            enable();
        }

        private boolean noGhostsLeft() {
            return ghosts.isEmpty();
        }

        private void clearAndReset() {
            com.obmebex.gdx.plugin.Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();
            runWhenIdle(() -> resetScene());
        }

        private void resetScene() {
            placeEntity(control);
        }

        private Action finishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Removes the arrow still held on the yy bone and undoes the mirroring from
                    // resumeAiming before the closing animations.
                    removeEntity(arrow);
                    control.getChild().findBone("control").setScaleX(1);
                    scene.setAnimation("finish").onComplete(() -> playFinish());

                }

                private void playFinish() {
                    foreground.setAnimation("finish").onComplete(() -> onFinishDone());
                }

                // Runs after both finish animations: the scene leaves the stage, update listeners
                // stop stepping arrows, and the action ends.
                private void onFinishDone() {
                    removeEntity(scene);
                    clearUpdateListeners();
                    stop();
                }

            };
        }

        /**
         * Plays foreground "start", then scene "start", and only then creates the first arrow,
         * which aimAt needs in order to measure from.
         */
        private Action arrowAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    foreground.setAnimation("start").onComplete(() -> playStart());
                }

                private void playStart() {
                    scene.setAnimation("start").onComplete(() -> onStartDone());
                }

                private void onStartDone() {
                    arrow = createArrow();
                    stop();
                }

            };
        }

        private com.obmebex.gdx.action.Action firstHint() {
            return playEffectNamed("v_1_hint");
        }

        private com.obmebex.gdx.action.Action secondHint() {
            return playEffectNamed("v_2_hint");
        }

        private com.obmebex.gdx.action.Action thirdHint() {
            return playEffectNamed("v_3_hint");
        }

        /**
         * The new arrow is linked to the "yy_arrow" bone of the yy skeleton and follows it until
         * shootArrow clears the links.
         */
        private SpineAnimationEntity3 createArrow() {
            SpineAnimationEntity3 arrow = new SpineAnimationEntity3(asset.getSpine3("arrow"));
            arrow.addLink(new BoneLink(control.getChild().findBone("yy_arrow"), 210));
            addEntity(arrow);
            return arrow;
        }

        /**
         * Turns a touch point into the arrow's angle and launch velocity, then lays out the
         * preview points; it relies on arrow having been created by the start action.
         */
        private void aimAt(float worldX, float worldY) {
            if (forward) {
                // Keeps the aim point on the firing side: aiming forward with the arrow at x 100,
                // a touch at x 40 gives an aim x of 100, while a touch at 160 is used as is.
                aimPoint.set(Math.max(worldX, arrow.getX()), worldY);
            } else {
                aimPoint.set(Math.min(worldX, arrow.getX()), worldY);
            }
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(control.getChild().findBone("aim"), aimPoint);
            control.getChild().stopTweens();
            // Vector2.angle gives degrees from the positive x axis; the same angle rotates the
            // arrow and, once converted to radians, splits the speed into x and y components.
            float angle = aimPoint.cpy().sub(arrow.getPosition()).angle();
            arrow.setRotation(angle);
            // For example, a horizontal distance of 300 gives 15, raised to 20; 600 gives 30; 900
            // gives 45, cut to 30.
            float speed = Math.abs(aimPoint.x - arrow.getX()) / 600 * MAX_SPEED;
            if (speed < MIN_SPEED) {
                speed = MIN_SPEED;
            } else if (speed > MAX_SPEED) {
                speed = MAX_SPEED;
            }
            Vector2 velocity = new Vector2((float) Math.cos(Math.toRadians(angle)) * speed, (float) Math.sin(Math.toRadians(angle)) * speed);
            arrow.put(VELOCITY_KEY, velocity);

            // point

            Vector2 vel = velocity.cpy();
            // The preview applies the same step as updateArrows to a copy of the velocity. Each
            // point advances four steps beyond the one before, so point 0 sits after 4 steps and
            // point 1 after 8.
            Vector2 pos = arrow.getPosition();
            for (int i = 0; i < points.size(); i++) {
                for (int j = i * 20; j < i * 20 + 4; j++) {
                    pos.x += vel.x;
                    pos.y += vel.y + GRAVITY;
                    vel.y += GRAVITY;
                }
                points.get(i).setPosition(pos);
            }

            aim.show();
        }

        /**
         * Order matters: the aimed arrow is unlinked and joins the flight list with the velocity
         * from the last aimAt, then a fresh arrow takes its place on the yy bone and the shot is
         * counted.
         */
        private void shootArrow() {
            arrow.clearLinks();
            arrows.add(arrow);
            arrow = createArrow();
            aim.hide();
            incrementCount();
        }

        /**
         * Moves each enabled arrow by its velocity once per call, not scaled by delta, then tests
         * its head bone against solids and ghosts.
         */
        private void updateArrows(GameWorld world, float delta) {
            // Removals queued during the last pass are applied first, because removing from this
            // ArrayList inside the for-each loop would throw ConcurrentModificationException.
            arrows.removeAll(removedArrows);
            removedArrows.clear();
            for (SpineAnimationEntity3 entity : arrows) {
                if (entity.isDisabled()) {
                    continue;
                }
                Vector2 pos = entity.getPosition();
                Vector2 velocity = (Vector2) entity.get(VELOCITY_KEY);
                // x
                float x = entity.getX() + velocity.x;
                // y
                float y = entity.getY() + velocity.y + GRAVITY;
                entity.setPosition(x, y);
                float angle = new Vector2(x, y).sub(pos).angle();
                entity.setRotation(angle);
                // Gravity joins the velocity after this step's move, the same order the preview
                // points use.
                velocity.y += GRAVITY;
                // hit
                solids.stream().filter(s -> overlapsHead(entity, s)).findAny().ifPresent(s -> bounceOff(entity, s));
                // Both checks run in the same pass, and each acts only on the first match found.
                ghosts.stream().filter(s -> hitsHead(entity, s)).findAny().ifPresent(s -> onGhostHit(entity, s));
                // out of bound
                if (entity.getX() > getWorldWidth() || entity.getX() < 0 || entity.getY() > getWorldHeight()) {
                    // Passing either side or beyond the world height removes the arrow through the
                    // deferred list.
                    markRemoved(entity);
                }
            }
        }

        /**
         * A hit disables the arrow so later passes skip it, clears the ghost's scene and idle
         * keywords, plays "die", and removes the ghost from ghosts, which the round triggers then
         * see.
         */
        private void onGhostHit(SpineAnimationEntity3 entity, BoneSlotEntity bone) {
            entity.disable();
            entity.tweenAlpha(0, 0.25f);
            scene.setSlotKeyword((Integer) bone.getTag(), null);
            scene.getCurrentTrack((Integer) bone.getTag());
            bone.getChild().setSlotKeyword(0, null);
            bone.getChild().setAnimation("die");
            ghosts.remove(bone);
            playEffectNames("v_ghost_$", "v_right_$");
        }

        private void bounceOff(SpineAnimationEntity3 entity, Rectangle solid) {
            entity.disable();
            // The disabled arrow fades out, and the tween's task, not this call, queues it for
            // removal.
            entity.tweenAlpha(0, 1).delay(2).setTask(() -> markRemoved(entity));
        }

        private void markRemoved(SpineAnimationEntity3 entity) {
            removeEntity(entity);
            removedArrows.add(entity);
        }

        /**
         * Tests only the world position of the arrow's "head" bone, so hits depend on the tip.
         */
        private static boolean hitsHead(SpineAnimationEntity3 entity, BoneSlotEntity bone) {
            return bone.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(entity.findBone("head")));
        }

        private static boolean overlapsHead(SpineAnimationEntity3 entity, Rectangle solid) {
            return solid.contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(entity.findBone("head")));
        }

        private static boolean matchesId(int id, BoneSlotEntity slot) {
            return (Integer) slot.getTag() == id;
        }

        /**
         * "flip_1" sets the ghost's control bone to 0 degrees and "flip_-1" sets it to -180; other
         * keywords leave it unchanged.
         */
        private static void applyFlip(String keyword, BoneSlotEntity facade) {
            if (keyword.equals("flip_1")) {
                facade.getChild().findBone("control").setRotation(0);
            } else if (keyword.equals("flip_-1")) {
                facade.getChild().findBone("control").setRotation(-180);
            }
        }

        private static Shape2D getRootBone(SpineAnimationEntity3 entity) {
            return entity.getShape();
        }

    }
}
