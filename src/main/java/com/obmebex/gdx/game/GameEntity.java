/*
 * Embeds a JadeGame in the entity tree. attachToGame makes this container's children the world
 * content's own child list. The overrides then pass enabling, updates, layout rebuilds and hit
 * picking on to that world. Almost every forward first checks that both the game and its world are
 * present, and otherwise does nothing, returns an empty list or leaves the shape alone. The layout
 * hooks are empty so that the world content, not this container, manages its children.
 * buildTransform turns position, radius and rotation into a reused Affine2, or returns null when
 * nothing changes.
 */
package com.obmebex.gdx.game;

import com.badlogic.gdx.math.Affine2;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.log.AppRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏体，一般用于将游戏嵌入当前界面中
 */
public class GameEntity extends ContainerEntity {

    /**
     * Reused by buildTransform on every call, so a returned transform changes on the next call;
     * transient keeps it out of Java serialization.
     */
    private final transient Affine2 transform = new Affine2();
    private JadeGame game;

    @Override
    public void onLayoutDirty() {
    }

    @Override
    public void beginLayout() {
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the world is enabled or disabled; super.setEnabled is not called.
        if (game != null && game.getWorld() != null) {
            if (enabled) {
                game.getWorld().enable();
            } else {
                game.getWorld().disable();
            }
        }
    }

    @Override
    public void dispose() {
        // Releases the game but keeps the reference; only detachFromGame clears it.
        if (game != null) {
            game.release();
        }
    }

    @Override
    public List<Entity> pickEntities(float x, float y) {
        if (game != null && game.getWorld() != null) {
            // Coordinates go to the world unchanged; with no world a new empty list is returned.
            return game.getWorld().getEntitiesAt(x, y);
        } else {
            return new ArrayList<Entity>();
        }
    }

    @Override
    public boolean needsUpdate() {
        if (super.needsUpdate()) {
            return true;
        }

        // True when either this entity or the world's content needs an update.
        if (game != null && game.getWorld() != null) {
            if (game.getWorld().getContent().needsUpdate()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void update(float deltaTime) {
        if (game != null && game.getWorld() != null) {
            game.getWorld().update(deltaTime);
        }

        // After the world update, a pending input's count is reset to zero.
        if (game != null && game.getInput() != null && game.getInput().isPending()) {
            game.getInput().setPendingCount(0);
        }
    }

    @Override
    public void attachChildren() {
        // Do nothing, use game's content
    }

    @Override
    public void rebuildLayout() {
        super.rebuildLayout();

        // 子元素手动刷新
        if (game != null && game.getWorld() != null && game.getWorld().getContent().needsUpdate()) {
            game.getWorld().getContent().rebuildLayout();
        }
    }

    public void detachFromGame() {
        // The game reference is dropped before clearChildren, which then acts on whatever list
        // children holds; after attachToGame that is the world content's list.
        game = null;
        clearChildren();
    }

    public JadeGame getGame() {
        return game;
    }

    @Override
    public Shape2D getArea() {
        // Resizes the rectangle from super.getShape in place to the world's size at origin 0,0, so
        // getArea and getShape return the same changed object.
        Rectangle rectangle = (Rectangle) super.getShape();
        if (game != null && game.getWorld() != null) {
            rectangle.set(0, 0, game.getWorld().getWorldWidth(), game.getWorld().getWorldHeight());
        }
        return rectangle;
    }

    @Override
    public Shape2D getShape() {
        // Same in-place resize as getArea.
        Rectangle rectangle = (Rectangle) super.getShape();
        if (game != null && game.getWorld() != null) {
            rectangle.set(0, 0, game.getWorld().getWorldWidth(), game.getWorld().getWorldHeight());
        }
        return rectangle;
    }

    /**
     * 获取图形变换对象, 复用同一对象以避免产生额外数据
     *
     * @return 没有发生变化时返回 null
     */
    public Affine2 buildTransform() {
        // Null when x and y are 0, radius is 1 and rotation is 0; otherwise the transform is reset
        // and then translated, scaled by radius on both axes and rotated, each step only when its
        // value differs from the default; x=10, y=0, radius 2 gives translate(10,0) then
        // scale(2,2).
        if (getX() != 0 || getY() != 0 || getRadius() != 1 || getRotation() != 0) {
            transform.idt();
            if (getX() != 0 || getY() != 0) {
                transform.translate(getX(), getY());
            }

            if (getRadius() != 1) {
                transform.scale(getRadius(), getRadius());
            }

            if (getRotation() != 0) {
                transform.rotate(getRotation());
            }
            return transform;
        }
        return null;
    }

    /**
     * 附加游戏
     *
     * @param game 游戏实例，必须实例化好
     */
    public void attachToGame(JadeGame game) {
        // Only a playable game is accepted, otherwise an AppRuntimeException is thrown and the
        // previous game stays attached; on success children points straight at the world content's
        // list and dirty is set so the layout is redone.
        if (game.isPlayable()) {
            this.game = game;
            this.children = game.getWorld().getContent().getChildren();
            this.dirty = true;
        } else {
            throw new AppRuntimeException("game is not prepared");
        }
    }

}
