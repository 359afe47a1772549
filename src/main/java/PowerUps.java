/*
 * Base for falling pickups: each act it moves down 2 pixels and, on touching a Player, passes its
 * effect through collect. It removes itself once it is collected or reaches the bottom edge.
 */
import greenfoot.Actor;

public class PowerUps extends Actor
{
    int duration;
    boolean deleteAfterActCycle = false;

    public void act()
    {
        moveDown();
        touchedByPlayer();
        // Removal waits until this point so that touchedByPlayer still runs while the object is in
        // the world.
        if(deleteAfterActCycle){
            getWorld().removeObject(this);
        }
    }  
    
    public void touchedByPlayer(){
        if(this.getIntersectingObjects(Player.class).size() > 0){
            collect();
            deleteAfterActCycle = true;
        }
    }
    
    /**
     * This will be overwritten in every PowerUp-Class
     */
    void collect(){
        Player binkyObject = getIntersectingObjects(Player.class).get(0);
        binkyObject.receivePowerUp(duration,"dummy");
    }
    
    public void moveDown(){
        setLocation(getX(),getY()+2);
        if(getY() + 1 >= getWorld().getHeight()){
            deleteAfterActCycle = true;
        }
    }
}
