/*
 * Spike that a SpikedPlattform puts on its top edge. It sinks with the platform, 1 pixel each act,
 * and removes itself on reaching the bottom row; the Player loses health on touching it.
 */
import greenfoot.Actor;

public class Spike extends Actor
{
    public void act()
    {
        setLocation(getX(), getY() + 1);
        if (getY() + 1 >= getWorld().getHeight()) {
            getWorld().removeObject(this);
        }
    }
}
