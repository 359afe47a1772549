/*
 * Stand-in for the Greenfoot engine's GreenfootImage: a picture read from images/ on the classpath.
 */
package greenfoot;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public class GreenfootImage
{
    final BufferedImage picture;

    public GreenfootImage(String file)
    {
        try {
            picture = ImageIO.read(GreenfootImage.class.getResource("/images/" + file));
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
