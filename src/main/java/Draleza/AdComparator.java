/*
 * Orders ads by price, highest first: reward video ads by the cpm in their ad info, bid results by
 * their price string parsed as a double. Pairs of mixed or other types, and any exception while
 * reading or parsing, compare as equal.
 */
package Draleza;

import Bratevel.MtgBidResult;

import java.util.Comparator;

public final class AdComparator implements Comparator {
	@Override
	public final int compare(Object object1, Object object2) {
		try {
			if (object1 instanceof com.pririmex.lorvivik.UnionRewardVideoAd && object2 instanceof com.pririmex.lorvivik.UnionRewardVideoAd) {
				// A higher cpm returns -1, so a list sorted with this comparator puts the highest
				// cpm first.
				if (((com.pririmex.lorvivik.UnionRewardVideoAd) object1).getAdInfo(Lorvivik.AdInfoTag.tag).cpm > ((com.pririmex.lorvivik.UnionRewardVideoAd) object2).getAdInfo(Lorvivik.AdInfoTag.tag).cpm) return -1;
				else if (((com.pririmex.lorvivik.UnionRewardVideoAd) object1).getAdInfo(Lorvivik.AdInfoTag.tag).cpm < ((com.pririmex.lorvivik.UnionRewardVideoAd) object2).getAdInfo(Lorvivik.AdInfoTag.tag).cpm) return 1;
				else return 0;
			} else if (object1 instanceof MtgBidResult && object2 instanceof MtgBidResult) {
				// price must parse as a double; "1.5" sorts before "0.9".
				if (Double.parseDouble(((MtgBidResult) object1).price) > Double.parseDouble(((MtgBidResult) object2).price)) return -1;
				else if (Double.parseDouble(((MtgBidResult) object1).price) < Double.parseDouble(((MtgBidResult) object2).price)) return 1;
			}
		} catch (Exception e) {
		}
		return 0;
	}
}
