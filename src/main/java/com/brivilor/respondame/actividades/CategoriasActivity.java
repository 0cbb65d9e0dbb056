/*
 * Shows the category list read from a string array resource and starts a game in MainActivity for
 * the tapped row, or returns to InicialActivity on back. The continueMusic flag is set just before
 * each navigation so that onPause leaves the background music running across the screen change.
 * onResume clears the flag again.
 */
package com.brivilor.respondame.actividades;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivilor.respondame.R;
import com.brivilor.respondame.utils.CategoriaAdapter;
import com.brivilor.respondame.utils.MusicManager;

import java.util.ArrayList;
import java.util.Collections;

public class CategoriasActivity extends AppCompatActivity {

    private ListView listaCategoria;
    private TextView tvCategoria;

    private MediaPlayer som_clique;
    /**
     * When true, onPause skips pausing MusicManager. It is set only right before leaving for
     * another screen of the app.
     */
    private boolean continueMusic;
    private ArrayList<String> lista;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorias);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        listaCategoria = (ListView) findViewById(R.id.lista_categoria);
        tvCategoria = (TextView) findViewById(R.id.tv_categoria);

        som_clique = MediaPlayer.create(this, R.raw.button);

        // Resets MainActivity.acertou to 0 each time the category list is created, before any game
        // starts.
        MainActivity.acertou = 0;
        String[] listaCateg = getResources().getStringArray(R.array.categorias);

        Typeface gotham = Typeface.createFromAsset(getAssets(), "fonts/Gotham_Medium.ttf");
        tvCategoria.setTypeface(gotham);

        lista = new ArrayList<>();
        Collections.addAll(lista, listaCateg);

        final CategoriaAdapter ca = new CategoriaAdapter(getApplicationContext(), lista);
        listaCategoria.setAdapter(ca);

        listaCategoria.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                som_clique.start();
                continueMusic = true;
                Intent principal = new Intent(CategoriasActivity.this, MainActivity.class);
                // The row index is sent to MainActivity as the category, so row order must match
                // the resource array; tapping the third row sends 2.
                principal.putExtra("categoria", position);
                startActivity(principal);
                // Finishing here removes the category list from the back stack.
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!continueMusic) {
            MusicManager.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        continueMusic = false;
        MusicManager.start(this, 0);
    }

    @Override
    protected void onDestroy() {
        // Frees the click sound's MediaPlayer created in onCreate.
        som_clique.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Keeps the music playing while switching back to the start menu.
        continueMusic = true;
        startActivity(new Intent(this, InicialActivity.class));
        finish();
    }

}
