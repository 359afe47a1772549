/**
 * Falling pickup that, when it touches the Player, adds a TemporaryGround for 3600 acts (1*60*60),
 * or refreshes the one there is.
 */
public class GroundPowerItem extends PowerUps
{
    int duration = 1 * 60 * 60;

    void collect(){
        Player binkyObject = getIntersectingObjects(Player.class).get(0);
        binkyObject.receivePowerUp(duration, "GroundPower");
    }
}
