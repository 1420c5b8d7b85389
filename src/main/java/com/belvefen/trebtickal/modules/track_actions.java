/*
 * Callbacks for handing a track id or list position to whatever implements them, covering
 * playback, ringtone, favourites and ad-click counting.
 */
package com.belvefen.trebtickal.modules;

public interface track_actions {
    void getpostion(int position);
    void face_playtrack(int id, boolean is_from_main_adapter);
    int intface_get_audio_id();
    void face_stoptrack(int id);
    int fic_set_previous_id_in_horizontal(int id);
    void face_set_as_rington(int id);
    void face_add_fav_to_db(int id );
    void face_remove_from_db(int id);

    void face_incrment_count_ads_clicked();
}
