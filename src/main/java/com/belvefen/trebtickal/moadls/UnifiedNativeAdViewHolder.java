package com.belvefen.trebtickal.moadls;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.belvefen.trebtickal.R;

public class UnifiedNativeAdViewHolder extends  RecyclerView.ViewHolder{
    private NativeAdView mikanikaadView;
    private CardView mikanikaart_card_of_adsview;
    public NativeAdView getMikanikaadView() {
        return mikanikaadView;
    }


    public CardView UnifiedNativecardview(){
        return mikanikaart_card_of_adsview;
    }
    public UnifiedNativeAdViewHolder(View v) {
        super(v);
        mikanikaart_card_of_adsview = (CardView)v.findViewById(R.id.parent_card_of_adsview);
        mikanikaadView = (NativeAdView)v.findViewById(R.id.reward_ad_view);
        mikanikaadView.setMediaView((MediaView)mikanikaadView.findViewById(R.id.how_ad_media));
        mikanikaadView.setHeadlineView(mikanikaadView.findViewById(R.id.title_ad_headline));
        mikanikaadView.setBodyView(mikanikaadView.findViewById(R.id.aklm_ad_body));
        mikanikaadView.setCallToActionView(mikanikaadView.findViewById(R.id.smart_ad_call_to_action));
        mikanikaadView.setIconView(mikanikaadView.findViewById(R.id.card_adsad_icon));
        mikanikaadView.setPriceView(mikanikaadView.findViewById(R.id.label_ad_price));
        mikanikaadView.setStarRatingView(mikanikaadView.findViewById(R.id.much_ad_stars));
        mikanikaadView.setStoreView(mikanikaadView.findViewById(R.id.ctrol_ad_store));
        mikanikaadView.setAdvertiserView(mikanikaadView.findViewById(R.id.who_ad_advertiser));

    }
}
