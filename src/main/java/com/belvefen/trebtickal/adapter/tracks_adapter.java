/*
 * Feeds a RecyclerView from one mixed list. Entries that are NativeAd become ad rows, and every
 * other entry is cast to a music item and becomes a track row. getItemViewType picks the row kind
 * from the entry's runtime type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Track rows pass play, stop, favourite and ringtone taps to the
 * track_actions callback with the row's position at tap time. A play tap first records that
 * position and item in pulic_setti's static fields. The list is held by reference, so the caller's
 * later changes show after a notify call.
 */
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
    /**
     * The two view-type values only need to differ; getItemViewType and onCreateViewHolder both
     * key on them.
     */
    private static final int MUSIC_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_AD_VIEW_TYPE = 1;
    /**
     * Each entry must be a NativeAd or a music_models.modual_Music_Item, since onBindViewHolder
     * casts to one of the two.
     */
    private ArrayList<Object> list_items;
    private Context context;
    private track_actions actions;

    public tracks_adapter(ArrayList<Object> list_items, Context context, track_actions actions) {
        this.list_items = list_items;
        this.context = context;
        this.actions = actions;
    }

    /**
     * Looks up a track row's views once per inflated row, so rebinding a recycled row costs no
     * further findViewById calls.
     */
    public static class music_view_holder extends RecyclerView.ViewHolder {
        TextView title, duration;
        ImageButton play, fav, rington;

        public music_view_holder(View v) {
            super(v);
            title = v.findViewById(R.id.label_title);
            duration = v.findViewById(R.id.label_and_txtib_play_circle);
            play = v.findViewById(R.id.ctrol_ib_play_circle_menu);
            fav = v.findViewById(R.id.momtaz_ib_fav);
            rington = v.findViewById(R.id.option_ctrlimg_frind);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: the list [ad, track] gives types 1 and 0.
        return list_items.get(position) instanceof NativeAd ? NATIVE_AD_VIEW_TYPE : MUSIC_ITEM_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == NATIVE_AD_VIEW_TYPE) {
            // attachToRoot is false because RecyclerView attaches the returned row itself.
            return new UnifiedNativeAdViewHolder(inflater.inflate(R.layout.cairo_window_ads_reward, parent, false));
        }
        return new music_view_holder(inflater.inflate(R.layout.cairo_list_row_of_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class matches the view type chosen in onCreateViewHolder, so it tells which
        // entry type sits at this position.
        if (holder instanceof UnifiedNativeAdViewHolder) {
            NativeAd nativeAd = (NativeAd) list_items.get(position);
            NativeAdView adView = ((UnifiedNativeAdViewHolder) holder).getAdView();
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            // Called after the headline, body and action texts are filled, so the ad is registered
            // with a view that already shows its assets.
            adView.setNativeAd(nativeAd);
            // Ad rows stop here and skip the track casts below.
            return;
        }
        music_view_holder music_holder = (music_view_holder) holder;
        music_models.modual_Music_Item music_item = (music_models.modual_Music_Item) list_items.get(position);
        music_holder.title.setText(music_item.getTitle());
        // formatElapsedTime takes seconds, so a duration of 3 shows as "00:03".
        music_holder.duration.setText(DateUtils.formatElapsedTime(music_item.getDuration()));
        music_holder.play.setImageResource(music_item.isPlaynow() ? R.drawable.for_eygept_pause_icon : R.drawable.for_eygept_play_icon);
        music_holder.fav.setImageResource(music_item.isFav() ? R.drawable.for_caiol_fav : R.drawable.un_fav);

        // Holders are reused, so every bind replaces the listeners with new ones that capture this
        // bind's item.
        music_holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than at bind time, because rows can
                // shift after binding.
                int pos = music_holder.getAdapterPosition();
                if (music_item.isPlaynow()) {
                    actions.face_stoptrack(pos);
                } else {
                    // These fields are set before the call, so the shared index and item already
                    // name this track while face_playtrack runs.
                    pulic_setti.index_track = pos;
                    pulic_setti.music_obj = music_item;
                    actions.face_playtrack(pos, true);
                }
            }
        });
        music_holder.fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = music_holder.getAdapterPosition();
                if (music_item.isFav()) {
                    actions.face_remove_from_db(pos);
                } else {
                    actions.face_add_fav_to_db(pos);
                }
                // The flag flips only after the database call has been chosen from its old value.
                // notifyItemChanged then rebinds the row to swap the icon; for example, an
                // unfavourited item gets the add call, then true, then the filled icon.
                music_item.setFav(!music_item.isFav());
                notifyItemChanged(pos);
            }
        });
        music_holder.rington.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actions.face_set_as_rington(music_holder.getAdapterPosition());
            }
        });
    }
}
