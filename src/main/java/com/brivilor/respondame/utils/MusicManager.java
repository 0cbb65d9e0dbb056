/*
 * Gives the screens static calls to start, pause and release the background music, each passed on
 * to the QnEApp instance. start() must run first, because it is the only method that stores the
 * application that the other two use.
 */
package com.brivilor.respondame.utils;

import android.content.Context;

import com.brivilor.respondame.app.QnEApp;

/**
 * Background music for the screens. It hands on to the application, QnEApp, which holds the
 * player and honours the "som_fundo" setting.
 */
public class MusicManager {

    private static QnEApp aplicacao;

    /**
     * Plays the background music, or keeps it playing. musica names the track; the game has one,
     * 0, its background music.
     */
    public static void start(Context context, int musica) {
        aplicacao = (QnEApp) context.getApplicationContext();
        aplicacao.playMusic();
    }

    public static void pause() {
        aplicacao.pauseMusic();
    }

    public static void release() {
        aplicacao.stopMusic();
    }
}
