/*
 * Stand-in for the Greenfoot engine's World: a bounded playfield that holds actors in the order
 * they were added and one text per point.
 */
package greenfoot;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class World
{
    private final int width, height;
    final List<Actor> actors = new ArrayList<>();
    final Map<Point, String> texts = new LinkedHashMap<>();

    /**
     * cellSize is ignored; Greenfoot scales the world by it.
     */
    public World(int width, int height, int cellSize)
    {
        this.width = width;
        this.height = height;
    }

    public void act()
    {
    }

    public void addObject(Actor actor, int x, int y)
    {
        // Unlike Greenfoot, addedToWorld is never called.
        actors.add(actor);
        actor.world = this;
        actor.setLocation(x, y);
    }

    public void removeObject(Actor actor)
    {
        if (actors.remove(actor)) {
            actor.world = null;
        }
    }

    public void removeObjects(Collection<? extends Actor> objects)
    {
        for (Actor actor : new ArrayList<>(objects)) {
            removeObject(actor);
        }
    }

    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor actor : actors) {
            if (cls.isInstance(actor)) {
                found.add(cls.cast(actor));
            }
        }
        return found;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public void showText(String text, int x, int y)
    {
        texts.put(new Point(x, y), text);
    }
}
