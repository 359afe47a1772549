/*
 * Platform the Player lands on from above. It sinks 1 pixel each act and removes itself on reaching
 * the bottom row.
 */
import greenfoot.Actor;

public class Plattform extends Actor
{
    public void act()
    {
        setLocation(getX(), getY() + 1);
        if (getY() + 1 >= getWorld().getHeight()) {
            getWorld().removeObject(this);
        }
    }
}
