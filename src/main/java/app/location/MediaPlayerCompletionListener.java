/*
 * Frees the media player it was given once playback finishes.
 */
package app.location;

import android.media.MediaPlayer;

/**
 * Releases the held player once playback completes
 *
 * @see MediaPlayer.OnCompletionListener
 */
public final class MediaPlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayer player;

    public MediaPlayerCompletionListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // This releases the stored player, not the one passed in by the callback. A released
        // player must not be used again.
        this.player.release();
    }

}
