/*
 * Runs a four-stage letter review game on one screen: a transition, a card-sorting stage, a
 * painting stage and a sticker stage, in that order. onPrepare hides every scene entity and reads
 * the letter argument, and markGameStarted starts the stage sequence. Each stage builds or reveals
 * its own entities, chains sub-stages with ChainedSequenceAction, and shares the outer box entity
 * and letter field. Sub-stages end with finish(), while each top-level stage moves the sequence on
 * with advanceStage(). Tween completion callbacks decide when a step ends, usually when the list's
 * last element finishes its tween.
 */
package com.obmebex.ai.obteno.game.review.game5;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import app.tween2.Easings;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.shape.ShapeEntity;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import render.StencilStep;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The world's generic types tie it to ReviewGame5Game for arguments and ReviewGame5Asset for
 * textures, voices and spines; every stage reads those through the inherited game and asset
 * fields.
 */
public class ReviewGame5World extends BaseReviewWorld<ReviewGame5Game, ReviewGame5Asset> {

    /**
     * Index 0 is the upper-case category and index 1 the lower-case one. Card values, box slot
     * names, bone names and color sprites are all built from these two strings, so they must match
     * the asset names.
     */
    private static final String[] CASES = new String[]{"upper", "lower"};

    /**
     * The box spine is shared by all three stages: cards are dropped onto its slots, the painted
     * cover flies onto it, and the frame and hand are linked to it.
     */
    private SpineAnimationEntity3 box;
    /**
     * Set once in onPrepare. It is joined into voice names such as v_letter_upper_ plus the
     * letter, so it must match the voice asset suffixes.
     */
    private String letter;

    public ReviewGame5World(ReviewGame5Asset a) {
        super(a);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Assumes the game was started with at least one argument; an empty array throws here
        // before any stage is built.
        letter = game.getArguments()[0];

        ((SpineAnimationEntity3) (this.getEntity("scene_fg"))).setAnimationName("in");

        // The box stays hidden until ShowCardsStep reveals it after the last card has appeared.
        box = (SpineAnimationEntity3) getEntity("box");
        box.setVisible(false);

        // 隐藏场景
        for (JadeAssetInfo info : asset.getAssetInfos()) {
            // Each of the three checks looks up the entity again and skips asset names that have
            // no entity. Hiding every scene1_, scene2_ and scene3_ entity up front lets each stage
            // reveal only its own entities when it starts.
            if (getEntity(info.Name) != null && info.Name.startsWith("scene1_")) {
                getEntity(info.Name).setVisible(false);
            }
            if (getEntity(info.Name) != null && info.Name.startsWith("scene2_")) {
                getEntity(info.Name).setVisible(false);
            }
            if (getEntity(info.Name) != null && info.Name.startsWith("scene3_")) {
                getEntity(info.Name).setVisible(false);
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

    /**
     * The scenes start only once the base class marks the game started, not in init or start,
     * which just call their superclass.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        startScenes();
    }

    /**
     * The four stages run in the order given here. Each top-level stage calls advanceStage itself
     * to hand control to the next one.
     */
    private void startScenes() {
        startStages(
                new TransitionInStep(),
                new Scene1Step(),
                new Scene2Step(),
                new Scene3Step()
        );
    }

    /**
     * Card-sorting stage: six cards, three of each case, are shown and the player drags each card
     * into the matching half of the box. Its chain sets no onComplete; moving on is left to
     * CardStep's advanceStage call.
     */
    private class Scene1Step extends JadeStage {

        /**
         * Copies the position of marker entity scene1_pos_(i+1) onto the card. It then stores the
         * card's center, not its corner, as ORG_POSITION, which shakeWrong later tweens back to.
         */
        private void placeCard(SpriteEntity e, int i) {
            e.setPosition(getEntity("scene1_pos_" + (i + 1)).getPosition().cpy());
            e.put(ViewState.ORG_POSITION, e.getCenter().cpy());
        }

        /**
         * Shared by both sub-stages. Its order after shuffling is the order in which cards are
         * placed and revealed, so last() is the last card shown.
         */
        private EntityList<SpriteEntity> cards;

        @Override
        public void onStart() {
            cards = new EntityList<>();
            for (int i = 0; i < 6; i++) {
                // Integer division splits the six cards evenly: i 0 to 2 gives 3/3 = 0, so upper,
                // and i 3 to 5 gives 1, so lower. Each card's VALUE is the case string checked on
                // drop.
                String k = CASES[i / 3];
                TextureRegion tr = asset.getTextureRegion("card_" + k);
                SpriteEntity e = new SpriteEntity(tr);
                e.setVisible(false);
                e.put(ViewState.VALUE, k);
                addEntity(e);
                cards.add(e);
            }
            // Shuffling before placement means the marker slot a card lands in is random, while
            // forEachPosition still passes indices 0 to 5.
            ListUtils.shuffle(cards);
            cards.forEachPosition(this::placeCard);
            // ShowCardsStep must finish before CardStep adds touch listeners, so cards cannot be
            // dragged while they are still animating in.
            new ChainedSequenceAction()
                    .addGame(new ShowCardsStep())
                    .addGame(new CardStep())
                    .startIn(asActionRoot());
        }

        private class ShowCardsStep extends JadeStage {
            @Override
            public void onStart() {
                // Each card is made visible and tweened from 0 in turn, with 0.1 as the delay step
                // between cards.
                cards.forEachDelayed(e -> {
                    e.setVisible(true);
                    Tween.from(e, 303, 0.5f)
                            .target(0)
                            .onComplete(() -> {
                                // Only the last card's completion brings in the box. finishStep
                                // runs when the box tween completes, which ends this sub-stage.
                                if (e == cards.last()) {
                                    box.setVisible(true);
                                    Tween.from(box, 205, 0.5f)
                                            .target(getWorldHeight() * 2 - box.getY())
                                            .onComplete(this::finishStep)
                                            .start(getActionTarget());
                                }
                            })
                            .start(getActionTarget());
                }, 0.1f);
            }

            private void finishStep() {
                finish();
            }
        }

        /**
         * Drag stage: a card released over the half of the box that matches its case is snapped to
         * a bone in that half; any other release shakes the card and sends it home.
         */
        private class CardStep extends JadeStage {

            @Override
            public void onStart() {
                // The voice list plays the opening, then v_1 with the upper and lower voices for
                // the current letter attached.
                playEffects(asset.createVoice("v_opening"), asset.createVoice("v_1", asset.createVoice("v_letter_upper_" + letter), asset.createVoice("v_letter_lower_" + letter)));
                // t1 and t2 are shapes taken from the box's bb_upper and bb_lower slots when this
                // stage starts. Each holds, under ATTACHMENT, the list of cards dropped into it,
                // whose size picks the next bone.
                ShapeEntity<?> t1 = new ShapeEntity<>(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(box.findSlotByName("bb_upper")));
                t1.put(ViewState.ATTACHMENT, new EntityList<SpriteEntity>());
                ShapeEntity<?> t2 = new ShapeEntity<>(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(box.findSlotByName("bb_lower")));
                t2.put(ViewState.ATTACHMENT, new EntityList<SpriteEntity>());

                // Every card gets FLAG false before the trigger below starts testing allFlagged,
                // so the Boolean cast there finds a value on each card.
                cards.forEachWith(Entity::put, ViewState.FLAG, Boolean.FALSE);

                // This handler is added before SlideDragHandler, and its press handler disables
                // the card. A card stays disabled after a correct drop, so it cannot be picked up
                // again. Only shakeWrong enables it again.
                cards.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpriteEntity>() {
                    @Override
                    public void onPress(SpriteEntity e, float x, float y) {
                        createSoundNamed("touch_down_2");
                        e.setEnabled(false);
                        // A z-order of 100 lifts the dragged card above the others. shakeWrong
                        // resets it to 0, and so does the drop tween's completion.
                        e.setZOrder(100);
                        Tween.to(e, 303, 0.2f)
                                .target(1.1f)
                                .start(getActionTarget());
                    }

                    // Both the shape test on the card's center and the case check must pass. An
                    // upper card released over bb_lower, or a card released outside both shapes,
                    // goes to shakeWrong.
                    @Override
                    public void onRelease(SpriteEntity e, float x, float y) {
                        if (t1.containsVector(e.getCenter()) && e.get(ViewState.VALUE).equals(CASES[0])) {
                            onCardDropped(t1, e);
                        } else if (t2.containsVector(e.getCenter()) && e.get(ViewState.VALUE).equals(CASES[1])) {
                            onCardDropped(t2, e);
                        } else {
                            shakeWrong(e);
                        }
                    }
                });
                cards.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<SpriteEntity>());
                // allFlagged becomes true only after every drop tween has completed, because FLAG
                // is set in that completion, not at release.
                createTrigger(this::allFlagged, this::playDoneVoice);
            }

            /**
             * Wobbles the card's rotation with shrinking swings, then moves it back to its stored
             * center and tweens it back to 1. It enables the card again only when that whole
             * timeline completes.
             */
            private void shakeWrong(SpriteEntity e) {
                createSoundNamed("wrong_answer_5");
                float rot = e.getRotation();
                float a1 = 3f;
                final float decay = 0.75f;
                // With rot 0, a1 3 and decay 0.75, the targets are -3, then +2.25, then the loop's
                // -1.5 and +0.75, then 0. The durations 0.0625, 0.125, 0.125, 0.125 and 0.0625 add
                // up to a 0.5 shake.
                Timeline s = Timeline.createSequence();
                s.push(Tween.to(e, 100, 0.1f / 1.6f)
                        .target(rot - a1)
                        .ease(Easings.CUBIC_OUT));

                s.push(Tween.to(e, 100, 0.2f / 1.6f)
                        .target(rot + a1 - decay)
                        .ease(Easings.CUBIC_IN_OUT));

                // The bound 1.f lets this loop run only for i = 0, adding exactly one pair of
                // swings.
                for (int i = 0; i < 1.f; i++) {
                    s.push(Tween.to(e, 100, 0.2f / 1.6f)
                            .target(rot - (a1 - (i + 1) * decay * 2))
                            .ease(Easings.CUBIC_IN_OUT));
                    s.push(Tween.to(e, 100, 0.2f / 1.6f)
                            .target(rot + (a1 - decay * ((i + 1) * 2 + 1)))
                            .ease(Easings.CUBIC_IN_OUT));
                }

                s.push(Tween.to(e, 100, 0.1f / 1.6f)
                        .target(rot)
                        .ease(Easings.CUBIC_IN));

                // This is the center saved by placeCard, so the return tween aims at the card's
                // center value.
                Vector2 p = (Vector2) e.get(ViewState.ORG_POSITION);
                // The rotation sequence s is nested as the first child, so the move back starts
                // only after the wobble ends.
                Timeline.createSequence()
                        .push(s)
                        .push(Tween.to(e, 232, 0.5f)
                                .target(p.x, p.y))
                        .push(Tween.to(e, 303, 0.1f)
                                        .target(1f)
                        )
                        .onComplete(() -> {
                            e.setEnabled(true);
                            e.setZOrder(0);
                        })
                        .start(getActionTarget());
            }

            /**
             * Appends the card to the zone's list and uses the new list size as a 1-based slot.
             * The first upper card goes to bone pos_upper_1, and the third to pos_upper_3. The
             * card then tweens to that bone's world position.
             */
            private void onCardDropped(ShapeEntity<?> ae, SpriteEntity e) {
                playEffectNamed("v_letter_" + letter);
                createSoundNamed("right_answer");
                // The unchecked cast relies on the EntityList that onStart put under ATTACHMENT
                // for both t1 and t2.
                EntityList<SpriteEntity> l = (EntityList<SpriteEntity>) ae.get(ViewState.ATTACHMENT);
                l.add(e);
                String k = (String) e.get(ViewState.VALUE);
                Bone b = box.findBone("pos_" + k + "_" + l.size());
                Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(b).cpy();

                Tween.to(e, 232, 0.5f)
                        .target(pos.x, pos.y)
                        .onComplete(() -> {
                            e.put(ViewState.FLAG, Boolean.TRUE);
                            // The BoneLink is added only after the card has arrived, so it does
                            // not fight the move tween. From then on the card follows the bone.
                            e.addLink(new BoneLink(b, 232));
                            e.setZOrder(0);
                        })
                        .start(getActionTarget());
                Tween.to(e, 303, 0.5f)
                        .target(1f)
                        .start(getActionTarget());
            }

            /**
             * Runs once allFlagged holds. The stage advances only when the completion voice's task
             * fires, not as soon as the last card lands.
             */
            private void playDoneVoice() {
                playEffectNamed("v_1_complete").setTask(this::onAllDone);
            }

            private void onAllDone() {
                advanceStage();
            }

            private boolean allFlagged() {
                return cards.allMatch(e -> (Boolean) e.get(ViewState.FLAG));
            }
        }


    }

    /**
     * Painting stage: three paint buckets come in over a cover board, and the player picks a
     * bucket and scrubs paint onto the two color areas of the cover. Once both are painted, the
     * buckets leave and the cover flies onto the box.
     */
    private class Scene2Step extends JadeStage {
        EntityList<SpineAnimationEntity3> paints;
        SpineAnimationEntity3 cover;

        @Override
        public void onStart() {
            // The cover's slot drawing is split at the layer_color slot into two ranges, given the
            // values 0 and 2: slots up to it in one and slots after it in the other.
            cover = (SpineAnimationEntity3) getEntity("scene2_cover");
            // color layer
            cover.setZOrderRanges(
                    new AnimationTrack(0, 0, cover.indexOfSlotByName("layer_color")),
                    new AnimationTrack(2, cover.indexOfSlotByName("layer_color") + 1)
            );
            // Each bucket stores its 1-based INDEX, which picks the scene2_color_ texture to paint
            // with, and its starting position, whose y value the move tweens use.
            paints = new EntityList<>();
            for (int i = 0; i < 3; i++) {
                SpineAnimationEntity3 paint;
                paint = new SpineAnimationEntity3(asset.getSpine3("scene2_paint_" + (i + 1)));
                paint.setVisible(false);
                paint.setPosition(getEntity("scene2_pos_" + (i + 1)).getPosition().cpy());
                paint.put(ViewState.INDEX, i + 1);
                paint.put(ViewState.ORG_POSITION, paint.getPosition());
                addEntity(paint);
                paints.add(paint);
            }
            paints.shuffledOrder();

            // Sub-stages run in order: board and buckets come in, painting, buckets leave. The
            // chain's onComplete advances the outer sequence.
            new ChainedSequenceAction()
                    .addGame(new BoardInStep())
                    .addGame(new ColorPaintStep())
                    .addGame(new PaintBucketOutStep())
                    .onComplete(this::finishStep)
                    .startIn(asActionRoot());
        }

        private void finishStep() {
            advanceStage();
        }


        /**
         * Brings the cover in first, and only when its tween completes does it bring in the
         * buckets. The sub-stage ends when the list's last bucket has arrived and started its in
         * animation.
         */
        private class BoardInStep extends JadeStage {

            @Override
            public void onStart() {
                createSoundNamed("board_in");
                cover.setVisible(true);
                Tween.from(cover, 205, 0.5f)
                        .target(getWorldHeight() * 2 - cover.getY())
                        .onComplete(this::bucketIn)
                        .start(getActionTarget());
            }

            /**
             * All buckets start their 0.5 tween in this same call, and the step finishes on the
             * completion of the list's last bucket.
             */
            private void bucketIn() {
                createSoundNamed("paint_bucket_in");
                paints.forEachElement(this::moveIn);
            }

            private void moveIn(SpineAnimationEntity3 item) {
                item.setVisible(true);
                Tween.from(item, 205, 0.5f)
                        .target(-item.getY())
                        .onComplete(() -> onPaintIn(item))
                        .start(getActionTarget());
            }

            private void onPaintIn(SpineAnimationEntity3 item) {
                item.setAnimation("in");
                if (item == paints.last()) {
                    finish();
                }
            }
        }


        /**
         * Holds the painting state. selected is the chosen bucket, or null when none is chosen.
         * circles holds every brush circle of the current stroke. pathPoints is a 25 pixel grid of
         * points inside the painted sprite, and pendingPoints is the part of that grid no circle
         * has covered yet.
         */
        private class ColorPaintStep extends JadeStage {
            /**
             * A blank 512 by 257 region created with Color.CLEAR. Every color sprite starts on it
             * and returns to it after a wrong color.
             */
            private TextureRegion region;
            private EntityList<SpriteEntity> colors;
            private SpineAnimationEntity3 selected;
            private Set<Circle> circles;
            private Vector2 lastTouch;
            private List<Vector2> pathPoints;
            private List<Vector2> pendingPoints;

            @Override
            public void onStart() {
                playEffectNames("v_2", "v_3");
                // The voices v_2 and v_3 are played when the sub-stage starts.
                region = new TextureRegion(asset.createTexture(512, 257, Color.CLEAR));

                colors = new EntityList<>();
                // Each of the two color areas gets a paintable sprite e and an overlay e1 made at
                // alpha 0, both linked to the same cover bone color_upper or color_lower. e1 is
                // stored as e's ASSOCIATE so a correct paint can bring in the finished artwork.
                for (int i = 0; i < 2; i++) {
                    String k = CASES[i];
                    Bone b = cover.findBone("color_" + k);

                    SpriteEntity e = new SpriteEntity(region);
                    e.put(ViewState.INDEX, i + 1);
                    e.put(ViewState.FLAG, Boolean.FALSE);
                    e.addLink(new BoneLink(b, 232));
                    e.addLink(new EntityLink(cover, 302));
                    addEntity(e);

                    SpriteEntity e1;
                    e1 = new SpriteEntity(asset.getTextureRegion("scene2_color_" + (i + 1)));
                    e1.setAlpha(0f);
                    e1.addLink(new BoneLink(b, 232));
                    e1.addLink(new EntityLink(cover, 302));
                    addEntity(e1);

                    e.put(ViewState.ASSOCIATE, e1);
                    colors.add(e);
                }

                pathPoints = new ArrayList<>();
                pendingPoints = new ArrayList<>();
                circles = new HashSet<>();

                paints.forEachAccepting(Entity::addTouchListener, new ClickListener<SpineAnimationEntity3>() {
                    private boolean isOther(SpineAnimationEntity3 item) {
                        return item != selected;
                    }

                    private void tweenDown(SpineAnimationEntity3 item) {
                        Tween.to(item, 205, 0.33333334f)
                                .target(-((Vector2) item.get(ViewState.ORG_POSITION)).y)
                                .start(getActionTarget());
                    }

                    // Picking a bucket disables all buckets, so no other bucket can be chosen
                    // until a stroke is resolved, and sends the other buckets down to minus their
                    // start y.
                    @Override
                    public void onClick(SpineAnimationEntity3 e) {
                        createSoundNamed("touch_down");
                        selected = e;
                        selected.setAnimation("select");
                        paints.forEachAccepting(Entity::setEnabled, Boolean.FALSE);
                        createSoundNamed("paint_bucket_out");
                        paints.filter(this::isOther)
                                .forEachElement(this::tweenDown);
                    }
                });

                // All three handlers return at once while no bucket is selected, so pressing a
                // color area first does nothing.
                colors.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpriteEntity>() {
                    @Override
                    public void onPress(SpriteEntity e, float x, float y) {
                        if (selected == null) {
                            return;
                        }
                        // The grid is sampled only when pathPoints is empty, which is at the first
                        // press or after clearPaint. A stroke released below half coverage keeps
                        // its grid and circles, so the next press continues the same coverage
                        // count.
                        if (pathPoints.size() == 0) {
                            // sample the sprite's area on a 25 pixel grid
                            for (int _x = 0; _x < getWorldWidth(); _x += 25) {
                                for (int _y = 0; _y < getWorldHeight(); _y += 25) {
                                    if (e.containsPoint(_x, _y)) {
                                        pathPoints.add(new Vector2(_x, _y));
                                    }
                                }
                            }
                            pendingPoints.addAll(pathPoints);
                        }

                        // Only the pressed color area stays enabled during a stroke. This also
                        // stops a stroke from starting on a second area while the grid belongs to
                        // the first.
                        colors.without(e)
                                .forEachAccepting(Entity::setEnabled, Boolean.FALSE);
                        int index = (Integer) selected.get(ViewState.INDEX);
                        // The sprite switches from the blank region to the artwork of the selected
                        // bucket's index. Bucket 2, for example, shows scene2_color_2 under the
                        // stencil.
                        e.fitToRegion(asset.getTextureRegion("scene2_color_" + index));
                        lastTouch = new Vector2(x, y);
                        Circle c = new Circle(x, y, 20);
                        addCircle(c);
                        applyPaintEffect(e);
                        createSoundNamed("paint").loop();
                    }

                    // Fills the gap between the last touch and this one with evenly spaced
                    // circles, so fast drags leave no holes, then adds a circle at the current
                    // point.
                    @Override
                    public void onDrag(SpriteEntity e, float x, float y) {
                        if (selected == null) {
                            return;
                        }
                        float deltaX = x - lastTouch.x;
                        float deltaY = y - lastTouch.y;
                        float dist = lastTouch.dst(x, y);
                        // The cast applies before the division. For a distance of 10.3, ceil gives
                        // 11, 11 / 2 = 5 and 5 - 2 = 3 circles at thirds of the gap. A distance of
                        // 5 or less gives a count of 0 or less and skips the loop.
                        int count = (int) Math.ceil(dist) / 2 - 2;
                        for (int i = 0; i < count; i++) {
                            float factor = (i + 1);
                            Circle c = new Circle(
                                    roundCoord(lastTouch.x + deltaX / count * factor),
                                    roundCoord(lastTouch.y + deltaY / count * factor),
                                    20
                            );
                            addCircle(c);
                        }
                        Circle c = new Circle(roundCoord(x), roundCoord(y), 20);
                        addCircle(c);
                        applyPaintEffect(e);
                        lastTouch = new Vector2(x, y);
                    }

                    // Rounds up only when the fractional part is above 0.5: 12.6 becomes 13, and
                    // both 12.5 and 12.2 become 12.
                    private float roundCoord(float v) {
                        return (float) ((v % 1.f) > 0.5f ? Math.ceil(v) : Math.floor(v));
                    }

                    // Stops the looping paint sound, then scores the stroke by the share of grid
                    // points covered. Below 0.5 the stroke stays as it is and the other areas stay
                    // disabled.
                    @Override
                    public void onRelease(SpriteEntity e, float x, float y) {
                        if (selected == null) {
                            return;
                        }
                        stopSoundNamed("paint");
                        // With 40 grid points and 15 still pending, the rate is 1 - 15/40 = 0.625,
                        // which passes. If the sprite contained no grid point, 0 / 0f is NaN, the
                        // comparison is false and nothing happens.
                        float successRate = 1.0f - pendingPoints.size() / (float) pathPoints.size();
                        if (successRate >= 0.5f) {
                            if (selected.get(ViewState.INDEX) == e.get(ViewState.INDEX)) {
                                fadeOutPainted(e);
                            } else {
                                fadeOut(e);
                            }
                        }
                    }
                });
                createTrigger(this::allPainted, this::onPaintComplete);
            }

            /**
             * Rebuilds the stencil from all circles gathered so far and replaces the sprite's
             * renderers with it, so each call shows the whole stroke up to that moment.
             */
            private void applyPaintEffect(SpriteEntity e) {
                StencilStep step = new StencilStep(circles.toArray(new Shape2D[0]));
                e.clearRenderers();
                e.addRenderer(step);
            }

            /**
             * Each new circle removes the grid points it contains, and that is what raises the
             * coverage that onRelease measures.
             */
            private void addCircle(Circle c) {
                pendingPoints.removeIf(c::contains);
                circles.add(c);
            }

            /**
             * Resets the stroke so the next press samples a new grid for whichever area is
             * pressed.
             */
            private void clearPaint() {
                pathPoints.clear();
                pendingPoints.clear();
                circles.clear();
            }

            /**
             * The sprite is disabled and the associated overlay is tweened to 1. Only when that
             * tween completes is the area marked painted.
             */
            private void fadeOutPainted(SpriteEntity e) {
                createSoundNamed("star");
                e.setEnabled(false);
                SpriteEntity e1 = (SpriteEntity) e.get(ViewState.ASSOCIATE);
                Tween.to(e1, 400, 0.5f)
                        .target(1f)
                        .onComplete(() -> markPainted(e))
                        .start(getActionTarget());
            }

            /**
             * Removes the stencil sprite, so the overlay alone shows the finished color. Setting
             * FLAG true here is what allPainted checks.
             */
            private void markPainted(SpriteEntity e) {
                e.put(ViewState.FLAG, Boolean.TRUE);
                e.clearRenderers();
                removeEntity(e);
                selected.setAnimation("deselect")
                        .onComplete(() -> checkDone(e));
                clearPaint();
            }

            /**
             * If any area is still unpainted, the other buckets come back and play resumes after
             * 0.33333334. When every area is flagged, nothing is restored here, and the allPainted
             * trigger ends the sub-stage instead.
             */
            private void checkDone(SpriteEntity e) {
                if (!colors.allMatch(this::isFlagged)) {
                    playEffectNames("v_3_complete", "v_4");
                    createSoundNamed("paint_bucket_in");
                    paints.without(selected)
                            .forEachElement(this::returnBucketOut);
                    selected = null;
                    delayRun(() -> bucketOutForSprite(e), 0.33333334f);
                }
            }

            private boolean isFlagged(SpriteEntity e) {
                return (Boolean) e.get(ViewState.FLAG);
            }

            /**
             * e has already been removed, so only the remaining areas and all buckets are enabled
             * again.
             */
            private void bucketOutForSprite(SpriteEntity e) {
                colors.without(e)
                        .forEachAccepting(Entity::setEnabled, Boolean.TRUE);
                paints.forEachAccepting(Entity::setEnabled, Boolean.TRUE);
            }

            private void returnBucketOut(SpineAnimationEntity3 item) {
                Tween.to(item, 205, 0.33333334f)
                        .target(((Vector2) item.get(ViewState.ORG_POSITION)).y)
                        .start(getActionTarget());
            }

            /**
             * Blinks the sprite between 0.5 and 1 twice, then takes it to 0 over 0.4, for 1.2 in
             * all, and then resets it through finishPaint.
             */
            private void fadeOut(SpriteEntity e) {
                createSoundNamed("disappear");
                e.setEnabled(false);
                Timeline.createSequence()
                        .push(Tween.to(e, 400, 0.2f)
                                .target(0.5f)
                                .ease(Linear.INOUT))
                        .push(Tween.to(e, 400, 0.2f)
                                .target(1f)
                                .ease(Linear.INOUT))

                        .push(Tween.to(e, 400, 0.2f)
                                .target(0.5f)
                                .ease(Linear.INOUT))
                        .push(Tween.to(e, 400, 0.2f)
                                .target(1f)
                                .ease(Linear.INOUT))

                        .push(Tween.to(e, 400, 0.4f)
                                .target(0f)
                                .ease(Linear.INOUT))
                        .onComplete(() -> finishPaint(e))
                        .start(getActionTarget());
            }

            /**
             * Returns the area to its blank region at alpha 1, deselects the bucket, and once that
             * animation completes brings the other buckets back and enables everything again.
             */
            private void finishPaint(SpriteEntity e) {
                e.setAlpha(1f);
                e.fitToRegion(region);
                selected.setAnimation("deselect")
                        .onComplete(this::bucketIn);
                clearPaint();
            }

            /**
             * selected is cleared before the delayed enable, so the color handlers ignore presses
             * until a bucket is picked again.
             */
            private void bucketIn() {
                createSoundNamed("paint_bucket_in");
                paints.without(selected)
                        .forEachElement(this::returnBucket);
                selected = null;
                delayRun(this::enableColors, 0.33333334f);
            }

            private void enableColors() {
                colors.forEachAccepting(Entity::setEnabled, Boolean.TRUE);
                paints.forEachAccepting(Entity::setEnabled, Boolean.TRUE);
            }

            private void returnBucket(SpineAnimationEntity3 item) {
                Tween.to(item, 205, 0.33333334f)
                        .target(((Vector2) item.get(ViewState.ORG_POSITION)).y)
                        .start(getActionTarget());
            }

            /**
             * Polled by the trigger from onStart; it becomes true once markPainted has run for
             * both areas.
             */
            private boolean allPainted() {
                return colors.allMatch(this::isPainted);
            }

            private boolean isPainted(SpriteEntity e) {
                return (Boolean) e.get(ViewState.FLAG);
            }

            private void onPaintComplete() {
                playEffectNamed("v_4_complete").setTask(this::finishAll);
            }

            private void finishAll() {
                finish();
            }
        }

        /**
         * Sends all buckets below the screen. After the last one, the cover pulses, flies to the
         * box's position and pulses back. It is then linked to the box, and after a 0.33333334
         * delay the box is tweened toward half the world width.
         */
        private class PaintBucketOutStep extends JadeStage {
            @Override
            public void onStart() {
                createSoundNamed("paint_bucket_out");
                paints.forEachElement(this::moveOutPaint);
            }

            private void moveOutPaint(SpineAnimationEntity3 entity) {
                Tween.to(entity, 205, 0.33333334f)
                        .target(-((Vector2) entity.get(ViewState.ORG_POSITION)).y)
                        .onComplete(() -> onPaintOut(entity))
                        .start(getActionTarget());
            }

            private void onPaintOut(SpineAnimationEntity3 item) {
                // The cover sequence starts once, on the completion of the list's last bucket.
                if (item == paints.last()) {
                    createSoundNamed("animation");
                    // linkCover runs only after the cover has reached the box. The link is in
                    // place before the box's own tween starts.
                    new ChainedSequenceAction()
                            .append(Tween.to(cover, 303, 0.16666667f)
                                    .target(1.05f)
                            )
                            .append(Tween.to(cover, 210, 0.8333333f)
                                    .target(box.getX(), box.getY())
                            )
                            .append(Tween.to(cover, 303, 0.16666667f)
                                    .target(1f)
                            )
                            .addRunnable(this::linkCover)
                            .delay(0.33333334f)
                            .append(Tween.to(box, 200, 0.5f)
                                    .target(getWorldWidth() / 2.f))
                            .onComplete(this::finishStep)
                            .startIn(getActionTarget());
                }
            }

            private void linkCover() {
                cover.addLink(new EntityLink(box, 210));
            }

            private void finishStep() {
                finish();
            }
        }
    }

    /**
     * Sticker stage: stickers rise in around a frame that is linked to the box, the player taps
     * one, it flies into the frame, the rest leave, and a hand carries the box away.
     */
    private class Scene3Step extends JadeStage {

        private SpineAnimationEntity3 frame;
        private EntityList<SpriteEntity> stickers;
        private SpineAnimationEntity3 hand;

        @Override
        public void onStart() {
            // The frame is linked to the box, so it follows wherever the previous stage left the
            // box.
            frame = (SpineAnimationEntity3) getEntity("scene3_frame");
            frame.setAnimationName("show");
            frame.setZOrder(2);
            frame.addLink(new EntityLink(box, 210));
            // The stickers are the entities named scene3_sticker_ with indices from 1. Their list
            // order decides which sticker's tween completion counts as the last one in FrameStep
            // and HandStep.
            stickers = getEntityListByIndex("scene3_sticker_", 1);
            stickers.shuffledOrder();
            hand = (SpineAnimationEntity3) getEntity("scene3_hand");
            hand.setAnimationName("in");
            hand.setZOrder(2);
            // PaintStep removes the chosen sticker from stickers, so HandStep only moves the ones
            // left.
            new ChainedSequenceAction()
                    .addGame(new FrameStep())
                    .addGame(new PaintStep())
                    .addGame(new HandStep())
                    .onComplete(this::finishStep)
                    .startIn(asActionRoot());
        }

        private void finishStep() {
            advanceStage();
        }

        /**
         * Tweens every sticker in from below. When the list's last sticker completes, the frame is
         * made visible and plays show, and the sub-stage finishes when that animation completes.
         */
        private class FrameStep extends JadeStage {
            private void finishStep() {
                finish();
            }

            private void onFrameShown(SpriteEntity s) {
                if (s == stickers.last()) {
                    frame.setVisible(true);
                    frame.setAnimation("show")
                            .onComplete(this::finishStep);
                }
            }

            private void showSticker(SpriteEntity e) {
                e.setVisible(true);
                Tween.from(e, 207, 0.5f)
                        .target(-e.getCenterY())
                        .onComplete(() -> onFrameShown(e))
                        .start(getActionTarget());
            }

            @Override
            public void onStart() {
                stickers.forEachElement(this::showSticker);
            }
        }

        /**
         * Any sticker can be chosen. The first release removes every touch listener from every
         * sticker, so only one is taken. That sticker flies to the frame, is bound to the frame's
         * root bone, and the sub-stage ends when the frame's hide animation completes.
         */
        private class PaintStep extends JadeStage {
            @Override
            public void onStart() {
                playEffectNamed("v_5");
                // Three listeners go on each sticker in this order: a scale handler with 1.1 and
                // 0.2, the press and release handler below, and a slide drag handler.
                stickers.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<>(1.1f, 0.2f));
                stickers.forEachAccepting(
                        Entity::addTouchListener,
                        new AbstractTouchHandler<SpriteEntity>() {
                            @Override
                            public void onPress(SpriteEntity e, float x, float y) {
                                createSoundNamed("touch_down_2");
                                e.setZOrder(2);
                            }

                            @Override
                            public void onRelease(SpriteEntity e, float x, float y) {
                                stickers.forEachElement(Entity::clearTouchListeners);
                                // Taken out of the shared list so the following HandStep does not
                                // move it off with the others.
                                stickers.remove(e);
                                Tween.to(e, 232, 0.6666667f)
                                        .target(frame.getX(), frame.getY())
                                        .onComplete(() -> tweenBack(e))
                                        .start(getActionTarget());
                            }

                            private void tweenBack(SpriteEntity e) {
                                playEffectNamed("v_complete");
                                createSoundNamed("right_answer_1");
                                // Binding to the frame's root bone makes the chosen sticker follow
                                // the frame from then on.
                                e.addLink(new BoneLink(frame.findBone("root"), 232));
                                frame.setAnimation("hide")
                                        .onComplete(this::finishStep);
                            }

                            private void finishStep() {
                                PaintStep.this.finish();
                            }
                });
                stickers.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());
            }
        }

        /**
         * Moves the remaining stickers off screen. After the list's last one, the hand comes in,
         * the box is bound to the hand's pos_box bone, and the hand's out animation carries it
         * away before the step ends.
         */
        private class HandStep extends JadeStage {

            @Override
            public void onStart() {
                stickers.forEachElement(this::moveSticker);
            }

            private void moveSticker(SpriteEntity sticker) {
                Tween.to(sticker, 207, 0.5f)
                        .target(-sticker.getCenterY())
                        .onComplete(() -> onLastSticker(sticker))
                        .start(getActionTarget());
            }

            private void onLastSticker(SpriteEntity sticker) {
                if (sticker == stickers.last()) {
                    createSoundNamed("out");
                    hand.setVisible(true);
                    hand.setAnimation("in")
                            .onComplete(this::moveOut);
                }
            }

            private void moveOut() {
                // The link is added after the hand's in animation, so the box only follows the
                // hand during out.
                box.addLink(new BoneLink(hand.findBone("pos_box"), 210, 302));
                hand.setAnimation("out")
                        .onComplete(this::finishStep);
            }

            private void finishStep() {
                finish();
            }
        }
    }

    /**
     * First stage: plays the transition sound and the foreground's in animation, then advances to
     * the card stage when that animation completes.
     */
    private class TransitionInStep extends JadeStage {
        @Override
        public void onStart() {
            createSoundNamed("transition_in");
            ((SpineAnimationEntity3) (getEntity("scene_fg")))
                    .setAnimation("in")
                    .onComplete(this::finishStep);
        }

        private void finishStep() {
            advanceStage();
        }
    }
}
