/**
 * Falling pickup that, when it touches the Player, heals the Player by one point, up to the
 * Player's maximum health.
 */
public class HealthItem extends PowerUps
{
    int duration = 1 * 60 * 60;
    public void act()
    {
        moveDown();
        touchedByPlayer();
        if(deleteAfterActCycle){
            getWorld().removeObject(this);
        }
    }
    
    void collect(){
        Player binkyObject = getIntersectingObjects(Player.class).get(0);
        binkyObject.receivePowerUp(duration, "Heal");
    }
}
