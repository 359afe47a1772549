/*
 * Hazard that falls 3 pixels each act and removes itself on reaching the bottom row.
 */
import greenfoot.Actor;

public class Projectile extends Actor
{
    public void act()
    {
        setLocation(getX(), getY() + 3);
        if (getY() + 1 >= getWorld().getHeight()) {
            getWorld().removeObject(this);
        }
    }
}
