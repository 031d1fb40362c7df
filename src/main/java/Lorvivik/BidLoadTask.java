/*
 * Runs one Mintegral bid-based load. It builds an SDK handler for the current activity from the
 * slot's placement and unit ids. It then attaches a listener that receives the caller's callback,
 * the slot, the handler and the bid, and starts the load with the bid token. The interstitial and
 * rewarded branches follow the same steps with different handler and listener classes.
 */
package Lorvivik;

import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;

public final class BidLoadTask implements Runnable {
  public final int adType;
  public final Bratevel.UnionAdSlot request;
  public final Bratevel.MtgBidResult bidHolder;
  public final com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener listener;

  /**
   * The listener is kept through its UnionRewardVideoAdListener type and cast back to MintegralBidLoadListener
   * for the SDK listeners.
   */
  public BidLoadTask(int type, Bratevel.UnionAdSlot request, Bratevel.MtgBidResult bidHolder, MintegralBidLoadListener listener) {
    this.adType = type;
    this.request = request;
    this.bidHolder = bidHolder;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // type 6 loads an interstitial, anything else a rewarded video
    if (6 == adType) {
      Bratevel.UnionAdSlot adRequest = request;
      // bidHolder.bidResponsed must hold the bid response. Its token selects which ad is loaded.
      BidResponsed bid = bidHolder.bidResponsed;
      com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener adListener = listener;
      // A new handler is created on every run, so each execution starts an independent load rather
      // than reusing an earlier one.
      MBBidNewInterstitialHandler interstitialHandler = new MBBidNewInterstitialHandler(Draleza.ActivityHolder.INSTANCE.getActivity(), adRequest.placementId, adRequest.unitId);

      // The listener is attached before loadFromBid, so load callbacks raised by that call reach
      // the listener.
      interstitialHandler.setInterstitialVideoListener(new MintegralBidInterstitialListener((MintegralBidLoadListener) adListener, adRequest, interstitialHandler, bid));
      interstitialHandler.loadFromBid(bid.getBidToken());
    } else {
      Bratevel.UnionAdSlot adRequest = request;
      BidResponsed bid = bidHolder.bidResponsed;
      com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener adListener = listener;
      MBBidRewardVideoHandler rewardHandler = new MBBidRewardVideoHandler(Draleza.ActivityHolder.INSTANCE.getActivity(), adRequest.placementId, adRequest.unitId);
      rewardHandler.setRewardVideoListener(new MintegralBidRewardListener((MintegralBidLoadListener) adListener, adRequest, rewardHandler, bid));
      // Only the rewarded branch calls setRewardPlus(true); the interstitial handler is loaded
      // without it.
      rewardHandler.setRewardPlus(true);
      rewardHandler.loadFromBid(bid.getBidToken());
    }

  }
}
