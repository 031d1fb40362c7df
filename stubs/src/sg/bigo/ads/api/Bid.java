/** Stand-in for the Bigo Ads SDK (cannot be had here): the bid of a loaded ad; notices are only logged. */
package sg.bigo.ads.api;

public class Bid {
    private final String slotId;
    private final double price;

    Bid(String slotId, double price) {
        this.slotId = slotId;
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void notifyWin(double secondPrice, String secondBidder) {
        System.out.println("[bigo stand-in] win notice slot=" + slotId + " price=" + price
                + " second=" + secondPrice + " from=" + secondBidder);
    }

    public void notifyLoss(double winPrice, String winBidder, int reason) {
        System.out.println("[bigo stand-in] loss notice slot=" + slotId + " price=" + price
                + " winner=" + winPrice + " from=" + winBidder + " reason=" + reason);
    }
}
