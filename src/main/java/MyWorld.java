/*
 * Builds a 400x600 playfield with the player, two score images, starting platforms and a health
 * bar, then runs the game each act. Each act it redraws the score, drives countdown spawners for
 * projectiles, enemies and targeting projectiles, and drops new platforms of several kinds and
 * pickups at the top edge. Each spawner keeps its own counter field, so the order of the calls in
 * act only decides which objects are added first.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class MyWorld extends World
{
    
    /**
     * Starts at the default 0, so the first act already spawns a platform; after that a platform
     * spawns every 50 acts.
     */
    int PlattformCountdown;
    int timer = 300;
    int targetTimer = 1000;
    int time = 0;
    int enemyTimer;
    int score = 0;
    /**
     * Constructor for objects of class MyWorld.
     * 
     */
    public MyWorld()
    {    
        // Create a new world with 400x600 cells with a cell size of 1x1 pixels.
        super(400, 600, 1); 
        prepare();
    }
    private void prepare()
    {
        Player player = new Player();
        addObject(player,302,320);
        Score score = new Score();
        addObject(score,200,30);
        score.setImage("Score1.png");
        Score score1 = new Score();
        addObject(score1,200,60);
        score1.setImage("Score2.png");
        Plattform plattform = new Plattform();
        addObject(plattform,285,577);
        plattform.setLocation(286,492);
        plattform.setLocation(293,379);
        removeObject(plattform);
        Plattform plattform2 = new Plattform();
        addObject(plattform2,291,373);
        Plattform plattform3 = new Plattform();
        addObject(plattform3,123,268);
        plattform3.setLocation(136,306);
        Plattform plattform4 = new Plattform();
        addObject(plattform4,294,204);
        Plattform plattform5 = new Plattform();
        addObject(plattform5,105,112);
        plattform2.setLocation(320,367);
        plattform2.setLocation(312,371);
        plattform2.setLocation(308,382);
        Healthbar healthbar = new Healthbar();
        addObject(healthbar,50,50);
    }
    
    public void act(){
        // Both Score images are removed and added again every act, so exactly two Score objects
        // exist after each act.
        if(getObjects(Score.class).size() > 0){
            removeObjects(getObjects(Score.class));
        }
        
        Score score = new Score();
        addObject(score,200,30);
        score.setImage("Score1.png");
        Score score1 = new Score();
        addObject(score1,200,60);
        score1.setImage("Score2.png");
        showScore();
        projectile();
        spawnEnemies();
        targetingProjectile();
        if(PlattformCountdown == 0){
            addObject(new Plattform(), Greenfoot.getRandomNumber(400), 5);
            PlattformCountdown = 50;
        }
        PlattformCountdown--;
        
        // getRandomNumber(100000) yields 0 to 99999, so >= 99800 is a 0.2% chance per act; the
        // tests below give 0.1% for each moving direction, 0.25% each for breaking and spiked
        // platforms and 0.1% for each of the three pickups.
        if(Greenfoot.getRandomNumber(100000) >= 99800)
        addObject(new Plattform(), Greenfoot.getRandomNumber(400), 5);
        
        if(Greenfoot.getRandomNumber(100000) >= 99900)
        addObject(new MovingPlattform(2), Greenfoot.getRandomNumber(400), 6);
        
        if(Greenfoot.getRandomNumber(100000) >= 99900)
        addObject(new MovingPlattform(-2), Greenfoot.getRandomNumber(400), 6);
        
        if(Greenfoot.getRandomNumber(100000) >= 99750)
        addObject(new BreakingPlattform(50), Greenfoot.getRandomNumber(400), 6);
        
        if(Greenfoot.getRandomNumber(100000) >= 99750)
        addObject(new SpikedPlattform(100), Greenfoot.getRandomNumber(400), 6);
        
        if(Greenfoot.getRandomNumber(100000) >= 99900)
        addObject(new HealthItem(), Greenfoot.getRandomNumber(400), 5);
        
        if(Greenfoot.getRandomNumber(100000) >= 99900)
        addObject(new JumpBoostItem(), Greenfoot.getRandomNumber(400), 5);
        
        if(Greenfoot.getRandomNumber(100000) >= 99900)
        addObject(new GroundPowerItem(), Greenfoot.getRandomNumber(400), 5);
        
        
    }
    
    public void spawnEnemies(){
        enemyTimer++;
        // The counter is raised before the test, so from 0 an enemy appears every 420 acts at an x
        // of 50 to 349. The constructor gets a random point in the upper half of the world.
        if(enemyTimer == 420){
            Enemy enemy = new Enemy((Greenfoot.getRandomNumber(getWidth())),(Greenfoot.getRandomNumber(getHeight()/2)));
            addObject(enemy, Greenfoot.getRandomNumber(300)+50, 0);
            enemyTimer = 0;
        }
        
    }
    
    public void projectile(){
        // From 300, the counter needs 300 decrements plus the act that sees 0, so a projectile is
        // added every 301 acts. targetingProjectile follows the same pattern with 1001.
        if(timer == 0){
            Projectile projectile = new Projectile();
            addObject(projectile, Greenfoot.getRandomNumber(300)+50, 0);
            timer = 300;
            
        }
        else
        {
            timer--;
        }
        
    }
    
    public void targetingProjectile(){
        if(targetTimer == 0){
            TargetingProjectile targetingProjectile = new TargetingProjectile();
            addObject(targetingProjectile, Greenfoot.getRandomNumber(300)+50, 0);
            targetTimer = 1000;
            
        }
        else
        {
            targetTimer--;
        }
        
    }
    
    public void showScore(){
        time++;
        // Counts whole blocks of 60 acts; for example, time 150 gives score 2. It is drawn at
        // (200,60), the same spot as the second Score image.
        score = time/60;
        showText(""+score,200,60);
    }

}
