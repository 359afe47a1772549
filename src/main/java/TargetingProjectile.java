/*
 * Projectile that follows the Player: each act it turns toward it and moves 2 pixels.
 */
public class TargetingProjectile extends Projectile
{
    public void act()
    {
        Player player = getWorld().getObjects(Player.class).get(0);
        turnTowards(player.getX(), player.getY());
        move(2);
    }
}
