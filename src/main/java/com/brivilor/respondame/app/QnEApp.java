package com.brivilor.respondame.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;

import com.brivilor.respondame.R;

/**
 * Controla os sons do Jogo e até mesmo configurações especificas do próprio jogo a partir das configurações principais.
 */

public class QnEApp extends Application {

    /**
     * Every method below checks somDeFundo before touching this player, so with the preference off
     * none of them touch it.
     */
    private MediaPlayer som_fundo;
    private boolean somDeFundo;
    /**
     * Playback position in milliseconds, saved by pauseMusic and sought back to by resumeMusic.
     */
    private int posicao;

    @Override
    public void onCreate() {
        super.onCreate();

        som_fundo = MediaPlayer.create(this, R.raw.fundo_jogo);
        //Permite que o som seja desligado ou ligado através das opções para o jogo
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Read again by playMusic, so that a change made in the settings takes effect when the
        // music starts again. The default true means sound is on until the user turns it off.
        somDeFundo = prefs.getBoolean("som_fundo", true);
    }

    public void pauseMusic() {
        if(somDeFundo && som_fundo != null){
            if (som_fundo.isPlaying()) {
                som_fundo.pause();
                // Read after pausing so that resumeMusic restarts from the point where playback
                // stopped.
                posicao = som_fundo.getCurrentPosition();
            }
        }
    }

    public void resumeMusic() {
        if(somDeFundo) {
            if (!som_fundo.isPlaying()) {
                som_fundo.seekTo(posicao);
                som_fundo.start();
            }
        }
    }

    public void playMusic() {
        somDeFundo = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("som_fundo", true);
        if(somDeFundo) {
            // stopMusic released the last player: a new one plays from the start of the track.
            if (som_fundo == null) {
                som_fundo = MediaPlayer.create(this, R.raw.fundo_jogo);
            }
            som_fundo.start();
            som_fundo.setLooping(true);
            som_fundo.setScreenOnWhilePlaying(true);
            som_fundo.setVolume(0.3f, 0.3f);
        }
    }

    public void stopMusic() {
        if(somDeFundo && som_fundo != null) {
            som_fundo.stop();
            som_fundo.release();
            som_fundo = null;
        }
    }

    public void reiniciarAudio(){
        if(somDeFundo) {
            // Starts over with a fresh player from the beginning of the track, not from posicao.
            som_fundo.release();
            som_fundo = MediaPlayer.create(this, R.raw.fundo_jogo);
            som_fundo.start();
            som_fundo.setLooping(true);
            som_fundo.setScreenOnWhilePlaying(true);
        }
    }


}
