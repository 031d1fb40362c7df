package Lorvivik;

public final class Divisionist implements Runnable {
    public final Electrolithotrity Centered;

    public Divisionist(Electrolithotrity task) {
        this.Centered = task;
    }


    @Override
    public final void run() {
        // Retries the load only while the counter is below 3.
        if (this.Centered.Centered >= 3) {
            return;
        }
        this.Centered.Solrelix_3.loadAd();
    }
}
