/*
 * A draggable word card for the zombie game: it shows a spine frame and a word image, and once
 * pulled past x 140 it hides itself and shows the world's shared word phantom, which is what lands
 * on a DropBox. Pressing a card selects it, asks the world to return the other cards and plays
 * effects; the selection reaches the frame animation on the next onUpdate. On TV launches, or when
 * the world's touch mode is not Click, CardDragHandler drives movement; otherwise a press hands
 * the card to world.autoPlaceCard. In click mode onUpdate applies the fade and phantom swap from
 * the card's x, and in drag mode onDragMove does the same. A successful drop tweens the phantom
 * into the box, then lets the world place a trap from the card.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base.word;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.TweenCallback;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieAsset;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.drag.DropBox;
import com.obmebex.gdx.touch.drag.DropHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.effect.EffectCallback;
import com.obmebex.gdx.tween.effect.ParallelEffect;
import com.obmebex.gdx.tween.effect.SequenceEffect;
import com.obmebex.gdx.tween.effect.element.AlphaEffect;
import com.obmebex.gdx.tween.effect.element.PositionEffect;
import com.obmebex.gdx.tween.effect.element.ScaleEffect;
import com.obmebex.gdx.widget.FrameLayout;
import com.obmebex.lib.gdx.core.LaunchType;

import java.util.ArrayList;
import java.util.List;

import app.config2.AppConfig;
import tween.EntityTweens;
import zombie.ZombieGameManager;

public class CardEntity extends FrameLayout {

    private static final int START_TRANSFORM_X = 140;
    private static final int START_SCALE_X = 60;
    private static final int WORD_SIZE = 45;
    private static final Color WORD_COLOR = Color.WHITE;

    /**
     * Holds the constructor's word; changeWordImage and setWord leave it unchanged, so the phantom
     * text keeps the original word.
     */
    public String actorName;
    private String mWord;
    /**
     * The resting position, copied from the constructor argument so later changes to the caller's
     * vector do not move it; every reset and return goes back here.
     */
    private Vector2 startPos;
    /**
     * isSelected is the requested selection; isShowingWordPhantom is true while the phantom stands
     * in for the card past START_TRANSFORM_X.
     */
    private boolean isSelected, isShowingWordPhantom;
    private EntitySet cardSet;
    private BaseZombieWorld world;
    private BaseZombieAsset asset;
    private WordPhantomEntity mWordPhantom;

    /**
     * Records which frame loop is playing: true for "effect", false for "idle_2". onUpdate
     * compares it with isSelected and switches the loop only when they differ.
     */
    private boolean selectStatus;
    private SpriteEntity cardPlaceholder;
    private SpineAnimationEntity2 cardFrameEntity;
    private SpriteEntity wordEntity;

    private CardDragHandler cardDropBoxHandler;

    public CardEntity(final SpineAssets2 spineAssets, TextureRegion placeholderRegion, final String word, Vector2 pos, final List<DropBox> boxes) {
        // Both come from the game held by ZombieGameManager, so a card must be built after that
        // game's world and asset exist, and the casts require the base zombie types.
        this.world = (BaseZombieWorld) ZombieGameManager.getInstance().getGame().getWorld();
        this.asset = (BaseZombieAsset) ZombieGameManager.getInstance().getGame().getAsset();
        // Every card built against the same world gets this same phantom object, so each card's
        // show and hide calls act on one shared entity.
        this.mWordPhantom = world.phantom;

        this.startPos = pos.cpy();
        this.mWord = word;
        isSelected = false;
        selectStatus = false;

        cardPlaceholder = new SpriteEntity(placeholderRegion);
        cardPlaceholder.setLayoutGravity(Entity.CENTER);
        // This is the visibility value hideWordPhantom uses to hide the phantom; the placeholder
        // still gives the card its hit shape through getShape.
        cardPlaceholder.setVisibility(1);
        addChild(cardPlaceholder);

        cardFrameEntity = new SpineAnimationEntity2(spineAssets);
        cardFrameEntity.setLayoutGravity(Entity.CENTER);
        addChild(cardFrameEntity);

        // Scaling and rotation pivot on the frame's center, taken from the frame's size at
        // construction time.
        setOrigin(cardFrameEntity.getWidth() / 2, cardFrameEntity.getHeight() / 2);

        // A transparent 86 by 86 region sizes the word sprite before fitToRegion swaps in the
        // world's letter texture for the word.
        TextureRegion imageTextRegion = asset.newTransparentRegion();
        imageTextRegion.setRegionWidth(86);
        imageTextRegion.setRegionHeight(86);
        wordEntity = new SpriteEntity(imageTextRegion);
        wordEntity.setLayoutGravity(Entity.CENTER);
        addChild(wordEntity);

        actorName = word;
        // Registers the word as its own answer before the world is asked for the card's letter
        // texture.
        world.addWordAnswer(word, word);
        wordEntity.fitToRegion(world.getCardLetterTexture(actorName));

        cardSet = new EntitySet(cardFrameEntity, wordEntity);

        // Starts with the phantom hidden and the flag cleared, which resetPosition and the drag
        // code rely on.
        hideWordPhantom();

        setPosition(startPos);
        setMarginTop(5);
        setMarginBottom(5);
        setZOrder(BaseZombieWorld.Z_ORDER_CARD);

        // The effect loop sets selectStatus to true while isSelected is false, so the first
        // onUpdate switches the frame to idle_2.
        playEffectAnimation();

        // Added in every touch mode: each press selects the card, sends the other cards back,
        // lifts it one z level above the rest until release, and plays the "put" effect followed
        // by the word's own effect.
        addTouchListener(new AbstractTouchHandler() {
            @Override
            public void onPress(Entity entity, float x, float y) {
                CardEntity.this.setSelected(true);
                world.returnCardsExcept(CardEntity.this);
                CardEntity.this.setZOrder(BaseZombieWorld.Z_ORDER_CARD + 1);
                world.playEffectNamed("put");
                world.playEffectNamed(word + "_$");
            }

            @Override
            public void onRelease(Entity entity, float x, float y) {
                CardEntity.this.setZOrder(BaseZombieWorld.Z_ORDER_CARD);
            }
        });

        // Dragging is used on TV launches and in any touch mode other than Click; otherwise a
        // press gives the card straight to the world.
        if (AppConfig.launchType == LaunchType.TV || world.touchMode != BaseZombieWorld.TouchMode.Click) {
            addTouchListener(new CardDragHandler(boxes));
        } else {
            addTouchListener(new AbstractTouchHandler() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    if (!CardEntity.this.isEnabled())
                        return;

                    // Disabling first makes a repeated press return early until something enables
                    // the card again.
                    entity.disable();
                    world.autoPlaceCard((CardEntity) entity);
                }
            });
        }
    }

    /**
     * Tweens the card back along the straight line from startPos to (cardX, cardY), each leg
     * lasting its share of the horizontal distance times 0.2s. Past x 160 the phantom first runs
     * back to x 160; above 140 the card grows and fades in on its way to 60; otherwise it just
     * slides home. Example: startPos.x 20 and cardX 220 give width 200, so the first leg takes
     * (220 - 160) / 200 * 0.2 = 0.06s.
     */
    @Deprecated
    private void playMoveTween(float cardX, float cardY) {
        float height = cardY - startPos.y;
        float width = cardX - startPos.x;

        if (cardX > 160) {
            new SequenceEffect()
                    .addEffect(new PositionEffect(mWordPhantom).setTargetPosition(160, startPos.y + (160 - startPos.x) / width * height - getHeight() / 2 + mWordPhantom.getHeight() / 2).setDuration((cardX - 160) / width * 0.2f))
                    .addEffect(new AlphaEffect(mWordPhantom).setTargetValue(0).setDuration(0))
                    .addEffect(new PositionEffect(CardEntity.this).setTargetPosition(140, startPos.y + (START_TRANSFORM_X - startPos.x) / width * height).setDuration(0))
                    .addEffect(new ParallelEffect()
                            .addEffect(new AlphaEffect(CardEntity.this).setTargetValue(1).setDuration(20f / width * 0.2f))
                            .addEffect(new ScaleEffect(CardEntity.this).setTargetScaleAll(1).setDuration(20f / width * 0.2f))
                            .addEffect(new PositionEffect(CardEntity.this).setTargetPosition(START_SCALE_X, startPos.y + (START_SCALE_X - startPos.x) / width * height).setDuration(20f / width * 0.2f))
                    )
                    .addEffect(new PositionEffect(CardEntity.this).setTargetPosition(startPos.x, startPos.y).setDuration((START_SCALE_X - startPos.x) / width * 0.2f))
                    .start();
        } else if (cardX > START_TRANSFORM_X) {
            new SequenceEffect()
                    .addEffect(new ParallelEffect()
                            .addEffect(new AlphaEffect(CardEntity.this).setTargetValue(1).setDuration(20f / width * 0.2f))
                            .addEffect(new ScaleEffect(CardEntity.this).setTargetScaleAll(1).setDuration(20f / width * 0.2f))
                            .addEffect(new PositionEffect(CardEntity.this).setTargetPosition(START_SCALE_X, startPos.y + (START_SCALE_X - startPos.x) / width * height).setDuration(20f / width * 0.2f))
                    )
                    .addEffect(new PositionEffect(CardEntity.this).setTargetPosition(startPos.x, startPos.y).setDuration((START_SCALE_X - startPos.x) / width * 0.2f))
                    .start();
        } else {
            new PositionEffect(CardEntity.this).setTargetPosition(startPos.x, startPos.y).setDuration((START_SCALE_X - startPos.x) / width * 0.2f).start();
        }
    }

    private void playEffectAnimation() {
        cardFrameEntity.setAnimationLoop("effect", true);
        cardFrameEntity.play();
        selectStatus = true;
    }

    private void playIdleAnimation() {
        cardFrameEntity.setAnimationLoop("idle_2", true);
        cardFrameEntity.play();
        selectStatus = false;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowingWordPhantom() {
        return isShowingWordPhantom;
    }

    /**
     * The callback fires once the 0.2s tween of the phantom toward the box center has finished on
     * the world's action target.
     */
    public void moveWordPhantomToBox(DropBox box, TweenCallback endCallback) {
        Timeline.createParallel()
                .push(Tween.to(mWordPhantom, 232, 0.2f).target(box.getCenterX(), box.getCenterY()))
                .setCallback(endCallback).startIn(world.getActionTarget());
    }

    /**
     * Fades out over 0.2s, then snaps to startPos at scale 0 while invisible; the word and image
     * change only in the completion callback, after which the card fades and grows back in over
     * 0.2s.
     */
    public void changeWordImage(final String newWord) {
        new SequenceEffect()
                .addEffect(new AlphaEffect(this).setTargetValue(0).setDuration(0.2f).setEasing(aurelienribon.tweenengine.equations.Quad.IN))
                .addEffect(new PositionEffect(this).setTargetPositionVector(startPos).setDuration(0))
                .addEffect(new ScaleEffect(this).setTargetScaleAll(0).setDuration(0))
                .onComplete(new EffectCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        mWord = newWord;
                        // The new image is looked up in the asset by "img_" plus the word, unlike
                        // the letter texture the constructor takes from the world.
                        wordEntity.fitToRegion(asset.getTextureRegion("img_" + mWord));

                        new ParallelEffect()
                                .addEffect(new AlphaEffect(CardEntity.this).setTargetValue(1).setDuration(0.2f))
                                .addEffect(new ScaleEffect(CardEntity.this).setTargetScaleAll(1).setDuration(0.2f))
                                .start();
                    }
                }).start();
    }

    /**
     * This hides the phantom and restores the alpha and scale that the drag fade changed.
     */
    public void resetPosition() {
        if (isShowingWordPhantom) {
            hideWordPhantom();
        }
        setAlpha(1);
        setScale(1);
        // The card jumps straight back to startPos with no tween.
        setPosition(startPos);
    }

    /**
     * Only a selected card moves: it tweens toward 20 units right of its current x over 0.1s with
     * Back.OUT easing, so right after resetPosition the target is startPos.x + 20.
     */
    public void shake() {
        if (isSelected) {
            Tween.to(CardEntity.this, 210, 0.1f).target(CardEntity.this.getX() + 20, CardEntity.this.getY()).ease(aurelienribon.tweenengine.equations.Back.OUT).startIn(world.getActionTarget());
        }
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setWord(String mWord) {
        this.mWord = mWord;
    }

    /**
     * Visibility 0 with alpha 1 shows the phantom, and the given name becomes its text; callers
     * place the phantom themselves.
     */
    public void showWordPhantom(String name) {
        isShowingWordPhantom = true;
        mWordPhantom.setVisibility(0);
        mWordPhantom.setAlpha(1);
        mWordPhantom.setCardText(name);
    }

    @Override
    public void onUpdate(float delta) {
        super.onUpdate(delta);

        // setSelected only stores the flag, so the frame loop changes here on the next update.
        if (isSelected != selectStatus) {
            if (isSelected) {
                playEffectAnimation();
            } else {
                playIdleAnimation();
            }
        }

        // Only click mode drives the fade from the card's x here; in drag mode onDragMove does the
        // same work on each move.
        if (world.touchMode == BaseZombieWorld.TouchMode.Click) {
            float cardX = getX();
            // between the two marks the card fades and shrinks; past them it is replaced by the word phantom
            if (cardX > START_SCALE_X && cardX <= START_TRANSFORM_X) {
                // With marks 60 and 140, x 100 gives rate 0.5, alpha 0.6 and scale 0.5; at x 140
                // alpha reaches 0.2 and scale 0. At or below x 60 nothing here changes the card.
                double rate = (cardX - START_SCALE_X) / (double) (START_TRANSFORM_X - START_SCALE_X);
                setAlpha((float) (1 - 0.8 * rate));
                setScale((float) (1 - rate));

                if (isShowingWordPhantom) {
                    hideWordPhantom();
                }
            } else if (cardX > START_TRANSFORM_X) {
                // Past 140 the card is hidden and the phantom is put at the card's center; once
                // shown, the phantom follows that center on every update.
                if (!isShowingWordPhantom) {
                    setAlpha(0);
                    setScale(0);
                    mWordPhantom.setPosition(getCenterX(), getCenterY());
                    showWordPhantom(actorName);
                } else {
                    mWordPhantom.setPosition(getCenterX(), getCenterY());
                }
            }
        }
    }

    @Override
    public synchronized void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
        cardFrameEntity.setScaledHeight(getCenterX());
        cardFrameEntity.setScaledWidth(getCenterY());
        super.draw(batch);
    }

    /**
     * Hit testing uses the placeholder's shape, not the animated frame's.
     */
    @Override
    public Shape2D getShape() {
        return cardPlaceholder.getShape();
    }

    /**
     * Clears selection and snaps to a copy of startPos at alpha and scale 0, then tweens both back
     * to 1 over 0.2s in parallel.
     */
    public void resetAndFadeIn() {
        setSelected(false);
        setPosition(startPos.cpy());
        setScale(0);
        setAlpha(0);
        Timeline.createParallel()
                .push(EntityTweens.tweenAlpha(this, 1, 0.2f))
                .push(EntityTweens.tweenScaleFactor(this, 1, 0.2f))
                .startIn(world.getActionTarget());
    }

    /**
     * Only a selected card is deselected and tweened home; any other card is left where it is.
     */
    public void returnToStartPosition() {
        if (isSelected) {
            setSelected(false);
            // Stopping the card's running tweens first keeps an unfinished shake or move from
            // fighting the 0.1s return to startPos.
            world.getActionTarget().stopTweensOfTarget(this);
            Tween.to(CardEntity.this, 210, 0.1f).target(startPos.x, startPos.y).ease(aurelienribon.tweenengine.equations.Back.OUT).startIn(world.getActionTarget());
        }
    }

    public EntitySet getCardSet() {
        return cardSet;
    }

    public Vector2 getCenterPosition() {
        // The resting center: startPos plus half the placeholder size, whatever the card's current
        // position.
        return this.startPos.cpy().add(new Vector2(cardPlaceholder.getWidth() / 2, cardPlaceholder.getHeight() / 2));
    }

    public String getWord() {
        return mWord;
    }

    public WordPhantomEntity getWordPhantom() {
        return mWordPhantom;
    }

    /**
     * Visibility 1 hides the shared phantom; its position and text stay as they were.
     */
    public void hideWordPhantom() {
        isShowingWordPhantom = false;
        mWordPhantom.setVisibility(1);
    }

    public class CardDragHandler extends DropHandler {

        public CardDragHandler(List<DropBox> boxes) {
            super(boxes);
        }

        @Override
        public void onDragEnd(Entity entity, float x, float y, float startX, float startY, float deltaX, float deltaY) {
            List<DropBox> overlapBoxes = new ArrayList<>();

            // A box counts only if it does not contain the drag's start position and it intersects
            // the phantom, so dropping back where the drag began never counts.
            for (DropBox dropBox : boxes) {
                if (dropBox != null && entity != null && !dropBox.containsVector(getStartPosition()) && dropBox.intersectsEntity(mWordPhantom)) {
                    overlapBoxes.add(dropBox);
                }
            }

            // pick the overlapping box closest to the word phantom's center
            DropBox overlapBox = null;
            // Starting at Integer.MAX_VALUE as a float lets any real distance win; with no
            // overlapping box, overlapBox stays null.
            float maxDistance = Integer.MAX_VALUE;
            for (DropBox box : overlapBoxes) {
                float distance = box.getCenter().cpy().sub(mWordPhantom.getCenter()).len();
                if (distance < maxDistance) {
                    overlapBox = box;
                    maxDistance = distance;
                }
            }

            // Even with an overlapping box, the drop counts only while the phantom is showing,
            // meaning the card was dragged past x 140; the chosen box leaves boxes so no later
            // drop in this handler can use it.
            if (overlapBox != null && isShowingWordPhantom) {
                boxes.remove(overlapBox);
                onDropOnBox(entity, overlapBox, x, y);
            } else {
                onDropOutside(entity, x, y);
            }
        }

        @Override
        public void onDropOnBox(Entity entity, final DropBox box, float x, float y) {
            // The card stays disabled until the phantom tween ends and the world has placed the
            // trap; only then is it re-enabled and the phantom hidden.
            CardEntity.this.setEnabled(false);
            CardEntity.this.moveWordPhantomToBox(box, new TweenCallback() {
                @Override
                public void onEvent(int type, BaseTween<?> source) {
                    world.placeTrapFromCard(CardEntity.this, box);
                    CardEntity.this.setEnabled(true);
                    if (isShowingWordPhantom) {
                        CardEntity.this.hideWordPhantom();
                    }
                }
            });
        }

        @Override
        public void onDropOutside(Entity entity, float x, float y) {
            // Resetting first puts the card at startPos, so shake nudges it from there if the
            // press left it selected.
            CardEntity.this.resetPosition();
            CardEntity.this.shake();
        }

        @Override
        public void onDragMove(Entity entity, float x, float y, float startX, float startY, float deltaX, float deltaY) {
            // The base handler moves the card first, and the fade below reads the resulting x.
            super.onDragMove(entity, x, y, startX, startY, deltaX, deltaY);

            float cardX = CardEntity.this.getX();
            if (cardX > START_SCALE_X && cardX <= START_TRANSFORM_X) {
                double rate = (cardX - START_SCALE_X) / (double) (START_TRANSFORM_X - START_SCALE_X);
                float scale = (float) (1 - rate);
                CardEntity.this.setAlpha((float) (1 - 0.8 * rate));
                CardEntity.this.setScale(scale);

                if (isShowingWordPhantom) {
                    CardEntity.this.hideWordPhantom();
                }

                // the smaller the card gets, the closer it follows the pointer
                float xOffset = x - CardEntity.this.getCenterX();
                // Example: at scale 0.25 followRate is 0.75, so a pointer 40 units right of the
                // card's center pulls the card 30 units toward it.
                float followRate = 1 - scale;
                float yOffset = (y - CardEntity.this.getCenterY()) * followRate;
                CardEntity.this.setPosition(CardEntity.this.getX() + xOffset * followRate, CardEntity.this.getY() + yOffset);
                world.updateOnce();
            } else if (cardX > START_TRANSFORM_X) {
                if (!isShowingWordPhantom) {
                    CardEntity.this.setAlpha(0);
                    CardEntity.this.setScale(0);
                    // On the first move past 140 the hidden card and the phantom are both put at
                    // the pointer; on later moves only the phantom is set here.
                    CardEntity.this.setPosition(x, y);
                    world.updateOnce();
                    mWordPhantom.setPosition(x, y);
                    CardEntity.this.showWordPhantom(actorName);
                } else {
                    mWordPhantom.setPosition(x, y);
                }
            }
        }
    }
}
