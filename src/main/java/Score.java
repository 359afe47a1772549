/*
 * Shows the score image that MyWorld sets on it.
 */
import greenfoot.Actor;

public class Score extends Actor
{
}
