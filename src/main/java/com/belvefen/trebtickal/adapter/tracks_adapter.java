package com.belvefen.trebtickal.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.belvefen.trebtickal.R;
import com.belvefen.trebtickal.moadls.music_models;
import com.belvefen.trebtickal.moadls.UnifiedNativeAdViewHolder;
import com.belvefen.trebtickal.modules.pulic_setti;
import com.belvefen.trebtickal.modules.track_actions;

import java.util.ArrayList;

public class tracks_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int MUSIC_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_AD_VIEW_TYPE = 1;
    private ArrayList<Object> mikanika_list_items;
    private Context mikanika_context;
    private track_actions mikanika_interface;

    public tracks_adapter(ArrayList<Object> list_items, Context context, track_actions my_interface) {
        this.mikanika_list_items = list_items;
        this.mikanika_context = context;
        this.mikanika_interface = my_interface;
    }

    public static class madina_music_holder extends RecyclerView.ViewHolder {
        TextView mikanika_title, mikanika_duration;
        ImageButton mikanika_play, mikanika_fav, mikanika_rington;

        public madina_music_holder(View v) {
            super(v);
            mikanika_title = (TextView) v.findViewById(R.id.label_title);
            mikanika_duration = (TextView) v.findViewById(R.id.label_and_txtib_play_circle);
            mikanika_play = (ImageButton) v.findViewById(R.id.ctrol_ib_play_circle_menu);
            mikanika_fav = (ImageButton) v.findViewById(R.id.momtaz_ib_fav);
            mikanika_rington = (ImageButton) v.findViewById(R.id.option_ctrlimg_frind);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mikanika_list_items.get(position) instanceof NativeAd ? NATIVE_AD_VIEW_TYPE : MUSIC_ITEM_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return mikanika_list_items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mikanika_context);
        if (viewType == NATIVE_AD_VIEW_TYPE) {
            return new UnifiedNativeAdViewHolder(inflater.inflate(R.layout.cairo_window_ads_reward, parent, false));
        }
        return new madina_music_holder(inflater.inflate(R.layout.cairo_list_row_of_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UnifiedNativeAdViewHolder) {
            NativeAd nativeAd = (NativeAd) mikanika_list_items.get(position);
            NativeAdView adView = ((UnifiedNativeAdViewHolder) holder).getMikanikaadView();
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.setNativeAd(nativeAd);
            return;
        }
        madina_music_holder music_holder = (madina_music_holder) holder;
        music_models.modual_Music_Item music_item = (music_models.modual_Music_Item) mikanika_list_items.get(position);
        music_holder.mikanika_title.setText(music_item.getTitle());
        music_holder.mikanika_duration.setText(DateUtils.formatElapsedTime(music_item.getDuration()));
        music_holder.mikanika_play.setImageResource(music_item.isMikanikafunplaynow() ? R.drawable.for_eygept_pause_icon : R.drawable.for_eygept_play_icon);
        music_holder.mikanika_fav.setImageResource(music_item.isMikanikafav() ? R.drawable.for_caiol_fav : R.drawable.un_fav);

        music_holder.mikanika_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = music_holder.getAdapterPosition();
                if (music_item.isMikanikafunplaynow()) {
                    mikanika_interface.face_stoptrack(pos);
                } else {
                    pulic_setti.polivia_index_track = pos;
                    pulic_setti.polivia_music_obj = music_item;
                    mikanika_interface.face_playtrack(pos, true);
                }
            }
        });
        music_holder.mikanika_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = music_holder.getAdapterPosition();
                if (music_item.isMikanikafav()) {
                    mikanika_interface.face_remove_from_db(pos);
                } else {
                    mikanika_interface.face_add_fav_to_db(pos);
                }
                music_item.setMikanikafav(!music_item.isMikanikafav());
                notifyItemChanged(pos);
            }
        });
        music_holder.mikanika_rington.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mikanika_interface.face_set_as_rington(music_holder.getAdapterPosition());
            }
        });
    }
}
