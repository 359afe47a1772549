/*
 * Platform that, every spikeTime acts, puts a Spike on its top edge when its last one is gone.
 */
public class SpikedPlattform extends Plattform
{
    int spikeTime;
    int spikeCountdown;
    Spike spike;

    public SpikedPlattform(int spikeTime)
    {
        this.spikeTime = spikeTime;
        spikeCountdown = spikeTime;
    }

    public void act()
    {
        super.act();
        if (getWorld() == null) {
            return;
        }
        spikeCountdown--;
        if (spikeCountdown == 0) {
            spikeCountdown = spikeTime;
            if (spike == null || spike.getWorld() == null) {
                spike = new Spike();
                getWorld().addObject(spike, getX(), getY() - getImage().getHeight() / 2 - spike.getImage().getHeight() / 2);
            }
        }
    }
}
