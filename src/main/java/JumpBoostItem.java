/**
 * Falling pickup that, when it touches the Player, raises the Player's jump strength for 3600 acts
 * (1*60*60).
 */
public class JumpBoostItem extends PowerUps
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
        binkyObject.receivePowerUp(duration, "JumpBoost");
    }
}
