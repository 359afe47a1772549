/*
 * Ground that a GroundPower pickup adds. It stays where it is and removes itself once its life of
 * acts has run out; a second GroundPower refreshes that life.
 */
public class TemporaryGround extends Plattform
{
    int life;

    public TemporaryGround(int duration)
    {
        life = duration;
    }

    public void act()
    {
        life--;
        if (life <= 0) {
            getWorld().removeObject(this);
        }
    }

    public void RefreshLifeToDuration(int duration)
    {
        life = duration;
    }
}
