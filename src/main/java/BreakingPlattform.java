/*
 * Platform that breaks once stood on: from the first act in which the Player touches it, it lasts
 * life acts, then removes itself.
 */
public class BreakingPlattform extends Plattform
{
    int life;
    boolean touched = false;

    public BreakingPlattform(int life)
    {
        this.life = life;
    }

    public void act()
    {
        if (!touched) {
            touched = !getIntersectingObjects(Player.class).isEmpty();
        }
        if (touched && --life <= 0) {
            getWorld().removeObject(this);
            return;
        }
        super.act();
    }
}
