/*
 * Shot of the Player: flies 10 pixels each act the way it was turned. It removes the Enemies it
 * touches and itself, and removes itself at the world's edge.
 */
import greenfoot.Actor;

import java.util.List;

public class PlayerProjectile extends Actor
{
    public void act()
    {
        move(10);
        List<Enemy> enemies = getIntersectingObjects(Enemy.class);
        if (!enemies.isEmpty()) {
            getWorld().removeObjects(enemies);
            getWorld().removeObject(this);
        } else if (isAtEdge()) {
            getWorld().removeObject(this);
        }
    }
}
