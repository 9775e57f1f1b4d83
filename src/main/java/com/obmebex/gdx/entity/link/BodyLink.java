/*
 * Copies properties between an Entity and a PhysicsObject each time apply runs, chosen by integer
 * link codes and a direction mode. MODE_LOCAL writes body data onto the entity, and MODE_WORLD
 * writes entity data onto the body. Any other mode, MODE_BOTH included, changes neither side. When
 * no codes are set, the first apply picks a default set from the entity's anchor and stores it in
 * the codes field. Later anchor changes therefore do not change that choice.
 */
package com.obmebex.gdx.entity.link;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.physics.PhysicsObject;

public class BodyLink implements Link {

    /**
     * Code
     */
    public static final int X = 200;
    /**
     * Codes are derived from X = 200: Y is 205, POSITION 210, VELOCITY_X 202 and VELOCITY_Y 207.
     * Matching is by equality, so every code must stay distinct.
     */
    public static final int Y = X + 5;
    public static final int POSITION = X + 10;

    public static final int VELOCITY_X = X + 2;
    public static final int VELOCITY_Y = X + 7;
    public static final int VELOCITY = 232;

    public static final int ROTATION = 100;

    /**
     * Mode
     */
    // 应用动作到Entity上
    public static final int MODE_LOCAL = 0;
    // 应用动作序列到Body上
    public static final int MODE_WORLD = 1;
    public static final int MODE_BOTH = 2;

    protected PhysicsObject body;
    protected int[] codes;
    protected int mode = MODE_LOCAL;

    public BodyLink(PhysicsObject body) {
        this.body = body;
    }

    public BodyLink(PhysicsObject body, int mode) {
        this.body = body;
        this.mode = mode;
    }

    /**
     * X, Y and POSITION share one converted point and differ only in which of its components are
     * written to the entity.
     */
    private void applyBodyToEntity(Entity entity, int code) {
        if (code == X || code == Y || code == POSITION) {
            // 位置偏移
            Vector2 offset = entity.getAlignedPosition(Entity.LEFT, Entity.BOTTOM).add(-entity.getScaledWidth(), -entity.getScaledHeight());
            Vector2 physicsOffset = body.toScreenPoint(offset);
            if (code == X) {
                entity.setX(physicsOffset.x);
            } else if (code == Y) {
                entity.setY(physicsOffset.y);
            } else {
                entity.setPosition(physicsOffset);
            }
        } else if (code == VELOCITY_X || code == VELOCITY_Y || code == VELOCITY) {
            Vector2 velocity = body.getCenter();
            if (code == VELOCITY_X) {
                entity.setScaledHeight(velocity.x);
            } else if (code == VELOCITY_Y) {
                entity.setScaledWidth(velocity.y);
            } else {
                entity.setPosition(velocity);
            }
        } else if (code == ROTATION) {
            entity.setRotation(body.getAngle());
        }

    }

    /**
     * Entity -> Body
     */
    private void applyEntityToBody(Entity entity, int code) {
        if (code == X || code == Y || code == POSITION) {
            Vector2 offset = entity.getAlignedPosition(Entity.LEFT, Entity.BOTTOM).add(-entity.getScaledWidth(), -entity.getScaledHeight());
            Vector2 physicsOffset = body.toScreenPoint(offset);//将entity的位置转换到物理engine的body中
            // Example: entity at (100, 50) with a converted point of (90, 45) gives a gap of (10,
            // 5). A body at (3, 4) then gets the target (13, 9).
            Vector2 gap = entity.getPosition().sub(physicsOffset); // 位置的gap
            Vector2 physicsPosition = body.getPosition().add(gap); // 物体的位置
            if (code == X) {
                body.setX(physicsPosition.x);
            } else if (code == Y) {
                body.setY(physicsPosition.y);
            } else {
                body.moveTo(physicsPosition);
            }
        } else if (code == VELOCITY_X || code == VELOCITY_Y || code == VELOCITY) {
            Vector2 velocity = entity.getCenter();
            if (code == VELOCITY_X) {
                body.setCenterX(velocity.x);
            } else if (code == VELOCITY_Y) {
                body.setCenterY(velocity.y);
            } else {
                body.setPosition(velocity);
            }
        } else if (code == ROTATION) {
            body.setRotation(entity.getRotation());
        }

    }

    @Override
    public void apply(Entity entity) {
        if (body == null) {
            // With no body, the problem is reported through ExceptionHandler and no codes run.
            ExceptionHandler.reportException(new AppRuntimeException("Body is null"));
        } else {
            // 未设置时使用默认链接代码
            if (codes == null || codes.length == 0) {
                // An anchor of exactly (0, 0) selects POSITION and ROTATION; any other anchor
                // selects VELOCITY and ROTATION. The result is stored, so the choice is made once.
                if (entity.getAnchor().x == 0 && entity.getAnchor().y == 0) {
                    codes = new int[]{POSITION, ROTATION};
                } else {
                    codes = new int[]{VELOCITY, ROTATION};
                }

            }

            for (int code : codes) {
                applyMode(entity, code);
            }
        }
    }

    public void applyMode(Entity entity, int code) {
        // Only the two explicit modes are handled, so a link in MODE_BOTH applies nothing.
        if (mode == MODE_LOCAL) {
            applyBodyToEntity(entity, code);
        } else if (mode == MODE_WORLD) {
            applyEntityToBody(entity, code);
        }
    }

    public BodyLink withMode(int mode) {
        this.mode = mode;
        return this;
    }

    public PhysicsObject getBody() {
        return body;
    }

    public int getMode() {
        return mode;
    }

    public int[] getCodes() {
        return codes;
    }


    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCodes(int... codes) {
        // The varargs array is stored as given. Calling with no arguments leaves an empty array,
        // which apply treats as unset and replaces with the defaults.
        this.codes = codes;
    }

    public BodyLink withCodes(int... codes) {
        this.codes = codes;
        return this;
    }
}
