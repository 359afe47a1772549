/*
 * Stand-in for the Greenfoot engine's Greenfoot class: random numbers, held keys, mouse presses and
 * the current world. actCycle runs the world's act, then the act of each actor still in it, in the
 * order they were added. main opens a window on a world and runs about 60 act cycles a second.
 */
package greenfoot;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

public class Greenfoot
{
    private static final Random RANDOM = new Random();
    private static final Set<String> KEYS = new HashSet<>();
    private static World world;
    private static MouseInfo mouse;
    private static boolean pressed;

    public static int getRandomNumber(int limit)
    {
        return RANDOM.nextInt(limit);
    }

    public static boolean isKeyDown(String key)
    {
        return KEYS.contains(key);
    }

    public static void setWorld(World newWorld)
    {
        world = newWorld;
    }

    public static World getWorld()
    {
        return world;
    }

    /**
     * True during the one act cycle after a press, wherever it was.
     */
    public static boolean mousePressed(Object obj)
    {
        // obj is ignored; in Greenfoot a non-null object limits this to presses on it.
        return pressed;
    }

    public static MouseInfo getMouseInfo()
    {
        // Holds only the last press, while Greenfoot's MouseInfo follows moves too.
        return mouse;
    }

    /**
     * Test hooks with no Greenfoot counterpart.
     */
    public static void holdKey(String key, boolean held)
    {
        if (held) {
            KEYS.add(key);
        } else {
            KEYS.remove(key);
        }
    }

    public static void pressMouse(int x, int y)
    {
        mouse = new MouseInfo(x, y);
        pressed = true;
    }

    public static void actCycle()
    {
        World current = world;
        current.act();
        for (Actor actor : new ArrayList<>(current.actors)) {
            if (actor.world == current) {
                actor.act();
            }
        }
        pressed = false;
    }

    public static void main(String[] args) throws ReflectiveOperationException
    {
        setWorld((World) Class.forName(args[0]).getDeclaredConstructor().newInstance());
        JPanel panel = new JPanel() {
            protected void paintComponent(Graphics g)
            {
                super.paintComponent(g);
                for (Actor actor : world.actors) {
                    GreenfootImage image = actor.getImage();
                    g.drawImage(image.picture, actor.getX() - image.getWidth() / 2,
                                actor.getY() - image.getHeight() / 2, null);
                }
                for (Map.Entry<Point, String> text : world.texts.entrySet()) {
                    g.drawString(text.getValue(),
                                 text.getKey().x - g.getFontMetrics().stringWidth(text.getValue()) / 2,
                                 text.getKey().y + g.getFontMetrics().getAscent() / 2);
                }
            }
        };
        panel.setPreferredSize(new Dimension(world.getWidth(), world.getHeight()));
        panel.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e)
            {
                pressMouse(e.getX(), e.getY());
            }
        });
        JFrame frame = new JFrame(args[0]);
        frame.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e)
            {
                holdKey(KeyEvent.getKeyText(e.getKeyCode()).toLowerCase(), true);
            }

            public void keyReleased(KeyEvent e)
            {
                holdKey(KeyEvent.getKeyText(e.getKeyCode()).toLowerCase(), false);
            }
        });
        frame.add(panel);
        frame.pack();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
        new Timer(16, e -> {
            actCycle();
            panel.repaint();
        }).start();
    }
}
