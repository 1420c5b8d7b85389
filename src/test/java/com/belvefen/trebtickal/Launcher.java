/*
 * Boots the app's main activity under Robolectric once the bundled tones are registered, and
 * prints the titles and lengths of the visible rows followed by the bottom navigation titles.
 * register_tones is public and static so other tests can run it before they open the activity.
 */
package com.belvefen.trebtickal;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaMetadataRetriever;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvefen.trebtickal.repo.yahia_main_art_root;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;

// The start. Android starts the app through its launcher activity; here Robolectric hosts it. The host's part that
// Robolectric lacks is the media framework reading each bundled tone's length from the file: done here, then the
// activity is created and what its screen shows is printed.
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void register_tones() throws IOException {
        // Keys each descriptor-based data source by its start offset alone, so any later
        // descriptor for the same asset matches the entry registered here.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // Each file under the media_file asset folder gets one registered length.
        for (String name : assets.list("media_file")) {
            AssetFileDescriptor afd = assets.openFd("media_file/" + name);
            DataSource source = DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            int length_ms;
            try (InputStream in = assets.open("media_file/" + name)) {
                // Reads the whole asset into memory to count its frames.
                length_ms = mp3_length_ms(in.readAllBytes());
            }
            // The retriever takes the length as a decimal string in milliseconds, while the player
            // takes it as an int with no preparation delay.
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + length_ms);
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(length_ms, 0));
        }
    }

    // Counts the MPEG-1 Layer III frames of an MP3 file (1152 samples each).
    static int mp3_length_ms(byte[] b) {
        int[] kbps = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
        int[] rates = {44100, 48000, 32000};
        long frames = 0;
        int rate = 44100;
        for (int i = 0; i + 4 <= b.length; ) {
            // Checks the sync byte, then the next byte with its lowest (protection) bit masked
            // out.
            if ((b[i] & 0xff) != 0xff || (b[i + 1] & 0xfe) != 0xfa) {
                i++;
                continue;
            }
            rate = rates[(b[i + 2] >> 2) & 3];
            i += 144000 * kbps[(b[i + 2] >> 4) & 15] / rate + ((b[i + 2] >> 1) & 1);
            frames++;
        }
        // Uses the sample rate of the last frame found, or 44100 if none was found. Example: 100
        // frames at 44100 Hz give 100 * 1152 * 1000 / 44100 = 2612 ms.
        return (int) (frames * 1152 * 1000 / rate);
    }

    @Test
    public void start() throws IOException {
        register_tones();
        // setup runs the activity through create, start, resume and visible, so the list has been
        // laid out before it is read.
        yahia_main_art_root activity = Robolectric.buildActivity(yahia_main_art_root.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_tracks);
        // Only the attached child rows are printed, not every adapter entry.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.label_title)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.label_and_txtib_play_circle)).getText());
        }
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.control_navigation_song)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("[" + menu.getItem(i).getTitle() + "]");
        }
    }
}
