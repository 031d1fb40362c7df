package Lorvivik;

public final class Solomon implements Runnable {
    public final Leisterer target;

    public Solomon(Leisterer leisterer) {
        this.target = leisterer;
    }

    public final void run() {
        Leisterer leisterer = this.target;
        // Loads only while target.Centered is below 3; otherwise it is a no-op.
        if (leisterer.Centered < 3) {
            this.target.Ellerix.loadAd();
        }
    }
}
