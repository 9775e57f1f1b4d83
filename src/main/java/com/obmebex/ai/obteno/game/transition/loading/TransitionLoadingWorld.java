/*
 * Runs a loading screen made of a Spine animation, a field of drifting star sprites and a
 * full-screen black overlay. onPrepare must run first: it builds the overlay, looks up the
 * animation entity and places the stars at random points at least 10 units apart. Opening resets
 * the stars and fades the overlay from black to clear. Closing fades the overlay to black and half
 * a second later launches the stars and plays the close animation. Each star cycles through
 * fade-in, drift, fade-out and a delayed relaunch, keeping its pending delayed action under
 * ViewState.ACTION so that a later reset can cancel it.
 */
package com.obmebex.ai.obteno.game.transition.loading;

import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.util.RandomUtil;

import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class TransitionLoadingWorld extends JadeWorld<TransitionLoadingGame, TransitionLoadingAsset> {

    /**
     * scheduleStarLaunches walks indices 0 to 59 directly, so the star list must hold at least 60
     * entries.
     */
    private static final int STAR_COUNT = 60;
    /**
     * Seconds a star takes to fade in, and again to fade out.
     */
    private static final float FADE_DURATION = 0.4f;
    private static final float REFERENCE_WIDTH = 128.823f;

    private SpineAnimationEntity3 loadingAnimation;
    private List<SpriteEntity> stars;
    private RectangleEntity overlay;
    private boolean transitioning;


    public TransitionLoadingWorld(TransitionLoadingAsset a) {
        super(a);
    }

    /**
     * The comparison is strict, so two points exactly the given distance apart count as far
     * enough.
     */
    private static boolean isWithinDistance(Vector2 source, float distance, Vector2 target) {
        return target.dst(source) < distance;
    }



    /**
     * Reached 0.3 s after the closing overlay becomes fully black.
     */
    private void finishTransition(Runnable callback) {
        transitioning = false;
        if (callback != null) {
            callback.run();
        }
    }

    private void finishAfterDelay(Runnable callback) {
        delayRun(() -> finishTransition(callback), 0.3f);
    }

    private void playLoadingLoop() {
        loadingAnimation.setAnimation("loading").loop();
    }

    /**
     * Once the close animation completes, the "loading" animation loops.
     */
    private void playCloseLoading() {
        scheduleStarLaunches();
        loadingAnimation.setAnimation("close_loading")
				.onComplete(this::playLoadingLoop);
    }

    private void launchStar(SpriteEntity star) {
        animateStar(star);
    }

    private void relaunchStar(SpriteEntity star) {
        animateStar(star);
    }

    /**
     * With the 1.4666667 s period passed from fadeStar, the wait is 1.4666667 × 60 / 2 ≈ 44 s
     * before the star launches again.
     */
    private void scheduleStarRelaunch(SpriteEntity star, float period) {
        DelayedAction relaunchAction = delayRun(() -> relaunchStar(star), period * 60.0f / 2.0f);
        star.put(ViewState.ACTION, relaunchAction);
    }

    /**
     * The fade-out starts 0.6666667 s after the fade-in ends, so 0.4 + 0.6666667 + 0.4 = 1.4666667
     * s, the same length as the drift.
     */
    private void fadeStar(SpriteEntity star, float period) {
        star.tweenAlpha(0.0f, FADE_DURATION)
                .ease(Linear.INOUT)
                .delay(0.6666667f)
                .onComplete(() -> scheduleStarRelaunch(star, period));
    }

    private void animateStar(SpriteEntity star) {
        // ORG_POSITION is stored in onPrepare, and each launch restarts the star from that x.
        float startX = ((Vector2) star.get(ViewState.ORG_POSITION)).x;
        star.setX(startX);
        star.setVisible(true);
        // drift left from the original position while fading in
        star.tweenX(startX - 188.9404f, 1.4666667f)
                .ease(Linear.INOUT);
        star.tweenAlpha(1.0f, FADE_DURATION)
                .ease(Linear.INOUT)
                .onComplete(() -> fadeStar(star, 1.4666667f));
    }

	public static Vector2 randomVfxPosition(float reference_width, float reference_height) {
		// The 50-unit margin keeps stars off the edges: an 800 × 600 world gives x in 50..750 and
		// y in 50..550.
		float x = RandomUtil.nextFloatRange(50, reference_width - 50);
		float y = RandomUtil.nextFloatRange(50, reference_height - 50);
		return new Vector2(x, y);
	}

	private void scheduleStarLaunches() {
		int vfxIdx;
		for (vfxIdx = 0; vfxIdx < 60; ++vfxIdx) {
			SpriteEntity vfx = this.stars.get(vfxIdx);
			float period = 0.5f;
			// The launches are staggered: star 10 starts after 2.5 s plus up to 0.5 s, and star 59
			// after 14.75 to 15.25 s.
			float delay = period * (float) vfxIdx / 2.0f + RandomUtil.nextFloatRange(0.0f, 0.5f);
			DelayedAction relaunchAction = delayRun(() -> launchStar(vfx), delay);
			// Storing the action lets resetStar cancel a launch that has not fired yet.
			vfx.put(ViewState.ACTION, relaunchAction);
		}
	}

    /**
     * Cancels the star's pending launch or relaunch, stops its own tweens of type 400 and fades it
     * out over 0.3 s.
     */
    private static void resetStar(SpriteEntity newStar) {
        DelayedAction oldAction = (DelayedAction) newStar.get(ViewState.ACTION);
        if (oldAction != null) {
            oldAction.cancel();
        }
        newStar.stopOwnTweensOfType(400);
        newStar.tweenAlpha(0, 0.3f);
    }

    private void onCloseComplete(Runnable callback) {
        transitioning = false;
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The overlay covers the whole world and starts transparent, so only the open and close
        // sequences make it visible.
        overlay = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight());
        overlay.setColor(Color.BLACK);
        overlay.setAlpha(0);
        addEntity(overlay);
        loadingAnimation = (SpineAnimationEntity3) getEntity("transition");
        // Z-order 2 keeps the animation above the stars, which are set to 1.
        loadingAnimation.setZOrder(2);
        List<Vector2> spawnPoints = generateStarPositions(STAR_COUNT);
        stars = new ArrayList<>();
        for (int i = 0; i < STAR_COUNT; i++) {
            SpriteEntity newStar = new SpriteEntity(asset.getTextureRegion("star"));
            addEntity(newStar);
            newStar.setPosition(spawnPoints.get(i));
            newStar.put(ViewState.ORG_POSITION, newStar.getPosition());
            newStar.setScale(RandomUtil.nextFloatRange(0.8f, 1.1f));
            newStar.setRotation(RandomUtil.nextFloatRange(0.0f, 360.0f));
            newStar.setZOrder(1);
            newStar.setAlpha(0.0f);
            newStar.hide();
            stars.add(newStar);
        }
    }

	public List<Vector2> generateStarPositions(int star_count) {
		// Uses rejection sampling: a candidate closer than 10 units to any accepted point is
		// dropped and drawn again. A star_count below 1 still returns one point, because the first
		// point is added without checking.
		ArrayList<Vector2> result = new ArrayList();
		float width = getWorldWidth();
		float height = getWorldHeight();
		result.add(randomVfxPosition(width, height));

		// keep stars at least 10 units apart
		while (result.size() < star_count) {
			Vector2 candidate = randomVfxPosition(width, height);
			if (!result.stream().anyMatch((v) -> {
				return isWithinDistance(candidate, 10.0F, v);
			})) {
				result.add(candidate);
			}
		}

		return result;
	}

    /**
     * The overlay reaches black after 0.75 s and the callback runs 0.3 s later, about 1.05 s in
     * total; the stars and the close animation start at 0.5 s.
     */
    public void closeLoadingTransition(JadeGame from, JadeGame to, Runnable callback) {
        transitioning = true;
        overlay.setAlpha(0.0f);
        overlay.tweenAlpha(1.0f, 0.75f)
                .setTask(() -> finishAfterDelay(callback));
        loadingAnimation.setAnimationName("close_loading");
        delayRun(this::playCloseLoading, 0.5f);
    }

    public void openLoadingTransition(JadeGame from, JadeGame to, Runnable callback) {
        transitioning = true;
        // Resetting first cancels star actions left from a previous close, so none fire during the
        // opening.
        stars.stream().forEach(TransitionLoadingWorld::resetStar);
        overlay.setAlpha(1.0f);
        // The callback runs as soon as the overlay is fully clear, after 0.75 s.
        overlay.tweenAlpha(0, 0.75f)
                .setTask(() -> onCloseComplete(callback));
        loadingAnimation.setAnimation("open_loading");
    }

    public boolean isTransitioning() {
        return transitioning;
    }
}
