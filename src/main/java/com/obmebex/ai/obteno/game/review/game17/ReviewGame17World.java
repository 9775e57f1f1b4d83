/*
 * Runs a two-scene drag-to-clean review. onPrepare reads virus type suffixes from the game
 * arguments and hides the second scene's entities, and markGameStarted hands Scene1Stage and
 * Scene2Stage to startStages. Scene 1 runs a chain of substages on one actor: the lower row's
 * viruses appear, the player drags the toothbrush over that row until its stains and viruses fade,
 * the actor plays zoom_move, and the same reveal and wipe repeat for the top row. Scene 2 plays
 * zoom and pour animations, then waits for the player to press and release the cup to play the
 * rinse. Substages share the outer stage's actor, lists and toothbrush fields, and each one ends
 * by calling finish.
 */
package com.obmebex.ai.obteno.game.review.game17;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.LevelListEntity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;

public class ReviewGame17World extends BaseReviewWorld<ReviewGame17Game, ReviewGame17Asset> {

    private static final String UNDER_LAYER = "under";
    private static final String TOP_LAYER = "top";
    private static final String TOTAL_BRUSH_TIME_KEY = "total_brush_time";

    /**
     * Entries 0 to 4 pick the virus Spine asset for each of the five link positions, and both rows
     * use the same entries, so at least five are needed.
     */
    private String[] virusTypes;

    public ReviewGame17World(ReviewGame17Asset a) {
        super(a);
    }

    /**
     * Called from markGameStarted; passes both scene stages to startStages, scene 1 first.
     */
    private void startScenes() {
        startStages(
            new Scene1Stage(),
            new Scene2Stage()
        );
    }

    private class Scene1Stage extends JadeStage {
        private SpineAnimationEntity3 actor;
        /**
         * One placeholder per under_tooth_stains_N slot, 17 in all; updateUnderStain copies each
         * one's alpha into its slot.
         */
        private EntityList<PlaceholderEntity> understainTeeth;
        private EntityList<SpineAnimationEntity3> underVirusSprites;
        private EntityList<PlaceholderEntity> topStainTeeth;
        private EntityList<SpineAnimationEntity3> topVirusSprites;


        private LevelListEntity toothbrush;

        /**
         * Per-frame updater: copies the placeholder's alpha into the slot color, so when
         * fadeStains lowers the placeholder alpha, the drawn stain fades with it.
         */
        private void updateUnderStain(Slot slot, Entity entity, float dt) {
            slot.getColor().a = entity.getAlpha();
        }

        private void updateTopStain(Slot slot, Entity entity, float dt) {
            slot.getColor().a = entity.getAlpha();
        }

        @Override
        public void onStart() {
            actor = (SpineAnimationEntity3) getEntity("scene1_actor");
            // Registers two z-order ranges split around the layer_behind_teeth slot index; for
            // example, if that slot is index 12, the first range is built with (0, 0, 12) and the
            // second with (1, 13).
            actor.setZOrderRanges(new AnimationTrack(0, 0, actor.indexOfSlotByName("layer_behind_teeth")),
                                  new AnimationTrack(1, actor.indexOfSlotByName("layer_behind_teeth") + 1));
            actor.playWithoutTrack("idle").loop();
            getEntity("scene_bg").addLink(new BoneLink(actor.findBone("bone_bg"), 232, 302));

            understainTeeth = new EntityList<PlaceholderEntity>();
            for (int i = 0; i < 17; i++) {
                // Slot names are 1-based: i = 0 looks up under_tooth_stains_1.
                Slot path = actor.findSlotByName("under_tooth_stains_" + (i + 1));
                PlaceholderEntity ph = new PlaceholderEntity();
                ph.setAreaShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(path));
                // path is a fresh local in each iteration, so each lambda captures its own slot.
                ph.addUpdater((e, dt) -> updateUnderStain(path, e, dt));
                addEntity(ph);
                understainTeeth.add(ph);
            }
            // z order for each pos_under_x link
            int[] uzs = { 0, 0, 1, 1, 1 };
            underVirusSprites = new EntityList<SpineAnimationEntity3>();
            for (int i = 0; i < 5; i++) {
                // virusTypes[i] must name an existing virus asset; for example, "a" loads
                // scene_virus_a.
                SpineAnimationEntity3 virus = new SpineAnimationEntity3(asset.getSpine3("scene_virus_" + virusTypes[i]));
                addEntity(virus);

                virus.addLink(new BoneLink(actor.findBone("pos_under_" + (i + 1)), 210));
                // Stays at scale 0 until ToothStainReveal tweens it.
                virus.setScale(0);
                virus.setZOrder(uzs[i]);
                virus.setAnimationName(RandomUtil.pickFrom(new String[] { "upper", "lower" }));
                underVirusSprites.add(virus);
            }
            underVirusSprites.shuffledOrder();
            topStainTeeth = new EntityList<PlaceholderEntity>();
            // The top row has 15 stain slots, top_tooth_stains_1 to top_tooth_stains_15.
            for (int i = 0; i < 15; i++) {
                Slot path = actor.findSlotByName("top_tooth_stains_" + (i + 1));
                PlaceholderEntity ph = new PlaceholderEntity();
                ph.setAreaShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(path));
                ph.addUpdater((e, dt) -> updateTopStain(path, e, dt));
                addEntity(ph);
                topStainTeeth.add(ph);
            }

            // z order for each pos_top_x link
            int[] tzs = { 1, 1, 1, 0, 1 };
            topVirusSprites = new EntityList<SpineAnimationEntity3>();
            for (int i = 0; i < 5; i++) {
                SpineAnimationEntity3 virus = new SpineAnimationEntity3(asset.getSpine3("scene_virus_" + virusTypes[i]));
                addEntity(virus);

                virus.addLink(new BoneLink(actor.findBone("pos_top_" + (i + 1)), 210));
                virus.setScale(0);
                virus.setZOrder(tzs[i]);
                virus.setAnimationName(RandomUtil.pickFrom(new String[] { "upper", "lower" }));
                topVirusSprites.add(virus);
            }
            topVirusSprites.shuffledOrder();
            // setLevel is overridden to copy the center before the frame switch and hand it to
            // setPosition afterward; levels change on reveal, press, release and retract.
            toothbrush = new LevelListEntity(asset.getAnimation("scene1_toothbrush")) {
                @Override
                public void setLevel(int level) {
                    Vector2 mc = getCenter().cpy();
                    super.setLevel(level);
                    setPosition(mc);
                }
            };
            toothbrush.setPosition(getOffsetX() + 54, getOffsetY() + 413.5f);
            // A copy of the starting center; the reveal and drag-end tweens move the brush back to
            // it.
            toothbrush.put(ViewState.ORG_POSITION, toothbrush.getCenter().cpy());
            toothbrush.setZOrder(2);
            addEntity(toothbrush);

            // Order: lower-row reveal and wipe, zoom_move, top-row reveal and wipe, then
            // FinishStep; every substage ends by calling finish, and the task finishLevel then
            // ends this stage.
            ChainedSequenceAction a = new ChainedSequenceAction();
            a.addGame(new ToothStainReveal(UNDER_LAYER))
                    .addGame(new ToothStainWipe(UNDER_LAYER))
                    .addGame(new ZoomMoveStep())
                    .addGame(new ToothStainReveal(TOP_LAYER))
                    .addGame(new ToothStainWipe(TOP_LAYER))
                    .addGame(new FinishStep())
                    .setTask(this::finishLevel);
            a.startIn(getActionTarget());
        }

        private void finishLevel() {
            finish();
        }

        /**
         * Shows one row's viruses and brings the toothbrush in for that row; the stage finishes as
         * soon as its move tween completes, leaving the pop tween running.
         */
        private class ToothStainReveal extends JadeStage {

            private EntityList<SpineAnimationEntity3> stainTeeth;
            private String layer;

            private ToothStainReveal(String layer) {
                this.layer = layer;
            }

            private void revealTooth(SpineAnimationEntity3 entity) {
                // Tweens the virus toward 1 over a third of a second in the stage's action target.
                Tween.to(entity, 303, 1f / 3f).target(1).startIn(getActionTarget());
                entity.playWithoutTrack("idle").loop();
            }

            private void scheduleReveal(SpineAnimationEntity3 entity) {
                // A random delay between 0 and 2/30 s (about 0.067 s) keeps the viruses of a row
                // from all appearing on the same frame.
                delayRun(() -> revealTooth(entity), RandomUtil.nextFloatRange(0, 2 / 30f));
            }

            private void popToothbrush() {
                Tween.to(toothbrush, 303, 0.5f).target(1.1f).yoyo().startIn(getActionTarget());
                // finish runs right after the yoyo tween starts, so the wipe stage begins while
                // that tween is still running.
                finish();
            }

            @Override
            public void onStart() {
                if (layer.equals(UNDER_LAYER)) {
                    // Any layer other than UNDER_LAYER selects the top row.
                    stainTeeth = underVirusSprites;
                } else {
                    stainTeeth = topVirusSprites;
                }
                stainTeeth.forEachElement(this::scheduleReveal);

                Vector2 tbOrgPos = (Vector2) toothbrush.get(ViewState.ORG_POSITION);
                // Level 2 is the same frame that ToothStainWipe restores on release.
                toothbrush.setLevel(2);
                toothbrush.setScaledHeight(-toothbrush.getWidth() / 2);
                // Tween 202 toward the stored x starts after 0.4 s and lasts 0.5 s; popToothbrush
                // runs when it completes.
                Tween.to(toothbrush, 202, 0.5f)
                        .target(tbOrgPos.x).delay(0.4f)
                        .onComplete(this::popToothbrush)
                        .startIn(getActionTarget());

            }
        }

        /**
         * Lets the player drag the toothbrush over one row. Time spent with the brush tip inside
         * that row's bb_ slot fades the row's stains and viruses over WIPE_FULL_TIME seconds and
         * spawns bubbles. Once everything reaches alpha 0, the next release retracts the brush,
         * and the stage finishes after every bubble is gone.
         */
        private class ToothStainWipe extends JadeStage {

            /**
             * One bubble per quarter second of brushing.
             */
            private static final float BUBBLE_INTERVAL = 1 / 4f;
            private static final float WIPE_FULL_TIME = 5;

            private EntityList<PlaceholderEntity> stains;
            private EntityList<SpineAnimationEntity3> virusSprites;
            /**
             * Seconds of brushing summed across drags; gaps between drags are left out because
             * onDragEnd resets lastTime to 0.
             */
            private float elapsedTime;
            /**
             * Stage time of the previous wipeAt call in the current drag; 0 means there has been
             * none yet.
             */
            private float lastTime;
            private int bubbleCount;
            /**
             * Set by the isAllClean trigger and read in onDragEnd.
             */
            private boolean wiped;
            private String layer;
            private EntityList<SpriteEntity> bubbles;


            private ToothStainWipe(String layer) {
                this.layer = layer;
            }

            private void spawnBubble(float x, float y) {
                // Stores the bubble's offset from bone_bg so followBone keeps it there as the bone
                // moves; a touch at (500, 300) with the bone at (450, 280) gives an offset of (50,
                // 20).
                Vector2 origin = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(actor.findBone("bone_bg"));
                Vector2 offset = new Vector2(x - origin.x, y - origin.y);

                SpriteEntity bubble = new SpriteEntity(asset.getTextureRegion("scene1_bubble"));
                bubble.setZOrder(1);
                bubble.setPosition(x, y);
                bubble.setRotation(RandomUtil.nextInt(360));
                bubble.addUpdater((e, dt) -> followBone(offset, e, dt));
                bubble.setScale(0);
                addEntity(bubble);
                bubbles.add(bubble);
                // Tweens toward 1 over 0.5 s, waits 1 s, tweens toward 0 over 1.5 s, then removes
                // the bubble, 3 s in all; allBubblesGone waits out these removals.
                new ChainedSequenceAction()
                        .add(Tween.to(bubble, 303, 0.5f).target(1))
                        .addDelay(1)
                        .add(Tween.to(bubble, 303, 1.5f).target(0))
                        .addRunnable(() -> removeBubble(bubble))
                        .startIn(getActionTarget());
            }

            private void wipeAt(float x, float y) {
                // The first call of a drag only records lastTime, so no time is added.
                if (lastTime != 0) {
                    elapsedTime += getElapsedTime() - lastTime;
                }
                lastTime = getElapsedTime();
                // At most one bubble per call. Trace with calls at stage times 2.0, 2.1 and 2.3:
                // elapsedTime is 0, 0.1 and 0.3. 0/0.25 > 0 fails, 0.4 > 0 spawns bubble 1, and
                // 1.2 > 1 spawns bubble 2.
                if (elapsedTime / BUBBLE_INTERVAL > bubbleCount) {
                    spawnBubble(x, y);
                    bubbleCount++;
                }
                fadeStains();
            }

            private void fadeStains() {
                // stains and viruses fade out over WIPE_FULL_TIME seconds of brushing
                float t = (WIPE_FULL_TIME - elapsedTime) / WIPE_FULL_TIME;
                // Clamped so that brushing past 5 s keeps alpha at 0 rather than negative: 2 s
                // gives t = 0.6, while 6 s gives -0.2, which becomes 0.
                if (t < 0) { t = 0; }
                stains.forEachAccepting(Entity::setAlpha, t);
                virusSprites.forEachAccepting(Entity::setAlpha, t);
            }

            private void followBone(Vector2 offset, Entity entity, float dt) {
                entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(actor.findBone("bone_bg")).add(offset));
            }

            private void removeBubble(SpriteEntity bubble) {
                removeEntity(bubble);
            }

            private boolean isAllClean() {

                // Through fadeStains, the exact match with 0 holds only once t is clamped, that
                // is, after WIPE_FULL_TIME seconds of brushing.
                return stains.allMatch(stain -> stain.getAlpha() == 0) &&
                        virusSprites.allMatch(virus -> virus.getAlpha() == 0);
            }

            private void markWiped() {
                wiped = true;
            }

            /**
             * A release of the brush counts as play, so the world's idle hint waits again.
             */
            private void onInteraction() {
                ReviewGame17World.this.resetIdleTimer();
            }

            @Override
            public void onStart() {
                if (layer.equals(UNDER_LAYER)) {
                    stains = understainTeeth;
                    virusSprites = underVirusSprites;
                } else {
                    stains = topStainTeeth;
                    virusSprites = topVirusSprites;
                }

                bubbles = new EntityList<SpriteEntity>();

                // Drops listeners left over from a previous wipe stage, so only this row's
                // handlers react.
                toothbrush.clearTouchListeners();
                toothbrush.addTouchListener(new AbstractTouchHandler<LevelListEntity>() {
                    @Override
                    public void onPress(LevelListEntity entity, float x, float y) {
                        // Halts any tween still running on the brush, such as the pop, and resets
                        // scale to 1 before switching to level 3.
                        entity.stopOwnTweens();
                        entity.setScale(1);
                        entity.setLevel(3);
                    }

                    @Override
                    public void onRelease(LevelListEntity entity, float x, float y) {
                        ToothStainWipe.this.onInteraction();
                        entity.setLevel(2);
                    }
                });
                toothbrush.addTouchListener(new SlideDragHandler<LevelListEntity>() {

                    private boolean isBubblePopped(SpriteEntity bubble) {
                        // A bubble counts as popped once the world no longer contains it, which
                        // removeBubble brings about at the end of the bubble's sequence.
                        return !ReviewGame17World.this.containsEntity(bubble);
                    }
                    private boolean allBubblesGone() {
                        return bubbles.allMatch(this::isBubblePopped);
                    }

                    private void finishWipe() {
                        ToothStainWipe.this.finish();
                    }

                    private void retractToShow() {
                        // Finishes only after every bubble spawned in this stage has been removed.
                        createTrigger(this::allBubblesGone, this::finishWipe);
                    }

                    private void popUp(LevelListEntity entity) {
                        Tween.to(entity, 303, 0.5f)
                                .target(1.1f).yoyo()
                                .startIn(getActionTarget());
                    }

                    @Override
                    public void onDragMove(LevelListEntity entity, float oX, float oY, float x, float y, float pX, float pY) {
                        super.onDragMove(entity, oX, oY, x, y, pX, pY);
                        // The wipe point lies 90% of the way along the brush width, at its center
                        // height; x 100, width 200 and centerY 400 give (280, 400).
                        float wx = entity.getX() + entity.getWidth() * 0.9f;
                        float wy = entity.getCenterY();
                        // Only points inside this row's bb_under_teeth or bb_top_teeth slot shape
                        // count as brushing.
                        if (com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(actor.findSlotByName("bb_" + layer + "_teeth")).contains(wx, wy)) {
                            wipeAt(wx, wy);
                        }
                    }

                    @Override
                    public void onDragEnd(LevelListEntity entity, float oX, float oY, float x, float y, float pX, float pY) {
                        super.onDragEnd(entity, oX, oY, x, y, pX, pY);
                        Vector2 opos = (Vector2) entity.get(ViewState.ORG_POSITION);
                        // wiped is set only by the trigger, so a release before the row is clean
                        // sends the brush back to ORG_POSITION and runs the pop tween again.
                        if (wiped) {
                            // With the row clean, listeners are cleared so the brush can't be
                            // dragged again, and it is tweened to x = -width/2 at the original y.
                            toothbrush.clearTouchListeners();
                            toothbrush.setLevel(1);
                            Tween.to(entity, 232, 0.5f)
                                    .target(-toothbrush.getWidth() / 2, opos.y)
                                    .onComplete(this::retractToShow)
                                    .startIn(getActionTarget());
                        } else {
                            Tween.to(entity, 232, 0.5f)
                                    .target(opos.x, opos.y)
                                    .onComplete(() -> popUp(entity))
                                    .startIn(getActionTarget());
                        }
                        // Reset so that the pause until the next drag isn't counted as brushing.
                        lastTime = 0;
                    }
                });
                // The trigger sets wiped once both lists reach alpha 0; finishing still waits for
                // a release.
                createTrigger(this::isAllClean, this::markWiped);
            }
        }

        /**
         * Finishes only when the actor's zoom_move animation completes.
         */
        private class ZoomMoveStep extends JadeStage {

            private void onZoomMoveEnd() {
                finish();
            }

            @Override
            public void onStart() {
                actor.playWithoutTrack("zoom_move").onComplete(this::onZoomMoveEnd);
            }
        }

        /**
         * Starts zoom_out without waiting for it and finishes after 0.2 s, so Scene1Stage ends
         * while zoom_out is still playing.
         */
        private class FinishStep extends JadeStage {

            private void onDelayEnd() {
                finish();
            }

            @Override
            public void onStart() {
                actor.playWithoutTrack("zoom_out");
                delayRun(this::onDelayEnd, 0.2f);
            }
        }

    }

    /**
     * Second scene on scene2_actor: queues zoom_out and pour_water on tracks 0 and 1, wraps bone11
     * and slot bb_cup as a touchable cup, then chains the zoom-out, pour and rinse substages
     * before finishing.
     */
    private class Scene2Stage extends JadeStage {
        private SpineAnimationEntity3 actor;
        private BoneSlotEntity cup;

        private void endScene() {
            finish();
        }

        @Override
        public void onStart() {
            actor = (SpineAnimationEntity3) getEntity("scene2_actor");
            actor.queueAnimation(0, "zoom_out");
            actor.queueAnimation(1, "pour_water");
            cup = actor.createBoneSlot("bone11", "bb_cup");
            ChainedSequenceAction a = new ChainedSequenceAction();
            a.addGame(new ZoomOutStep())
                .addGame(new PourWaterStep())
                .addGame(new RinseStep())
                .setTask(this::endScene)
                .startIn(getActionTarget());
        }

        private class ZoomOutStep extends JadeStage {

            private void onZoomOutEnd() {
                // After zoom_out, track 0 loops idle while track 1 stays free for pour_water.
                actor.setTrackAnimation(0, "idle").loop();
                finish();
            }

            @Override
            public void onStart() {
                // Reverses onPrepare, which hid every scene2_ entity.
                actor.setVisible(true);
                actor.setTrackAnimation(0, "zoom_out").onComplete(this::onZoomOutEnd);
            }
        }

        private class PourWaterStep extends JadeStage {

            private void onPourEnd() {
                // finish runs right after the cup's yoyo tween starts, so RinseStep attaches its
                // listeners while that tween runs; a press then stops it through stopOwnTweens.
                Tween.to(cup, 303, 0.5f).target(1.2f).yoyo().startIn(getActionTarget());
                finish();
            }

            @Override
            public void onStart() {
                actor.setTrackAnimation(1, "pour_water").onComplete(this::onPourEnd);
            }
        }

        private class RinseStep extends JadeStage {

            private void finishRinse() {
                finish();
            }

            /**
             * Loops idle on track 0 and shine on track 1, then waits one second before finishing,
             * after which the chain's task endScene runs.
             */
            private void onRinseEnd() {
                actor.setTrackAnimation(0, "idle").loop();
                actor.setTrackAnimation(1, "shine").loop();
                delayRun(this::finishRinse, 1);
            }

            @Override
            public void onStart() {
                cup.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        entity.setEnabled(false);
                        entity.stopOwnTweens();
                        // Tweens the cup toward 1 over 0.2 s once earlier tweens are stopped.
                        Tween.to(entity, 303, 0.2f).target(1).startIn(getActionTarget());
                    }

                    @Override
                    public void onRelease(BoneSlotEntity entity, float x, float y) {
                        // Passes the cup's release position as the bone11 offset for rinse_water
                        // before that animation starts on track 0.
                        actor.applyBoneOffsetByName("rinse_water", "bone11", 0, entity.getPosition());
                        actor.stopTweens();

                        actor.setTrackAnimation(0, "rinse_water").onComplete(RinseStep.this::onRinseEnd);
                    }
                });
                // The drag handler lets the cup be moved between press and release.
                cup.addTouchListener(new SlideDragHandler<>());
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
    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        // The arguments supply the virus suffixes that both rows in Scene1Stage index.
        virusTypes = game.getArguments();
        getEntity("scene_bg").setScale(2);
        // Hides each entity whose asset name starts with scene2_, skipping names that have no
        // entity; ZoomOutStep shows scene2_actor again.
        for (JadeAssetInfo i : asset.getAssetInfos()) {
            if (getEntity(i.Name) != null &&
                i.Name.startsWith("scene2_")) {
                getEntity(i.Name).setVisible(false);
            }
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Scenes start only after the base class has marked the game started.
        startScenes();
    }
}
