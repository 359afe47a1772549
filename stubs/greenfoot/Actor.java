/*
 * Stand-in for the Greenfoot engine's Actor: an image centred on a location inside its world. The
 * first image of each class comes from its class.NAME.image line in project.greenfoot.
 */
package greenfoot;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class Actor
{
    private static final Properties PROJECT = new Properties();
    static {
        try {
            PROJECT.load(Actor.class.getResourceAsStream("/project.greenfoot"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    World world;
    private int x, y;
    private double rotation;
    private GreenfootImage image;

    public Actor()
    {
        setImage(PROJECT.getProperty("class." + getClass().getName() + ".image"));
    }

    public void act()
    {
    }

    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public void setLocation(int x, int y)
    {
        this.x = Math.max(0, Math.min(world.getWidth() - 1, x));
        this.y = Math.max(0, Math.min(world.getHeight() - 1, y));
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public void setImage(String file)
    {
        image = new GreenfootImage(file);
    }

    public void turnTowards(int x, int y)
    {
        // Keeps the exact angle in radians, where Greenfoot keeps a whole number of degrees, so
        // long paths can differ.
        rotation = Math.atan2(y - this.y, x - this.x);
    }

    public void move(int distance)
    {
        setLocation((int) Math.round(x + Math.cos(rotation) * distance),
                    (int) Math.round(y + Math.sin(rotation) * distance));
    }

    protected boolean isAtEdge()
    {
        return x == 0 || y == 0 || x == world.getWidth() - 1 || y == world.getHeight() - 1;
    }

    /**
     * Actors of the class whose image rectangles overlap or touch this one's.
     */
    protected <A> List<A> getIntersectingObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (A other : world.getObjects(cls)) {
            if (other != this && touches((Actor) other)) {
                found.add(other);
            }
        }
        return found;
    }

    private boolean touches(Actor other)
    {
        int w = image.getWidth(), h = image.getHeight();
        int otherW = other.image.getWidth(), otherH = other.image.getHeight();
        int left = x - w / 2, top = y - h / 2;
        int otherLeft = other.x - otherW / 2, otherTop = other.y - otherH / 2;
        return left <= otherLeft + otherW && otherLeft <= left + w
            && top <= otherTop + otherH && otherTop <= top + h;
    }
}
