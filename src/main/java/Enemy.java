/*
 * Enemy that flies 1 pixel each act from where it was added toward its target point, and stays
 * there.
 */
import greenfoot.Actor;

public class Enemy extends Actor
{
    int targetX;
    int targetY;

    public Enemy(int targetX, int targetY)
    {
        this.targetX = targetX;
        this.targetY = targetY;
    }

    public void act()
    {
        if (getX() != targetX || getY() != targetY) {
            turnTowards(targetX, targetY);
            move(1);
        }
    }
}
