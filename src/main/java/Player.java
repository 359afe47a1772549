/*
 * Controls the player each act in a fixed order: hazard hits, A/D movement, jumping, gravity with
 * one-way platform landing, power-up countdown, mouse shooting and the health check. After these
 * it handles game over at the bottom edge and horizontal wrap-around. jump depends on the onGround
 * value left by the previous act's fall, and pickups change health, jump strength or ground only
 * through receivePowerUp.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.World;

import java.util.List;

public class Player extends Actor
{
    /**
     * Health starts at 3, so three acts with a hit end the game through checkHealth.
     */
    int MAX_HEALTH = 3;
    int health = MAX_HEALTH;
    /**
     * -1 means no boost is active; handlePowerUps then restores the default jump strength every
     * act.
     */
    int jumpBoostDuration = -1;   
    int jumpBoostStrength = 5;
    boolean projectileReady = false;
    int projectileTimer;
    private int speed = 6;
    private int currentJumpStrength;
    private int defaultJumpStrength = 15;  // Standard-Sprunghöhe
    private int gravity = 1;          // Gravitationskraft
    private int verticalSpeed = 0;    // Aktuelle vertikale Geschwindigkeit
    private boolean onGround = false; // Steht der Spieler auf dem Boden?

    public void act()
    {
        collision();
        moveLeftAndRight();
        jump();
        fall();
        handlePowerUps();
        shootProjectile();
        checkHealth();
        // Greenfoot keeps actors inside a bounded world, so reaching y 599, the bottom row, counts
        // as falling out.
        if (getY() +1 >= getWorld().getHeight())
            Greenfoot.setWorld(new GameOverWorld());
        // Horizontal wrap-around; targets stay inside the trigger zones of the opposite edge
        if (getX() <= 0) {
            setLocation(getWorld().getWidth()-2, getY());
        } else if (getX() >= getWorld().getWidth()-1) {
            setLocation(1, getY());
        }
    }

    private void moveLeftAndRight() {
        if (Greenfoot.isKeyDown("a")) {
            setLocation(getX() - speed, getY());
        }
        if (Greenfoot.isKeyDown("d")) {
            setLocation(getX() + speed, getY());
        }
    }

    private void jump() {
        // Nur springen, wenn Leertaste gedrückt UND der Spieler auf dem Boden steht
        if (Greenfoot.isKeyDown("space") && onGround) {
            // Gravity is added in the same act, so a jump of 15 rises 14+13+...+1 = 105 pixels,
            // and a boosted jump of 20 rises 190 pixels.
            verticalSpeed = -currentJumpStrength; // Negativ, um nach oben zu springen
            onGround = false;                     // Spieler springt, der Boden ist nicht mehr auf
        }
    }

    private void fall() {
        int oldY = getY(); // Vorherige Position speichern

        // Bewegung nach oben oder unten basierend auf der Geschwindigkeit
        verticalSpeed += gravity;          // Fallgeschwindigkeit erhöhen
        int newY = getY() + verticalSpeed;

        // Aktualisiere die Position maximal bis auf die Höhe der Plattform
        setLocation(getX(), newY);

        // Prüfe auf Kollision mit Plattformen, wobei nur von oben kommend kollidiert wird
        List<Plattform> platforms = this.getIntersectingObjects(Plattform.class);
        // onGround is worked out again on every fall. A standing player stays grounded only
        // because gravity sinks it 1 pixel each act and this check lands it again.
        boolean landed = false;

        // Only a downward move whose bottom edge touched or crossed the platform top during this
        // act counts, so a jump from below passes up through a platform.
        for (Plattform platform : platforms) {
            int groundTop = platform.getY() - platform.getImage().getHeight() / 2; // Oberkante der Plattform
            int characterBottom = getY() + this.getImage().getHeight() / 2;        // Unterkante des Spielers
            int oldCharacterBottom = oldY + this.getImage().getHeight() / 2;       // Unterkante vor Bewegung

            // Prüfe Kollision von oben: 
            // Der Spieler muss von oben kommen und die Unterkante des Spielers darf nicht die Oberkante der Plattform überlappen
            if (verticalSpeed >= 0 &&          // Spieler bewegt sich nach unten
                oldCharacterBottom <= groundTop && // Vorher war der Spieler über der Plattform
                characterBottom >= groundTop) {    // Jetzt kollidiert er mit der Plattform
                // Puts the bottom edge exactly on the platform top, which keeps oldCharacterBottom
                // <= groundTop true on the next act.
                setLocation(getX(), groundTop - this.getImage().getHeight() / 2); // Setze Spieler auf Plattform
                verticalSpeed = 0;  // Stoppe die Fallgeschwindigkeit
                landed = true;
                break;
            }
        }

        // Setze den Status "auf dem Boden", falls kein Kollisionsfall vorliegt
        onGround = landed;
    }

    public void shootProjectile(){
        projectileTimer++;

        Greenfoot.getMouseInfo();
        // mousePressed(null) is true for a press anywhere; a shot needs projectileReady, which the
        // timer sets every 10 acts. It starts at the player and is turned toward the click point.
        if(Greenfoot.mousePressed(null) && projectileReady){
            PlayerProjectile projectile = new PlayerProjectile();
            getWorld().addObject(projectile,this.getX(),this.getY());
            projectile.turnTowards(Greenfoot.getMouseInfo().getX(), Greenfoot.getMouseInfo().getY());
            projectileReady = false;
        }

        if(projectileTimer >= 10){
            projectileReady = true;
            projectileTimer = 0;
        }

    }

    public void collision(){
        // Any number of overlapping hazards costs one health per act. Overlapping projectiles and
        // enemies are removed, along with every Spike in the world.
        if(this.getIntersectingObjects(Projectile.class).size() > 0 || this.getIntersectingObjects(Enemy.class).size() > 0 || this.getIntersectingObjects(Spike.class).size() > 0)
        {
            health--;
            getWorld().removeObjects(this.getIntersectingObjects(Projectile.class));
            getWorld().removeObjects(this.getIntersectingObjects(Enemy.class));
            getWorld().removeObjects(getWorld().getObjects(Spike.class));
        }

    }
    
    public void checkHealth(){
        if(health <= 0)
        {
            Greenfoot.setWorld(new GameOverWorld());
        }
    }
    
    public void handlePowerUps(){
        // A boost of 3600 counts down to -1 over 3601 calls; only then is the strength reset to
        // the default 15.
        if(jumpBoostDuration >= 0){
            jumpBoostDuration--;
        }
        else if (jumpBoostDuration <= -1) {
            currentJumpStrength = defaultJumpStrength;
        }
        
    }
    
    /**
     * Called by a collected power-up to apply its effect to the player.
     * */
    public void receivePowerUp(int duration, String powerUpType){
        switch(powerUpType){
            case "JumpBoost":
            // Resetting to the default first stops boosts from stacking: a second pickup gives
            // 15+5 = 20 again and only restarts the countdown.
            currentJumpStrength = defaultJumpStrength;
            currentJumpStrength += jumpBoostStrength;
            jumpBoostDuration = duration;
            break;
            
            case "Heal":
            // Capped at MAX_HEALTH, so healing at 3 health has no effect.
            if(health < MAX_HEALTH){
                health++;
            }
            break;
            
            case "GroundPower":
            World theWorld = getWorld();
            // If a TemporaryGround already exists, its life is refreshed instead of a second one
            // being added at (200, 550).
            if(!theWorld.getObjects(TemporaryGround.class).isEmpty()){
                theWorld.getObjects(TemporaryGround.class).get(0).RefreshLifeToDuration(duration);
            }
            else{
                theWorld.addObject(new TemporaryGround(duration), 200, 550);
            }
            break;
            
            case "dummy":
            //JUST A DUMBY
            break;
        }
    }
}
