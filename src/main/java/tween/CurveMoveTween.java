package tween;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.target.FloatObject;

/**
 * Moves an entity to a target along a quadratic Bezier curve. The control point is the midpoint of
 * the start and the target, shifted by the control offset (none unless set), so the offset bends
 * the path to one side. The start position is read when {@link #start()} is called.
 */
public class CurveMoveTween {

    private final Entity entity;
    private final Vector2 target;
    private final float duration;
    private final Vector2 controlOffset = new Vector2();

    private CurveMoveTween(Entity entity, Vector2 target, float duration) {
        this.entity = entity;
        this.target = new Vector2(target);
        this.duration = duration;
    }

    public static CurveMoveTween create(Entity entity, Vector2 target, float duration) {
        return new CurveMoveTween(entity, target, duration);
    }

    public CurveMoveTween setControlOffset(Vector2 offset) {
        this.controlOffset.set(offset);
        return this;
    }

    /**
     * Starts the move in the entity's world and returns the running tween (progress 0 to 1).
     */
    public Tween start() {
        final Vector2 from = entity.getPosition();
        final Vector2 control = new Vector2(from).add(target).scl(0.5f).add(controlOffset);
        final Vector2 point = new Vector2();
        final Vector2 tmp = new Vector2();
        FloatObject progress = new FloatObject(0).setListener(t -> {
            Bezier.quadratic(point, t, from, control, target, tmp);
            entity.setPosition(point);
        });
        return progress.tweenTo(1, duration, entity.getWorld());
    }
}
