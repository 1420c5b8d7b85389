package com.belvefen.trebtickal.moadls;

public class music_models {


    public static class modual_Music_Item {
        public int   id;
        private int mikanikafunCover;
        private String mikaniafunmTitle;
        private String mikaniafunArtist;
        private long mikanikafunDuration;
        private boolean mikanikafunplaynow;
        private boolean mikanikafav;

        public boolean isMikanikafav() {
            return mikanikafav;
        }

        public void setMikanikafav(boolean mikanikafav) {
            this.mikanikafav = mikanikafav;
        }

        public int getId() {
            return id;
        }

        public  void setId(int id) {
            this.id = id;
        }
        public boolean isMikanikafunplaynow() {
            return mikanikafunplaynow;
        }

        public void setMikanikafunplaynow(boolean mikanikafunplaynow) {
            this.mikanikafunplaynow = mikanikafunplaynow;
        }

        public modual_Music_Item(int  id ,int mikanikafunCover, String mikaniafunmTitle, String mikaniafunArtist, long mikanikafunDuration){
            this.mikanikafunCover = mikanikafunCover;
            this.mikaniafunArtist = mikaniafunArtist;
            this.mikanikafunDuration = mikanikafunDuration;
            this.mikaniafunmTitle = mikaniafunmTitle;
            this.id = id;
        }

        public modual_Music_Item(){

        }
        public void setMikanikafunCover(int mikanikafunCover) { this.mikanikafunCover = mikanikafunCover; }

        public void setMikaniafunmTitle(String mikaniafunmTitle) {
            this.mikaniafunmTitle = mikaniafunmTitle;
        }

        public void setMikaniafunArtist(String mikaniafunArtist) {
            this.mikaniafunArtist = mikaniafunArtist;
        }

        public void setMikanikafunDuration(long mikanikafunDuration) {
            this.mikanikafunDuration = mikanikafunDuration;
        }
        public int getCover() { return mikanikafunCover; }
        public String getTitle() {
            return mikaniafunmTitle;
        }
        public String getArtist() {
            return mikaniafunArtist;
        }
        public long getDuration() {
            return mikanikafunDuration;
        }

    }


}
