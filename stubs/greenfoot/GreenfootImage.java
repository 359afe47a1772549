/*
 * Stand-in for the Greenfoot engine's GreenfootImage: a picture read from images/ on the classpath.
 */
package greenfoot;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public class GreenfootImage
{
    private static final Map<String, BufferedImage> LOADED = new ConcurrentHashMap<>();
    final BufferedImage picture;

    /**
     * Each file is read once; MyWorld makes new Score actors every act.
     */
    public GreenfootImage(String file)
    {
        picture = LOADED.computeIfAbsent(file, GreenfootImage::read);
    }

    private static BufferedImage read(String file)
    {
        try {
            return ImageIO.read(GreenfootImage.class.getResource("/images/" + file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getWidth()
    {
        return picture.getWidth();
    }

    public int getHeight()
    {
        return picture.getHeight();
    }
}
