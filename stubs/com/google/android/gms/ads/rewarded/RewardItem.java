// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads public API): a reward (type and amount).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override
        public String getType() { return ""; }

        @Override
        public int getAmount() { return 0; }
    };

    String getType();

    int getAmount();
}
