/*
 * Platform that also moves speed pixels sideways each act and turns round at the side edges.
 */
public class MovingPlattform extends Plattform
{
    int speed;

    public MovingPlattform(int speed)
    {
        this.speed = speed;
    }

    public void act()
    {
        setLocation(getX() + speed, getY());
        if (getX() <= 0 || getX() >= getWorld().getWidth() - 1) {
            speed = -speed;
        }
        super.act();
    }
}
