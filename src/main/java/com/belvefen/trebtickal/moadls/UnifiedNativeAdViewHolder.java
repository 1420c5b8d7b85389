/*
 * Holds the views of one ad row in a RecyclerView. The constructor finds the card and the
 * NativeAdView, then registers each child view under its role (headline, body, media, icon, price
 * and so on) so that an ad bound later can fill them. The getters hand both containers to whoever
 * binds the row.
 */
package com.belvefen.trebtickal.moadls;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.belvefen.trebtickal.R;

public class UnifiedNativeAdViewHolder extends  RecyclerView.ViewHolder{
    private NativeAdView adView;
    private CardView card_of_adsview;
    public NativeAdView getAdView() {
        return adView;
    }


    public CardView getCardView(){
        return card_of_adsview;
    }
    public UnifiedNativeAdViewHolder(View v) {
        super(v);
        card_of_adsview = v.findViewById(R.id.parent_card_of_adsview);
        adView = v.findViewById(R.id.reward_ad_view);
        // The row layout must contain reward_ad_view, and each role view is looked up inside that
        // view rather than in the whole row.
        adView.setMediaView(adView.findViewById(R.id.how_ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.title_ad_headline));
        adView.setBodyView(adView.findViewById(R.id.aklm_ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.smart_ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.card_adsad_icon));
        adView.setPriceView(adView.findViewById(R.id.label_ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.much_ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ctrol_ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.who_ad_advertiser));

    }
}
