package Lorvivik;

public final class Salmonberries implements Runnable {
    public final Expatiatingly target;

    public Salmonberries(Expatiatingly expatiatingly) {
        this.target = expatiatingly;
    }

    public final void run() {
        Expatiatingly expatiatingly = this.target;
        // Loads only while target.Centered is below 3; at 3 or more this run does nothing.
        if (expatiatingly.Centered < 3) {
            this.target.Ellerix.loadAd();
        }
    }
}
