/*
 * Start menu that launches the category list, the about screen and the preferences screen, and
 * asks for confirmation before exiting. It starts the background music through MusicManager and
 * publishes itself in the static activitadePrimaria field so that other screens can finish it. The
 * continueMusic flag is raised only when moving to the category list. As a result, onPause keeps
 * the music running for that transition and pauses it in every other case.
 */
package com.brivilor.respondame.actividades;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.brivilor.respondame.R;
import com.brivilor.respondame.utils.MusicManager;

public class InicialActivity extends Activity implements View.OnClickListener {

    ImageView iniciar, sobre, pref, sair, categoria;
    private boolean continueMusic;

    /**
     * Holds the most recently created menu instance after onCreate; ErrouActivity calls finish on
     * it in exit mode.
     */
    static Activity activitadePrimaria = new Activity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primaria);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        iniciar = (ImageView) findViewById(R.id.iniciar);
        pref = (ImageView) findViewById(R.id.pref);
        sobre = (ImageView) findViewById(R.id.sobre);
        sair = (ImageView) findViewById(R.id.sair);

        // Keeps the screen from turning off while the menu window is displayed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MusicManager.start(this, 0);
        activitadePrimaria = this;

        Typeface.createFromAsset(getAssets(), "fonts/adv.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/fastrf.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/qne.ttf");

        /**Definindo configuraçoes **/
        iniciar.setOnClickListener(this);
        sobre.setOnClickListener(this);
        pref.setOnClickListener(this);
        sair.setOnClickListener(this);
    }

    /**
     * Back releases the music player entirely before finishing, unlike onPause, which only pauses
     * it.
     */
    @Override
    public void onBackPressed() {
        MusicManager.release();
        this.finish();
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
        // Cleared on every return, so a later pause stops the music unless a new navigation raises
        // the flag again.
        continueMusic = false;
        MusicManager.start(this, 0);
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iniciar:
                telaCategorias();
                break;

            case R.id.sobre:
                startActivity(new Intent(this, SobreActivity.class));
                break;

            case R.id.pref:
                startActivity(new Intent(this, PreferenciasActivity.class));
                // The menu finishes when opening preferences, but stays on the stack under the
                // about screen.
                this.finish();
                break;

            case R.id.sair:
                AlertDialog.Builder nota = new AlertDialog.Builder(this);
                nota.setTitle("Deseja abandonar o QNE?");
                nota.setPositiveButton("SIM", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MusicManager.release();
                        // Calls Activity's default back handling, which finishes the menu, rather
                        // than this class's override.
                        InicialActivity.super.onBackPressed();
                    }
                });
                nota.setNegativeButton("NÃO", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog dialog = nota.create();
                dialog.show();
                break;
        }
    }

    private void telaCategorias() {
        // Raised before startActivity so the onPause that follows leaves the music playing into
        // CategoriasActivity.
        continueMusic = true;
        Intent intent = new Intent(this, CategoriasActivity.class);
        startActivity(intent);
        this.finish();
    }

    private void telaInicial() {
        Intent intent = new Intent(this, InicialActivity.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle guardar){
        super.onSaveInstanceState(guardar);
    }

    @Override
    protected void onRestoreInstanceState(Bundle restaurar){
        super.onRestoreInstanceState(restaurar);
    }
}
