package sceneEntity;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeWorld;

/**
 * The score star: a star that flies from where a point was scored to the scoreboard (or another
 * counter). It is the shared "vfx_scorestar" skeleton (BaseAsset, BaseReviewAsset,
 * BaseFamilyGameAsset load it); its "end" bone is put on the target, it plays "effect" once on the
 * overlay and is removed when done.
 */
public class EffectSpawner {

    public static final String SCORE_STAR = "vfx_scorestar";

    private static final String END_BONE = "end";

    private static final String EFFECT_ANIMATION = "effect";

    public static SpineTrackAction spawn(GameWorld world, Vector2 from, Vector2 to) {
        final SpineAnimationEntity3 star = new SpineAnimationEntity3(((JadeWorld<?, ?>) world).getAsset().getSpine3(SCORE_STAR));
        star.setPosition(from);
        // The end bone is placed relative to the star's start, so the flight ends on the target.
        Bone end = star.findBone(END_BONE);
        end.setPosition(to.x - from.x, to.y - from.y);
        world.getOverlay().addChild(star);
        return star.setAnimation(EFFECT_ANIMATION).setTask(() -> world.getOverlay().removeChild(star));
    }
}
