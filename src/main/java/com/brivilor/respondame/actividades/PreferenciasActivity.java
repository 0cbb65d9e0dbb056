/*
 * Shows the game's settings, built from an XML resource; Back leads to a freshly started menu
 * instead of returning to an earlier screen.
 */
package com.brivilor.respondame.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.brivilor.respondame.R;

/**
 * Settings: "contra_relogio" (timed mode) and "som_fundo" (sound), both on by default, kept in the
 * default shared preferences that MainActivity and QnEApp read.
 */
public class PreferenciasActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The switches come from R.xml.preferencias, which also gives their keys and their
        // on-by-default values.
        addPreferencesFromResource(R.xml.preferencias);
    }

    @Override
    public void onBackPressed() {
        // The menu finished itself when it opened this screen, so it is started again.
        startActivity(new Intent(this, InicialActivity.class));
        finish();
    }
}
