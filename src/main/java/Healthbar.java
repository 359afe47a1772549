/*
 * Shows the Player's health as text at its own place each act.
 */
import greenfoot.Actor;

public class Healthbar extends Actor
{
    public void act()
    {
        Player player = getWorld().getObjects(Player.class).get(0);
        getWorld().showText("Health: " + player.health, getX(), getY());
    }
}
