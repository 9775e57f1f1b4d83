/*
 * Converts points between world space and screen pixels through a libGDX Camera, with wrappers
 * that take the main camera from a GameWorld and single-axis helpers. When no camera is available,
 * each conversion returns the input unchanged. World-to-screen output uses a top-left origin, and
 * two helpers mirror rectangles vertically.
 */
package com.obmebex.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.obmebex.gdx.game.GameWorld;

public class CoordinateUtil {
    // 2D -> Screen
    public static Vector2 worldToScreen(Camera camera, float x, float y) {
        if (camera != null) {
            // transform origin point
            Vector3 screenPos = camera.project(new Vector3(x, y, 0));
            // project yields a bottom-left-origin window position, so y is mirrored against the
            // window height to get top-left coordinates; with height 600, a projected y of 100
            // becomes 500.
            return new Vector2(screenPos.x, Gdx.graphics.getHeight() - screenPos.y);
        } else {
            return new Vector2(x, y);
        }
    }

    public static Vector2 worldToScreenVec(Camera camera, Vector2 position) {
        return worldToScreen(camera, position.x, position.y);
    }

    public static Vector2 worldToScreenInGame(GameWorld gameWorld, float x, float y) {
        if (gameWorld != null && gameWorld.getMainCamera() != null) {
            return worldToScreen(gameWorld.getMainCamera(), x, y);
        } else {
            return new Vector2(x, y);
        }
    }

    public static Vector2 worldToScreenInGameVec(GameWorld gameWorld, Vector2 position) {
        return worldToScreenInGame(gameWorld, position.x, position.y);
    }

    public static float worldToScreenX(GameWorld gameWorld, float x) {
        // Converts a point with y fixed at 0 and keeps only x; worldToScreenY does the same for y
        // with x fixed at 0.
        return worldToScreenInGame(gameWorld, x, 0).x;
    }

    // 图片倒置
    public static Rectangle flipRectY(Rectangle rect) {
        Rectangle flippedRect = new Rectangle(rect);
        // Mirrors around y = 0, so the top edge becomes the new bottom: y 10 with height 20
        // becomes -30, while x, width and height are copied unchanged.
        flippedRect.y = -(rect.y + rect.height);
        return flippedRect;
    }

    // gameWorld 内纵向坐标倒置
    public static Rectangle flipRectYInGame(GameWorld gameWorld, Rectangle rect) {
        Rectangle flippedRect = new Rectangle(rect);
        // Mirrors within the world height instead, so world height 100, y 10 and height 20 give
        // 70.
        flippedRect.y = gameWorld.getWorldHeight() - (rect.y + rect.height);
        return flippedRect;
    }

    public static float worldToScreenY(GameWorld gameWorld, float y) {
        return worldToScreenInGame(gameWorld, 0, y).y;
    }

    // Screen -> 2D
    public static Vector2 screenToWorld(Camera camera, int x, int y) {
        if (camera != null) {
            // transform origin point
            Vector3 worldPos = camera.unproject(new Vector3(x, y, 0));
            return new Vector2(worldPos.x, worldPos.y);
        } else {
            return new Vector2(x, y);
        }
    }

    public static Vector2 screenToWorldVec(Camera camera, Vector2 position) {
        // The int cast truncates toward zero, so 12.9 becomes 12 before unprojecting; the other
        // Vec variant does the same.
        return screenToWorld(camera, (int)position.x, (int)position.y);
    }

    public static Vector2 screenToWorldInGame(GameWorld gameWorld, int x, int y) {
        if (gameWorld != null && gameWorld.getMainCamera() != null) {
            return screenToWorld(gameWorld.getMainCamera(), x, y);
        } else {
            return new Vector2(x, y);
        }
    }

    public static Vector2 screenToWorldInGameVec(GameWorld gameWorld, Vector2 position) {
        return screenToWorldInGame(gameWorld, (int)position.x, (int)position.y);
    }

    public static float screenToWorldX(GameWorld gameWorld, int x) {
        return screenToWorldInGame(gameWorld, x, 0).x;
    }

    public static float screenToWorldY(GameWorld gameWorld, int y) {
        return screenToWorldInGame(gameWorld, 0, y).y;
    }
}
