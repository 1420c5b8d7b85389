/*
 * Holds the data class for one track: a plain bean of id, cover, title, artist and duration, plus
 * two boolean flags, playnow and fav, that change only through their setters.
 */
package com.belvefen.trebtickal.moadls;

public class music_models {


    /**
     * Static nested, so it can be created without a music_models instance, as the shared music_obj
     * in pulic_setti is.
     */
    public static class modual_Music_Item {
        public int   id;
        private int cover;
        private String title;
        private String artist;
        private long duration;
        private boolean playnow;
        private boolean fav;

        public boolean isFav() {
            return fav;
        }

        public void setFav(boolean fav) {
            this.fav = fav;
        }

        public int getId() {
            return id;
        }

        public  void setId(int id) {
            this.id = id;
        }
        public boolean isPlaynow() {
            return playnow;
        }

        public void setPlaynow(boolean playnow) {
            this.playnow = playnow;
        }

        /**
         * playnow and fav are not parameters here, so a new item starts with both false.
         */
        public modual_Music_Item(int  id ,int cover, String title, String artist, long duration){
            this.cover = cover;
            this.artist = artist;
            this.duration = duration;
            this.title = title;
            this.id = id;
        }

        /**
         * Leaves every field at its default: id and cover 0, title and artist null, duration 0,
         * both flags false.
         */
        public modual_Music_Item(){

        }
        public void setCover(int cover) { this.cover = cover; }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setArtist(String artist) {
            this.artist = artist;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }
        public int getCover() { return cover; }
        public String getTitle() {
            return title;
        }
        public String getArtist() {
            return artist;
        }
        public long getDuration() {
            return duration;
        }

    }


}
